/*
 * Shows one project's details passed in by the launching intent and lets the user post a bid with
 * a proposal and, for bid type 1, an amount. onCreate binds views and listeners, reads the Project
 * from the intent, then fills the header and labels; the project field set there is read by every
 * later step. Pressing the bid button runs validate, which stops at the first failing field,
 * shakes it and marks it selected; focus and text listeners clear that mark once the user edits. A
 * passing form is posted through the REST client, and on success the activity returns RESULT_OK
 * with a message extra and finishes.
 */
package com.example.yelomerchantappp.postBid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.AnimUtil;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.ProjectUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.home.model.myProjectsData.Project;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

public class PostBidActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must supply a serializable Project; getParameters
     * casts it without checking, and setActionBar and setData dereference it.
     */
    public static final String EXTRA_PROJECT_DETAILS = "EXTRA_PROJECT_DETAILS";
    public static final int REQUEST_CODE_OPEN_POST_BID = 1001;

    private ImageView ivBack;
    private TextView tvHeader, tvCustomerNameLabel, tvCustomerName, tvProjectBudgetLabel, tvProjectBudget, tvPostedOnLabel,
            tvPostedOn, tvProjectClosedOnLabel, tvProjectClosedOn, tvProjectDescLabel, tvProjectDesc,
            tvProjectProposalLabel, tvBidAmountLabel;
    private LinearLayout layoutBid;
    private EditText etProjectProposal, etBidAmount;
    private Button btnBid;
    private Project project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_bid);
        // Order matters: setContentView must precede the findViewById calls in init, and
        // getParameters must run before setActionBar and setData because both read project.
        init();
        getParameters();
        setActionBar();
        setData();
    }

    private void getParameters() {
        project = (Project) getIntent().getSerializableExtra(EXTRA_PROJECT_DETAILS);
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        tvCustomerNameLabel = findViewById(R.id.tvCustomerNameLabel);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvProjectBudgetLabel = findViewById(R.id.tvProjectBudgetLabel);
        tvProjectBudget = findViewById(R.id.tvProjectBudget);
        tvPostedOnLabel = findViewById(R.id.tvPostedOnLabel);
        tvPostedOn = findViewById(R.id.tvPostedOn);
        tvProjectClosedOnLabel = findViewById(R.id.tvProjectClosedOnLabel);
        tvProjectClosedOn = findViewById(R.id.tvProjectClosedOn);
        tvProjectDescLabel = findViewById(R.id.tvProjectDescLabel);
        tvProjectDesc = findViewById(R.id.tvProjectDesc);
        tvProjectProposalLabel = findViewById(R.id.tvProjectProposalLabel);
        tvBidAmountLabel = findViewById(R.id.tvBidAmountLabel);
        layoutBid = findViewById(R.id.layoutBid);
        etProjectProposal = findViewById(R.id.etProjectProposal);
        etBidAmount = findViewById(R.id.etBidAmount);
        btnBid = findViewById(R.id.btnBid);

        // Listeners are attached only after every view above is bound, so none of them sees an
        // unassigned field.
        setSelectionListener(etBidAmount, etProjectProposal);
        setOnClickListener();
    }

    /**
     * Clears the selected flag that validate sets on an invalid field: focusing the field or
     * typing at least one character unmarks it. The parameters shadow the fields of the same
     * names, and the anonymous listeners capture these parameters.
     */
    private void setSelectionListener(EditText etBidAmount, EditText etProjectProposal) {
        etBidAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etBidAmount.setSelected(false);
                }
            }
        });

        etBidAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting back to empty leaves the flag as it is; only non-empty text clears it.
                if (s.length() > 0) {
                    etBidAmount.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etProjectProposal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etProjectProposal.setSelected(false);
                }
            }
        });

        etProjectProposal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etProjectProposal.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        // Header text is the R.string.hash string followed directly by the project id, with no
        // separator between them.
        tvHeader.setText(TextUtil.getString(tvHeader.getContext(), R.string.hash) + project.getProjectId());
    }

    private void setData() {
        // Each label joins a word from TextUtil.getTerminology() with fixed string resources,
        // placing the empty_space resource between the parts.
        tvCustomerNameLabel.setText(TextUtil.getTerminology().getCUSTOMER() + TextUtil.getString
                (tvCustomerNameLabel.getContext(), R.string.empty_space) +
                TextUtil.getString(tvCustomerNameLabel.getContext(), R.string.label_name));

        tvProjectBudgetLabel.setText(TextUtil.getTerminology().getPROJECT() + TextUtil.getString
                (tvProjectBudgetLabel.getContext(), R.string.empty_space) +
                TextUtil.getString(tvProjectBudgetLabel.getContext(), R.string.label_budget));

        tvPostedOnLabel.setText(TextUtil.getString(tvPostedOnLabel.getContext(), R.string.posted_on_label));

        tvProjectClosedOnLabel.setText(TextUtil.getTerminology().getPROJECT() + TextUtil.getString
                (tvProjectClosedOnLabel.getContext(), R.string.empty_space) +
                TextUtil.getString(tvProjectClosedOnLabel.getContext(), R.string.closes_on_label));

        tvProjectDescLabel.setText(TextUtil.getTerminology().getPROJECT() + TextUtil.getString
                (tvProjectDescLabel.getContext(), R.string.empty_space) +
                TextUtil.getString(tvProjectDescLabel.getContext(), R.string.text_description) +
                TextUtil.getString(tvProjectDescLabel.getContext(), R.string.empty_space));

        tvProjectProposalLabel.setText(TextUtil.getTerminology().getPROJECT() + TextUtil.getString
                (tvProjectProposalLabel.getContext(), R.string.empty_space) + TextUtil.getString
                (tvProjectProposalLabel.getContext(), R.string.text_proposal));

        // Assembled as the bid term, space, amount text, space, left bracket, the text_in string,
        // space, currency symbol and right bracket.
        tvBidAmountLabel.setText(TextUtil.getTerminology().getBid() + TextUtil.getString
                (tvBidAmountLabel.getContext(), R.string.empty_space) + TextUtil.getString
                (tvBidAmountLabel.getContext(), R.string.text_amount) + TextUtil.getString
                (tvBidAmountLabel.getContext(), R.string.empty_space) + TextUtil.getString
                (tvBidAmountLabel.getContext(), R.string.left_bracket) + TextUtil.getString
                (tvBidAmountLabel.getContext(), R.string.text_in) + TextUtil.getString
                (tvBidAmountLabel.getContext(), R.string.empty_space) + TextUtil.getCurrencySymbol()
                + TextUtil.getString(tvBidAmountLabel.getContext(), R.string.right_bracket));


        // Only bid type 1 shows the amount input; any other value hides it. validate and
        // apiHitToPostBid apply the same test when deciding whether an amount is required and
        // whether it is sent.
        if (project.getBidType() == 1) {
            layoutBid.setVisibility(View.VISIBLE);
        } else {
            layoutBid.setVisibility(View.GONE);
        }

        tvCustomerName.setText(project.getCustomer());
        // Budget, closing date and description all come from the project's template; the last two
        // are looked up by the keys end_date and description.
        tvProjectBudget.setText(ProjectUtil.getBudget(project.getTemplate()));
        tvPostedOn.setText(DateUtil.displayLocalDate(project.getCreationDatetime()));
        tvProjectClosedOn.setText(DateUtil.displayLocalDate(ProjectUtil.getTemplateField
                ("end_date", project.getTemplate())));
        tvProjectDesc.setText(ProjectUtil.getTemplateField("description", project
                .getTemplate()));

        btnBid.setText(TextUtil.getTerminology().getBid());
    }

    private void setOnClickListener() {
        // The activity itself is the click listener, so both taps arrive in onClick.
        ivBack.setOnClickListener(this);
        btnBid.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; this switch then acts only on the back icon and
        // the bid button.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.btnBid:
                // The request is sent only when validate returns true, so an invalid form makes no
                // network call.
                if (validate()) {
                    apiHitToPostBid();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns false, so each tap shakes only one
     * field and shows only one snackbar. Example: bid type 1, amount "12.5" and a blank proposal
     * pass the first two checks and fail the third.
     */
    private boolean validate() {
        if (project.getBidType() == 1 && etBidAmount.getText().toString().trim()
                .isEmpty()) {
            // onAnimationStart marks the field selected as the shake begins; setSelectionListener
            // removes that mark once the user focuses the field or types.
            AnimUtil.setAnimation(etBidAmount, R.anim.anim_et_shake, new AnimUtil
                    .AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    etBidAmount.setSelected(true);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            Utils.snackBar(this, getStrings(R.string.text_please_enter_bid_amount));
            return false;
        }

        // This check runs for any bid type when the field has text. The value is not trimmed here,
        // so input such as "0" or "-5" is rejected, and text Double cannot parse is rejected the
        // same way.
        if (etBidAmount.getText() != null && !etBidAmount.getText().toString().isEmpty
                () && parseBidAmount(etBidAmount.getText().toString()) <= 0) {
            AnimUtil.setAnimation(etBidAmount, R.anim.anim_et_shake, new AnimUtil
                    .AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    etBidAmount.setSelected(true);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            Utils.snackBar(this, getStrings(R.string.text_bid_amount_can_not_be_zero));
            return false;
        }

        // The proposal is required for every bid type, and whitespace-only text counts as empty.
        if (etProjectProposal.getText().toString().trim().isEmpty()) {
            AnimUtil.setAnimation(etProjectProposal, R.anim.anim_et_shake, new AnimUtil
                    .AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    etProjectProposal.setSelected(true);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            Utils.snackBar(this, "Please enter the proposal.");
            return false;
        }
        return true;
    }

    /**
     * Turns a NumberFormatException into 0, so validate can reject unparsable text with the same
     * <= 0 comparison it uses for zero and negative amounts.
     */
    private double parseBidAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void apiHitToPostBid() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        // is_interested is always sent as 1, and the proposal is sent untrimmed, exactly as typed.
        builder.add("is_interested", 1)
                .add("bid_type", project.getBidType())
                .add("project_id", project.getProjectId())
                .add("proposal", etProjectProposal.getText().toString());
        if (project.getBidType() == 1) {
            // The amount is sent as the raw field text, not as the double that parseBidAmount
            // produced. For any bid type other than 1, no bid_amount key is added.
            builder.add("bid_amount", etBidAmount.getText().toString());
        }

        // The parameter map is built at this point, so every add above must happen before this
        // call.
        RestClient.getApiInterface(this).postBid(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, true, true) {
                    @Override
                    public void success(BaseModel postBidResponse) {
                        // The caller receives RESULT_OK and the localized success message under
                        // the EXTRA_SUCCESS_MSG key, and then this screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_SUCCESS_MSG", getStrings(R.string
                                .bid_posted_successfully));
                        setResult(RESULT_OK, intent);
                        finish();

                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });
    }

}
