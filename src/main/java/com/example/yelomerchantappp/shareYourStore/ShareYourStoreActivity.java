/*
 * Final screen of a signup flow: it logs the merchant in with an access token from the launching
 * intent, stores the returned login data and store domain, and offers cards to open the web store,
 * share its address or go to the home screen. onCreate binds views and listeners, reads the token,
 * then posts a step-progress update that sends that token. The domain field and stored login data
 * are filled only by the asynchronous login callback, and the click handlers check for them before
 * acting. Back navigation restarts signup instead of returning to the previous screen.
 */
package com.example.yelomerchantappp.shareYourStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DeviceUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.signUp.activity.SignUpActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareYourStoreActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvCongratulations, tvMessage, tvHeader, tvOpenDashBoard, tvShare, tvVisitYourtWebsite;
    private CardView cvWebsite, cvOpenDashboard, cvShare;
    /**
     * Set only from the ACCESS_TOKEN intent extra; stays null when the extra is absent.
     */
    private String accessToken;
    private String domain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_your_store);
        init();
        setOnClickListner();
        // Must run before apiHitForUpdatingStep, because the step update sends accessToken and
        // this is the only place that sets it.
        getIntentData();
        apiHitForUpdatingStep();
    }

    private void getIntentData() {
        if (getIntent().hasExtra("ACCESS_TOKEN")) {
            accessToken = getIntent().getStringExtra("ACCESS_TOKEN");
            // Starts an asynchronous request, so domain and the stored login data are not yet
            // available when onCreate returns.
            accessTokenLogin(accessToken);

        }

    }

    private void init() {
        tvHeader = findViewById(R.id.tvHeader);
        cvWebsite = findViewById(R.id.cvWebsite);
        cvOpenDashboard = findViewById(R.id.cvOpenDashboard);
        cvShare = findViewById(R.id.cvShare);
        tvCongratulations = findViewById(R.id.tvCongratulations);
        tvMessage = findViewById(R.id.tvMessage);
        tvVisitYourtWebsite = findViewById(R.id.tvVisitYourtWebsite);
        tvShare = findViewById(R.id.tvShare);
        tvOpenDashBoard = findViewById(R.id.tvOpenDashBoard);
        tvCongratulations.setText(TextUtil.getString(ShareYourStoreActivity.this, R.string.text_congratulations));
        tvMessage.setText(TextUtil.getString(ShareYourStoreActivity.this, R.string.text_we_have_setup_free_text));
        tvVisitYourtWebsite.setText(TextUtil.getString(ShareYourStoreActivity.this, R.string.text_visit_your_website));
        tvShare.setText(TextUtil.getString(ShareYourStoreActivity.this, R.string.text_share));
        tvOpenDashBoard.setText(TextUtil.getString(ShareYourStoreActivity.this, R.string.text_go_to_dashboard));
    }

    private void setOnClickListner() {
        cvWebsite.setOnClickListener(this);
        cvOpenDashboard.setOnClickListener(this);
        cvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cvWebsite:
                // Each card acts only once login data is stored, and the website and share cards
                // also need the domain. The website link passes the app
                // access token and vendor id as query parameters so the web store opens signed in.
                if (CommonData.getLoginResponseData() != null && domain != null)
                    startActivity(Utils.openLink(domain + "/en/?access_token_web=" + CommonData.getLoginResponseData().getCustomerInfo().getAppAccessToken() + "&vendor_id_web=" + CommonData.getLoginResponseData().getCustomerInfo().getVendorId()));
                break;
            case R.id.cvOpenDashboard:
                // Needs only the stored login data, so the dashboard card works even when domain
                // is still null.
                if (CommonData.getLoginResponseData() != null)
                    navigateToHome();
                break;
            case R.id.cvShare:
                if (CommonData.getLoginResponseData() != null && domain != null) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, TextUtil.getString(ShareYourStoreActivity.this, R.string.text_share_message_prefix) + domain);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
                break;
            case R.id.ivBack:
                goBack();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity never simply finishes; back always
        // goes through goBack.
        goBack();
    }

    private void goBack() {
        Intent in = new Intent(this, SignUpActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, leaving SignUpActivity as its only activity,
        // so this screen cannot be returned to with back.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
    }

    private void apiHitForUpdatingStep() {
        CommonParams.Builder builder = new CommonParams.Builder();
        JSONObject object = new JSONObject();
        try {
            object.put("page", "catalogue");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.add("access_token", accessToken);
        // Reports step 6 with step_json {"page":"catalogue"}; both callbacks are empty, so success
        // or failure has no effect on this screen.
        builder.add("step", 6);
        builder.add("step_json", object);
        RestClient.getApiInterface(ShareYourStoreActivity.this).updatingSetp(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this,
                false, true) {
            @Override
            public void success(BaseModel baseModel) {

            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    private void accessTokenLogin(String accessToken) {
        // Both version and app_version are fixed at 101; the device token and language code come
        // from values already stored in CommonData.
        CommonParams.Builder builder = new CommonParams.Builder()
                .add("access_token", accessToken)
                .add("device_token", CommonData.readDeviceToken())
                .add("version", 101)
                .add("device_name", DeviceUtil.getDeviceName())
                .add("device_type", "ANDROID")
                .add("device_version", DeviceUtil.getDeviceVersion())
                .add("app_version", 101)
                .add("language", CommonData.getLanguageCode());

        RestClient.getApiInterface(ShareYourStoreActivity.this).accessTokenLogin(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(final BaseModel baseModel) {
                LoginData loginData = baseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(ShareYourStoreActivity.this, loginData);
                // Saved before domain is computed, so the click checks on getLoginResponseData
                // pass once this callback has run.
                CommonData.saveLoginResponseData(loginData);
                domain = loginData.getDomainNames().get(0);

                if (!domain.contains("https://")) {
                    domain = "https://" + domain;
                }

                // The stored language code and strings are replaced only when the response has a
                // non-empty language; otherwise the current ones stay.
                if (loginData.getLanguage() != null && !loginData.getLanguage().isEmpty()) {
                    CommonData.setLanguageCode(loginData.getLanguage());
                    CommonData.saveLanguageStrings(loginData.getLanguageData());
                }
            }

            @Override
            public void failure(APIError error) {
                // On failure domain stays null, so the website and share cards do nothing.
                CommonData.clearData();
            }
        });
    }

    private void navigateToHome() {
        // Plain start with no flags, so this screen stays on the back stack beneath HomeActivity.
        startActivity(new Intent(ShareYourStoreActivity.this, HomeActivity.class));
    }
}
