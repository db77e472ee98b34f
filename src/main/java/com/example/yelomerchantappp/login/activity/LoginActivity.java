/*
 * Handles merchant login. Once the email and password pass validation, they are sent with
 * timezone, device and language details to the login API. A successful reply is stored through
 * UserUtil.onLogin, and the language code is updated when the reply has one. The screen then
 * either shows a plan-expired dialog or opens HomeActivity and finishes. When the default app mode
 * is not LIVE, it also offers a server switcher and an access-token field that logs in on Enter.
 * Forgot-password and web sign-up are started for a result, and onActivityResult turns their
 * outcome into snackbars.
 */
package com.example.yelomerchantappp.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.DeviceUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.Validation;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.chooseLanguage.ChooseLanguageActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.forgotPassword.activity.ForgotPasswordActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.retrofit2.ServerConfig;
import com.example.yelomerchantappp.webview.WebviewActivity;

public class LoginActivity extends BaseActivity {

    /**
     * Request codes matched in onActivityResult to pick the message shown.
     */
    public static final int REQUEST_CODE_TO_MERCHANT_SIGNUP = 1000;
    public static final int REQUEST_CODE_FORGOT_PASSWORD = 1001;
    /**
     * Key under which the forgot-password screen's result Intent is read for its success text.
     */
    public static final String EXTRA_SUCCESS_MESSAGE = "EXTRA_SUCCESS_MESSAGE";
    /**
     * Read in getIntentExtra. When true, btnSignUp closes this screen instead of opening language
     * choice.
     */
    public static final String EXTRA_IS_FROM_SIGNUP = "EXTRA_IS_FROM_SIGNUP";
    private ImageView ivShowPassword;
    /**
     * True while the password is masked, and flipped by each tap on ivShowPassword.
     */
    private boolean passwordNotVisible = true;
    private MaterialEditText etEmail, etPassword;
    private TextView tvForgotPassword, tvRegisterAccount;
    private Button btnLogin, btnServer, btnSignUp;
    /**
     * Kept as a field so the choice listener, created before the dialog exists, can dismiss it.
     */
    private AlertDialog changeServerDialog;
    private EditText etAccessTokenLogin;

