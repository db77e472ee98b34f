package com.example.yelomerchantappp.ChooseAccount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.ChooseAccount.adapter.ChooseAccountAdapter;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.otpScreen.model.DataNew;
import com.example.yelomerchantappp.otpScreen.model.UserDatum;
import com.example.yelomerchantappp.splash.activity.SplashActivity;

/**
 * Lists the accounts of the verified phone number (the "data" DataNew from otpActivity); the
 * chosen one's access token goes to SplashActivity, which logs in with it and opens Home, or the
 * plan-expired dialog.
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
                Intent intent = new Intent(ChooseAccountActivity.this, SplashActivity.class);
                intent.putExtra(SplashActivity.EXTRA_ACCESS_TOKEN, userDatum.getAccessToken());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }));
    }
}
