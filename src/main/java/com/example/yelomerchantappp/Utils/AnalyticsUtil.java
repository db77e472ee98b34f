/*
 * Sends analytics events and user properties to Firebase Analytics, taking user identity from the
 * login data held in CommonData. Callers pass a public event name to analyticsLogEvent, with a
 * Bundle keyed by the public parameter names. setUserProperties tags the signed-in user and must
 * run after login data is stored, because it dereferences that data directly.
 */
package com.example.yelomerchantappp.Utils;

import android.content.Context;
import android.os.Bundle;

import com.example.yelomerchantappp.database.CommonData;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {


    public static final String ORDER_ACCEPTED = "ORDER_ACCEPTED";
    public static final String ORDER_REJECTED = "ORDER_REJECTED";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String PROFLE_UPDATED = "PROFILE_UPDATED";
    public static final String GET_STARTED = "GET_STARTED";
    public static final String ADD_PRODUCT = "ADD_PRODUCT";
    public static final String CHANGE_STATUS = "CHANGE_STATUS";
    public static final String STATUS = "STATUS";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String USER_ID = "USER_ID";

    /**
     * User property names, used only by setUserProperties and so kept private.
     */
    private static final String MARKETPLACE_USER_ID = "MARKETPLACE_USER_ID";
    private static final String EMAIL_ID = "EMAIL_ID";
    private static final String IS_ADMIN = "IS_ADMIN";

    public static void analyticsLogEvent(Context context, String eventName, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * IS_ADMIN is set in both branches, as "true" or "false". MARKETPLACE_USER_ID is set only for
     * non-admin users.
     */
    public static void setUserProperties(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty(USER_ID, CommonData.getUserId());

        firebaseAnalytics.setUserProperty(EMAIL_ID, CommonData.getLoginResponseData().getEmail());

        if (CommonData.isAdmin()) {
            firebaseAnalytics.setUserProperty(IS_ADMIN, String.valueOf(CommonData.isAdmin()));
        } else {
            firebaseAnalytics.setUserProperty(MARKETPLACE_USER_ID, CommonData.getMarketplaceUserId());
            firebaseAnalytics.setUserProperty(IS_ADMIN, String.valueOf(CommonData.isAdmin()));
        }
    }

}
