/*
 * Lets a merchant open or close their store with a switch and shows links for editing the store on
 * the web. onCreate sets up the views and the checked-change listener first, then reads the store
 * record from the intent and sets the switch to match without sending a request. Each toggle by
 * the user sends the new closed flag to the server while a spinner is shown, and a failed request
 * flips the switch back. A toggle counter records whether the status now differs from the initial
 * one, and back returns a result to the caller only in that case. Clicks and back are ignored
 * while the spinner is visible.
 */
package com.example.yelomerchantappp.configuration.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.MarketplaceSfData;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

public class ConfigurationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key of the extra that carries the serialized store record, not a boolean; the result sent
     * back uses a different key, "IS_CLOSED".
     */
    public static final String EXTRA_IS_CLOSED = "EXTRA_IS_CLOSED";
    /**
     * True when the store is open, matching a checked switch; it is assigned only in
     * setStoreStatusData and returned under "IS_CLOSED" on back.
     */
    private boolean status;
    private Switch swStoreStatus;
    private ImageView ivBack;
    private TextView tvHeader;
    private boolean isStatusChanged = false;
    private TextView tvContinueToEditStore, tv_resturant_status, tv_resturant_details;
    private LinearLayout linksLL;
    private TextView tvOr, tvYeloUrl;
    private MarketplaceSfData data;
    private ProgressBar pbProgressBar;
    /**
     * Parity counter for toggles. It starts at -1 so that setting the initial status brings it to
     * 0; after that, even means the same as the initial status and odd means changed.
     */
    private int count = -1;

    @Override
    public void onBackPressed() {
        // setResult runs even when finish is skipped below, so a later back press still delivers
        // it.
        if (isStatusChanged) {
            Intent intent = new Intent();
            intent.putExtra("IS_CLOSED", status);
            ConfigurationActivity.this.setResult(RESULT_OK, intent);
        }
        // While a request is in flight, back does nothing, so the screen cannot close before the
        // server answers.
        if (!pbProgressBar.isShown())
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        // init must run first so the views and the listener exist before getParameters sets the
        // switch from the intent data.
        init();
        getParameters();
    }

    /**
     * Runs after the checked-change listener is attached. The listener is detached while the
     * switch is set here, so no request is sent, and count is advanced once for either status.
     */
    private void setStoreStatusData(boolean isClosed) {
        swStoreStatus.setOnCheckedChangeListener(null);
        if (isClosed) {
            swStoreStatus.setChecked(false);
            // Advances the toggle counter from -1 to 0, so the first real toggle lands on an odd
            // count, which the listener treats as a changed status.
            count++;
            status = false;
        } else {
            swStoreStatus.setChecked(true);
            count++;
            status = true;
        }
        // Reattached so that later toggles by the user reach the server again.
        switchChangeListener();

    }

    private void init() {
        // This instance is replaced by the layout's progress bar a few lines below; only that one
        // is shown and checked later.
        pbProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        tvOr = findViewById(R.id.tvOr);
        tvYeloUrl = findViewById(R.id.tvYeloUrl);
        linksLL = findViewById(R.id.linksLL);
        tvContinueToEditStore = findViewById(R.id.tvContinueToEditStore);
        tv_resturant_status = findViewById(R.id.tv_resturant_status);
        tv_resturant_details = findViewById(R.id.tv_resturant_details);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        swStoreStatus = findViewById(R.id.sw_store_status);
        pbProgressBar = findViewById(R.id.pbLoading);
        tvHeader.setText(getStrings(R.string.text_my_configuration));
        // The links block is shown only for user type 2.
        if (CommonData.isAdmin()) {
            linksLL.setVisibility(View.VISIBLE);
        } else
            linksLL.setVisibility(View.GONE);

        tvHeader.setText(TextUtil.getString(this, R.string.text_my_configuration));
        setActionBar();
        setClickListener();
        // The listener is attached before getParameters runs. If the intent has no record, count
        // stays at -1, so the first toggle brings it to 0 and is treated as no change.
        switchChangeListener();
        setData();
    }

    private void getParameters() {
        if (getIntent().hasExtra(EXTRA_IS_CLOSED)) {
            data = (MarketplaceSfData) getIntent().getSerializableExtra(EXTRA_IS_CLOSED);
            setStoreStatusData(data.getIsClosed());
        }
    }

    private void setData() {
        // The label is the merchant term from the terminology, a space and the status label.
        tv_resturant_status.setText(TextUtil.getTerminology().getMERCHANT() + TextUtil.getString(this, R.string.empty_space) + TextUtil.getString(this, R.string.status_label));
        tv_resturant_details.setText(TextUtil.getString(this, R.string.text_show) + TextUtil.getString(this, R.string.empty_space) + TextUtil.getTerminology().getMERCHANT() + TextUtil.getString(this, R.string.empty_space) + TextUtil.getString(this, R.string.text_availability_to) + TextUtil.getString(this, R.string.empty_space) + TextUtil.getTerminology().getCUSTOMER());
        tvOr.setText(getString(R.string.text_or));
        tvContinueToEditStore.setText(changeClickTextColor());
        tvYeloUrl.setText(changeYeloUrlTextColor());

    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setVisibility(View.VISIBLE);
    }


    private void setClickListener() {
        ivBack.setOnClickListener(this);
        tvContinueToEditStore.setOnClickListener(this);
        // onClick has no case for the switch, so switch clicks do nothing there; the toggle itself
        // is handled by the checked-change listener.
        swStoreStatus.setOnClickListener(this);
    }


    /**
     * The spinner is tinted white with a MULTIPLY color filter each time it is shown.
     */
    private void setProgressBarVisible() {
        pbProgressBar.setVisibility(View.VISIBLE);
        pbProgressBar.getIndeterminateDrawable().
                setColorFilter(ConfigurationActivity.this.getResources().
                        getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void setProgressBarInvisible() {
        pbProgressBar.setVisibility(View.GONE);
        pbProgressBar.setIndeterminate(false);
    }

    /**
     * Every toggle by the user sends a request and shows the spinner. Even count
     * means back to the initial status; odd means changed.
     */
    private void switchChangeListener() {
        swStoreStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An odd number of toggles means the status differs from the initial one
                count++;
                // Example: count is 0 after setup for an open store. The first toggle makes it 1,
                // which is odd, so the flag is set.
                if (count % 2 == 0)
                    isStatusChanged = false;
                else
                    isStatusChanged = true;
                setProgressBarVisible();
                // A checked switch means open, so it sends is_closed 0; an unchecked switch sends
                // 1.
                if (swStoreStatus.isChecked())
                    apiHitForStoreStatusChange(0);
                else
                    apiHitForStoreStatusChange(1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ignoring clicks while the spinner shows keeps the back button from closing the screen
        // during a request.
        if (!pbProgressBar.isShown()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.tvContinueToEditStore:
                    // Both branches open the same address, with the access token appended as a
                    // query parameter.
                    if (CommonData.getLoginResponseData().getDsIswhiteLabel()) {
                        startActivity(Utils.openLink("https://orders.shop-portal.example"
                                + "/en/?access_token=" + CommonData.getAccessToken()));
                    } else {
                        startActivity(Utils.openLink("https://orders.shop-portal.example/en/?access_token=" + CommonData.getAccessToken()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void apiHitForStoreStatusChange(int id) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("is_closed", id);
        RestClient.getApiInterface(this).getConfiguration(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, false, true) {
            @Override
            public void success(BaseModel baseModel) {
                // On success the switch keeps its new position, and count and isStatusChanged keep
                // the values set by the listener.
                setProgressBarInvisible();
            }

            @Override
            public void failure(APIError error) {

                Utils.snackBar(ConfigurationActivity.this, error.getMessage());
                // The listener is detached while the switch is reverted, so no second request is
                // sent. count is advanced here, so the toggle parity returns to its prior value.
                swStoreStatus.setOnCheckedChangeListener(null);
                if (swStoreStatus.isChecked())
                    swStoreStatus.setChecked(false);
                else
                    swStoreStatus.setChecked(true);
                switchChangeListener();
                count++;
                // Example: an open store starts at count 0. A toggle makes it 1, so it counts as
                // changed; a failure then makes it 2, so it counts as unchanged again.
                isStatusChanged = count % 2 != 0;
                setProgressBarInvisible();
            }
        });
    }


    private Spannable changeClickTextColor() {
        String text = getStrings(R.string.text_click_here);
        String text1 = " ".concat(getStrings(R.string.text_to_continue_editing_your_store));
        Spannable spannable = new SpannableString(text + text1);
        // The underline and color cover only the "click here" part, from 0 to its length; the
        // continuation text after the space stays plain.
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private Spannable changeYeloUrlTextColor() {
        String text = getStrings(R.string.text_login_to).concat(" ");
        String domain = "admin.merchant-portal.example/en/signup";
        String text1 = " ".concat(getStrings(R.string.text_to_edit_configuration));
        Spannable spannable = new SpannableString(text + domain + text1);
        // Only the domain is colored. For example, if the prefix with its trailing space is 9
        // characters, the span runs from 9 to 9 + 39 = 48, because the domain string is 39
        // characters long.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), text.length(),
                text.length() + domain.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
