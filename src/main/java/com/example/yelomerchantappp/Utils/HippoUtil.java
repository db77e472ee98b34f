/*
 * Sets up and opens Hippo chat for the signed-in merchant. configureHippo builds colours, identity
 * and environment from CommonData and ServerConfig, then passes them to
 * HippoConfig.initHippoConfig. The open methods act on HippoConfig.getInstance() to show a channel
 * group, a one-to-one chat with the login data's contact email, or a chat about a given order.
 * isHippoEnabled lets callers check the login flag first.
 */
package com.example.yelomerchantappp.Utils;

import android.app.Activity;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.retrofit2.ServerConfig;
import com.hippo.HippoColorConfig;
import com.hippo.HippoConfig;
import com.hippo.HippoConfigAttributes;

import java.util.HashMap;

public class HippoUtil {

    /**
     * Null login data means chat is off; it is not treated as an error.
     */
    public static boolean isHippoEnabled(LoginData loginData) {
        return loginData != null && loginData.isFuguChatEnabled();
    }

    public static void configureHippo(Activity activity) {
        HippoColorConfig hippoColorConfig = new HippoColorConfig.Builder()
                .hippoActionBarBg("#5CB10A")
                .hippoActionBarText("#ffffff")
                .hippoBgMessageYou("#ffffff")
                .hippoBgMessageFrom("#5CB10A")
                .hippoPrimaryTextMsgYou("#000000")
                .hippoMessageRead("#5CB10A")
                .hippoPrimaryTextMsgFrom("#ffffff")
                .hippoSecondaryTextMsgYou("#8e8e8e")
                .hippoSecondaryTextMsgFrom("#ffffff")
                .hippoTextColorPrimary("#000000")
                .hippoChannelDateText("#c7c7c7")
                .hippoChatBg("#ffffff")
                .hippoBorderColor("#c7c7c7")
                .hippoChatDateText("#7c7c7c")
                .hippoThemeColorPrimary("#5CB10A")
                .hippoThemeColorSecondary("#5CB10A")
                .hippoTypeMessageBg("#ffffff")
                .hippoTypeMessageHint("#c7c7c7")
                .hippoTypeMessageText("#2c2333")
                .hippoChannelBg("#ffffff")
                .build();


        // Plain string concatenation: a marketplace user id of 123 gives "1230029".
        String appType = CommonData.getMarketplaceUserId() + "0029";

        // The auth and device tokens are read from CommonData when this runs, so call it after
        // both are stored.
        HippoConfigAttributes.Builder builder = new HippoConfigAttributes.Builder()
                .setAuthToken(CommonData.getAccessToken())
                .setAppType(appType)
                .setProvider("com.locagro.merchant.provider")
                .setColorConfig(hippoColorConfig)
                .setManager(true)
                .setShowLog(false)
                .setUnreadCount(true)
                .setDeviceToken(CommonData.readDeviceToken());

        // Extra attributes sent with the configuration. user_id here holds the marketplace user
        // id, not the login user id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("app_name", activity.getResources().getString(R.string.app_name));
        map.put("bundle_android_id", "com.locagro.merchant");
        map.put("role", 2);
        map.put("user_id", CommonData.getMarketplaceUserId());
        map.put("source_type", "YELO");

        builder.setCustomAttributes(map);

        // LIVE and BETA both use the live environment; every other mode uses test.
        if (ServerConfig.getCurrentAppMode() == ServerConfig.AppMode.LIVE || ServerConfig.getCurrentAppMode() == ServerConfig.AppMode.BETA)
            builder.setEnvironment("live");
        else builder.setEnvironment("test");

        HippoConfig.initHippoConfig(activity, builder.build());
    }

    public static void openHippoChat(Activity activity, String channelGroupingTag) {
        HippoConfig.getInstance().openConversation(activity, channelGroupingTag);
    }

    public static void openAdminChat() {
        HippoConfig.getInstance().startOneToOneConversation(CommonData.getLoginResponseData().getContactEmail());
    }

    /**
     * The first argument is always the customer id as a string. The conversation label and key
     * depend on the onboarding type.
     */
    public static void openCustomerChat(Activity activity, final Order order) {
        // Freelance case: the label is "<customerId>-<project term>" and the key is
        // customerId_projectId_userId.
        if (UserUtil.isFreelanceOnboarding()) {
            HippoConfig
                    .getInstance()
                    .openConversationFor(activity,
                            String.valueOf(order.getCustomerId()),
                            order.getCustomerId() + "-" + TextUtil.getTerminology().getPROJECT(),
                            order.getCustomerId() + "_" + order.getProjectId() + "_" + order.getUserId());
        } else {
            // Order case: the label uses the order term, and the key is jobId_customerId_userId.
            // For example, job 42, customer 7 and user 9 give "42_7_9".
            HippoConfig
                    .getInstance()
                    .openConversationFor(activity,
                            String.valueOf(order.getCustomerId()),
                            order.getCustomerId() + "-" + TextUtil.getTerminology().getORDER(),
                            order.getJobId() + "_" + order.getCustomerId() + "_" + order.getUserId());
        }
    }

}
