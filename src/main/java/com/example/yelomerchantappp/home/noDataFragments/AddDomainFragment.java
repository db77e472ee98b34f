/*
 * Shows one of four "get started" prompts, picked by the int FRAGMENT_TYPE argument: 0 store
 * configuration, 1 custom domain, 2 themes, 3 order configuration. onCreateView reads the argument
 * first, then init binds views and fills the image, texts and button label for that type. A button
 * tap logs a "GET_STARTED" analytics event and opens WebviewActivity with a URL from getUrl, an
 * intent action and a header title. The URL base depends on the server mode and the stored
 * language code. The activity is launched through the host activity, so its result reaches the
 * activity, not this fragment.
 */
package com.example.yelomerchantappp.home.noDataFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.AnalyticsUtil;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.retrofit2.ServerConfig;
import com.example.yelomerchantappp.webview.WebviewActivity;

public class AddDomainFragment extends BaseFragment {
    /**
     * Argument key whose int value selects the prompt type (0 to 3); a missing key reads as 0,
     * which shows the store-configuration prompt.
     */
    public static final String FRAGMENT_TYPE = "FRAGMENT_TYPE";

    /**
     * These four strings are analytics values sent under the GET_STARTED bundle key; they are not
     * the values of FRAGMENT_TYPE.
     */
    public static final String ORDER_CONFIG = "ORDER_CONFIG";
    public static final String THEMES ="THEMES";
    public static final String ADD_DOMAIN ="ADD_DOMAIN";
    public static final String STORE_CONFIG = "STORE_CONFIG";
    /**
     * The same request code is used for all four types, so the host activity cannot tell the flows
     * apart by request code alone.
     */
    public static final int REQUEST_CODE_TO_BUY_DOMAIN = 101;
    private TextView tvMessageHeader, tvMessageAddDomain;
    private Button btnAddDomain;
    private ImageView ivAddDomain;
    private int fragemntType;
    /**
     * Captured in onAttach and used for startActivityForResult, so onActivityResult fires on the
     * host activity.
     */
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_domain, container, false);
        // Must run before init, because setFragmentData and getUrl both switch on fragemntType.
        getFragmentArguments();
        init(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    private void getFragmentArguments() {
        // getInt returns 0 for an absent key, and null arguments leave the field at its default of
        // 0, so both cases behave like type 0.
        Bundle args = getArguments();
        if (args != null) {
            fragemntType = args.getInt(FRAGMENT_TYPE);
        }
    }

    private void init(View view) {
        ivAddDomain = view.findViewById(R.id.ivAddDomain);
        tvMessageHeader = view.findViewById(R.id.tvMessageHeader);
        tvMessageAddDomain = view.findViewById(R.id.tvMessageAddDomain);
        btnAddDomain = view.findViewById(R.id.btnAddDomain);
        setClickListener();
        setFragmentData();
    }
    private void setFragmentData() {
        // Any type outside 0 to 3 matches no case and leaves the layout's default image and texts.
        switch (fragemntType) {
            case 0:
                btnAddDomain.setText(getStrings(R.string.text_store_config));
                tvMessageHeader.setText(getStrings(R.string.text_setup_your_store));
                tvMessageAddDomain.setText(getStrings(R.string.text_setup_your_store_message));
                ivAddDomain.setImageResource(R.drawable.store_config);break;
            case 1:
                ivAddDomain.setImageResource(R.drawable.ic_adddomainimage2);
                tvMessageHeader.setText(R.string.text_add_domain_message);
                // Type 1 builds a message with the current domain in bold, which requires the
                // login data to hold at least one domain name.
                tvMessageAddDomain.setText(getViewColorChanged());
                btnAddDomain.setText(getStrings(R.string.text_add_domain));
                btnAddDomain.setText(getStrings(R.string.text_add_domain));  break;
            case 2:
                btnAddDomain.setText(getStrings(R.string.text_themes));
                tvMessageHeader.setText(getStrings(R.string.text_define_theme_color));
                tvMessageAddDomain.setText(getStrings(R.string.text_define_theme_color_message));
                ivAddDomain.setImageResource(R.drawable.theme);break;
            case 3:
                btnAddDomain.setText(getStrings(R.string.text_order_config));
                tvMessageHeader.setText(getStrings(R.string.text_setup_delivery_configuration));
                tvMessageAddDomain.setText(getStrings(R.string.text_setup_delivery_configuration_message));
                ivAddDomain.setImageResource(R.drawable.order_config); break;
        }
    }
    private void setClickListener() {
        btnAddDomain.setOnClickListener(this);
    }

    private void setStrings() {
        tvMessageHeader.setText(R.string.text_add_domain_message);
        tvMessageAddDomain.setText(getViewColorChanged());
        btnAddDomain.setText(getStrings(R.string.text_add_domain));
    }

    @Override
    public void onClick(View v) {
        // BaseFragment's own click handling runs first, then this fragment's own button handling.
        super.onClick(v);
        if (v.getId() == R.id.btnAddDomain) {
            // The intent and its URL extra are built before the switch; for an unknown type no
            // case starts it, so the tap only reaches the analytics-free fall-through and does
            // nothing.
            Intent intentWebView = new Intent(getContext(), WebviewActivity.class);
            intentWebView.putExtra("URL_WEBVIEW", getUrl());
            switch (fragemntType) {
                case 0:
                    AnalyticsUtil.analyticsLogEvent(getContext(), "GET_STARTED", getStartedLogEvents(STORE_CONFIG));
                    intentWebView.setAction("ACTION_STORE_CONFIG");
                    intentWebView.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_setup_your_store));
                    activity.startActivityForResult(intentWebView, REQUEST_CODE_TO_BUY_DOMAIN);
                    break;
                case 1:
                    AnalyticsUtil.analyticsLogEvent(getContext(), "GET_STARTED", getStartedLogEvents(ADD_DOMAIN));
                    intentWebView.setAction("ACTION_BUY_DOMAIN");
                    intentWebView.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_buy_domain));
                    activity.startActivityForResult(intentWebView, REQUEST_CODE_TO_BUY_DOMAIN);
                    break;
                case 2:
                    AnalyticsUtil.analyticsLogEvent(getContext(), "GET_STARTED", getStartedLogEvents(THEMES));
                    intentWebView.setAction("ACTION_THEMES");
                    intentWebView.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_themes));
                    activity.startActivityForResult(intentWebView, REQUEST_CODE_TO_BUY_DOMAIN);
                    break;
                case 3:
                    AnalyticsUtil.analyticsLogEvent(getContext(), "GET_STARTED", getStartedLogEvents(ORDER_CONFIG));
                    intentWebView.setAction("ACTION_ORDER_CONFIG");
                    intentWebView.putExtra("HEADER_WEBVIEW", getStrings(R.string.text_order_config));
                    activity.startActivityForResult(intentWebView, REQUEST_CODE_TO_BUY_DOMAIN);

            }
        }
    }

    /**
     * Wraps a single entry, for example GET_STARTED → "THEMES", which is logged under the event
     * name "GET_STARTED".
     */
    private Bundle getStartedLogEvents(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("GET_STARTED", eventName);
        return bundle;
    }

    private String getUrl() {
        if (fragemntType == 1) {
            return webViewToBuyDomain() + "/buy-custom-domain/app" + "?marketplace_user_id=" + CommonData.getMarketplaceUserId() + "&access_token=" + CommonData.getAccessToken() + "&language=" + CommonData.getLanguageCode();
        } else if (fragemntType == 0) {
            return webViewToBuyDomain() + "/get-started/store" + "?access_token=" + CommonData.getAccessToken();

        } else if (fragemntType == 2) {
            return webViewToBuyDomain() + "/get-started/theme" + "?access_token=" + CommonData.getAccessToken();

        } else if (fragemntType == 3) {
            return webViewToBuyDomain() + "/get-started/order-config" + "?access_token=" + CommonData.getAccessToken();

        }
        // Unknown types get an empty URL; onClick never launches WebviewActivity for them anyway.
        return "";
    }


    /**
     * LIVE and BETA each get their own host, and any other mode falls through to the dev host; the
     * language code is appended as the first path segment, with no trailing slash.
     */
    private String webViewToBuyDomain() {
        if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.LIVE)
            return "https://admin.merchant-panel.example/" + CommonData.getLanguageCode();

        else if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.BETA)
            return "https://admin2.merchant-panel.example/" + CommonData.getLanguageCode();


        return "https://dev10.merchant-panel.example/" + CommonData.getLanguageCode();

    }


    private Spannable getViewColorChanged() {
        String msgInString = getStrings(R.string.text_your_current_domain);
        // Reads index 0 of the domain list and casts it to String; an empty list throws
        // IndexOutOfBoundsException.
        String msgDomainNameInString = (String) CommonData.getLoginResponseData().getDomainNames().get(0);
        String browseStoresInString = getStrings(R.string.text_add_custom_domain);
        String msg = msgInString + getStrings(R.string.empty_space) + msgDomainNameInString + getStrings(R.string.empty_space) + browseStoresInString;
        Spannable wordToSpan = new SpannableStringBuilder(msg);
        // Bold the domain name together with the space before it
        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        // The span starts right after the first text and ends after the domain plus one character.
        // Example: a 10-character first text and the domain "shop.io" (7 characters) give the span
        // [10, 18). The +1 assumes empty_space is exactly one character long.
        wordToSpan.setSpan(boldStyleSpan, msgInString.length(), msgInString.length() + msgDomainNameInString.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordToSpan;
    }
}
