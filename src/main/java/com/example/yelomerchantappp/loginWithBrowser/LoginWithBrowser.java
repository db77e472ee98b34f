package com.example.yelomerchantappp.loginWithBrowser;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.retrofit2.ServerConfig;

/**
 * This activity is used to login inside web page.
 */

public class LoginWithBrowser extends BaseActivity {
    private TextView tvLoginWithBrowser;
    private TextView tvMessagePlanExpired;
    private ImageView ivBack;
    private TextView tvHeader;
    private String accessToken = "";
    private String languageCode = "";
    /**
     * Set in onCreate and cleared in onDestroy, so other code can check whether this screen
     * currently exists; being static, it is shared by every instance.
     */
    public static boolean isOpen = false;


    public static final String EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN";
    public static final String EXTRA_LANGUAGE_CODE = "EXTRA_LANGUAGE_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_browser);
        isOpen = true;
        init();
        // Runs after init, so the views are already bound; the token and language code are only
        // read later, when the browser link is built on click.
        getIntentAccessToken();
    }

    /**
     * Logs the user out and closes this screen.
     */
    @Override
    public void onBackPressed() {
        // Leaving this screen always logs the user out, whether by the system back action or by
        // the back icon, which routes here through onClick.
        Utils.logoutUser(this);
        finish();
    }

    /**
     * This method is used to get access token and language code which are set in intent extras.
     */
    private void getIntentAccessToken() {
        // Without the extra, the field keeps its empty default and the URL ends with an empty
        // access_token value.
        if (getIntent().hasExtra(EXTRA_ACCESS_TOKEN)) {
            accessToken = getIntent().getStringExtra(EXTRA_ACCESS_TOKEN);
        }
        // languageCode is stored but the dashboard URL takes its language from CommonData instead.
        if (getIntent().hasExtra(EXTRA_LANGUAGE_CODE)) {
            languageCode = getIntent().getStringExtra(EXTRA_LANGUAGE_CODE);
        }
    }


    /**
     * This method is used to initialize the view variables.
     */
    private void init() {
        tvLoginWithBrowser = findViewById(R.id.tvLoginWithBrowser);
        tvMessagePlanExpired = findViewById(R.id.tvMessagePlanExpired);
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack.setVisibility(View.VISIBLE);
        setString();
        setClickListener();
    }

    /**
     * This method is used to set onclick listener.
     */
    private void setClickListener() {
        tvLoginWithBrowser.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * This method is used to set string to the views.
     */
    private void setString() {
        tvHeader.setText(getStrings(R.string.text_login));
        tvMessagePlanExpired.setText(getStrings(R.string.text_subscription_expired));
        tvLoginWithBrowser.setText(getStrings(R.string.text_login_via_browser));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOpen = false;
    }

    @Override
    public void onClick(View v) {
        // The superclass handler runs first for every click, before the ids handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvLoginWithBrowser:
                startActivity(Utils.openLink(getBillingPLanDashboardUrl()));
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * This method is used to get dashboard url.
     *
     * @return dashboard url.
     */
    private String getBillingPLanDashboardUrl() {
        // Exactly one base address is chosen by app mode; any mode other than LIVE or BETA falls
        // through to the dev address.
        String url = "";

        if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.LIVE) {
            url += "https://admin.dashboard.example/" + CommonData.getLanguageCode();
        } else if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.BETA) {
            url += "https://admin2.dashboard.example/" + CommonData.getLanguageCode();
        } else {
            url += "https://dev1.dashboard.example/" + CommonData.getLanguageCode();
        }

        // For example ".../en/dashboard/settings/billings?access_token=abc". The token is appended
        // without URL encoding.
        url += "/dashboard/settings/billings?access_token=" + accessToken;
        return url;
    }
}
