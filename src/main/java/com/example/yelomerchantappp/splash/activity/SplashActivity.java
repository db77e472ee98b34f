/*
 * Decides where the app goes at launch. It records the Branch deep-link source and medium, stores
 * any access token passed in the intent, then waits for the Firebase instance-id token before
 * choosing between a token login and the login screen. A saved language triggers a language API
 * call, and devices whose locale country isn't IN fetch app config strings. A successful token
 * login opens HomeActivity and forwards any push payload from the launch intent, unless the plan
 * has expired for a user type other than 2; a failed login shows the login screen after a 3-second
 * delay.
 */
package com.example.yelomerchantappp.splash.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.DeviceUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.profile.activity.model.Data;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.splash.model.fetchAppConfig.LanguageData;
import com.example.yelomerchantappp.splash.model.marketingModel.MarketingParams;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Milliseconds openLoginScreen waits before starting LoginActivity; only the login path is
     * delayed, and the home path starts at once.
     */
    private static final int SPLASH_TIME_DELAY = 3000;
    /**
     * Intent extra key read by setData; when present, its value replaces the access token in the
     * saved login data.
     */
    public static final String EXTRA_ACCESS_TOKEN = "ACCESS_TOKEN";

    private String code;
    private String accessToken;
    private JSONObject pushJsonData;
    private boolean isDemoApp = true;
    /**
     * Created with the activity on the main thread, so it posts to the main looper; it holds the
     * delayed login launch so onDestroy can cancel it.
     */
    private final Handler splashHandler = new Handler();

    @Override
    protected void onStart() {
        super.onStart();
        Branch.getInstance();
        // Starts the Branch session with the launch intent's data URI, or null when there is no
        // intent; the result arrives in branchReferralInitListener.
        Branch.getInstance().initSession(branchReferralInitListener, this.getIntent() != null ? this.getIntent().getData() : null, this);
        Log.e("======", Branch.getInstance().getLatestReferringParams().toString());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so getIntent returns the new link before the Branch
        // session is re-initialised.
        this.setIntent(intent);
        Branch.getInstance().reInitSession(this, branchReferralInitListener);
    }

    /**
     * Saves marketing params for every session result, including one with an error. The
     * MarketingParams defaults are kept for any key the link lacks, and also when referringParams
     * is null, so a plain launch saves both source and medium as the default constants. The
     * campaign is only logged.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(@Nullable JSONObject referringParams, @Nullable BranchError error) {
            try {
                String utmSource = MarketingParams.UTM_SOURCE;
                String utmMedium = MarketingParams.UTM_MEDIUM;
                // deep link params map the Branch channel to the source and the feature to the medium
                if (referringParams != null) {
                    Log.e("onInitFinished", referringParams.toString());
                    if (referringParams.has("~channel")) {
                        Log.e("~channel", referringParams.getString("~channel"));
                        utmSource = referringParams.getString("~channel");
                    }
                    if (referringParams.has("~campaign")) {
                        Log.e("~campaign", referringParams.getString("~campaign"));
                    }
                    if (referringParams.has("~feature")) {
                        Log.e("~feature", referringParams.getString("~feature"));
                        utmMedium = referringParams.getString("~feature");
                    }

                }
                // A JSONException from getString skips this save.
                CommonData.saveMarketingParams(new MarketingParams(utmSource, utmMedium));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must run before getDeviceToken, because the token callback reads the login data that
        // setData may fill from the intent.
        setData();
        getDeviceToken();
        code = CommonData.getLanguage();

        if (code != null) {
            apiHitForSettingLanguage();
        }
        // Only locales whose country is not IN, in any letter case, fetch app config;
        // fetchAppConfig also returns early when there is no login data.
        if (!getCountryNameCode().equalsIgnoreCase("In")) {
            fetchAppConfig();
        }

        // A malformed push payload is dropped instead of stopping the launch; pushJsonData then
        // stays null and HomeActivity gets no push extra.
        try {
            pushJsonData = getPushData();
        } catch (JSONException e) {
            pushJsonData = null;
        }

        if (pushJsonData != null)
            Log.e("=====", pushJsonData.toString());
    }


    /**
     * Acts only when the intent carries EXTRA_ACCESS_TOKEN. An empty LoginData is saved first if
     * none exists, so the token has an object to go into, and a null extra value leaves the stored
     * token unchanged.
     */
    private void setData() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ACCESS_TOKEN)) {
            accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN);

            if (CommonData.getLoginResponseData() == null)
                CommonData.saveLoginResponseData(new LoginData());

            if (accessToken != null)
                CommonData.getLoginResponseData().setAccessToken(accessToken);
        }
    }

    private JSONObject getPushData() throws JSONException {
        if (getIntent().hasExtra("EXTRA_PUSH_DATA")) {
            return new JSONObject(getIntent().getStringExtra("EXTRA_PUSH_DATA"));
        } else
            return null;
    }

    /**
     * Navigation is decided only inside this success listener, so the device token is saved before
     * accessTokenLogin sends it.
     */
    private void getDeviceToken() {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Log.d("token", "onSuccess: device token received");
                        CommonData.saveDeviceToken(newToken);
                        performLoginAction();
                    }
                });
    }

    /**
     * The token login runs only when saved login data exists and holds an access token; a missing
     * object and a missing token both lead to the delayed login screen.
     */
    private void performLoginAction() {
        LoginData data = CommonData.getLoginResponseData();
        if (data != null) {
            if (data.getAccessToken() != null) {
                accessTokenLogin();
            } else {
                openLoginScreen();
            }
        } else {
            openLoginScreen();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending login launch so LoginActivity isn't started after this screen is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openLoginScreen() {
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, SPLASH_TIME_DELAY);
    }

    /**
     * Sends the saved language code; on success it stores the returned strings and saves the code
     * again. Failures are ignored, so the existing strings stay in use.
     */
    private void apiHitForSettingLanguage() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("language", code);
        RestClient.getApiInterface(this).selectLanguage(
                builder.build().getMap()
        ).enqueue(new ResponseResolver<BaseModel>(this, false, true) {
            @Override
            public void success(BaseModel baseModel) {
                Data data = baseModel.toResponseModel(Data.class);
                languageUpdate(data);
                CommonData.saveLanguage(code);
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }


    /**
     * The strings and code are stored before TextUtil reloads, so the reload picks up the new
     * language.
     */
    private void languageUpdate(Data data) {
        CommonData.saveLanguageStrings(data.getLanguageJson());
        CommonData.setLanguageCode(code);
        TextUtil.setLanguageStrings();
    }

    /**
     * Uses the saved language and falls back to the stored language code when none is saved;
     * version and app_version are both sent as 101.
     */
    private void accessTokenLogin() {
        String language = CommonData.getLanguage() == null ? CommonData.getLanguageCode() : CommonData.getLanguage();
        CommonParams.Builder builder = new CommonParams.Builder()
                .add("access_token", CommonData.getAccessToken())
                .add("device_token", CommonData.readDeviceToken())
                .add("version", 101)
                .add("device_name", DeviceUtil.getDeviceName())
                .add("device_type", "ANDROID")
                .add("device_version", DeviceUtil.getDeviceVersion())
                .add("app_version", 101)
                .add("language", language);

        RestClient.getApiInterface(this).accessTokenLogin(
                builder.build().getMap()
        ).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                LoginData data = baseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(SplashActivity.this, data);
                // A non-empty language from the server overrides the local language code and its
                // strings.
                if (data.getLanguage() != null && !data.getLanguage().isEmpty()) {
                    CommonData.setLanguageCode(data.getLanguage());
                    CommonData.saveLanguageStrings(data.getLanguageData());
                }
                if (data.getLanguage() != null && !data.getLanguage().isEmpty())
                    CommonData.setLanguageCode(data.getLanguage());

                // An expired plan blocks entry for every user type except 2: the dialog is shown
                // and this screen stays open. For example, isPlanExpired true with userType 1
                // shows the dialog, while userType 2 goes home.
                if (data.getIsPlanExpired() && data.getUserType() != 2) {
                    Utils.openPlanExpiredDialog(SplashActivity.this);
                    return;
                }
                transitToHomeActivity();

            }

            @Override
            public void failure(APIError error) {

                CommonData.clearData();
                openLoginScreen();
            }
        });
    }

    /**
     * Shows the given text in a one-button dialog; OK opens BillingPlanActivity for admins and
     * clears stored data for everyone else.
     */
    private void openPlanExpiredDialog(String planExpiredText) {
        SingleBtnDialog.with(this)
                .setMessage(planExpiredText)
                .setOptionPositive(TextUtil.getString(this, R.string.text_ok))
                .setCallback(new SingleBtnDialog.OnActionPerformed() {
                    @Override
                    public void positive() {
                        if (CommonData.isAdmin()) {
                            Intent intent = new Intent(SplashActivity.this, BillingPlanActivity.class);
                            startActivity(intent);
                        } else {
                            CommonData.clearData();
                        }
                    }
                })
                .show();
    }

    /**
     * Skipped when there is no saved login data. On success, the returned language_string map
     * replaces the stored strings; failures are ignored.
     */
    private void fetchAppConfig() {
        if (CommonData.getLoginResponseData() == null) {
            return;
        }

        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("language", CommonData.getLanguageCode());

        RestClient.getApiInterface(this).fetchAppConfig(
                builder.build().getMap()
        ).enqueue(new ResponseResolver<BaseModel>(this, false, false) {
            @Override
            public void success(BaseModel baseModel) {
                LanguageData languageData = baseModel.toResponseModel(LanguageData.class);
                CommonData.saveLanguageStrings(languageData.getLanguageStrings());
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Country of the device's primary locale, such as IN or US.
     */
    private String getCountryNameCode() {
        Configuration configuration = getResources().getConfiguration();
        String countryShortCode = configuration.locale.getCountry();
        return countryShortCode;
    }


    /**
     * Forwards the push JSON under the same EXTRA_PUSH_DATA key it arrived with, then finishes so
     * Back doesn't return to the splash.
     */
    private void transitToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        if (pushJsonData != null)
            intent.putExtra("EXTRA_PUSH_DATA", pushJsonData.toString());
        startActivity(intent);
        finish();
    }

}
