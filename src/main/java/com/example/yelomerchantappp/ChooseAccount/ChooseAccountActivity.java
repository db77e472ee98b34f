package com.example.yelomerchantappp.ChooseAccount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.ChooseAccount.adapter.ChooseAccountAdapter;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DeviceUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.otpScreen.model.DataNew;
import com.example.yelomerchantappp.otpScreen.model.UserDatum;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

/**
 * Lists the accounts of the verified phone number (the "data" DataNew from otpActivity); the
 * chosen one logs in with its access token like the token login of LoginActivity and goes on to
 * Home, or to the plan-expired dialog.
 */
public class ChooseAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_account_list);
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setText(getStrings(R.string.text_choose_account));
        DataNew dataNew = (DataNew) getIntent().getSerializableExtra("data");
        RecyclerView rvAccounts = findViewById(R.id.rvAccounts);
        rvAccounts.setLayoutManager(new LinearLayoutManager(this));
        rvAccounts.setAdapter(new ChooseAccountAdapter(dataNew.getUserDataList(), new ChooseAccountAdapter.OnAccountSelectedListener() {
            @Override
            public void onAccountSelected(UserDatum userDatum) {
                accessTokenLogin(userDatum.getAccessToken());
            }
        }));
    }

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
                LoginData loginData = baseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(ChooseAccountActivity.this, loginData);
                if (loginData.getLanguage() != null && !loginData.getLanguage().isEmpty()) {
                    CommonData.setLanguageCode(loginData.getLanguage());
                    CommonData.saveLanguageStrings(loginData.getLanguageData());
                }
                if (loginData.getIsPlanExpired() && loginData.getUserType() != 2) {
                    Utils.openPlanExpiredDialog(ChooseAccountActivity.this);
                } else {
                    Intent intent = new Intent(ChooseAccountActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(APIError error) {
                CommonData.clearData();
            }
        });
    }
}
