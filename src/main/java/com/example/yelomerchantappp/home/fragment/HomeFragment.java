/*
 * Shows a merchant's home dashboard: it reads an optional flag from the fragment arguments, binds
 * its views, then fetches analytics from the server and chooses between a panel of sales and order
 * figures and a swipeable onboarding pager. Network results land in the shared homeData field, and
 * setHomeData decides which panel is visible. The pager, its padding and the dots indicator are
 * built only on the onboarding path, which also needs the screen width. For an admin whose profile
 * flag is 0, a description dialog is posted on a delayed Handler. Saving it sends an edit-profile
 * request, updates the cached login data and the HomeActivity header, and then dismisses the
 * dialog.
 */
package com.example.yelomerchantappp.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.Dialog.AdminDescriptionDialog;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.home.callback.AdminDescriptionSaveListener;
import com.example.yelomerchantappp.home.model.homeAnalyticsData.HomeData;
import com.example.yelomerchantappp.home.noDataFragments.AddDomainFragment;
import com.example.yelomerchantappp.home.noDataFragments.AddProductFragment;
import com.example.yelomerchantappp.home.noDataFragments.SwipeToTipsFragment;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Implements AdminDescriptionSaveListener so AdminDescriptionDialog can hand its entered values
 * back through onSaveButtonClicked.
 */
public class HomeFragment extends BaseFragment implements AdminDescriptionSaveListener {

