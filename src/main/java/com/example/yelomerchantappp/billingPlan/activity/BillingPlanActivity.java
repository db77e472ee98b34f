/*
 * Fetches every billing plan with the access token, sorts them by months (1, 3, 6, 12) and plan
 * type (1 to 3) into four lists, and shows each list as a BillingFragment tab in a ViewPager. Plan
 * selection and payment happen inside those fragments. When launched with
 * ACTION_BIILIN_PLAN_EXPIRED, it first shows a plan-expired dialog and sends Back to the login
 * screen. The static isOpen flag is true from onCreate until onDestroy.
 */
package com.example.yelomerchantappp.billingPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.billingPlan.callBack.BillingPlanButtonClickListener;
import com.example.yelomerchantappp.billingPlan.model.Datum;
import com.example.yelomerchantappp.billingPlan.model.RazorPay;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class BillingPlanActivity extends BaseActivity implements BillingPlanButtonClickListener {
    /**
     * Intent action read by getAction and onBackPressed to switch on the expired-plan behaviour.
     */
    public final static String ACTION_BIILIN_PLAN_EXPIRED= "ACTION_BIILIN_PLAN_EXPIRED";

    private TabLayout tabList;
    private ViewPager pagerList;
    private CommonTabPagerAdapter adapter;
    private ImageView ivBack;
    private TextView tvHeader;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Index of the selected tab, updated by the page-change listener.
     */
    private int currentItem = 0;
    /**
     * Read once from the launching intent in onCreate; it is null for a plain launch.
     */
    private String action;
    private int planId;

    /**
     * Static, so it is shared by every instance: set in onCreate and cleared in onDestroy, so the
     * last instance destroyed decides its value.
     */
    public static boolean isOpen;
    /**
     * The four lists stay null until the plans request succeeds, so setPagerAdapter must only run
     * from that success callback.
     */
    private ArrayList<Datum> billinPlanListMonthly;
    private ArrayList<Datum> billinPlanListQuarterly;
    private ArrayList<Datum> billinPlanListSemiAnnually;
    private ArrayList<Datum> billinPlanListAnnually;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_plan);
        isOpen=true;
        // getAction needs the launching intent, and init must create the views before the request,
        // whose success callback fills the tabs.
        getAction();
        init();
        apiHitToGetBillingPlans();
    }

    private void getAction() {
        action=getIntent().getAction();
        if(action!=null)
            if(action.equals(ACTION_BIILIN_PLAN_EXPIRED))
            {
                SingleBtnDialog.with(this).setHeading(
                        getStrings(R.string.text_plan_expired)).setMessage(getStrings(R.string.text_pick_plan_to_continue)).setOptionPositive(getStrings(R.string.text_choose_plan)).setCallback(new SingleBtnDialog.OnActionPerformed() {
                    @Override
                    public void positive() {

                    }
                }).show();
            }
    }

    @Override
    public void onBackPressed() {
        // In the expired-plan case, login is opened first and super.onBackPressed then still
        // finishes this activity.
        if(action!=null)
            if(action.equals(ACTION_BIILIN_PLAN_EXPIRED))
                Utils.navigateToLoginActivity(this);
        super.onBackPressed();
    }

    private void init() {
        tabList= findViewById(R.id.tabList);
        pagerList = findViewById(R.id.pagerList);
        // A limit of 4 covers the three neighbours that four tabs need, so no tab's view is
        // dropped while swiping.
        pagerList.setOffscreenPageLimit(4);
        ivBack= findViewById(R.id.ivBack);
        tvHeader= findViewById(R.id.tvHeader);
        setString();
        ivBack.setVisibility(View.VISIBLE);
        setOnClickListener();
    }


    private void setPagerAdapter() {


        // Titles and fragments are paired by index, so both lists must keep the same order:
        // monthly, quarterly, semi-annual, annual.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("MONTHLY");
        stringList.add("QUARTERLY");
        stringList.add("SEMI ANNUALLY");
        stringList.add("ANNUALLY");

        fragmentList.add(BillingFragment.newInstance(billinPlanListMonthly));
        fragmentList.add(BillingFragment.newInstance(billinPlanListQuarterly));
        fragmentList.add(BillingFragment.newInstance(billinPlanListSemiAnnually));
        fragmentList.add(BillingFragment.newInstance(billinPlanListAnnually));

        // Linked before the adapter is set; TabLayout follows the pager's adapter changes, so the
        // tabs fill in when setAdapter runs.
        tabList.setupWithViewPager(pagerList);
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        pagerList.setAdapter(adapter);
        pagerList.setOffscreenPageLimit(4);
        pagerList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    private void setString() {
        tvHeader.setText(getStrings(R.string.text_billing));
    }

    private void setOnClickListener() {
        // The activity is the click listener, and onClick dispatches on the view id.
        ivBack.setOnClickListener(this);
    }

    private void apiHitToGetBillingPlans() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken());
        RestClient.getApiInterface(this).getBillingPLans(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // Fresh lists on each success keep a repeated fetch from adding the same plans
                // twice.
                billinPlanListMonthly=new ArrayList<>();
                billinPlanListQuarterly=new ArrayList<>();
                billinPlanListSemiAnnually=new ArrayList<>();
                billinPlanListAnnually=new ArrayList<>();

                ArrayList<Datum> dataList = new ArrayList<>();
                // baseModel.data is serialized back to JSON and parsed with a TypeToken, so Gson
                // builds real Datum objects despite generic type erasure.
                ArrayList<Datum> billinPlanList = new Gson().fromJson(new Gson().toJson(baseModel.data),
                        new TypeToken<ArrayList<Datum>>() {
                        }.getType());

                Datum data=new Datum();
                data.setPlanId(8);
                data.setPlanType(0);
                data.setDescription("Free Forever");
                data.setName("Free Forever");
                data.setAmount(0.0);
                data.setDisplayAmount(0.0);
                data.setMonths(0);
                data.setBillingFrequency(0);
                data.setCurrencySymbol(billinPlanList.get(0).getCurrencySymbol());

                // Each plan goes to the list for its months value, but only if its plan type is 1,
                // 2 or 3, and server order is kept. Months 3 with type 2 goes to the quarterly
                // list, while months 2, or type 4, lands in no list. A plan has a single months
                // value, so it is added at most once.
                for(int i=0;i<billinPlanList.size();i++)
                {
                    if( billinPlanList.get(i).getMonths()==1 && billinPlanList.get(i).getPlanType()==1)
                    {
                        billinPlanListMonthly.add(billinPlanList.get(i));
                    }
                    if( billinPlanList.get(i).getMonths()==1 && billinPlanList.get(i).getPlanType()==2)
                    {
                        billinPlanListMonthly.add(billinPlanList.get(i));
                    }
                    if( billinPlanList.get(i).getMonths()==1 && billinPlanList.get(i).getPlanType()==3)
                    {
                        billinPlanListMonthly.add(billinPlanList.get(i));
                    }


                    if( billinPlanList.get(i).getMonths()==3 && billinPlanList.get(i).getPlanType()==1)
                    {
                        billinPlanListQuarterly.add(billinPlanList.get(i));
                    }

                    if( billinPlanList.get(i).getMonths()==3 && billinPlanList.get(i).getPlanType()==2)
                    {
                        billinPlanListQuarterly.add(billinPlanList.get(i));
                    }
                    if( billinPlanList.get(i).getMonths()==3 && billinPlanList.get(i).getPlanType()==3)
                    {
                        billinPlanListQuarterly.add(billinPlanList.get(i));
                    }

                    if( billinPlanList.get(i).getMonths()==6 && billinPlanList.get(i).getPlanType()==1)
                    {
                        billinPlanListSemiAnnually.add(billinPlanList.get(i));
                    }

                    if( billinPlanList.get(i).getMonths()==6 && billinPlanList.get(i).getPlanType()==2)
                    {
                        billinPlanListSemiAnnually.add(billinPlanList.get(i));
                    }

                    if( billinPlanList.get(i).getMonths()==6 && billinPlanList.get(i).getPlanType()==3)
                    {
                        billinPlanListSemiAnnually.add(billinPlanList.get(i));
                    }

                    if( billinPlanList.get(i).getMonths()==12 && billinPlanList.get(i).getPlanType()==1)
                    {
                        billinPlanListAnnually.add(billinPlanList.get(i));
                    }

                    if( billinPlanList.get(i).getMonths()==12 && billinPlanList.get(i).getPlanType()==2)
                    {
                        billinPlanListAnnually.add(billinPlanList.get(i));
                    }
                    if( billinPlanList.get(i).getMonths()==12 && billinPlanList.get(i).getPlanType()==3)
                    {
                        billinPlanListAnnually.add(billinPlanList.get(i));
                    }

                }

                // Debug dumps of the four lists after sorting.
                Log.d("lll",billinPlanListMonthly.toString());
                Log.d("lll",billinPlanListQuarterly.toString());
                Log.d("lll",billinPlanListSemiAnnually.toString());
                Log.d("lll",billinPlanListAnnually.toString());


                // Tabs are built only after a successful fetch; on failure the pager stays empty.
                setPagerAdapter();

            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    private void setAdapter(ArrayList<Datum> data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOpen=false;
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; it behaves exactly like the system Back button, including
        // the expired-plan redirect.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBillingPLanButtonCliked(Datum data) {
    }

    private void apiHitToChangePlan(int planId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken());
        builder.add("plan_id", planId);
        RestClient.getApiInterface(this).changePlan(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                RazorPay data = baseModel.toResponseModel(RazorPay.class);
                if (data.isIsRazorpay() && !data.getClientSecret().isEmpty()) {
                        openPaymentGateway(data.getClientSecret());
                }
                apiHitToGetBillingPlans();
            }

            @Override
            public void failure(APIError error) {
                Log.e("", error.getMessage());
            }
        });
    }

    private void openPaymentGateway(String data) {
        Intent intent = new Intent(BillingPlanActivity.this, WebviewActivity.class);

        intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_payment));
        intent.putExtra("PLAN_ID", planId);
        intent.putExtra("URL_WEBVIEW", data);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


            // Any result with request code 100 finishes this screen whenever the intent is
            // present, whatever the result code is.
            if(requestCode==100)
            {
                if(getIntent()!=null)
                {
                    finish();
                }
            }

    }


}
