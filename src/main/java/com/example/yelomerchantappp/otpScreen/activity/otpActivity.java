/*
 * Runs the six-box one-time-code screen. It reads the phone details from the launching intent,
 * wires focus, hint and auto-advance behaviour on each box, and starts a 30-second countdown that
 * then enables resend. Digits arrive by typing or from a local broadcast carrying an extra named
 * extra_otp. Once all six boxes are non-empty, checkforNextButton clicks the next arrow itself,
 * which joins the digits and starts VerifyingOTPActivity for a result. onActivityResult then
 * routes by the returned step to business setup, to account choice, or to an access-token login
 * that ends on the home screen.
 */
package com.example.yelomerchantappp.otpScreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.yelomerchantappp.ChooseAccount.ChooseAccountActivity;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DeviceUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.businessName.activity.BusinessNameActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.otpScreen.model.DataNew;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.verifyingotp.activity.VerifyingOTPActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * The activity itself is the click listener for the back, next, resend and edit-number views, and
 * onClick dispatches on their ids.
 */
public class otpActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView etResendCode, etEditNumber;
    private ImageView ivGoNext;
    /**
     * These are set only from the launching intent's extras in setData. A missing extra stays null
     * and is concatenated as the text "null" wherever these are joined into strings.
     */
    private String phoneNo, countryCode, countryShortCode;
    private EditText etOTP1, etOTP2, etOTP3, etOTP4, etOTP5, etOTP6;
    /**
     * Each view is the underline under one box. It is coloured colorPrimary while its box has
     * focus and seperator_color otherwise.
     */
    private View v1, v2, v3, v4, v5, v6;
    /**
     * sendOTP passes this request code to startActivityForResult, and onActivityResult checks it.
     * A result with any other code takes the invalid-OTP branch.
     */
    private static final int OTP_VERIFY_ACTIVITY = 225;
    /**
     * setOtpField builds the receiver, onResume registers it and onPause unregisters it, so
     * broadcast codes reach the boxes only while the screen is in the foreground.
     */
    private BroadcastReceiver receiver;
    private TextView tvCodeSentTo;
    private TextView tvWaitingForOtp;
    private static final int DELAY = 2000;
    /**
     * The timer is kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // init finds the views, attaches listeners and starts the timer. setOtpField must also run
        // here in onCreate, because onResume registers the receiver field it assigns.
        init();
        setOtpField();
    }

    private void setOtpField() {
        receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Each box is given the digit at its own index (split("") has no leading empty element).
                String receivedOtpStr = intent.getStringExtra("extra_otp");

                // For "482913" this gives six one-character strings, so boxes 1 to 6 receive 4, 8,
                // 2, 9, 1, 3. Characters past the sixth match no index check and are dropped. A
                // shorter code leaves the later boxes unchanged.
                String[] otpArray = receivedOtpStr.split("");
                for (int i = 0; i < otpArray.length; i++){
                    if(i == 0){
                        // Each setText fires that box's TextWatcher, which moves focus forward and
                        // runs checkforNextButton. When the sixth digit lands, the next button is
                        // therefore clicked without any tap.
                        etOTP1.setText(otpArray[i]);
                    }
                    if(i == 1){
                        etOTP2.setText(otpArray[i]);
                    }
                    if(i == 2){
                        etOTP3.setText(otpArray[i]);
                    }
                    if(i == 3){
                        etOTP4.setText(otpArray[i]);
                    }
                    if(i == 4){
                        etOTP5.setText(otpArray[i]);
                    }
                    if(i == 5){
                        etOTP6.setText(otpArray[i]);
                    }
                    // The focus request runs on every pass of the loop, so focus always ends on
                    // the last box however many digits arrived.
                    etOTP6.requestFocus();
                }
            }
        };
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        etResendCode = findViewById(R.id.et_resend_code);
        etEditNumber = findViewById(R.id.et_edit_number);
        etResendCode.setText(TextUtil.getString(this, R.string.text_resend_code));
        etEditNumber.setText(TextUtil.getString(this, R.string.text_edit_number));
        tvWaitingForOtp = findViewById(R.id.tv_waiting_for_otp);
        ivGoNext = findViewById(R.id.iv_go_next);
        tvCodeSentTo = findViewById(R.id.tv_code_sent_to);
        v1 = findViewById(R.id.view_et1);
        v2 = findViewById(R.id.view_et2);
        v3 = findViewById(R.id.view_et3);
        v4 = findViewById(R.id.view_et4);
        v5 = findViewById(R.id.view_et5);
        v6 = findViewById(R.id.view_et6);
        etOTP1 = findViewById(R.id.otp_entry1);
        etOTP2 = findViewById(R.id.otp_entry2);
        etOTP3 = findViewById(R.id.otp_entry3);
        etOTP4 = findViewById(R.id.otp_entry4);
        etOTP5 = findViewById(R.id.otp_entry5);
        etOTP6 = findViewById(R.id.otp_entry6);
        ivBack.setVisibility(View.VISIBLE);
        setClickListener();
        setData();
        // The SMS listener is started last, after the views and the intent data are in place.
        startSMSListener();
    }

    /**
     * Asks Google Play services' SMS Retriever to begin listening. Both task listeners are empty,
     * so success and failure are treated alike. Nothing in this class reads a retrieved message;
     * codes reach the boxes only through the local broadcast handled by receiver.
     */
    private void startSMSListener() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // API successfully started
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Fail to start API
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The action string must match exactly what the sender broadcasts, spelling included.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("action_otp_recieved"));
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pairs with the registration in onResume, so each resume/pause cycle registers and
        // removes the receiver once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy()
    {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        ivGoNext.setOnClickListener(this);
        etResendCode.setOnClickListener(this);
        etEditNumber.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back and edit-number both simply return to the previous screen, where the number was
        // entered.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.et_edit_number:
                onBackPressed();
                break;
            case R.id.et_resend_code:
                apiHitForGettingOTP();
                break;
            case R.id.iv_go_next:
                hideKeyboard(this);
                // Every box must be non-empty. If, say, box 4 is blank, the invalid-OTP snackbar
                // shows and nothing is sent.
                if (!(etOTP1.getText().toString().isEmpty() || etOTP2.getText().toString().isEmpty() || etOTP3.getText().toString().isEmpty() ||
                        etOTP4.getText().toString().isEmpty() || etOTP5.getText().toString().isEmpty() || etOTP6.getText().toString().isEmpty())) {
                    // Digits are joined in box order: boxes holding 4, 8, 2, 9, 1, 3 give
                    // "482913".
                    String otp = etOTP1.getText().toString() + etOTP2.getText().toString() + etOTP3.getText().toString() + etOTP4.getText().toString() +
                            etOTP5.getText().toString() + etOTP6.getText().toString();
                    sendOTP(otp);
                } else {
                    Utils.snackBar(this, getStrings(R.string.text_invalid_otp));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void sendOTP(String otp) {
        Intent intent = new Intent(this, VerifyingOTPActivity.class);
        intent.putExtra("OTP", otp);
        // The phone is the country code followed directly by the number with no separator, the
        // same form the resend request uses.
        intent.putExtra("PHONE_NO", countryCode + phoneNo);
        intent.putExtra("COUNTRY_PHONE_CODE", countryShortCode);
        startActivityForResult(intent, OTP_VERIFY_ACTIVITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled verification or another request code, falls to
        // the else branch.
        if (resultCode == RESULT_OK && requestCode == OTP_VERIFY_ACTIVITY) {
            String accessToken = data.getStringExtra("accessToken");
            // Missing extras default to 0, so a result without "step" takes the first branch.
            int step = data.getIntExtra("step", 0);
            int userId = data.getIntExtra("userId", 0);
            data.getStringExtra("domain");
            // Routing example: step 2 opens business setup, steps 5 or 13 run the token login, and
            // step 12 opens account choice.
            if (step <= 3) {
                Intent intent = new Intent(otpActivity.this, BusinessNameActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, and finish() closes
                // this screen, so back cannot return to code entry.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("ACCESS_TOKEN", accessToken);
                intent.putExtra("USER_ID", userId);
                startActivity(intent);
                finish();
            } else if (step > 3 && step != 12) {
                accessTokenLogin(accessToken);
            } else if (step == 12) {
                // Step 12 expects a serializable DataNew under "data". If its user list is null or
                // empty, no branch acts and the screen stays open.
                DataNew data1 = (DataNew) data.getSerializableExtra("data");
                if (data1.getUserDataList() != null && data1.getUserDataList().size() > 0) {
                    Intent intent = new Intent(otpActivity.this, ChooseAccountActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("ACCESS_TOKEN", accessToken);
                    intent.putExtra("USER_ID", userId);
                    intent.putExtra("data", data1);
                    startActivity(intent);
                    finish();

                }
            }
        } else {
            // The keyboard is shown again, the error appears, and clearOtpFields empties the boxes
            // and returns focus to box 1.
            Utils.showSoftKeyboard(this);
            Utils.snackBar(this, TextUtil.getString(this, R.string.text_invalid_otp));
            clearOtpFields();
        }
    }

    private void setTimer() {
        // Counts 30000 ms in total and ticks every 1000 ms.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds: 25400 ms left appends " 00:25".
                tvWaitingForOtp.setText(TextUtil.getString(otpActivity.this, R.string.text_waiting_for_OTP) + " 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // After the full 30 seconds the waiting label is hidden, and the resend text turns
                // black and becomes clickable.
                tvWaitingForOtp.setVisibility(View.GONE);
                etResendCode.setTextColor(getResources().getColor(R.color.black));
                etResendCode.setEnabled(true);
            }
        }.start();
    }

    private void setData() {

        Intent data = getIntent();
        // Each extra is read only when present, so an absent one leaves its field null.
        if (data.hasExtra("COUNTRY_CODE")) {
            countryCode = data.getStringExtra("COUNTRY_CODE");
        }
        if (data.hasExtra("PHONE_NO")) {
            phoneNo = data.getStringExtra("PHONE_NO");
        }
        if (data.hasExtra("COUNTRY_SHORT_CODE")) {
            countryShortCode = data.getStringExtra("COUNTRY_SHORT_CODE");
        }
        // The countdown starts during onCreate, as soon as the phone details are read.
        setTimer();
        // The label reads the code-sent text, one space, then countryCode-phoneNo. The added empty
        // string contributes nothing.
        tvCodeSentTo.setText(TextUtil.getString(this, R.string.text_code_sent_to) + " " + "" + countryCode + "-" + phoneNo);
        // Box 1's focused look is set by hand here because its focus listener is attached only
        // afterwards and would not fire for this initial focus.
        etOTP1.requestFocus();
        etOTP1.setHint("");
        v1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // All six boxes share this pattern. A focused box shows no hint and a primary underline;
        // an unfocused box shows the placeholder hint and a separator-coloured underline.
        etOTP1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etOTP1.setHint("");
                    v1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    etOTP1.setHint("\u2022");
                    v1.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                }
            }
        });
        // Returning false leaves the key for the EditText's own handling. Soft keyboards generally
        // do not deliver typed characters to key listeners, so for typing it is the TextWatcher
        // below that usually advances focus.
        etOTP1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode != KeyEvent.KEYCODE_DEL) {

                    // A non-delete key on a box already holding one character moves focus to the
                    // next box.
                    if (etOTP1.getText().toString().trim().length() == 1) {
                        etOTP2.requestFocus();
                    }
                }
                return false;
            }
        });
        etOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // One character in box 1 moves focus to box 2. checkforNextButton then runs after
                // every change, including deletions.
                if (etOTP1.getText().toString().length() == 1) {
                    etOTP2.requestFocus();
                }
                checkforNextButton();
            }
        });
        etOTP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etOTP2.getText().toString().length() == 1) {
                    etOTP3.requestFocus();
                }
                checkforNextButton();
            }
        });
        etOTP2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The action is not checked, so this runs for both key down and key up. Because
                // false is returned, box 2 still applies the delete itself. With "5" in box 2, the
                // box empties and focus goes to box 1; with box 2 already empty, focus moves back
                // without clearing anything.
                if ((keyCode == KeyEvent.KEYCODE_DEL)) {
                    if ((etOTP2.getText().toString().length() == 0) || (etOTP2.getText().toString().length() == 1))
                        etOTP1.requestFocus();
                }
                if (keyCode != KeyEvent.KEYCODE_DEL) {

                    if (etOTP2.getText().toString().trim().length() == 1) {
                        etOTP3.requestFocus();
                    }

                }
                return false;

            }
        });
        etOTP2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etOTP2.setHint("");
                    v2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    etOTP2.setHint("\u2022");
                    v2.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                }
            }
        });
        etOTP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etOTP3.getText().toString().length() == 1) {
                    etOTP4.requestFocus();
                }
                checkforNextButton();

            }
        });
        etOTP3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DEL)) {
                    // Boxes 3 to 6 move focus back on delete only when already empty. Box 2, by
                    // contrast, also moves back while holding one character.
                    if ((etOTP3.getText().toString().length() == 0) || (etOTP3.getText().toString().length() == 0))
                        etOTP2.requestFocus();
                }
                if (keyCode != KeyEvent.KEYCODE_DEL) {

                    if (etOTP3.getText().toString().trim().length() == 1) {
                        etOTP4.requestFocus();
                    }
                }
                return false;

            }
        });
        etOTP3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    etOTP3.setHint("");
                    v3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    etOTP3.setHint("\u2022");
                    v3.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                }
            }
        });
        etOTP4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etOTP4.getText().toString().length() == 1) {
                    etOTP5.requestFocus();
                }
                checkforNextButton();

            }
        });
        etOTP4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if ((keyCode == KeyEvent.KEYCODE_DEL)) {
                    if ((etOTP4.getText().toString().length() == 0) || (etOTP4.getText().toString().length() == 0))
                        etOTP3.requestFocus();
                }
                if (keyCode != KeyEvent.KEYCODE_DEL) {

                    if (etOTP4.getText().toString().trim().length() == 1) {
                        etOTP5.requestFocus();
                    }
                }
                return false;

            }
        });
        etOTP4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etOTP4.setHint("");
                    v4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    etOTP4.setHint("\u2022");
                    v4.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                }
            }
        });
        etOTP5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etOTP5.getText().toString().length() == 1) {
                    etOTP6.requestFocus();
                }
                checkforNextButton();
            }
        });
        etOTP5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if ((keyCode == KeyEvent.KEYCODE_DEL)) {
                    if ((etOTP5.getText().toString().length() == 0) || (etOTP5.getText().toString().length() == 0))
                        etOTP4.requestFocus();
                }
                if (keyCode != KeyEvent.KEYCODE_DEL) {

                    if (etOTP5.getText().toString().trim().length() == 1) {
                        etOTP6.requestFocus();
                    }
                }


                return false;

            }
        });
        etOTP5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etOTP5.setHint("");
                    v5.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    etOTP5.setHint("\u2022");
                    v5.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                }
            }
        });
        etOTP6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The last box has no box to advance to, so its watcher only runs the completeness
                // check, which is where auto-submit happens.
                checkforNextButton();
            }
        });
        etOTP6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if ((keyCode == KeyEvent.KEYCODE_DEL)) {
                    if ((etOTP6.getText().toString().length() == 0) || (etOTP6.getText().toString().length() == 0))
                        etOTP5.requestFocus();
                }

                return false;

            }
        });
        etOTP6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etOTP6.setHint("");
                    v6.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    etOTP6.setHint("\u2022");
                    v6.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                }
            }
        });

    }

    private void apiHitForGettingOTP() {
        // The resend request sends the joined phone and the app type ANDROID as form parameters.
        CommonParams commonParams = new CommonParams.Builder()
                .add("phone", countryCode + phoneNo)
                .add("app_type", "ANDROID").build();
        RestClient.getApiInterface(this).getOTP(commonParams.getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // On success the code boxes are emptied and focus returns to box 1, ready for the
                // new code.
                Utils.snackBarSuccess(otpActivity.this, (TextUtil.getString(otpActivity.this, R.string.text_otp_sent_to_your_phone_successfully)));
                clearOtpFields();
            }

            @Override
            public void failure(APIError error) {
                // The server's error message is shown through the same snackbar helper used for
                // success.
                Utils.snackBarSuccess(otpActivity.this, error.getMessage());
            }
        });
    }

    /**
     * Each clear fires that box's TextWatcher. Because box 1 is emptied first, every check that
     * follows marks next as not clickable. Clearing does not move focus, so box 1 is focused
     * explicitly at the end.
     */
    private void clearOtpFields() {
        etOTP1.getText().clear();
        etOTP2.getText().clear();
        etOTP3.getText().clear();
        etOTP4.getText().clear();
        etOTP5.getText().clear();
        etOTP6.getText().clear();
        etOTP1.requestFocus();
    }

    /**
     * Boxes are checked in order and the first empty one disables next. Only when all six hold
     * text is next enabled and clicked.
     */
    private void checkforNextButton() {
        if (String.valueOf(etOTP1.getText()).equals("")) {
            ivGoNext.setClickable(false);
        } else if (String.valueOf(etOTP2.getText()).equals("")) {
            ivGoNext.setClickable(false);
        } else if (String.valueOf(etOTP3.getText()).equals("")) {
            ivGoNext.setClickable(false);
        } else if (String.valueOf(etOTP4.getText()).equals("")) {
            ivGoNext.setClickable(false);
        } else if (String.valueOf(etOTP5.getText()).equals("")) {
            ivGoNext.setClickable(false);
        } else if (String.valueOf(etOTP6.getText()).equals("")) {
            ivGoNext.setClickable(false);
        } else {
            ivGoNext.setClickable(true);
            // callOnClick runs onClick directly. With boxes 1 to 5 filled, typing into box 6 fires
            // its watcher, then this method, then onClick, and finally sendOTP.
            ivGoNext.callOnClick();
        }
    }

    /**
     * Logs in with the token returned by verification, adding device details from DeviceUtil and
     * CommonData and the stored language code.
     */
    private void accessTokenLogin(String accessToken) {
        CommonParams commonParams = new CommonParams.Builder().add("access_token", accessToken)
                .add("device_token", CommonData.readDeviceToken())
                .add("version", 101)
                .add("device_name", DeviceUtil.getDeviceName())
                .add("device_type", "ANDROID")
                .add("device_version", DeviceUtil.getDeviceVersion())
                .add("app_version", 101)
                .add("language", CommonData.getLanguageCode())
                .build();
        RestClient.getApiInterface(this).accessTokenLogin(commonParams.getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // The generic response is converted to LoginData. UserUtil.onLogin and CommonData
                // then store it before navigation.
                LoginData loginData = baseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(otpActivity.this, loginData);
                CommonData.saveLoginResponseData(loginData);
                // The language and its strings are replaced only when the response carries a
                // non-empty language code; otherwise the stored choice is kept.
                if (loginData.getLanguage() != null && !loginData.getLanguage().isEmpty()) {
                    CommonData.setLanguageCode(loginData.getLanguage());
                    CommonData.saveLanguageStrings(loginData.getLanguageData());
                }
                Intent intent = new Intent(otpActivity.this, HomeActivity.class);
                // Home opens on a cleared task and this screen finishes, so back does not return
                // to code entry.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void failure(APIError error) {
                // On failure the stored data is cleared. The screen stays open, and no message is
                // shown from this callback.
                CommonData.clearData();
            }
        });
    }
}
