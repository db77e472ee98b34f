/*
 * Verifies an OTP without user input and hands the outcome back to the activity that started it.
 * The OTP, phone number and country phone code come from intent extras. They are sent to the
 * validation API together with timezone, language, IP config and marketing params. New sign-ups at
 * step 0 first have their step set to 3 on the server; otherwise the caller gets RESULT_OK with
 * the access token, user id, domain and a step, and any API failure returns RESULT_CANCELED.
 */
package com.example.yelomerchantappp.verifyingotp.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.otpScreen.model.Data;
import com.example.yelomerchantappp.otpScreen.model.DataNew;
import com.example.yelomerchantappp.otpScreen.model.UserDatum;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyingOTPActivity extends BaseActivity {

    private static final int OTP_VERIFY_ACTIVITY = 225;
    private TextView tvVerifyingOTP;
    private ProgressBar pbProgressBar;
    private String otp;
    private String phoneNo;
    private String countryShortCode;
    private int userId;
    private ImageView ivBack;
    private String accessToken;
    private Data data;
    private DataNew dataNew;
    /**
     * 1 when the server reports a new sign-up; together with step, it selects which result is
     * returned.
     */
    int signUpData;
    private String domain;
    /**
     * Sign-up step from the server; 0 routes through apiHitForUpdatingStep or the step-12 result.
     */
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifying_otp);

        // init must run first, because setProgressBarVisible uses the bar it creates and setData
        // starts the API call.
        init();
        setProgressBarVisible();
        setData();

    }

    private void init() {
        tvVerifyingOTP = findViewById(R.id.tvVerifyingOTP);
        pbProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        tvVerifyingOTP.setText(TextUtil.getString(this, R.string.text_verifying_otp));
    }

    /**
     * Missing extras leave their fields null, and the request is sent anyway.
     */
    private void setData() {
        Intent intent = getIntent();
        if (intent.hasExtra("OTP")) {
            otp = intent.getStringExtra("OTP");
        }
        if (intent.hasExtra("PHONE_NO")) {
            phoneNo = intent.getStringExtra("PHONE_NO");
        }
        if (intent.hasExtra("COUNTRY_PHONE_CODE")) {
            countryShortCode = intent.getStringExtra("COUNTRY_PHONE_CODE");
        }
        apiHitForValidatingOTP();
    }

    private void setProgressBarVisible() {
        pbProgressBar.setVisibility(View.VISIBLE);
        pbProgressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);
    }

    private String getCountryNameCode() {
        Configuration configuration = getResources().getConfiguration();
        String countryShortCode = configuration.locale.getCountry();
        return countryShortCode;
    }

    /**
     * ipconfig has three cases: with no saved IP data, it is built from the intent's country code;
     * with saved IP data but no country code, it uses the locale country; otherwise the saved IP
     * data is parsed. A parse error is logged and ipconfig is sent as null.
     */
    private void apiHitForValidatingOTP() {
        JSONObject ipConfig = null;
        try {
            if (CommonData.getIpData() == null) {
                // org.json's lenient parser accepts the = separators and unquoted values in this
                // literal; a null country code is concatenated as the text null.
                ipConfig = new JSONObject("{country_code=" + countryShortCode + ",continent_code=NA}");
            } else {
                if (countryShortCode == null) {
                    ipConfig = new JSONObject("{country_code=" + getCountryNameCode() + ",continent_code=NA}");
                }else{
                 ipConfig = new JSONObject(CommonData.getIpData());}
            }
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        // signup_source, signup_device, vertical_page, utm_content and productname are fixed;
        // medium and source come from the marketing params saved at launch.
        builder.add("otp", otp)
                .add("country_phone_code",countryShortCode)
                .add("phone", phoneNo)
                .add("signup_source", 1)
                .add("signup_device", "4")
                .add("vertical_page", "yelo_business_app")
                .add("language", CommonData.getLanguage())
                .add("timezone", DateUtil.getTimeZone())
                .add("ipconfig", ipConfig)
                .add("medium", CommonData.getMarketingParams().getUtmMedium())
                .add("source", CommonData.getMarketingParams().getUtmSource())
                .add("utm_content", "App_Install_PPC")
                .add("productname", "yelo_business_app");

        RestClient.getApiInterface(this).validateLoginOTP(
                builder.build().getMap()
        ).enqueue(new ResponseResolver<BaseModel>(this, false, false) {
            @Override
            public void success(BaseModel baseModel) {

                // The reply is read as Data first; if that conversion throws, it is read as
                // DataNew, whose user data is a list.
                try {
                    data = baseModel.toResponseModel(Data.class);
                } catch (Exception e) {
                    dataNew = baseModel.toResponseModel(DataNew.class);
                }

                // With Data, the fields are filled only when newSignup is 1. Otherwise step and
                // signUpData stay 0 and the step-12 branch runs.
                if (data != null) {
                    if (data.getNewSignup() == 1) {
                        accessToken = data.getUserData().getAccessToken();
                        userId = data.getUserData().getUserId();
                        signUpData = data.getNewSignup();
                        step = data.getStep();
                    }
                } else
                {
                    // Only the first user in the list is used, and only this shape supplies a
                    // domain.
                    accessToken = dataNew.getUserDataList().get(0).getAccessToken();
                    userId = dataNew.getUserDataList().get(0).getUserId();
                    signUpData = dataNew.getNewSignup();
                    domain = dataNew.getUserDataList().get(0).getDomainName();
                    step = dataNew.getStep();
                }

                // There are three outcomes. Step 0 with signUpData 1 updates the step first; any
                // other step-0 reply returns step 12 plus the DataNew object; any other step is
                // returned as received. For example, step 0 with newSignup 1 goes to
                // apiHitForUpdatingStep and finally returns step 1.
                if (step == 0) {
                   if(signUpData==1){
                    apiHitForUpdatingStep();}
                    else{
                    Intent intent = new Intent();
                    intent.putExtra("accessToken", accessToken);
                    intent.putExtra("userId", userId);
                    intent.putExtra("domain", domain);
                    intent.putExtra("step", 12);
                    intent.putExtra("data",dataNew);
                    setResult(RESULT_OK, intent);
                    finish();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("accessToken", accessToken);
                    intent.putExtra("userId", userId);
                    intent.putExtra("domain", domain);
                    intent.putExtra("step", step);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void failure(APIError error) {
                // The caller gets RESULT_CANCELED with no extras.
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();

            }
        });
    }
    /**
     * Sets the server step to 3 with the new access token; on success, the caller gets RESULT_OK
     * with step set to signUpData, which is 1 on this path.
     */
    private void apiHitForUpdatingStep() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", accessToken)
                .add("step", 3);
        RestClient.getApiInterface(this).updatingSetp(
                builder.build().getMap()
        ).enqueue(new ResponseResolver<BaseModel>(this, false, true) {
            @Override
            public void success(BaseModel baseModel) {
                if(signUpData==1){
                    Intent intent = new Intent();
                    intent.putExtra("accessToken", accessToken);
                    intent.putExtra("userId", userId);
                    intent.putExtra("domain", domain);
                    intent.putExtra("step", signUpData);
                    setResult(RESULT_OK, intent);
                    finish();}
            }

            @Override
            public void failure(APIError error) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
