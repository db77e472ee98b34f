// Stand-in for the Hippo chat SDK's settings (chat service, not served): keeps each value set.
package com.hippo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values given to the builder, by setter name without "set" (e.g. "AuthToken").
 */
public class HippoConfigAttributes {

    private final Map<String, Object> values;

    private HippoConfigAttributes(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAuthToken(String authToken) { return put("AuthToken", authToken); }

        public Builder setAppType(String appType) { return put("AppType", appType); }

        public Builder setProvider(String provider) { return put("Provider", provider); }

        public Builder setColorConfig(HippoColorConfig colorConfig) { return put("ColorConfig", colorConfig); }

        public Builder setManager(boolean manager) { return put("Manager", manager); }

        public Builder setShowLog(boolean showLog) { return put("ShowLog", showLog); }

        public Builder setUnreadCount(boolean unreadCount) { return put("UnreadCount", unreadCount); }

        public Builder setDeviceToken(String deviceToken) { return put("DeviceToken", deviceToken); }

        public Builder setCustomAttributes(HashMap<String, Object> customAttributes) { return put("CustomAttributes", customAttributes); }

        public Builder setEnvironment(String environment) { return put("Environment", environment); }

        public HippoConfigAttributes build() {
            return new HippoConfigAttributes(new LinkedHashMap<>(values));
        }
    }
}
