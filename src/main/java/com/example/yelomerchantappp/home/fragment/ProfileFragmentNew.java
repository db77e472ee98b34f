/*
 * Builds the profile and settings screen that lives inside HomeActivity: init binds the views,
 * shows or hides each menu entry by the user's role (admin, manager, freelance onboarding,
 * business type) and calls setData, which also writes the name, email and logo into the host
 * activity's header. onCreateView then starts up to two network calls, whose results
 * (managerDataList and data) are read later by onClick for the profile and configuration taps.
 * onClick sends each tap to a screen; several are started through the host activity with the
 * request codes below, so their results arrive at the host and not at this fragment. Every view
 * and header write assumes the host is a HomeActivity, because mActivity is cast to it.
 */
package com.example.yelomerchantappp.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.Utils.HippoUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.dialog.DoubleBtnDialog;
import com.example.yelomerchantappp.accountDetail.activity.AccountDetailActivity;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.catalogue.activity.CatalogueNewActivity;
import com.example.yelomerchantappp.categories.activity.MyCategoriesActivity;
import com.example.yelomerchantappp.configuration.activity.ConfigurationActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.getStrated.GetStartedActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.model.managerData.ManagerData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.profile.activity.ProfileDetailActivity;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.MarketplaceSfData;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.webview.WebviewActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfileFragmentNew extends BaseFragment {

    /**
     * Request codes for the screens started with startActivityForResult on the host activity; 101
     * is used both by the buy-domain web view and by the get-started screen.
     */
    public static final int REQUEST_CODE_FOR_CONFIGURATION = 100;
    public static final int REQUEST_CODE_TO_BUY_DOMAIN = 101;
    public static final int REQUEST_CODE_TO_UPDATE_PROFILE = 200;
    /**
     * Label views whose text is set in code; each sits inside the matching container below, which
     * takes the clicks and the visibility.
     */
    private TextView tvlogout, tvConfiguration, tvMyCategory,
            tvGetStarted, tvAnalytics, tvCatalogue, tvChatWithAdmin,
            tvAccountDetail, tvBuyDomain, tvVisitYourtWebsite, tvBillingPlan;
    /**
     * Clickable containers for the menu entries; hiding one removes the whole entry from the
     * layout.
     */
    private LinearLayout cvLogout, cvConfiguration, cvMyCategories,
            cvGetStarted, cvAnalytics, cvCatalogue, cvChatWithAdmin,
            llAccountDetail, llBuyDomain, llCheckStore, cvBillingPlan;
    /**
     * Host activity taken in init; set before setData because setData passes it to
     * TextUtil.getString.
     */
    private Activity activity;
    /**
     * Vendor id and token that go into the view-store link; they are filled only for admins with
     * signup source 1 and customer info, so otherwise they keep 0 and null.
     */
    private int vendorID;
    private String domain;
    /**
     * Marketplace details from apiHitToGetMarketplaceSfDetails; null until that call succeeds, and
     * the configuration tap does nothing while it is null.
     */
    private MarketplaceSfData data;
    private String accessToken;
    /**
     * Manager records from apiHitToGetManagerDetail; only the first record's role data is used, by
     * the profile tap.
     */
    private ArrayList<ManagerData> managerDataList;

    /**
     * Empty public constructor, which Android needs to recreate the fragment.
     */
    public ProfileFragmentNew() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_new, container, false);
        // init runs before the network calls, because their success callbacks write into views and
        // fields that init and setData prepare.
        init(view);
        if (CommonData.isManager()) {
            apiHitToGetManagerDetail();
        }
        // Called with false so the first load shows no progress; the method is public, so callers
        // can run it again to refresh data.
        apiHitToGetMarketplaceSfDetails(false);
        return view;
    }

    private void init(View view) {
        tvGetStarted = view.findViewById(R.id.tvGetStarted);
        cvGetStarted = view.findViewById(R.id.cvGetStarted);
        llAccountDetail = view.findViewById(R.id.llAccountDetail);
        tvAccountDetail = view.findViewById(R.id.tvAccountDetail);
        tvBuyDomain = view.findViewById(R.id.tvBuyDomain);
        llBuyDomain = view.findViewById(R.id.llBuyDomain);
        tvVisitYourtWebsite = view.findViewById(R.id.tvVisitYourtWebsite);
        tvVisitYourtWebsite.setText(getStrings(R.string.text_view_your_online_store));
        tvBillingPlan = view.findViewById(R.id.tvBillingPlan);
        cvBillingPlan = view.findViewById(R.id.cvBillingPlan);
        cvCatalogue = view.findViewById(R.id.cvCatalogue);
        cvMyCategories = view.findViewById(R.id.cvMyCategories);
        cvChatWithAdmin = view.findViewById(R.id.cvChatWithAdmin);
        tvMyCategory = view.findViewById(R.id.myCategoriesTv);
        tvChatWithAdmin = view.findViewById(R.id.tvChatWithAdmin);
        tvConfiguration = view.findViewById(R.id.tvConfiguration);
        cvConfiguration = view.findViewById(R.id.cvConfiguration);
        llCheckStore = view.findViewById(R.id.llCheckStore);
        tvCatalogue = view.findViewById(R.id.tvCatalogue);
        tvAnalytics = view.findViewById(R.id.tvAnalytics);
        cvAnalytics = view.findViewById(R.id.cvAnalytics);
        tvlogout = view.findViewById(R.id.tvlogout);
        cvLogout = view.findViewById(R.id.cvLogout);
        tvlogout.setText(getStrings(R.string.text_logout));
        // Type 8 hides analytics unless its read permission is granted. Every other type always
        // sees analytics.
        if (CommonData.isManager() &&
                !CommonData.getLoginResponseData().getPermissions().getAnalyticsPermission().getRead()) {
            cvAnalytics.setVisibility(View.GONE);
        } else {
            tvAnalytics.setVisibility(View.VISIBLE);
        }
        // The catalogue entry shows only for business type 1 users who are neither in freelance
        // onboarding nor managers.
        if (UserUtil.isFreelanceOnboarding() ||
                CommonData.getLoginResponseData().getBusinessType() != 1 ||
                CommonData.isManager()) {
            cvCatalogue.setVisibility(View.GONE);
        } else {
            cvCatalogue.setVisibility(View.VISIBLE);
        }
        tvAnalytics.setText(getStrings(R.string.text_analytics));
        activity = getActivity();
        setOnClickListeners();
        setData();
        // Get-started, view-store, buy-domain and payment-detail entries are admin only;
        // get-started is also hidden during freelance onboarding.
        if (CommonData.isAdmin()) {
            llCheckStore.setVisibility(View.VISIBLE);
            llBuyDomain.setVisibility(View.VISIBLE);
            llAccountDetail.setVisibility(View.VISIBLE);
            if (!UserUtil.isFreelanceOnboarding()) {
                cvGetStarted.setVisibility(View.VISIBLE);
            } else {
                cvGetStarted.setVisibility(View.GONE);
            }
        } else {
            cvGetStarted.setVisibility(View.GONE);
            llCheckStore.setVisibility(View.GONE);
            llBuyDomain.setVisibility(View.GONE);
            llAccountDetail.setVisibility(View.GONE);
        }
    }

    private void setOnClickListeners() {
        llAccountDetail.setOnClickListener(this);
        llBuyDomain.setOnClickListener(this);
        cvBillingPlan.setOnClickListener(this);
        cvMyCategories.setOnClickListener(this);
        cvChatWithAdmin.setOnClickListener(this);
        cvConfiguration.setOnClickListener(this);
        cvAnalytics.setOnClickListener(this);
        cvLogout.setOnClickListener(this);
        llCheckStore.setOnClickListener(this);
        ((HomeActivity) mActivity).profileViewRL.setOnClickListener(this);
        cvCatalogue.setOnClickListener(this);
        cvGetStarted.setOnClickListener(this);
    }

    private void setData() {
        tvAccountDetail.setText(getStrings(R.string.text_payment_detail));
        if (CommonData.getLoginResponseData() != null && CommonData.getLoginResponseData().getDomainNames().size() > 0) {
            domain = CommonData.getLoginResponseData().getDomainNames().get(0);
            if (!domain.contains("https://")) {
                domain = "https://" + domain;
            }
        }
        if (CommonData.isAdmin() &&
                CommonData.getLoginResponseData().getSignupSource() == 1 && CommonData.getLoginResponseData().getCustomerInfo() != null) {
            accessToken = CommonData.getLoginResponseData().getCustomerInfo().getAppAccessToken();
            vendorID = CommonData.getLoginResponseData().getCustomerInfo().getVendorId();
        }
        tvGetStarted.setText(getStrings(R.string.text_get_started));
        if (CommonData.isAdmin()) {
            cvBillingPlan.setVisibility(View.VISIBLE);
        } else {
            cvBillingPlan.setVisibility(View.GONE);
        }
        tvBillingPlan.setText(getStrings(R.string.text_billing));
        LoginData loginResponseData = CommonData.getLoginResponseData();
        // The check is on the username but the cleanup is on the first name: "Sam undefined" is
        // shown as "Sam".
        if (loginResponseData.getUsername().contains("undefined")) {
            ((HomeActivity) mActivity).setName(loginResponseData.getFirstName().replace("undefined", "").trim());
        } else {
            ((HomeActivity) mActivity).setName(loginResponseData.getFirstName());
        }
        // An email containing this marker is not shown; a prompt to connect an email is shown
        // instead, and the true flag tells the header that it is that prompt.
        if (loginResponseData.getEmail().contains("@store-auth.example")) {
            ((HomeActivity) mActivity).setEmail(TextUtil.getString(activity, R.string.test_connect_your_email), true);
        } else {
            ((HomeActivity) mActivity).setEmail(loginResponseData.getEmail(), false);
        }
        tvMyCategory.setText(getStrings(R.string.text_my_categories));
        tvConfiguration.setText(getStrings(R.string.text_my_configuration));
        // My categories shows only during freelance onboarding.
        if (UserUtil.isFreelanceOnboarding()) {
            cvMyCategories.setVisibility(View.VISIBLE);
        } else {
            cvMyCategories.setVisibility(View.GONE);
        }
        tvChatWithAdmin.setText(getStrings(R.string.chat_with_admin));
        tvCatalogue.setText(TextUtil.getTerminology().getCATALOGUE());
        // Chat with admin shows only for users who are neither admins nor managers and who have
        // Hippo enabled.
        if (!CommonData.isAdmin() && HippoUtil.isHippoEnabled(CommonData.getLoginResponseData()) && !CommonData.isManager()) {
            cvChatWithAdmin.setVisibility(View.VISIBLE);
        } else {
            cvChatWithAdmin.setVisibility(View.GONE);
        }
        // Configuration is hidden only for non-admins whose user type is not the merchant type;
        // the user type is stored as text and parsed here, so a non-numeric value throws
        // NumberFormatException.
        if (!CommonData.isAdmin()
                && Integer.parseInt(CommonData.getUserType()) != UserTypeConstants.USER_TYPE_MERCHANT) {
            cvConfiguration.setVisibility(View.GONE);
        } else {
            cvConfiguration.setVisibility(View.VISIBLE);
        }
        tvBuyDomain.setText(getStrings(R.string.text_buy_domain));
        // Shows the logo from the login data at once; imageUpload replaces it when the marketplace
        // details arrive.
        new GlideUtil.GlideUtilBuilder(((HomeActivity) mActivity).ivProfileImage)
                .setLoadItem(loginResponseData.getLogo()).setError(R.drawable.ic_image_placeholder)
                .setPlaceholder(R.drawable.ic_image_placeholder).build();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the tap first, then the switch opens the screen for the tapped
        // view id.
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.cvAnalytics:
                intent = new Intent(mActivity, WebviewActivity.class);
                intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_analytics));
                // The analytics screen is a web view whose header and URL are passed as extras.
                intent.putExtra("URL_WEBVIEW", Utils.getAnalyticUrl(activity));
                startActivity(intent);
                break;

            case R.id.cvBillingPlan:
                startActivity(new Intent(getContext(), BillingPlanActivity.class));
                break;

            case R.id.cvCatalogue:
                startActivity(new Intent(getContext(), CatalogueNewActivity.class));
                break;

            case R.id.cvChatWithAdmin:
                HippoUtil.openAdminChat();
                break;


            // The marketplace details are passed to the configuration screen, and the tap is
            // ignored until they have loaded.
            case R.id.cvConfiguration:
                if (data != null) {
                    Intent intent1 = new Intent(getContext(), ConfigurationActivity.class);
                    intent1.putExtra("EXTRA_IS_CLOSED", data);
                    activity.startActivityForResult(intent1, REQUEST_CODE_FOR_CONFIGURATION);
                }
                break;

            case R.id.cvGetStarted:
                Intent intent1 = new Intent(getContext(), GetStartedActivity.class);
                mActivity.startActivityForResult(intent1, REQUEST_CODE_TO_BUY_DOMAIN);
                break;

            case R.id.cvLogout:
                // Logout asks for confirmation first; only the positive button logs the user out,
                // and the negative one just closes the dialog.
                DoubleBtnDialog.with(activity).setMessage(getStrings(R.string.alert_sure_to_logout))
                        .setOptionPositive(getStrings(R.string.text_yes)).setOptionNegative(getStrings(R.string.text_no))
                        .setCallback(new DoubleBtnDialog.OnActionPerformed() {
                            @Override
                            public void positive() {
                                Utils.logoutUser(activity);
                            }

                            @Override
                            public void negative() {
                            }
                        }).show();
                break;

            case R.id.cvMyCategories:
                startActivity(new Intent(getActivity(), MyCategoriesActivity.class));
                break;

            case R.id.llAccountDetail:
                startActivity(new Intent(getContext(), AccountDetailActivity.class));
                break;

            case R.id.llBuyDomain:
                intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_buy_domain));
                intent.putExtra("URL_WEBVIEW", webViewToBuyDomain());
                intent.setAction("ACTION_BUY_DOMAIN");
                // Started from the host activity with code 101, so the host receives the
                // buy-domain result.
                activity.startActivityForResult(intent, REQUEST_CODE_TO_BUY_DOMAIN);
                break;

            case R.id.llCheckStore:
                startActivity(Utils.openLink(domain + "/en/?access_token_web=" + accessToken
                        + "&vendor_id_web=" + vendorID));
                break;

            case R.id.profileViewRL:
                intent = new Intent(getActivity(), ProfileDetailActivity.class);
                // data is passed as it stands, so before the marketplace call succeeds this extra
                // is null.
                intent.putExtra("EXTRA_MODEL_CLASS", data);
                if (CommonData.isManager()) {
                    // This reads the first manager record, but managerDataList is filled only when
                    // the manager-detail call succeeds. Until a record is present the tap does
                    // nothing.
                    if (managerDataList == null || managerDataList.isEmpty()) {
                        break;
                    }
                    intent.putExtra("EXTRA_MODEL_CLASS_MANAGER", managerDataList.get(0).getRoleData());
                }
                // Started from the host with code 200, so the host receives the profile update
                // result.
                activity.startActivityForResult(intent, REQUEST_CODE_TO_UPDATE_PROFILE);
                break;
        }
    }

    private void apiHitToGetManagerDetail() {
        // The same flag is passed for both progress arguments of ResponseResolver.
        final Boolean showProgress = true;
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        // The manager id from the login data decides which manager record the server returns.
        builder.add("manager_id", CommonData.getLoginResponseData().getManagerId());
        RestClient.getApiInterface(getContext()).getManagerDetail(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(getActivity(), showProgress, showProgress) {

            @Override
            public void success(BaseModel baseModel) {
                // The response is decoded as an array and copied into a resizable list; on failure
                // nothing is set and managerDataList stays null.
                ManagerData[] managerDatas = baseModel.toResponseModel(ManagerData[].class);
                managerDataList = new ArrayList<>(Arrays.asList(managerDatas));
            }

            @Override
            public void failure(APIError error) {
            }
        });

    }

    /**
     * showProgress controls only the first progress flag; the second is always true.
     */
    public void apiHitToGetMarketplaceSfDetails(boolean showProgress) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        RestClient.getApiInterface(getContext()).getMarketplaceSfDetails(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(getActivity(), showProgress, true) {
                    @Override
                    public void success(BaseModel result) {
                        // Each success replaces data, so later configuration and profile taps use
                        // the newest details; a failure keeps the previous value.
                        data = result.toResponseModel(MarketplaceSfData.class);
                        Log.d("-----", data + "");
                        imageUpload(data.getLogo());
                        // Custom fields are stored only when the response has at least one, so an
                        // empty or missing list leaves earlier stored fields unchanged.
                        if (data.getCustomFields() != null && data.getCustomFields().size() > 0) {
                            CommonData.setCustomFields(data.getCustomFields());
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Loads the logo into the profile image and hides the
     * profile progress bar once loading finishes or fails.
     *
     * @param logoUrl logo to load
     */
    private void imageUpload(String logoUrl) {
        // Both callbacks hide the header's progress bar, so it is hidden whether the logo loads or
        // fails.
        new GlideUtil.GlideUtilBuilder(((HomeActivity) mActivity).ivProfileImage).setLoadItem(logoUrl)
                .setError(R.drawable.ic_image_placeholder).setPlaceholder(R.drawable.ic_image_placeholder)
                .setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {
                    @Override
                    public void onLoadCompleted() {
                        ((HomeActivity) mActivity).pbProfileImage.setVisibility(View.GONE);

                    }

                    @Override
                    public void onLoadFailed() {
                        ((HomeActivity) mActivity).pbProfileImage.setVisibility(View.GONE);
                    }
                }).build();

    }

    private String webViewToBuyDomain() {
        // Builds the buy-domain page URL from the web base URL and the session values, e.g. user
        // id 7 and language "en" give base +
        // "/buy-custom-domain/app?marketplace_user_id=7&access_token=…&language=en".
        return Utils.getBaseUrlForWebView() + "/buy-custom-domain/app?marketplace_user_id="
                + CommonData.getMarketplaceUserId() + "&access_token=" + CommonData.getAccessToken()
                + "&language=" + CommonData.getLanguageCode();
    }

}
