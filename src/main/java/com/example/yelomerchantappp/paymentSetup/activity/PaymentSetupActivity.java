/*
 * Screen where a merchant picks a country, a currency and payment gateways, then submits them. On
 * creation it reads the token, domain and user id from the launching Intent, reports this page as
 * a step to the server, and fetches the currency list, preselecting INR. Currency picks come back
 * through the CurrencyListner callback from the picker dialog. Gateway toggles live in three
 * Boolean flags that Next turns into gateway ids for the update request, and success opens
 * ShareYourStoreActivity. Back, whether the button or the system key, restarts SignUpActivity in a
 * cleared task.
 */
package com.example.yelomerchantappp.paymentSetup.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.countryCodePicker.adapter.CountryPickerAdapter;
import com.example.yelomerchantappp.countryCodePicker.dialog.CountrySelectionDailog;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.paymentSetup.adapter.CurrencyAdapter;
import com.example.yelomerchantappp.paymentSetup.callback.CurrencyListner;
import com.example.yelomerchantappp.paymentSetup.currencyList.CurrencyList;
import com.example.yelomerchantappp.paymentSetup.model.Data;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.shareYourStore.ShareYourStoreActivity;
import com.example.yelomerchantappp.signUp.activity.SignUpActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PaymentSetupActivity extends BaseActivity implements View.OnClickListener,CurrencyListner {

    private TextView tvCountry;
    private TextView tvCurrency;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private CurrencyAdapter mAdapter;
    private CardView cvCountryPicker;
    private CardView cvCurrencyPicker;
    private ImageView ivBack;
    private ImageView ivPtmTick;
    private ImageView ivStTick;
    private ImageView ivRPTick;
    private CardView cvNext;
    private LinearLayout llRazorPay;
    private LinearLayout llStripe;
    private LinearLayout llPaytm;
    private String domain;
    private String accessToken;
    /**
     * Stays 0 when the USER_ID extra is missing. domain and accessToken stay null in the same
     * case.
     */
    private int userId;
    private ArrayList<Data> data;
    private Dialog dialog;
    /**
     * Stays 0 until either the INR preselection or a dialog pick sets it, and is sent as
     * currency_id on Next.
     */
    private int selectedCurrencyId;
    private ArrayList<Integer> paymentGateway = new ArrayList<>();
    /**
     * Each toggle flag flips on every tap of its row, and its tick image is swapped to match.
     */
    private Boolean boolRP = false;
    private Boolean boolSt = false;
    private Boolean boolPtm = false;
    /**
     * currencyList and currencyId are filled in step, so index i of one belongs to index i of the
     * other. getPosition and the INR lookup both rely on this.
     */
    private ArrayList<CurrencyList> currencyList = new ArrayList<>();
    private ArrayList<Integer> currencyId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_setup);
        init();

    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        ivPtmTick = findViewById(R.id.iv_ptm_tick);
        ivRPTick = findViewById(R.id.iv_rp_tick);
        ivStTick = findViewById(R.id.iv_st_tick);
        cvNext = findViewById(R.id.cv_next);
        llPaytm = findViewById(R.id.ll_paytm);
        llRazorPay = findViewById(R.id.ll_razor_pay);
        llStripe = findViewById(R.id.ll_stripe);
        cvCountryPicker = findViewById(R.id.cv_coutry_picker);
        cvCurrencyPicker = findViewById(R.id.cv_currency_picker);
        tvCountry = findViewById(R.id.tv_country);
        tvCurrency = findViewById(R.id.tv_currency);
        setData();
        ivBack.setVisibility(View.VISIBLE);
        setClickListener();
    }

    /**
     * The extras are read before either request because both requests send accessToken. The
     * requests run asynchronously, so the country label is set before any reply arrives.
     */
    private void setData() {
        Intent intent = getIntent();
        if (intent.hasExtra("DOMAIN_NAME")) {
            domain = intent.getStringExtra("DOMAIN_NAME");
        }
        if (intent.hasExtra("ACCESS_TOKEN")) {
            accessToken = intent.getStringExtra("ACCESS_TOKEN");
        }
        if (intent.hasExtra("USER_ID")) {
            userId = intent.getIntExtra("USER_ID",0);
        }
        apiHitForUpdatingStep();
        apiHitForGettingCurrency();
        tvCountry.setText("India");
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        cvCountryPicker.setOnClickListener(this);
        cvCurrencyPicker.setOnClickListener(this);
        cvNext.setOnClickListener(this);
        llRazorPay.setOnClickListener(this);
        llStripe.setOnClickListener(this);
        llPaytm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_coutry_picker:
                setCountryCode();
                break;
            case R.id.cv_currency_picker:
                setCurrency();
                break;
            case R.id.cv_next:
                goNext();
                break;
            case R.id.ivBack:
                goBack();
                break;
            // Only the tick and boolPtm change here; goNext adds no gateway id for this flag.
            case R.id.ll_paytm:
                if (!boolPtm){
                    ivPtmTick.setImageResource(R.drawable.ic_green_tick);
                    boolPtm = true;
                }else{
                    ivPtmTick.setImageResource(R.drawable.ic_grey_tick);
                    boolPtm = false;
                }
                break;
            case R.id.ll_razor_pay:
                if (!boolRP){
                    ivRPTick.setImageResource(R.drawable.ic_green_tick);
                    boolRP = true;
                }else{
                    ivRPTick.setImageResource(R.drawable.ic_grey_tick);
                    boolRP = false;
                }
                break;
            case R.id.ll_stripe:
                if (!boolSt){
                    ivStTick.setImageResource(R.drawable.ic_green_tick);
                    boolSt = true;
                }else{
                    ivStTick.setImageResource(R.drawable.ic_grey_tick);
                    boolSt = false;
                }
                break;
        }
    }

    private void goBack() {
        Intent home = new Intent(this, SignUpActivity.class);
        // NEW_TASK with CLEAR_TASK drops this activity and everything beneath it, so sign-up
        // becomes the only screen left.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
    }

    private void goNext() {
        paymentGateway.add(128);
        paymentGateway.add(2);
        // Clearing first means a second tap on Next, for example after a failed request, rebuilds
        // the list instead of appending duplicates. With both Razorpay and Stripe on, the list
        // becomes [2, 128]; with neither, an empty list is sent.
        paymentGateway.clear();

        // gateway ids: 2 = Razorpay, 128 = Stripe
        if (boolRP){
            paymentGateway.add(2);
        }
        if (boolSt){
            paymentGateway.add(128);
        }
        apiHitForUpdatingPaymentDetails();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never just pops this screen; it always takes
        // the same route as the back button.
        goBack();
    }

    /**
     * A new dialog and adapter are built on every tap. The dialog is kept in a field so
     * getPosition can dismiss it. If the currency fetch has not returned yet, the list shown is
     * empty.
     */
    private void setCurrency() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_currency_picker);
        mRecyclerView = dialog.findViewById(R.id.rv_currency_holder);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new CurrencyAdapter(currencyList,this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        dialog.show();
    }

    /**
     * The chosen country only updates the label; the payment request does not read it.
     */
    private void setCountryCode() {
        CountrySelectionDailog.getInstance(this, new CountryPickerAdapter.OnCountrySelectedListener() {
            @Override
            public void onCountrySelected(Country country) {
                tvCountry.setText(country.getCountryName());
                CountrySelectionDailog.dismissDialog();
            }
        }).show();
    }

    private void apiHitForGettingCurrency() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", accessToken);
        builder.add("user_id", userId);
        Call<BaseModel> call = RestClient.getApiInterface(this).getCurrencyCode(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(this,true,true) {
            @Override
            public void success(BaseModel obj) {
                Gson gson = new Gson();
                // obj.data is written back to JSON and parsed again so that the untyped parsed
                // value becomes a typed list of Data records.
                data = gson.fromJson(gson.toJson(obj.data),new TypeToken<ArrayList<Data>>(){
                }.getType());
                for (int i = 0;i<data.size();i++){
                    currencyList.add(new CurrencyList(data.get(i).getCode()));
                    currencyId.add(data.get(i).getCurrencyId());
                }
                // preselect INR if the server offers it
                for (int j = 0;j<currencyList.size();j++){
                    if(currencyList.get(j).getCurrencyItem().equals("INR")){
                        tvCurrency.setText(currencyList.get(j).getCurrencyItem());
                        selectedCurrencyId = currencyId.get(j);
                        break;
                    }
                }

            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    private void apiHitForUpdatingStep() {
        CommonParams.Builder builder = new CommonParams.Builder();
        JSONObject stepJSON = new JSONObject();
        try {
            // Marks the page being reported as "payment" in the step_json sent with the step
            // number.
            stepJSON.put("page", "payment");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        builder.add("access_token", accessToken);
        // Step number sent with step_json. It is fixed for this screen.
        builder.add("step", 4);
        builder.add("step_json",stepJSON);
        Call<BaseModel> call = RestClient.getApiInterface(this).updatingSetp(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(this,true, true) {
            @Override
            public void success(BaseModel obj) {
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }


    private void apiHitForUpdatingPaymentDetails() {
        CommonParams.Builder builder = new CommonParams.Builder();

        builder.add("access_token", accessToken);
        builder.add("currency_id", selectedCurrencyId);
        // Sent as 2 no matter which country the picker shows.
        builder.add("country_id",2);
        builder.add("is_active",1);
        // May be an empty list when neither Razorpay nor Stripe is ticked.
        builder.add("payment_gateways",paymentGateway);
        Call<BaseModel> call = RestClient.getApiInterface(this).paymentGatewayDetails(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(this,true, true) {
            @Override
            public void success(BaseModel obj) {
                // The domain is passed on under the key "DOMAIN", while this screen read it from
                // "DOMAIN_NAME". This activity is not finished here, so back from the next screen
                // returns to it.
                Intent intent = new Intent(PaymentSetupActivity.this, ShareYourStoreActivity.class);
                intent.putExtra("ACCESS_TOKEN",accessToken);
                intent.putExtra("DOMAIN",domain);
                startActivity(intent);
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }


    @Override
    public void getPosition(int position) {
        tvCurrency.setText(currencyList.get(position).getCurrencyItem());
        selectedCurrencyId = currencyId.get(position);
        dialog.dismiss();
    }
}