    private boolean isfromSignUp = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case REQUEST_CODE_TO_MERCHANT_SIGNUP:
                    Utils.snackBarSuccess(this, getStrings(R.string.text_merchant_signup_successfully_done));
                    break;
                case REQUEST_CODE_FORGOT_PASSWORD:
                    // Relies on the forgot-password screen returning an Intent that holds its
                    // message when it reports RESULT_OK.
                    Utils.snackBarSuccess(this, data.getStringExtra(EXTRA_SUCCESS_MESSAGE));
                    break;
            }

        } else if (data != null && resultCode == RESULT_CANCELED) {
            // Shown only when a cancelled result carries data. A cancel with no Intent, such as a
            // plain back press, shows nothing.
            Utils.snackBar(this, getStrings(R.string.text_something_went_wrong));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The extra is read first, and init() must run before setStrings(), serverConfigSetup()
        // and accessTokenLogin(), because they use the views init() finds.
        getIntentExtra();
        init();
        setStrings();
        serverConfigSetup();
        accessTokenLogin();
    }

    private void getIntentExtra() {
        if (getIntent().hasExtra(EXTRA_IS_FROM_SIGNUP)) {
            isfromSignUp = getIntent().getBooleanExtra(EXTRA_IS_FROM_SIGNUP, false);
        }
    }

    private void serverConfigSetup() {

        // Visibility follows the default mode, while the button label shows the current mode. So a
        // non-LIVE default keeps the switcher visible even after another mode is chosen.
        if (ServerConfig.getDefaultAppMode() != ServerConfig.AppMode.LIVE) {
            btnServer.setVisibility(View.VISIBLE);
            btnServer.setText(ServerConfig.getCurrentAppMode().name());

            etAccessTokenLogin.setVisibility(View.VISIBLE);

        } else {
            btnServer.setVisibility(View.GONE);
            etAccessTokenLogin.setVisibility(View.GONE);
        }

    }

    private void setStrings() {
        etEmail.setFloatingLabelText(getStrings(R.string.email_id));
        etEmail.setFloatingLabelText(getStrings(R.string.email_id));
        etEmail.setHint(getStrings(R.string.email_id));
        etPassword.setFloatingLabelText(getStrings(R.string.password));
        etPassword.setHint(getStrings(R.string.password));
        tvForgotPassword.setText(getStrings(R.string.forgot_password));
        btnLogin.setText(getStrings(R.string.log_in));
        btnSignUp.setText(getStrings(R.string.text_sign_up));
        // The register text has a coloured suffix built by getViewColorChanged().
        tvRegisterAccount.setText(getViewColorChanged());
    }

    private void init() {
        tvRegisterAccount = findViewById(R.id.tvRegisterAccount);
        ivShowPassword = findViewById(R.id.ivShowPassword);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        tvForgotPassword = findViewById(R.id.tvForgotPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnServer = findViewById(R.id.btnServer);
        btnSignUp = findViewById(R.id.btnSignUp);
        etAccessTokenLogin = findViewById(R.id.etAccessTokenLogin);

        tvRegisterAccount.setVisibility(View.VISIBLE);

        setOnClickListeners();
    }

    private void setOnClickListeners() {
        btnLogin.setOnClickListener(this);
        btnServer.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        ivShowPassword.setOnClickListener(this);
        tvRegisterAccount.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnLogin:
                if (validateLoginDetails()) {
                    apiHitForLogin();
                }
                break;

            case R.id.btnServer:

                openChangeServerDialog();

                break;

            case R.id.ivShowPassword:
                if (passwordNotVisible) {
                    // Unmasks the text and shows the eye icon. The else branch masks it again, so
                    // each tap alternates between the two states.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowPassword.setImageResource(R.drawable.ic_eye);
                    passwordNotVisible = false;
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPassword.setImageResource(R.drawable.ic_hide);
                    passwordNotVisible = true;
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the password.
                etPassword.setSelection(etPassword.length());
                break;

            case R.id.tvForgotPassword:
                navigateToForgotPassword();
                break;

            case R.id.tvRegisterAccount:
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_merchant_signup));
                intent.putExtra("URL_WEBVIEW", getMerchantSignupUrl());
                intent.setAction("ACTION_MERCHANT_SIGNUP");
                // Opened for a result, so a RESULT_OK return shows the sign-up success snackbar.
                startActivityForResult(intent, REQUEST_CODE_TO_MERCHANT_SIGNUP);
                break;

            case R.id.btnSignUp:
                // Opened from the sign-up screen, the button goes back to it instead of starting over.
                if (isfromSignUp) {
                    finish();
                } else {
                    startActivity(new Intent(this, ChooseLanguageActivity.class));
                }
                break;
        }
    }


    private boolean validateLoginDetails() {
        // Uses short-circuit evaluation, so the password is checked only after the email passes.
        return Validation.isValidEmail(etEmail) && Validation.isValidPassword(etPassword);
    }


    // open dialog to change server
    private void openChangeServerDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The options are the enum names in declaration order. The current mode's index is
        // preselected, for example index 2 when it is the third constant, and index 0 when nothing
        // matches.
        final ServerConfig.AppMode[] modes = ServerConfig.AppMode.values();
        final String[] appModes = new String[modes.length];
        int defaultCheckedItem = 0;
        String currentMode = ServerConfig.getCurrentAppMode().name();

        for (int i = 0; i < appModes.length; i++) {
            appModes[i] = modes[i].name();
            if (currentMode.equals(modes[i].name())) {
                defaultCheckedItem = i;
            }
        }
        builder.setSingleChoiceItems(appModes, defaultCheckedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                String selectedItemId = appModes[i];
                btnServer.setText(selectedItemId);
                // Maps the tapped name back to its enum with valueOf and saves it straight away.
                // The dialog closes on the first tap, with no confirm step.
                CommonData.setAppMode(ServerConfig.AppMode.valueOf(selectedItemId));
                changeServerDialog.dismiss();
            }
        });

        changeServerDialog = builder.create();
        changeServerDialog.show();

    }


    /**
     * Hits login api
     */

    private void apiHitForLogin() {

        // Email and password are trimmed before sending. The version and app_version fields are
        // sent as the fixed value 101.
        CommonParams commonParams = new CommonParams.Builder()
                .add("email", etEmail.getText().toString().trim())
                .add("password", etPassword.getText().toString().trim())
                .add("timezone", DateUtil.getTimeZone())
                .add("version", 101)
                .add("device_name", DeviceUtil.getDeviceName())
                .add("device_type", "ANDROID")
                .add("device_version", DeviceUtil.getDeviceVersion())
                .add("app_version", 101)
                .add("device_token", CommonData.readDeviceToken())
                .add("language", CommonData.getLanguageCode())
                .build();

        RestClient.getApiInterface(this).userLogin(commonParams.getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel responseModel) {
                LoginData loginData = responseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(LoginActivity.this, loginData);
                // The stored language code changes only when the reply has a non-empty language.
                if (loginData.getLanguage() != null && !loginData.getLanguage().isEmpty()) {
                    CommonData.setLanguageCode(loginData.getLanguage());
                }
                // Only users whose type is not 2 are stopped by an expired plan. A type 2 user
                // goes to home even when the plan has expired.
                if (loginData.getIsPlanExpired() && loginData.getUserType() != 2) {
                    Utils.openPlanExpiredDialog(LoginActivity.this);
                } else {
                    transitToHomeActivity();
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });

    }

    /**
     * Open home activity
     */
    private void transitToHomeActivity() {
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        startActivity(intent);
        // Finishing removes login from the back stack, so Back from home does not return here.
        finish();
    }


    private void accessTokenLogin() {

        etAccessTokenLogin.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_DOWN sends one request per Enter press, since the key-up
                // event also arrives. Returning true consumes the key.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    apiHitAccessTokenLogin();

                    return true;
                }

                return false;
            }
        });

    }

    private void navigateToForgotPassword() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);

        // Pre-fills the forgot-password screen with the typed email when one is entered.
        if (!etEmail.getText().toString().isEmpty()) {
            intent.putExtra(ForgotPasswordActivity.EXTRA_EMAIL_ID, etEmail.getText().toString());
        }
        startActivityForResult(intent, REQUEST_CODE_FORGOT_PASSWORD);
    }


    private void apiHitAccessTokenLogin() {

        // Unlike the email login, the access token is sent without trimming and without a
        // timezone.
        CommonParams commonParams = new CommonParams.Builder()
                .add("access_token", etAccessTokenLogin.getText().toString())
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
            public void success(BaseModel responseModel) {


                LoginData loginData = responseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(LoginActivity.this, loginData);
                if (loginData.getLanguage() != null && !loginData.getLanguage().isEmpty()) {
                    CommonData.setLanguageCode(loginData.getLanguage());
                    // This path also saves the language strings from the reply, but only when a
                    // language code is present.
                    CommonData.saveLanguageStrings(loginData.getLanguageData());
                }
                if (loginData.getIsPlanExpired() && loginData.getUserType() != 2) {
                    // Uses the local dialog here instead of Utils.openPlanExpiredDialog.
                    openPlanExpiredDialog();
                } else {
                    transitToHomeActivity();
                }

            }

            @Override
            public void failure(APIError error) {
                // A failed token login clears the stored data.
                CommonData.clearData();

            }
        });

    }


    /**
     * open home activity
     */
    private void openHomeActivity() {
        // Runs the same steps as transitToHomeActivity: it starts home and finishes this screen.
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }


    private void openPlanExpiredDialog() {
        SingleBtnDialog.with(this)
                .setMessage("your plan has expired").setOptionPositive(TextUtil.getString(this, R.string.text_ok))
                .setCallback(new SingleBtnDialog.OnActionPerformed() {
                    @Override
                    public void positive() {
                        // Opens billing with the expired-plan action but does not finish, so login
                        // stays beneath it.
                        Intent intent = new Intent(LoginActivity.this, BillingPlanActivity.class);
                        intent.setAction(BillingPlanActivity.ACTION_BIILIN_PLAN_EXPIRED);
                        startActivity(intent);
                    }
                }).show();

    }

    private Spannable getViewColorChanged(){

        String strPrefix = getStrings(R.string.text_dont_have_an_account);
        String strPostfix = getStrings(R.string.text_register_here);
        String strText = strPrefix + strPostfix;
        Spannable span = new SpannableString(strText);
        // Colours from the end of the prefix to the end of the text, so only the suffix is tinted.
        // For a 10-character prefix and a 25-character total, characters 10 to 24 get the accent
        // colour. With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge is not coloured.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), strPrefix.length(), strText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

       return span;
    }

    private String getMerchantSignupUrl() {

        // Returned unchanged and passed to the web view under the URL_WEBVIEW extra.
        return "https://orders.marketplace.example/en/onboard/merchant-signup?marketplace_reference_id=YOUR_MARKETPLACE_REFERENCE_ID&user=Grocery%20Store&merchant_signup=true";

    }
}