    private ImageView ivShareLink;
    private LinearLayout noDataRL;
    private RelativeLayout withDataRL;
    /**
     * Label views are filled once in setDataOnViews; the matching value views are filled from the
     * server response in setHomeData.
     */
    private TextView tvSales, tvTodaySales,tvTodaySalesValue, tvTotalSales,tvAmount,tvTotalSalesValue, tvOrders, tvCancelledOrdersLabel,
            tvCancelledOrdersValue, tvPendingOrdersLabel, tvPendingOrdersValue, tvOngoingOrdersLabel, tvOngoingOrdersValue;
    private SwipeRefreshLayout layoutRefresh;
    private DotsIndicator dots_indicator;
    private CommonTabPagerAdapter adapter;
    /**
     * Screen width in pixels, set in setPagerAdapter; screens of 1080 px or wider get the larger
     * pager paddings.
     */
    private int width;
    private ViewPager noDataPager;
    private TextView tvVisitWebsite,getReadyTV,welcomeTV;
    private TextView tvVisitYourtWebsiteHome;
    /**
     * Argument key; when true, an admin who is not in freelance onboarding sees the onboarding
     * pager even if order counts are above zero.
     */
    public static final String SHOW_GET_STARTED_VIEW = "SHOW_GET_STARTED_VIEW";
    private Dialog dialog;
    /**
     * Holds the delayed dialog post from setHomeData; onDestroyView clears it.
     */
    private final Handler handler = new Handler();
    /**
     * Stays false unless the arguments carry SHOW_GET_STARTED_VIEW.
     */
    private boolean isGetStartedViewVisible;
    private TextView tvGettingStarted;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Runs before init because init starts the fetch whose result reads
        // isGetStartedViewVisible.
        getArgument();
        init(view);
        return view;
    }
    private void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(SHOW_GET_STARTED_VIEW)) {
            isGetStartedViewVisible = bundle.getBoolean(SHOW_GET_STARTED_VIEW);
        }
    }


    private TextView tvUpgradeMessage;
    private TextView tvTodaysDealLabel;
    private TextView tvCancelledAmount;
    /**
     * Latest analytics response, replaced on every successful fetch.
     */
    private HomeData homeData;

    /**
     * Registered from init before any adapter is set; page callbacks only arrive after
     * setPagerAdapter attaches one, and that method also sets adapter and width.
     */
    private void pageChangeListener() {
        noDataPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Turns swipe-to-refresh off while pages move; both onPageSelected and
                // onPageScrollStateChanged turn it back on.
                layoutRefresh.setEnabled(false);
            }

            @Override
            public void onPageSelected(int position) {
                layoutRefresh.setEnabled(true);
                // Padding lets the neighbouring page peek in: the first page is padded only on the
                // right, the last only on the left, and middle pages on both sides. At width 1440
                // that gives 300 right, then 150/150, then 300 left; at width 720 it gives 100,
                // 50/50 and 100.
                if (position == 0) {
                    if (width>=1080) {
                        noDataPager.setPadding(0, 0, 300, 0);
                    } else {
                        noDataPager.setPadding(0, 0, 100, 0);
                    }
                } else if (position == adapter.getCount() - 1) {
                    if (width>=1080) {
                        noDataPager.setPadding(300, 0, 0, 0);
                    } else {
                        noDataPager.setPadding(100, 0, 0, 0);
                    }

                } else if (position > 0 && position < adapter.getCount() - 1) {
                    if (width>=1080) {
                        noDataPager.setPadding(150, 0, 150, 0);
                    } else {
                        noDataPager.setPadding(50, 0, 50, 0);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                layoutRefresh.setEnabled(true);
            }
        });
    }

    private void setPagerAdapter() {
        // Needs getActivity() to be non-null, because this runs from the network success path.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        width = metrics.widthPixels;
        // Page order is tips, domain type 0, domain type 1, the product page when business type is
        // not 2, domain type 3, then domain type 2. That makes six pages, or five when business
        // type is 2. Each call builds a new list and a new adapter.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SwipeToTipsFragment());
        AddDomainFragment fragment1 = new AddDomainFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("FRAGMENT_TYPE", 0);
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);
        AddDomainFragment fragment2 = new AddDomainFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("FRAGMENT_TYPE", 1);
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);
        if(CommonData.getLoginResponseData().getBusinessType() != 2) {
            fragmentList.add(new AddProductFragment());
        }
        AddDomainFragment fragment3 = new AddDomainFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("FRAGMENT_TYPE", 3);
        fragment3.setArguments(bundle3);
        fragmentList.add(fragment3);
        AddDomainFragment fragment4 = new AddDomainFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("FRAGMENT_TYPE", 2);
        fragment4.setArguments(bundle4);
        fragmentList.add(fragment4);

            // Starting padding for page 0. On narrow screens it begins at 150 on the right, and
            // the page listener sets 100 once page 0 is selected again.
            if (width>=1080) {
                noDataPager.setPadding(0, 0, 300, 0);
            } else {
                noDataPager.setPadding(0, 0, 150, 0);
            }

        // With clipping off, the neighbouring pages draw inside the padded strip, so they show at
        // the edges.
        noDataPager.setClipToPadding(false);


        // Uses the child fragment manager because the pages are fragments nested inside this one.
        adapter = new CommonTabPagerAdapter(getChildFragmentManager(), fragmentList, null);
        noDataPager.setAdapter(adapter);
        setDotsIndicator();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity comes from BaseFragment; it is the context for network calls and is cast to
        // HomeActivity after a profile save.
        mActivity = (Activity)context;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending dialog post so it cannot run after the view is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void init(View view) {
        dots_indicator = view.findViewById(R.id.dots_indicator);
        ivShareLink = view.findViewById(R.id.ivShareLink);
        noDataPager = view.findViewById(R.id.noDataPager);
        tvVisitWebsite = view.findViewById(R.id.tvVisitWebsite);
        tvVisitYourtWebsiteHome = view.findViewById(R.id.tvVisitYourtWebsiteHome);
        noDataRL = view.findViewById(R.id.noDataRL);
        withDataRL = view.findViewById(R.id.withDataRL);
        getReadyTV = view.findViewById(R.id.getReadyTV);
        welcomeTV = view.findViewById(R.id.welcomeTV);
        tvVisitWebsite.setText(getStrings(R.string.text_visit_website));
        // Precondition: the cached login data must hold at least one domain name, otherwise get(0)
        // throws.
        tvVisitYourtWebsiteHome.setText(CommonData.getLoginResponseData().getDomainNames().get(0));
        // The OR keeps the existing paint flags and only adds underlining.
        tvVisitYourtWebsiteHome.setPaintFlags(tvVisitYourtWebsiteHome.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getReadyTV.setText(getStrings(R.string.text_ready_to_sell));
        welcomeTV.setText(getStrings(R.string.text_welcome_to_yelo) +" "+ Utils.getAppName(getActivity()));
        tvTodaysDealLabel = view.findViewById(R.id.tvTodaysDealLabel);
        tvCancelledAmount = view.findViewById(R.id.tvCancelledAmount);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvUpgradeMessage = view.findViewById(R.id.tvUpgradeMessage);
        layoutRefresh = view.findViewById(R.id.layoutRefresh);
        tvSales = view.findViewById(R.id.tvSales);
        tvTodaySales = view.findViewById(R.id.tvTodaySales);
        tvTodaySalesValue = view.findViewById(R.id.tvTodaySalesValue);
        tvTotalSales = view.findViewById(R.id.tvTotalSales);
        tvTotalSalesValue = view.findViewById(R.id.tvTotalSalesValue);
        tvOrders = view.findViewById(R.id.tvOrders);
        tvCancelledOrdersLabel = view.findViewById(R.id.tvCancelledOrdersLabel);
        tvCancelledOrdersValue = view.findViewById(R.id.tvCancelledOrdersValue);
        tvPendingOrdersLabel = view.findViewById(R.id.tvPendingOrdersLabel);
        tvPendingOrdersValue = view.findViewById(R.id.tvPendingOrdersValue);
        tvOngoingOrdersLabel = view.findViewById(R.id.tvOngoingOrdersLabel);
        tvOngoingOrdersValue = view.findViewById(R.id.tvOngoingOrdersValue);

        // Labels are set before the first fetch so they are already in place when values arrive;
        // click and page listeners are attached afterwards.
        addSwipeListener();
        setDataOnViews();
        // The first load shows the blocking loader; swipe refreshes pass false because the refresh
        // spinner is already showing.
        fetchHomeData(true);
        setOnClickListener();
        pageChangeListener();
    }



    private void setOnClickListener() {
        // All three views route to this fragment's onClick, which calls the BaseFragment handler
        // first.
        ivShareLink.setOnClickListener(this);
        tvAmount.setOnClickListener(this);
        tvVisitYourtWebsiteHome.setOnClickListener(this);
    }

    private void addSwipeListener() {
        // Pull-to-refresh fetches again without the loader; both success and failure stop the
        // spinner.
        layoutRefresh.setOnRefreshListener(() -> fetchHomeData(false));
    }

    private void setDotsIndicator(){
        dots_indicator.setViewPager(noDataPager);
        // With more than one page, the adapter and indicator are attached again; with one page or
        // fewer, the dots are hidden.
        if (adapter.getCount()>1){
            noDataPager.setAdapter(adapter);
            dots_indicator.setViewPager(noDataPager);
        }else {
            dots_indicator.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

            case R.id.ivShareLink:
                // Shares the message prefix followed by the first domain as plain text, and only
                // when login data is cached.
                if (CommonData.getLoginResponseData() != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, TextUtil.getString(getContext(), R.string.text_share_message_prefix)
                            + CommonData.getLoginResponseData().getDomainNames().get(0));
                    intent.setType("text/plain");
                    startActivity(intent);
                }
                break;
            case R.id.tvAmount:
                startActivity(new Intent(getContext(), BillingPlanActivity.class));
                break;
            case R.id.tvVisitYourtWebsiteHome:
                String domain = CommonData.getLoginResponseData().getDomainNames().get(0);
                if(!domain.contains("https://")) {
                    domain = "https://" + domain;
                }
                // With customer info present, the site opens at its /en/ path with the app access
                // token and vendor id as query parameters; otherwise the bare domain opens.
                if(CommonData.getLoginResponseData().getCustomerInfo() != null) {
                    startActivity(Utils.openLink(domain + "/en/?access_token_web=" + CommonData.getLoginResponseData().getCustomerInfo().getAppAccessToken() + "&vendor_id_web=" + CommonData.getLoginResponseData().getCustomerInfo().getVendorId()));
                }
                else {
                    startActivity(Utils.openLink(domain));
                }
                break;

        }
    }


    /**
     * Builds a bundle that carries the current user id under "USER_ID".
     */
    private Bundle getStartedLogEvent(){
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", CommonData.getUserId());
        return bundle;
    }

    private void setDataOnViews() {
        // Built from string resources: the sales text, an opening bracket, "in", a space, the
        // currency symbol and a closing bracket.
        tvSales.setText(getStrings(R.string.text_sales) + getStrings(R.string.left_bracket) + getStrings(R.string.text_in) +
                getStrings(R.string.empty_space) + TextUtil.getCurrencySymbol() + getStrings(R.string.right_bracket));

        // Order labels come from TextUtil's terminology, so they follow the configured wording and
        // not fixed resources.
        tvOrders.setText(TextUtil.getTerminology().getORDERS());
        tvTodaySales.setText(getStrings(R.string.text_today));
        tvTotalSales.setText(getStrings(R.string.text_total));
        tvCancelledOrdersLabel.setText(TextUtil.getTerminology().getCANCELLED());
        tvPendingOrdersLabel.setText(TextUtil.getTerminology().getPENDING());
        tvOngoingOrdersLabel.setText(TextUtil.getTerminology().getOngoing());

    }

    private void fetchHomeData(boolean showLoader) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);

        Call<BaseModel> call = RestClient.getApiInterface(mActivity).fetchHomeData(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(mActivity,showLoader, true) {
            @Override
            public void success(BaseModel baseModel) {
                // Converts the generic response into HomeData and renders it. Failure only stops
                // the spinner, so the previous figures stay on screen.
                homeData = baseModel.toResponseModel(HomeData.class);
                setHomeData();
                layoutRefresh.setRefreshing(false);
            }

            @Override
            public void failure(APIError error) {
                layoutRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Picks the panel. Example: cancelled 1, pending 0, dispatched 2 gives a sum of 3, so with the
     * flag off the figures panel shows. With a sum of 0, an admin outside freelance onboarding
     * gets the pager and possibly the dialog. Anyone else gets the figures panel, showing zeros.
     */
    private void setHomeData(){



        // Revenue is shown as the currency symbol followed by TextUtil's formatted number.
        tvTodaySalesValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(homeData.getTodayRevenue())));
        tvTotalSalesValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(homeData.getRevenue())));
        tvCancelledOrdersValue.setText(String.valueOf(homeData.getCancelOrders()));
        tvPendingOrdersValue.setText(String.valueOf(homeData.getPendingOrders()));
        // The ongoing row shows the dispatched count.
        tvOngoingOrdersValue.setText(String.valueOf(homeData.getDispatchedOrders()));
        if((homeData.getCancelOrders()+homeData.getPendingOrders()+homeData.getDispatchedOrders()) > 0 && !isGetStartedViewVisible){
            noDataRL.setVisibility(View.GONE);
            withDataRL.setVisibility(View.VISIBLE);
        }
        else if(CommonData.isAdmin() && !UserUtil.isFreelanceOnboarding()) {
            noDataRL.setVisibility(View.VISIBLE);
            setPagerAdapter();
            withDataRL.setVisibility(View.GONE);
            // The dialog is scheduled only while the profile flag is 0; a successful save sets it
            // to 1, so later refreshes skip it.
            if (CommonData.getLoginResponseData().getIsTellUsAboutYourself() == 0) {
                handler.removeCallbacksAndMessages(null);
                // The dialog is posted with a 3000 ms delay on the fragment's Handler. A pending
                // post is replaced by a newer one and is removed when the view is destroyed.
                handler.postDelayed(() -> {
                    // Skips the post if a dialog is already open, so repeated refreshes never
                    // stack dialogs.
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    // Pre-fills the dialog with the cached name, email and phone; the same keys
                    // come back in the save bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_NAME", CommonData.getLoginResponseData().getFirstName());
                    bundle.putString("USER_EMAIL_ID", CommonData.getLoginResponseData().getEmail());
                    bundle.putString("USER_PHONE_NUMBER", CommonData.getLoginResponseData().getPhone());
                    dialog = openDescriptionDialog(bundle);
                    // Outside taps cannot dismiss the dialog, and the title feature is requested
                    // before show().
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.show();
                }, 3000);
            }
        }
        else {
            noDataRL.setVisibility(View.GONE);
            withDataRL.setVisibility(View.VISIBLE);
        }

    }

    private Dialog openDescriptionDialog(Bundle bundle) {
        // Passes this fragment as the save listener, which links the dialog to
        // onSaveButtonClicked.
        return AdminDescriptionDialog.getInstance(getContext(), this, bundle);
    }

    @Override
    public void onSaveButtonClicked(Bundle bundle) {
        apiHitForEditAdminDetails(bundle);
    }

    private void apiHitForEditAdminDetails(Bundle bundle) {
        LoginData loginResponseData = CommonData.getLoginResponseData();
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        // The entered name fills both first_name and username. Address, company name and
        // coordinates come from the cached login data, and is_tell_us_about_yourself is sent as 1.
        builder.add("email", bundle.getString("USER_EMAIL_ID"));
        builder.add("first_name", bundle.getString("USER_NAME"));
        builder.add("username", bundle.getString("USER_NAME"));
        builder.add("country_phone_code", bundle.getString("COUNTRY_SHORT_CODE"));
        builder.add("address", loginResponseData.getCompanyAddress());
        builder.add("company_name", loginResponseData.getCompanyName());
        builder.add("phone", bundle.getString("USER_PHONE_NUMBER"));
        builder.add("latitude", loginResponseData.getCompanyLatitude());
        builder.add("longitude", loginResponseData.getCompanyLongitude());
        builder.add("language", CommonData.getLanguageCode());
        builder.add("usecase_description", bundle.getString("DESCRIPTION"));
        builder.add("is_tell_us_about_yourself", 1);
        RestClient.getApiInterface(getContext()).editAdminProfile(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(getActivity(), true, true) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // Mirrors the saved values into the cached login data so later fetches do
                        // not reopen the dialog. It then updates the HomeActivity header, which
                        // requires mActivity to be a HomeActivity, and dismisses the dialog set by
                        // the delayed post.
                        CommonData.getLoginResponseData().setFirstName(bundle.getString("USER_NAME"));
                        CommonData.getLoginResponseData().setCountryPhoneCode(bundle.getString("COUNTRY_SHORT_CODE"));
                        CommonData.getLoginResponseData().setPhone(bundle.getString("USER_PHONE_NUMBER"));
                        CommonData.getLoginResponseData().setEmail(bundle.getString("USER_EMAIL_ID"));
                        CommonData.getLoginResponseData().setIsTellUsAboutYourself(1);
                        ((HomeActivity)mActivity).setName(CommonData.getLoginResponseData().getFirstName());
                        ((HomeActivity)mActivity).setEmail(CommonData.getLoginResponseData().getEmail(),false);
                        dialog.dismiss();
                    }

                    // On failure nothing changes: the dialog stays open and the cached data keeps
                    // its old values.
                    @Override
                    public void failure(APIError error) {

                    }
                });
    }

}
