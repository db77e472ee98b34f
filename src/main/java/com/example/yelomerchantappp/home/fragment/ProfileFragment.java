/*
 * Builds the merchant profile screen: name, e-mail and logo from the stored login data, plus a set
 * of cards whose visibility depends on the user's role, signup source and permissions. On creation
 * it fires two asynchronous requests: manager details, only for managers, and storefront details,
 * always. Their results are kept in fields that later click handlers read. Taps are routed to a
 * single onClick, which opens other screens. The configuration and profile screens are started
 * through the host activity, passing along whatever storefront data has arrived so far.
 */
package com.example.yelomerchantappp.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.Utils.HippoUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.catalogue.activity.CatalogueNewActivity;
import com.example.yelomerchantappp.categories.activity.MyCategoriesActivity;
import com.example.yelomerchantappp.configuration.activity.ConfigurationActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.UserTypeConstants;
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

import retrofit2.Call;

public class ProfileFragment extends BaseFragment {

    /**
     * Both request codes are used with activity.startActivityForResult, so the results are
     * delivered to the host activity's onActivityResult, not to this fragment.
     */
    public static final int REQUEST_CODE_FOR_CONFIGURATION = 100;
    public static final int REQUEST_CODE_TO_UPDATE_PROFILE = 200;

    private CardView cvBillingPlan, cvMyCategories, cvChatWithAdmin, cvConfiguration, cvAnalytics, cvCatalogue;
    private TextView tvEmail, tvName, tvMyCategory, tvChatWithAdmin, tvVisitYourtWebsite, tvCheckOutText, tvBillingPlan, tvConfiguration, tvAnalytics, tvCatalogue;
    private Activity activity;
    private ImageView ivOpenDashboard;
    private ImageView ivProfileImage;
    /**
     * Stays null until the manager-detail request succeeds, and is replaced as a whole on each
     * success.
     */
    private ArrayList<ManagerData> managerDataList;
    /**
     * Set only in setData, and only when their conditions hold. They are read when building the
     * storefront link in onClick.
     */
    private String domain, accessToken;
    /**
     * Storefront data from apiHitToGetMarketplaceSfDetails. It is null until that request
     * succeeds, and is passed as an extra to the configuration and profile screens.
     */
    private MarketplaceSfData data;
    private LinearLayout llProfile;
    /**
     * Stays 0 unless the admin conditions in setData hold.
     */
    private int vendorID;
    private ProgressBar pbProfileImage;
    public static final int REQUEST_CODE = 123;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        init(view);
        // The manager request runs only for managers, and the profile tap needs its result.
        if (CommonData.isManager()) {
            apiHitToGetManagerDetail();
        }
        // Always fetched on creation without a blocking loader, and its logo replaces the one set
        // from the login data.
        apiHitToGetMarketplaceSfDetails(false);
        return view;
    }

    private void init(View view) {
        tvVisitYourtWebsite = view.findViewById(R.id.tvVisitYourtWebsite);
        tvVisitYourtWebsite.setText(getStrings(R.string.text_view_your_online_store));
        ivOpenDashboard = view.findViewById(R.id.ivOpenDashboard);
        tvCheckOutText = view.findViewById(R.id.tvCheckOutText);
        tvBillingPlan = view.findViewById(R.id.tvBillingPlan);
        cvBillingPlan = view.findViewById(R.id.cvBillingPlan);
        pbProfileImage = view.findViewById(R.id.pbProfileImage);
        tvCatalogue = view.findViewById(R.id.tvCatalogue);
        cvCatalogue = view.findViewById(R.id.cvCatalogue);
        // Hidden on creation, and nothing in this class shows the catalogue card again.
        cvCatalogue.setVisibility(View.GONE);
        ivProfileImage = view.findViewById(R.id.ivProfileImage);
        cvMyCategories = view.findViewById(R.id.cvMyCategories);
        cvChatWithAdmin = view.findViewById(R.id.cvChatWithAdmin);
        tvEmail = view.findViewById(R.id.tvProfileEmail);
        tvName = view.findViewById(R.id.tvProfileName);
        tvMyCategory = view.findViewById(R.id.myCategoriesTv);
        tvChatWithAdmin = view.findViewById(R.id.tvChatWithAdmin);
        tvConfiguration = view.findViewById(R.id.tvConfiguration);
        cvConfiguration = view.findViewById(R.id.cvConfiguration);
        llProfile = view.findViewById(R.id.llProfile);
        tvAnalytics = view.findViewById(R.id.tvAnalytics);
        cvAnalytics = view.findViewById(R.id.cvAnalytics);
        // User type 8 without analytics read permission loses the analytics card.
        if (CommonData.isManager()
                && !CommonData.getLoginResponseData().getPermissions().getAnalyticsPermission().getRead()) {
            cvAnalytics.setVisibility(View.GONE);
        }else{
            tvAnalytics.setVisibility(View.VISIBLE);
        }
        tvAnalytics.setText(getStrings(R.string.text_analytics));
        // activity must be assigned before setData runs, because setData passes it to
        // TextUtil.getString.
        activity = getActivity();

        // Every listener is this fragment, so all taps arrive at onClick below and are told apart
        // by view id.
        setOnClickListeners();
        setData();
        if(CommonData.isAdmin()){
            tvVisitYourtWebsite.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClickListeners() {
        tvVisitYourtWebsite.setOnClickListener(this);
        cvBillingPlan.setOnClickListener(this);
        cvMyCategories.setOnClickListener(this);
        cvChatWithAdmin.setOnClickListener(this);
        llProfile.setOnClickListener(this);
        cvConfiguration.setOnClickListener(this);
        ivOpenDashboard.setOnClickListener(this);
        cvAnalytics.setOnClickListener(this);
        cvCatalogue.setOnClickListener(this);
    }

    private void setData() {
        if (CommonData.getLoginResponseData() != null && CommonData.getLoginResponseData().getDomainNames().size() > 0) {
            domain = CommonData.getLoginResponseData().getDomainNames().get(0);
            if (!domain.contains("https://")) {
                domain = "https://" + domain;
            }
        }

        // The token and vendor id are filled only for an admin whose signup source is 1 and who
        // has customer info; otherwise they keep their defaults.
        if (CommonData.isAdmin()
                && CommonData.getLoginResponseData().getSignupSource() == 1 &&
                CommonData.getLoginResponseData().getCustomerInfo() != null) {
            accessToken = CommonData.getLoginResponseData().getCustomerInfo().getAppAccessToken();
            vendorID = CommonData.getLoginResponseData().getCustomerInfo().getVendorId();
        }

        // Only user type 2 with signup source 1 shows the billing card. In every other case its
        // visibility is left as the layout defines it.
        if ((Integer.parseInt(CommonData.getUserType()) == 2 && CommonData.getLoginResponseData().getSignupSource() == 1)) {
            cvBillingPlan.setVisibility(View.VISIBLE);
        }

        tvCatalogue.setText(getStrings(R.string.text_catalogue));
        tvCheckOutText.setText(getStrings(R.string.text_checkout_to_store));
        tvBillingPlan.setText(getStrings(R.string.text_billing));
        LoginData loginResponseData = CommonData.getLoginResponseData();
        tvName.setText(loginResponseData.getUsername());

        // placeholder e-mail: ask the user to connect a real one
        if (loginResponseData.getEmail().contains("@jungleworks.auth")) {
            // The underline flag is OR-ed into the existing paint flags, so any flags already set
            // on the text are kept.
            tvEmail.setText(TextUtil.getString(activity, R.string.test_connect_your_email));
            tvEmail.setPaintFlags(tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvEmail.setText(loginResponseData.getEmail());
        }
        tvMyCategory.setText(getStrings(R.string.text_my_categories));
        tvConfiguration.setText(getStrings(R.string.text_my_configuration));
        // The categories card appears only under freelance onboarding.
        if (UserUtil.isFreelanceOnboarding()) {
            cvMyCategories.setVisibility(View.VISIBLE);
        } else {
            cvMyCategories.setVisibility(View.GONE);
        }

        tvChatWithAdmin.setText(getStrings(R.string.chat_with_admin));

        // The admin chat card requires all three conditions: not an admin, not a manager, and chat
        // enabled per HippoUtil for this login.
        if (!CommonData.isAdmin() && HippoUtil.isHippoEnabled(CommonData.getLoginResponseData())&& !CommonData.isManager()) {
            cvChatWithAdmin.setVisibility(View.VISIBLE);
        } else {
            cvChatWithAdmin.setVisibility(View.GONE);
        }

        // Admins and merchants both get the configuration card, and every other type has it
        // removed.
        if (CommonData.isAdmin() || Integer.parseInt(CommonData.getUserType()) == UserTypeConstants.USER_TYPE_MERCHANT) {
            cvConfiguration.setVisibility(View.VISIBLE);
        } else {
            cvConfiguration.setVisibility(View.GONE);
        }

        // Shows the login logo right away. imageUpload later overwrites it with the storefront
        // logo if that request succeeds.
        new GlideUtil.GlideUtilBuilder(ivProfileImage).setLoadItem(loginResponseData.getLogo())
                .setError(R.drawable.ic_image_placeholder)
                .setPlaceholder(R.drawable.ic_image_placeholder)
                .build();
    }

    @Override
    public void onClick(View v) {
        // Each case opens one destination. Cases that need fetched data use the fields as they
        // stand at tap time, so they may still be null if a request has not finished.
        switch (v.getId()) {
            case R.id.tvVisitYourtWebsite:
                // Builds the storefront link as domain + "/en/" + a query with access_token_web
                // and vendor_id_web, taken from the values captured in setData.
                startActivity(Utils.openLink(domain + "/en/?access_token_web=" + accessToken + "&vendor_id_web=" + vendorID));
                break;
            case R.id.cvBillingPlan:
                startActivity(new Intent(getContext(), BillingPlanActivity.class));
                break;
            case R.id.cvMyCategories:
                startActivity(new Intent(getActivity(), MyCategoriesActivity.class));
                break;
            case R.id.cvChatWithAdmin:
                HippoUtil.openAdminChat();
                break;
            case R.id.cvConfiguration:
                Intent intent2 = new Intent(getContext(), ConfigurationActivity.class);
                // Passes the current storefront data, which is null if the details request has not
                // succeeded yet.
                intent2.putExtra("EXTRA_IS_CLOSED", data);
                activity.startActivityForResult(intent2, REQUEST_CODE_FOR_CONFIGURATION);
                break;

            case R.id.llProfile:
                Intent intent = new Intent(getActivity(), ProfileDetailActivity.class);
                intent.putExtra("EXTRA_MODEL_CLASS", data);
                if (CommonData.isManager()) {
                    // managerDataList is filled only by the async manager call; until a record is
                    // present the tap does nothing, as the profile screen needs it for managers.
                    if (managerDataList == null || managerDataList.isEmpty()) {
                        break;
                    }
                    // Only the first manager record's role data is sent to the profile screen.
                    intent.putExtra("EXTRA_MODEL_CLASS_MANAGER", managerDataList.get(0).getRoleData());
                }
                activity.startActivityForResult(intent, REQUEST_CODE_TO_UPDATE_PROFILE);
                break;
            case R.id.cvAnalytics:
                Intent intent3 = new Intent(mActivity, WebviewActivity.class);
                intent3.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_analytics));
                intent3.putExtra("URL_WEBVIEW", Utils.getAnalyticUrl(activity));
                startActivity(intent3);
                break;
            case R.id.cvCatalogue:
                startActivity(new Intent(getContext(), CatalogueNewActivity.class));
                break;
        }
    }


    /**
     * Requests this manager's details by manager_id and passes showLoader (true) for both loader
     * flags of the resolver. Failure is ignored, so managerDataList stays null and the profile tap
     * does nothing.
     */
    private void apiHitToGetManagerDetail() {
        Boolean showLoader = true;
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("manager_id", CommonData.getLoginResponseData().getManagerId());

        Call<BaseModel> call = RestClient.getApiInterface(getContext()).getManagerDetail(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(getActivity(), showLoader, showLoader) {
            @Override
            public void success(BaseModel data) {
                // The response is parsed as an array and wrapped in a new ArrayList, so the field
                // holds its own resizable list.
                managerDataList = new ArrayList<>(Arrays.asList(data.toResponseModel(ManagerData[].class)));
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * The caller chooses the first loader flag, while the second is always true; onCreateView
     * passes false. Each success overwrites data, refreshes the logo, and may update the shared
     * custom fields.
     */
    public void apiHitToGetMarketplaceSfDetails(boolean isLoaderNeeded) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        Call<BaseModel> call = RestClient.getApiInterface(getContext()).getMarketplaceSfDetails(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(getActivity(), isLoaderNeeded, true) {
            @Override
            public void success(BaseModel baseModel) {
                data = baseModel.toResponseModel(MarketplaceSfData.class);
                Log.d("-----", String.valueOf(data));
                imageUpload(data.getLogo());
                // Custom fields are stored only when the list is non-empty, so an empty or missing
                // list leaves any previously stored fields in place.
                if (data.getCustomFields() != null && data.getCustomFields().size() > 0) {
                    CommonData.setCustomFields(data.getCustomFields());
                }
            }

            @Override
            public void failure(APIError error) {
                // Hides the progress bar when the request fails, because imageUpload, whose
                // callbacks hide it otherwise, is never reached on this path.
                pbProfileImage.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Loads the given logo with the same placeholder and error image as setData. The progress bar
     * is hidden both when loading completes and when it fails.
     */
    private void imageUpload(String logo) {
        new GlideUtil.GlideUtilBuilder(ivProfileImage).setLoadItem(logo)
                .setError(R.drawable.ic_image_placeholder)
                .setPlaceholder(R.drawable.ic_image_placeholder)
                .setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {

                    @Override
                    public void onLoadCompleted() {
                        pbProfileImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed() {
                        pbProfileImage.setVisibility(View.GONE);
                    }
                }).build();
    }
}
