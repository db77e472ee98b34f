/*
 * Shows the merchant's saved payment card and lets them enter a new one. On start it fetches the
 * stored card from the backend. If one exists, the fields show masked digits and are locked, with
 * a change-card action. Otherwise the fields are cleared and left editable. On submit the input is
 * checked locally, and a setup intent is requested from the backend. Its client secret is
 * confirmed through Stripe, and the resulting payment method id is posted back to the backend.
 * After that the activity either returns RESULT_OK to its caller or reloads the card. Text
 * watchers space the card number into groups and move focus between the expiry and CVV fields.
 */
package com.example.yelomerchantappp.accountDetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.accountDetail.model.CardDataModel;
import com.example.yelomerchantappp.accountDetail.model.CardDetail;
import com.example.yelomerchantappp.accountDetail.model.setupIntentData.SetupIntentData;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

public class AccountDetailActivity extends BaseActivity {
    /**
     * Built in init from the publishable key held by PaymentConfiguration; it confirms setup
     * intents and decodes their result in onActivityResult.
     */
    private Stripe stripe;

    private CardView cvViewCard, cvAddCard;
    private LinearLayout llViewCard, llAddCard;
    private CardInputWidget cardInputWidget;
    private Button btnCreateToken;
    private TextView tvHeader, tvSideActionBarButton, tvLabelValidThrough, tvLabelCvv, tvLabelCardNumber;
    private EditText etCvvValue, etCardNumberValue, etValidThroughValue, etExpiryMonth, etExpiryYear;
    private RelativeLayout rlAddCard;
    private ImageView ivBack;
    /**
     * Holds the most recent getCard response; each successful fetch replaces it.
     */
    private CardDataModel cardDatail;
    /**
     * Built from the input fields on submit; createToken does nothing while it is null, so it must
     * be set before the setup-intent request returns.
     */
    private Card card;
    /**
     * When the activity is launched with this action, a successful add finishes with RESULT_OK
     * instead of reloading the card.
     */
    public final static String ACTION_ADD_CARD_FROM_BUY_DOMAIN = "ACTION_ADD_CARD_FROM_BUY_DOMAIN";
    /**
     * The string stored under this extra is shown as a snackbar when the screen opens.
     */
    public static final String EXTRA_ADD_CARD_MESSAGE = "EXTRA_ADD_CARD_MESSAGE";
    /**
     * Copied from the launching intent in setParameters and compared in apiHitoAddCard after a
     * card is saved.
     */
    private String action;
    String validCardExpiry;
    String lastValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        // init() reads the publishable key back from PaymentConfiguration to build the Stripe
        // instance, so this call has to come before it.
        PaymentConfiguration.init(this, "YOUR_STRIPE_PUBLISHABLE_KEY");
        init();
        setParameters();
        apiHitToGetCard();
        getIntentData();
    }

    private void setParameters() {
        action = getIntent().getAction();
    }

    private void getIntentData() {
        // Any non-null action triggers this prompt, not only ACTION_ADD_CARD_FROM_BUY_DOMAIN; if
        // the extra is also present, a second snackbar follows.
        if (getIntent().getAction() != null) {
            Utils.snackBar(this, getStrings(R.string.text_please_add_card_to_proceed));
        }
        if (getIntent().hasExtra(EXTRA_ADD_CARD_MESSAGE)) {
            Utils.snackBar(this, getIntent().getStringExtra(EXTRA_ADD_CARD_MESSAGE));
        }
    }

    private void init() {
        etExpiryYear = findViewById(R.id.etExpiryYear);
        etExpiryMonth = findViewById(R.id.etExpiryMonth);
        llAddCard = findViewById(R.id.llAddCard);
        cvAddCard = findViewById(R.id.cvAddCard);
        llViewCard = findViewById(R.id.llViewCard);
        tvLabelCvv = findViewById(R.id.tvLabelCvv);
        etCardNumberValue = findViewById(R.id.etCardNumberValue);
        tvLabelCardNumber = findViewById(R.id.tvLabelCardNumber);
        tvLabelValidThrough = findViewById(R.id.tvLabelValidThrough);
        etCvvValue = findViewById(R.id.etCvvValue);
        rlAddCard = findViewById(R.id.rlAddCard);
        tvSideActionBarButton = findViewById(R.id.tvSideActionBar);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        btnCreateToken = findViewById(R.id.btnCreateToken);
        cardInputWidget = findViewById(R.id.ciw);
        ivBack.setVisibility(View.VISIBLE);
        tvSideActionBarButton.setVisibility(View.VISIBLE);
        tvHeader.setVisibility(View.VISIBLE);
        // These calls use the views looked up above, so they must stay after the findViewById
        // block.
        setClickListener();
        setStrings();
        setTextWatcher();
        stripe = new Stripe(
                getApplicationContext(),
                PaymentConfiguration.getInstance(this).getPublishableKey()
        );

    }


    /**
     * Wraps the card and the logged-in user's name in ConfirmSetupIntentParams and hands them to
     * Stripe, which may start its own screen; the outcome comes back through onActivityResult.
     * With no card set, no request is made and no message is shown.
     */
    private void createToken(String clientSecret) {
        if (card != null) {
            PaymentMethod.BillingDetails billingDetails = new PaymentMethod.BillingDetails.Builder()
                    .setName(CommonData.getLoginResponseData().getName())
                    .build();
            final ConfirmSetupIntentParams confirmSetupIntentParams = ConfirmSetupIntentParams.create(PaymentMethodCreateParams.create(card.toPaymentMethodParamsCard(), billingDetails), clientSecret);
            // use the card to confirm
            stripe.confirmSetupIntent(this, confirmSetupIntentParams);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // onSetupResult handles every activity result. Only a Succeeded intent saves the card on
        // the backend; RequiresPaymentMethod shows that the card was refused.
        super.onActivityResult(requestCode, resultCode, data);
        // Handle the result of confirmSetupIntent
        stripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(@NonNull SetupIntentResult setupIntentResult) {
                SetupIntent setupIntent = setupIntentResult.getIntent();
                SetupIntent.Status status = setupIntent.getStatus();
                // Any status other than Succeeded or RequiresPaymentMethod leaves the screen
                // unchanged.
                if (setupIntent.getStatus() == StripeIntent.Status.Succeeded) {
                    // card saved to the account; save it at the backend using the payment method id
                    apiHitoAddCard(setupIntent.getPaymentMethodId());

                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // Setup failed
                    Utils.snackBar(AccountDetailActivity.this, getStrings(R.string.error_card_setup_failed));
                }
            }


            // Only logs the exception; the user gets no message here.
            @Override
            public void onError(@NonNull Exception e) {
                // Setup request failed
                Log.d("setupFailed", e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /**
     * The header and the submit button both show the add-card text.
     */
    private void setStrings() {
        btnCreateToken.setText(getStrings(R.string.text_add_card));
        tvLabelValidThrough.setText(getStrings(R.string.text_valid_thru));
        tvLabelCardNumber.setText(getStrings(R.string.text_card_number));
        tvLabelCvv.setText(getStrings(R.string.text_cvv));
        tvHeader.setText(getStrings(R.string.text_add_card));
    }

    /**
     * The activity itself is the listener; onClick tells the three views apart by id.
     */
    private void setClickListener() {
        tvSideActionBarButton.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnCreateToken.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Change-card flow: clears the masked values, unlocks the fields, shows the submit
            // button and hides this action until the card is reloaded.
            case R.id.tvSideActionBar: {
                setHint();
                btnCreateToken.setVisibility(View.VISIBLE);
                setEditTextEnableDisable(true);
                etCardNumberValue.requestFocus();
                tvSideActionBarButton.setVisibility(View.GONE);
                Utils.showSoftKeyboard(AccountDetailActivity.this);
                break;
            }
            case R.id.ivBack: {
                onBackPressed();
                break;
            }
            // Validation runs in two stages: isValidCard checks only that each field has text,
            // then Stripe's Card.validateCard checks the values themselves. Integer.parseInt needs
            // the month and year fields to hold digits only.
            case R.id.btnCreateToken: {

                Utils.hideSoftKeyboard(this, cardInputWidget);
                if (isValidCard()) {

                    card = Card.create(etCardNumberValue.getText().toString(),
                            Integer.parseInt(etExpiryMonth.getText().toString()),
                            Integer.parseInt(etExpiryYear.getText().toString()),
                            etCvvValue.getText().toString());
                    if (card.validateCard()) {
                        // Starts the chain: backend setup intent, then createToken, then Stripe
                        // confirmation, then onActivityResult, then apiHitoAddCard.
                        setupIntent();
                    } else {
                        Utils.snackBar(this, getStrings(R.string.error_enter_valid_card_credentials));
                    }
                } else {
                    Utils.snackBar(this, getStrings(R.string.error_enter_valid_card_credentials));
                }
                break;
            }

        }
    }

    /**
     * Returns true when all four fields are non-empty, with no format check. On false it shows its
     * own snackbar, and onClick then shows a second error message.
     */
    private boolean isValidCard() {
        if (etCardNumberValue.getText().toString().isEmpty() || etCvvValue.getText().toString().isEmpty() || etExpiryYear.getText().toString().isEmpty() || etExpiryMonth.getText().toString().isEmpty()) {
            Utils.snackBar(this, getStrings(R.string.text_please_enter_card_details));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posts the access token, source "billing" and the Stripe payment method id. The response body
     * is not read; only success or failure matters.
     */
    private void apiHitoAddCard(String paymentMethodId) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken())
                .add("source", "billing")
                .add("payment_method", paymentMethodId);
        RestClient.getApiInterface(this).addCard(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // The null check comes first because an activity started without an action has a
                // null action.
                if (action != null && action.equals(ACTION_ADD_CARD_FROM_BUY_DOMAIN)) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    apiHitToGetCard();
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Called on create, and again after a successful add outside the buy-domain flow. A card
     * detail in the response gives the locked, masked view; a null detail gives an empty, editable
     * form. A null response model leaves the screen as it is.
     */
    private void apiHitToGetCard() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken());
        RestClient.getApiInterface(this).getCard(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                cardDatail = baseModel.toResponseModel(CardDataModel.class);
                if (cardDatail != null) {
                    if (cardDatail.getCardDetail() != null) {
                        setCardData(cardDatail.getCardDetail());
                        tvSideActionBarButton.setText(getStrings(R.string.text_change_card));
                        tvSideActionBarButton.setVisibility(View.VISIBLE);
                        setEditTextEnableDisable(false);
                        btnCreateToken.setVisibility(View.GONE);
                    } else {
                        setHint();
                        setEditTextEnableDisable(true);
                        Utils.showSoftKeyboard(AccountDetailActivity.this);
                        etCardNumberValue.requestFocus();
                        btnCreateToken.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Asks the backend for a setup intent and passes its client secret straight to createToken, so
     * card must already be built from the fields.
     */
    private void setupIntent() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken());
        RestClient.getApiInterface(this).setupIntent(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                SetupIntentData setupIntentData = baseModel.toResponseModel(SetupIntentData.class);
                createToken(setupIntentData.getIntent().getClientSecret());

            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Empties the fields so their hints show. The number hint uses five star groups, matching the
     * layout of the masked number in setCardData.
     */
    private void setHint() {
        etCardNumberValue.setText("");
        etCvvValue.setText("");
        etExpiryMonth.setText("");
        etExpiryYear.setText("");
        etCardNumberValue.setHint(getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star));
        etCvvValue.setHint(getStrings(R.string.text_four_card_star));
        etExpiryMonth.setHint(getStrings(R.string.text_mm));
        etExpiryYear.setHint(getStrings(R.string.text_yy));
    }

    /**
     * Shows four star groups followed by the last four digits, or a fifth star group when they are
     * missing; the CVV always shows stars. setText replaces the text from index 0, so the spacing
     * watcher's start checks do not fire here.
     */
    private void setCardData(CardDetail cardDetail) {
        etCardNumberValue.setText(getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star) + "  " +
                getStrings(R.string.text_four_card_star) + "  " +
                (cardDetail.getLast4Digits() != null ? cardDetail.getLast4Digits() : getStrings(R.string.text_four_card_star)));
        etCvvValue.setText(getStrings(R.string.text_four_card_star));
        // The backend may know only the card's payment method: no digits and no expiry to show.
        if (cardDetail.getExpiryDate() == null) {
            etExpiryMonth.setText("");
            etExpiryYear.setText("");
            return;
        }
        // Expects month, a dash, then a four-digit year, for example "07-2027" gives month "07"
        // and year "27" after substring(2) drops the century.
        String[] expiryDate = cardDetail.getExpiryDate().split("-");
        etExpiryYear.setText(expiryDate[1].substring(2));
        etExpiryMonth.setText(expiryDate[0]);
    }

    /**
     * Locks or unlocks all four card input fields together.
     */
    private void setEditTextEnableDisable(boolean isEnabled) {
        etCardNumberValue.setEnabled(isEnabled);
        etCvvValue.setEnabled(isEnabled);
        etCvvValue.setEnabled(isEnabled);
        etExpiryMonth.setEnabled(isEnabled);
        etExpiryYear.setEnabled(isEnabled);
    }

    /**
     * The card-number watcher rewrites the whole string, so it assumes the cursor is at the end of
     * the text.
     */
    private void setTextWatcher() {
        // Groups the card number into blocks of four digits separated by spaces
        etCardNumberValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String result = s.toString();
                Log.e("========start", "" + start);
                Log.e("========before", "" + before);
                Log.e("========count", "" + count);
                // Typing the fourth digit of a group adds a space after it: with "123" and "4"
                // typed at start 3, the text becomes "1234 ".
                if ((start == 3 || start == 8 || start == 13 || start == 18) && before == 0) {
                    result = result + " ";
                    setCardNumber(result);
                }
                // A digit typed at a gap position with no space yet gets a space put before it:
                // "12345" typed at start 4 becomes "1234 5".
                if ((start == 4 || start == 9 || start == 14 || start == 19) && before == 0) {
                    char lastCh = result.charAt(result.length() - 1);
                    result = result.substring(0, result.length() - 1) + " ";
                    result = result + lastCh;
                    setCardNumber(result);
                }
                // Deleting the first digit of a group also drops the trailing space: removing "5"
                // at start 5 from "1234 5" leaves "1234 ", trimmed to "1234".
                if ((start == 5 || start == 10 || start == 15) && before == 1) {
                    result = result.trim();
                    setCardNumber(result);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Once the second month digit is typed (start 1, length 2), focus jumps to the year with
        // the cursor at its end.
        etExpiryMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 1 && etExpiryMonth.getText().toString().length() == 2) {
                    etExpiryYear.requestFocus();
                    etExpiryYear.setSelection(etExpiryYear.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Typing the second year digit (start 1, nothing replaced) moves focus on to the CVV.
        etExpiryYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (before == 0 && start == 1) {
                    etCvvValue.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Delete on an empty CVV sends focus back to the year. Returning false lets the field
        // still handle the key normally.
        etCvvValue.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etCvvValue.getText().toString().length() == 0) {
                        etExpiryYear.requestFocus();
                    }
                    etExpiryYear.setSelection(etExpiryYear.getText().toString().length());
                }

                return false;
            }
        });
        // Delete on an empty year sends focus back to the month; the key is not consumed.
        etExpiryYear.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etExpiryYear.getText().toString().length() == 0) {
                        etExpiryMonth.requestFocus();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Places the cursor at the end so the next digit appends. The nested onTextChanged from
     * setText starts at 0, which matches none of the spacing branches, so it does not recurse.
     */
    private void setCardNumber(String text) {
        etCardNumberValue.setText(text);
        etCardNumberValue.setSelection(text.length());
    }
}
