/*
 * Shows one order as two swipeable tabs, a summary and a payment history, each given the order id
 * read from the launching intent. onCreate must call init before it reads the id, sets the header
 * and builds the pager, because those steps use the views and the titleList that init creates.
 * When the summary fragment calls updateHistory, the activity passes the call to the history
 * fragment it kept from pager setup, so that tab refreshes without the pager being rebuilt.
 */
package com.example.yelomerchantappp.orderDetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.orderDetails.freelancerFragment.FreelancerPaymentHistoryFragment;
import com.example.yelomerchantappp.orderDetails.freelancerFragment.FreelancerSummaryFragment;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FreelancerOrderDetailsActivity extends BaseActivity implements FreelancerSummaryFragment.UpdatePaymentHistory {

    /**
     * Key under which the order id is read from the intent and also put into each fragment's
     * arguments.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    private ViewPager freelancerOrderDetailPager;
    private CommonTabPagerAdapter commonTabPagerAdapter;
    private TabLayout tabList;
    private ImageView ivBack;
    private TextView tvHeader;
    private ArrayList<String> titleList;
    private int orderId;
    private Order order;
    /**
     * Kept so that updateHistory can reach the history page directly; it is null until
     * setPagerAdapter runs.
     */
    private FreelancerPaymentHistoryFragment freelancerPaymentHistoryFragment;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freelancer_order_details);
        // Must run first: it creates titleList and binds the views that setActionBar and
        // setPagerAdapter use.
        init();
        orderId = getOrderId();
        setActionBar();
        setPagerAdapter();
    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setText(TextUtil.getString(tvHeader.getContext(), R.string.hash) + orderId);
    }

    private int getOrderId() {
        // A missing extra gives 0, which is then shown in the header and passed to both fragments.
        return getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
    }

    private void setPagerAdapter() {
        ArrayList<Fragment> freelancerFragments = new ArrayList<>();
        FreelancerSummaryFragment freelancerSummaryFragment = new FreelancerSummaryFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt(EXTRA_ORDER_ID, orderId);
        freelancerSummaryFragment.setArguments(bundle1);
        freelancerFragments.add(freelancerSummaryFragment);
        // Titles are added in the same order as the fragments, so each tab title matches its page.
        titleList.add(getStrings(R.string.summary));

        freelancerPaymentHistoryFragment = new FreelancerPaymentHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ORDER_ID, orderId);
        freelancerPaymentHistoryFragment.setArguments(bundle);
        freelancerFragments.add(freelancerPaymentHistoryFragment);
        titleList.add(getStrings(R.string.text_payment_history));
        commonTabPagerAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), freelancerFragments, titleList);
        freelancerOrderDetailPager.setAdapter(commonTabPagerAdapter);
        tabList.setupWithViewPager(freelancerOrderDetailPager);
    }

    private void init() {
        titleList = new ArrayList<>();
        freelancerOrderDetailPager = findViewById(R.id.freelancerOrderDetailPager);
        tabList = findViewById(R.id.tabList);
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        // With only two pages, a limit of 2 keeps both fragments created rather than destroying
        // the off-screen one.
        freelancerOrderDetailPager.setOffscreenPageLimit(2);
        setClickListener();
    }

    private void setClickListener() {
        // The activity itself is the click listener; onClick below checks the view id.
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void updateHistory() {
        // Goes to the history fragment created in setPagerAdapter.
        freelancerPaymentHistoryFragment.updateData();
    }
}
