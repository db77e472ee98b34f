// Stand-in for the Hippo chat SDK's colour theme (chat service, not served): keeps each colour set.
package com.hippo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Colours as given ("#rrggbb"), by setter name (e.g. "hippoActionBarBg").
 */
public class HippoColorConfig {

    private final Map<String, String> colors;

    private HippoColorConfig(Map<String, String> colors) {
        this.colors = colors;
    }

    public static class Builder {
        private final Map<String, String> colors = new LinkedHashMap<>();

        private Builder put(String name, String color) {
            colors.put(name, color);
            return this;
        }

        public Builder hippoActionBarBg(String c) { return put("hippoActionBarBg", c); }

        public Builder hippoActionBarText(String c) { return put("hippoActionBarText", c); }

        public Builder hippoBgMessageYou(String c) { return put("hippoBgMessageYou", c); }

        public Builder hippoBgMessageFrom(String c) { return put("hippoBgMessageFrom", c); }

        public Builder hippoPrimaryTextMsgYou(String c) { return put("hippoPrimaryTextMsgYou", c); }

        public Builder hippoMessageRead(String c) { return put("hippoMessageRead", c); }

        public Builder hippoPrimaryTextMsgFrom(String c) { return put("hippoPrimaryTextMsgFrom", c); }

        public Builder hippoSecondaryTextMsgYou(String c) { return put("hippoSecondaryTextMsgYou", c); }

        public Builder hippoSecondaryTextMsgFrom(String c) { return put("hippoSecondaryTextMsgFrom", c); }

        public Builder hippoTextColorPrimary(String c) { return put("hippoTextColorPrimary", c); }

        public Builder hippoChannelDateText(String c) { return put("hippoChannelDateText", c); }

        public Builder hippoChatBg(String c) { return put("hippoChatBg", c); }

        public Builder hippoBorderColor(String c) { return put("hippoBorderColor", c); }

        public Builder hippoChatDateText(String c) { return put("hippoChatDateText", c); }

        public Builder hippoThemeColorPrimary(String c) { return put("hippoThemeColorPrimary", c); }

        public Builder hippoThemeColorSecondary(String c) { return put("hippoThemeColorSecondary", c); }

        public Builder hippoTypeMessageBg(String c) { return put("hippoTypeMessageBg", c); }

        public Builder hippoTypeMessageHint(String c) { return put("hippoTypeMessageHint", c); }

        public Builder hippoTypeMessageText(String c) { return put("hippoTypeMessageText", c); }

        public Builder hippoChannelBg(String c) { return put("hippoChannelBg", c); }

        public HippoColorConfig build() {
            return new HippoColorConfig(new LinkedHashMap<>(colors));
        }
    }
}
