/*
 * Shows a merchant's orders as four swipeable tabs, or a no-access screen for a manager who lacks
 * order read permission. When orders are allowed, each tab hosts its own OrderListingFragment,
 * created with an EXTRA_ORDER_STATUS argument of 10, 12, 13 or 15. Outside callers refresh the
 * tabs through three entry points: the current page only, the page matching a status, or every
 * page with a bundle. All three look pages up by position, so the tab order built in
 * setPagerAdapter must match the status-to-position switch in reloadPagerFragments.
 */
package com.example.yelomerchantappp.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.home.callback.OrdersPagerListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class OrdersFragment extends BaseFragment implements OrdersPagerListener {
    private CommonTabPagerAdapter adapter;
    private TabLayout tabList;
    private ViewPager pagerList;
    private ImageView icNoAccess;
    private TextView tvNoAccess, tvMessageContactAdmin;
    private Bundle bundle;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;

        // user type 8 without order read permission gets the no-access layout
        if (CommonData.isManager() && !CommonData.getLoginResponseData().getPermissions().getOrderPermission().getRead()) {
            // initNoAccess must run before setdata, because setdata writes to
            // tvMessageContactAdmin, which only initNoAccess looks up.
            view = inflater.inflate(R.layout.fragment_listing_no_access_manager_layout, container, false);
            initNoAccess(view);
            setdata(view);

        } else {
            // Only this branch sets up tabList, pagerList and adapter, and the refresh methods
            // below depend on them.
            view = inflater.inflate(R.layout.fragment_for_lists, container, false);
            init(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    private void initNoAccess(View view){
        icNoAccess = view.findViewById(R.id.ic_noAccess);
        tvNoAccess = view.findViewById(R.id.tvNoAccess);
        tvMessageContactAdmin = view.findViewById(R.id.tvMessageContactAdmin);
    }
    private void init(View view) {
        tabList = view.findViewById(R.id.tabList);
        pagerList = view.findViewById(R.id.pagerList);
        // With four tabs, a limit of 4 keeps every other page alive while the user swipes, so a
        // page's list is not rebuilt whenever it goes offscreen.
        pagerList.setOffscreenPageLimit(4);
        setPagerAdapter();
    }
    private void setdata(View view){
        tvNoAccess = view.findViewById(R.id.tvNoAccess);
        tvNoAccess.setText(getStrings(R.string.no_access_error));
        tvMessageContactAdmin.setText(getStrings(R.string.please_contact_admin_error));

    }
    /**
     * Builds the list fragments and their titles in parallel lists, so index i of fragmentList
     * must pair with index i of titlesList. Positions 0 to 3 carry statuses 10, 12, 13 and 15.
     */
    private void setPagerAdapter() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titlesList = new ArrayList<>();

        OrderListingFragment allOrdersListingFragment = new OrderListingFragment();
        Bundle bundleAllOrders = new Bundle();
        bundleAllOrders.putInt("EXTRA_ORDER_STATUS", 10);
        allOrdersListingFragment.setArguments(bundleAllOrders);
        fragmentList.add(allOrdersListingFragment);
        // The first two tab titles depend on freelance onboarding. Pending and Dispatched become
        // Assigned and Ongoing, while the order status sent to each page stays the same.
        if (!UserUtil.isFreelanceOnboarding()) {
            titlesList.add(TextUtil.getTerminology().getPENDING());
        } else {
            titlesList.add(TextUtil.getTerminology().getASSIGNED());
        }

        OrderListingFragment dispatchedOrdersListingFragment = new OrderListingFragment();
        Bundle bundleDispatchedOrders = new Bundle();
        bundleDispatchedOrders.putInt("EXTRA_ORDER_STATUS", 12);
        dispatchedOrdersListingFragment.setArguments(bundleDispatchedOrders);
        fragmentList.add(dispatchedOrdersListingFragment);
        if (!UserUtil.isFreelanceOnboarding()) {
            titlesList.add(TextUtil.getTerminology().getDISPATCHED());
        } else {
            titlesList.add(TextUtil.getTerminology().getOngoing());
        }

        OrderListingFragment deliveredOrdersListingFragment = new OrderListingFragment();
        Bundle bundleDeliveredOrders = new Bundle();
        bundleDeliveredOrders.putInt("EXTRA_ORDER_STATUS", 13);
        deliveredOrdersListingFragment.setArguments(bundleDeliveredOrders);
        fragmentList.add(deliveredOrdersListingFragment);
        // The Completed and Cancelled titles are the same whether or not freelance onboarding is
        // on.
        titlesList.add(TextUtil.getTerminology().getCOMPLETED());

        OrderListingFragment cancelledOrdersListingFragment = new OrderListingFragment();
        Bundle bundleCancelledOrders = new Bundle();
        bundleCancelledOrders.putInt("EXTRA_ORDER_STATUS", 15);
        cancelledOrdersListingFragment.setArguments(bundleCancelledOrders);
        fragmentList.add(cancelledOrdersListingFragment);
        titlesList.add(TextUtil.getTerminology().getCANCELLED());

        // Linking the TabLayout before the adapter is set still works, because the TabLayout
        // refills its tabs, using the adapter's page titles, when the ViewPager gets an adapter.
        tabList.setupWithViewPager(pagerList);
        adapter = new CommonTabPagerAdapter(getChildFragmentManager(), fragmentList, titlesList);
        pagerList.setAdapter(adapter);
    }

    /**
     * Resets only the page now on screen, passing false. Other pages keep their data until they
     * are reset themselves.
     */
    public void refreshData() {
        int currentItem = pagerList.getCurrentItem();
        Fragment item = (Fragment) adapter.instantiateItem(pagerList, currentItem);
        if (item instanceof OrderListingFragment) {
            ((OrderListingFragment) item).resetAdapter(false);
        }
    }

    @Override
    public void reloadPagerFragments(int orderStatus) {
        // maps the order status to its tab position
        int pagerListitemNumber = 0;
        // Maps a status to the tab built for it in setPagerAdapter. For example, status 13 gives
        // position 2, and that page is reset with true.
        switch (orderStatus) {
            case 10:
                pagerListitemNumber = 0;
                break;

            case 12:
                pagerListitemNumber = 1;
                break;

            case 13:
                pagerListitemNumber = 2;
                break;

            case 15:
                pagerListitemNumber = 3;
                break;

            // Any other status leaves the position at 0, so the first tab is reset instead.
            default:
                break;
        }

        ((OrderListingFragment) pagerList.getAdapter().instantiateItem(this.pagerList, pagerListitemNumber)).resetAdapter(true);
    }

    /**
     * Hands the same bundle to every page the adapter reports, visiting positions 0 to getCount()
     * - 1 in order.
     */
    public void refreshData(Bundle bundle){
        for(int i=0; i<pagerList.getAdapter().getCount(); i++){
            Fragment  myFragment = (Fragment)pagerList.getAdapter().instantiateItem(pagerList, i);
            if(myFragment instanceof OrderListingFragment){
                ((OrderListingFragment) myFragment).refreshData(bundle);
            }

        }
    }
}
