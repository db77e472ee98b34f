// Stand-in for the crash-reporting service (none can be had here): keeps the custom keys, reports nothing.
package com.example.yelomerchantappp.Crashlytics;

import com.example.yelomerchantappp.database.CommonData;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys for crash reports. No crash reporting service is linked, so the keys are only kept.
 */
public class Crashlytics {

    private final Map<String, String> customKeys = new HashMap<>();

    /**
     * The logged-in user's keys; none without a saved login.
     */
    public void setCrashlyticsCustomKeys() {
        if (CommonData.getLoginResponseData() == null)
            return;
        customKeys.put("user_id", CommonData.getUserId());
        customKeys.put("user_type", CommonData.getUserType());
        customKeys.put("marketplace_user_id", CommonData.getMarketplaceUserId());
        customKeys.put("email", CommonData.getLoginResponseData().getEmail());
    }
}
