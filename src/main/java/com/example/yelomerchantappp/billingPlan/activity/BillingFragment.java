/*
 * Shows one billing-frequency tab's plans in a list and handles a tap on a plan's button, which
 * the adapter reports back through onBillingPLanButtonCliked. A tap is checked against the current
 * subscription in CommonData's login data, and downgrades or the same plan are answered with a
 * snackbar. Any other plan is sent to the change-plan API. When the response asks for Razorpay
 * with a client secret, a payment webview opens and its result returns through onActivityResult.
 * Otherwise, or once payment returns OK, a success message shows and finishWithDelay restarts the
 * app at the splash screen.
 */
package com.example.yelomerchantappp.billingPlan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DeviceUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.accountDetail.activity.AccountDetailActivity;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.billingPlan.adapter.BillingPlanAdapter;
import com.example.yelomerchantappp.billingPlan.callBack.BillingPlanButtonClickListener;
import com.example.yelomerchantappp.billingPlan.model.Datum;
import com.example.yelomerchantappp.billingPlan.model.RazorPay;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.example.yelomerchantappp.webview.WebviewActivity;

import java.util.ArrayList;

/**
 * This fragment represents all the tabs in the Billing Plan Screen
 */
public class BillingFragment extends BaseFragment implements BillingPlanButtonClickListener {
    private BillingPlanAdapter adapter;
    /**
     * Holds whichever plan list the constructor received; the activity gives each tab its own
     * list, and init binds it to the adapter.
     */
    private ArrayList<Datum> billinPlanListAnnually;
    private RecyclerView rvBillingPlan;
    /**
     * Set on every button tap before any check, so openPaymentGateway always forwards the plan of
     * the most recent tap.
     */
    private int planId;
    /**
     * Milliseconds that finishWithDelay waits, so the success snackbar is visible before the
     * screen is replaced.
     */
    private final static int DELAY = 1000;

    /**
     * Hands the list straight to the constructor, which keeps it in a field rather than in
     * fragment arguments.
     */
    public static BillingFragment newInstance(ArrayList<Datum> billingPlanList) {
        return new BillingFragment(billingPlanList);
    }

    public BillingFragment(ArrayList<Datum> billinPlanListAnnually) {
        this.billinPlanListAnnually=billinPlanListAnnually;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view=inflater.inflate(R.layout.billing_fragment,container,false);

        init(view);
        return view;
    }

    private void init(View view) {
        rvBillingPlan = view.findViewById(R.id.rvBillingPlan);
        setAdapter(billinPlanListAnnually);
    }

    private void setAdapter(ArrayList<Datum> billinPlanListAnnually) {
        // Passing this as the listener routes each row's button tap back to
        // onBillingPLanButtonCliked.
        adapter=new BillingPlanAdapter(billinPlanListAnnually,this);
        rvBillingPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBillingPlan.setAdapter(adapter);
    }

    @Override
    public void onBillingPLanButtonCliked(Datum data) {
        planId = data.getPlanId();
        // The checks run in order and only the first match acts. With a current frequency of 2 and
        // plan type 3, tapping a plan with frequency 1 hits the first branch. Tapping one with
        // frequency 2 and type 1 hits the second. Tapping one with frequency 3 and type 1 passes
        // both checks and reaches the plan-id comparison.
        if ( CommonData.getLoginResponseData().getBilling_detail().getBillingFrequency()> data.getBillingFrequency() ){
            //user is trying to switch to a lower billing frequency
            Utils.snackBar(mActivity, "Please chat with support team to downgrade your plan");

        }else if( CommonData.getLoginResponseData().getBilling_detail().getPlanType() > data.getPlanType() && CommonData.getLoginResponseData().getBilling_detail().getBillingFrequency() == data.getBillingFrequency()){
            //user keeps the same billing frequency but is trying to switch to a lower plan type
            Utils.snackBar(mActivity, "Please chat with support team to downgrade your plan");

        }else if(CommonData.getLoginResponseData().getPlanId() == data.getPlanId()){
            // Reached only when neither frequency nor plan type is lower; an equal plan id means
            // nothing would change, so no request is sent.
            Utils.snackBar(mActivity, "You are trying to update the same plan which you already have.");
        }else {
            apiHitToChangePlan(data);
        }
    }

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


        RestClient.getApiInterface(getActivity()).accessTokenLogin(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(getActivity(), false, false) {
            @Override
            public void success(BaseModel baseModel) {
                LoginData loginData = baseModel.toResponseModel(LoginData.class);
                UserUtil.onLogin(getActivity(), loginData);

            }

            @Override
            public void failure(APIError error) {

            }
        });
    }



    /**
     * The request carries only the access token and the tapped plan's id; the response decides
     * whether payment is needed.
     */
    private void apiHitToChangePlan(Datum data) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken());
        builder.add("plan_id", data.getPlanId());
        RestClient.getApiInterface(getContext()).changePlan(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(getActivity(), true, true) {
            @Override
            public void success(BaseModel baseModel) {
                RazorPay data = baseModel.toResponseModel(RazorPay.class);
                // The payment page opens only when isRazorpay is true and the client secret is
                // non-empty; otherwise the change is treated as already complete.
                if (data.isIsRazorpay() && !data.getClientSecret().isEmpty()) {
                    openPaymentGateway(data.getClientSecret());
                } else {
                    Utils.snackBarSuccess(mActivity, getActivity().getString(R.string.text_successfully_subscribed_to_yelo));
                    finishWithDelay();
                }
            }

            @Override
            public void failure(APIError error) {
                Log.e("", error.getMessage());
                // The no-card case is detected by matching the error text against a string
                // resource; only that case shows the dialog, and every other failure is just
                // logged.
                if(error.getMessage().equals(getActivity().getString(R.string.no_card_user))){
                    SingleBtnDialog.with(getActivity()).setMessage(getActivity().getString(R.string.no_card_user_title)).setOptionPositive(TextUtil.getString(getActivity(), R.string.text_ok)).setCallback(new SingleBtnDialog.OnActionPerformed() {
                        @Override
                        public void positive() {
                            // Sends the user to the account detail screen so a card can be added
                            // before trying again.
                            navigateToAddCardScreen();
                        }
                    }).show();
                }
            }
        });
    }

    private void navigateToAddCardScreen() {

        startActivity(new Intent(getContext(), AccountDetailActivity.class));
    }

    /**
     * The client secret is passed as the webview URL, together with the header, the remembered
     * planId and the ACTION_BILLIN_PLAN action; request code 100 is what onActivityResult matches.
     */
    private void openPaymentGateway(String data) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_payment));
        intent.putExtra("PLAN_ID", planId);
        intent.putExtra("URL_WEBVIEW", data);
        intent.setAction("ACTION_BILLIN_PLAN");
        startActivityForResult(intent,100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK counts as a completed payment; a cancelled webview leaves this screen
            // as it is.
            if(resultCode== Activity.RESULT_OK)
            {
                if(requestCode==100 && getActivity().getIntent()!=null)
                {
                    Utils.snackBarSuccess(mActivity, getActivity().getString(R.string.text_successfully_subscribed_to_yelo));
                    finishWithDelay();
                }
            }

    }

    /**
     * The Handler is bound to the looper of the calling thread. After DELAY ms it opens
     * SplashActivity and finishes the host activity, so the app restarts from the splash screen
     * with the new plan.
     */
    private void finishWithDelay() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), SplashActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }, DELAY);
    }
}
