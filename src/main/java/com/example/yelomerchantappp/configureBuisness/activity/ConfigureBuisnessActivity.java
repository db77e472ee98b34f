/*
 * Fetches the list of business models from the server, shows it in a list, and reacts when the
 * adapter reports a pick through sendData. The access token, domain and user id come from the
 * launching intent and are forwarded to each request and to the payment setup screen. Every
 * failure callback is empty, so a failed request silently stops the chain at that step. Back, from
 * the button or the system key, restarts the sign-up screen in a fresh task.
 */
package com.example.yelomerchantappp.configureBuisness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.configureBuisness.adapter.ConfigureBuisnessAdapter;
import com.example.yelomerchantappp.configureBuisness.model.Data;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.paymentSetup.activity.PaymentSetupActivity;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.signUp.activity.SignUpActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up step where the user picks a business model. The selection then drives a chain: set
 * vertical, then default payment settings, then open the payment setup and record progress.
 */
public class ConfigureBuisnessActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private ImageView ivBack;
    private TextView tvChooseModel;
    private RecyclerView.LayoutManager mLayoutManager;
    private ConfigureBuisnessAdapter mAdapter;
    /**
     * Set from intent extras in setData; when an extra is missing, these fields stay null or 0 and
     * are sent to the server in that state.
     */
    private String domain;
    private String accessToken;
    private int userId;
    private CardView cv_next;
    /**
     * Holds the models parsed from the last successful fetch; it is also handed to the adapter.
     */
    private ArrayList<Data> configureBusinessList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_buisness);
        init();
        // setData also starts the model fetch, so the list is requested once each time the
        // activity is created.
        setData();
        setClickListener();
    }

    private void init() {
        mRecyclerView = findViewById(R.id.rv_professional_list);
        ivBack = findViewById(R.id.ivBack);
        tvChooseModel = findViewById(R.id.tvChooseModel);
        tvChooseModel.setText(TextUtil.getString(this, R.string.text_configure_free_domain));
        setVisibility();
    }

    private void setVisibility() {
        ivBack.setVisibility(View.VISIBLE);
    }

    private void setData() {
        Intent intent = getIntent();
        if (intent.hasExtra("DOMAIN_NAME"))
            domain = intent.getStringExtra("DOMAIN_NAME");
        if (intent.hasExtra("ACCESS_TOKEN"))
            accessToken = intent.getStringExtra("ACCESS_TOKEN");
        if (intent.hasExtra("USER_ID"))
            userId = intent.getIntExtra("USER_ID", 0);
        apiHitForGettingBuisnessModel();
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                goBack();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(this, SignUpActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so back never
        // returns here, even though finish is not called.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void apiHitForSendingSelectedVerticalId(int id) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", accessToken);
        builder.add("domain_name", domain);
        builder.add("user_id", userId);
        // The value sent is the adapter position passed to sendData, not a field of the Data item,
        // so the first row sends vertical_id 0.
        builder.add("vertical_id", id);
        RestClient.getApiInterface(this).updatingVerticalId(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                apiHitForUpdatingPaymentDetails();
            }

            @Override
            public void failure(APIError error) {
            }
        });


    }

    private void apiHitForGettingBuisnessModel() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("single_level_flag", 2);
        RestClient.getApiInterface(this).getBuisnessModel(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // Converts the loosely typed data through JSON into a typed list. If data is null,
                // Gson writes "null" and reads back null, and the adapter is then given null.
                configureBusinessList = (ArrayList<Data>) new Gson().fromJson(new Gson().toJson(baseModel.data), new TypeToken<ArrayList<Data>>() {
                }.getType());
                setAdapter(configureBusinessList);
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    private void setAdapter(ArrayList<Data> buisnessModel) {
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new ConfigureBuisnessAdapter(buisnessModel, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Called by the adapter with the position of the row that was picked; each call starts the
     * whole chain again.
     */
    public void sendData(int adapterPosition) {
        apiHitForSendingSelectedVerticalId(adapterPosition);
    }

    private void apiHitForUpdatingPaymentDetails() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", accessToken);
        // These are fixed values sent no matter which model was picked; payment_gateways is sent
        // as the text of an empty JSON array.
        builder.add("currency_id", 16);
        builder.add("country_id", 2);
        builder.add("is_active", 1);
        builder.add("payment_gateways", "[]");
        RestClient.getApiInterface(this).paymentGatewayDetails(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // The payment setup opens before the step update is sent, and that update's result
                // is ignored.
                navigateToPaymentSetup();
                apiHitForUpdatingStep();
            }

            @Override
            public void failure(APIError error) {
            }
        });

    }

    private void navigateToPaymentSetup() {
        Intent intent = new Intent(this, PaymentSetupActivity.class);
        intent.putExtra("ACCESS_TOKEN", accessToken);
        intent.putExtra("DOMAIN_NAME", domain);
        intent.putExtra("USER_ID", userId);
        startActivity(intent);
    }

    private void apiHitForUpdatingStep() {
        CommonParams.Builder builder = new CommonParams.Builder();
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a non-null key and a string value does not throw here; the catch only logs
            // the error.
            jsonObject.put("page", "catalogue");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.add("access_token", accessToken);
        // Records sign-up progress as step 5 with page "catalogue"; a success or a failure of this
        // request has no effect on the screen.
        builder.add("step", 5);
        builder.add("step_json", jsonObject);
        RestClient.getApiInterface(this).updatingSetp(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {

            }

            @Override
            public void failure(APIError error) {

            }
        });

    }
}
