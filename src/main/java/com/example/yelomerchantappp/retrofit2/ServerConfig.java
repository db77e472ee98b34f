package com.example.yelomerchantappp.retrofit2;

import com.example.yelomerchantappp.database.CommonData;

/**
 * Backend environments and the one in use.
 */
public class ServerConfig {

    /**
     * DEV is the backend replacement on this machine (stubs/server), on the port of the
     * "stub.server.port" setting.
     */
    public enum AppMode {
        LIVE("https://api.merchant-portal.example/"),
        BETA("https://beta-api.merchant-portal.example/"),
        DEV(null);

        private final String baseUrl;

        AppMode(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getBaseUrl() {
            if (baseUrl == null)
                return "http://localhost:" + System.getProperty("stub.server.port", "8642") + "/";
            return baseUrl;
        }
    }

    public static AppMode getDefaultAppMode() {
        return AppMode.DEV;
    }

    /**
     * The mode picked with the server switch (CommonData.setAppMode), else the default one.
     */
    public static AppMode getCurrentAppMode() {
        AppMode mode = CommonData.getAppMode();
        return mode != null ? mode : getDefaultAppMode();
    }
}
