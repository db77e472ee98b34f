/*
 * Holds the source and medium of an install. The static constants are the defaults used when a
 * deep link supplies neither, and saved instances are sent with OTP sign-up requests.
 */
package com.example.yelomerchantappp.splash.model.marketingModel;

public class MarketingParams {
    public static String UTM_SOURCE = "Yelo_business_app";
    public static String UTM_MEDIUM = "Yelo_business_app";
    private String utmSource = "";
    private String utmMedium = "";

    public MarketingParams(String utmSource, String utmMedium) {
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }
}
