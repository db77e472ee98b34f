/*
 * Picks the notification channel and sound from the notificationSound setting in the stored login
 * data, treating missing login data as setting 0. Both methods switch on the same value, so one
 * setting selects a channel and a sound together. Values outside 0 to 7 fall back to the setting 0
 * choices.
 */
package com.example.yelomerchantappp.Utils;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;

public class NotificationUtil {
    /**
     * Returns a string resource id rather than text, with a distinct resource for each setting
     * from 0 to 7.
     */
    public static int getChannelId() {
        LoginData loginData = CommonData.getLoginResponseData();
        int notificationSound = loginData != null ? loginData.getNotificationSound() : 0;
        switch (notificationSound) {
            case 0:
                return R.string.notifi_sound;
            case 1:
                return R.string.notifi_sound1;
            case 2:
                return R.string.notifi_sound2;
            case 3:
                return R.string.notifi_sound3;
            case 4:
                return R.string.notifi_sound4;
            case 5:
                return R.string.notifi_sound5;
            case 6:
                return R.string.notifi_sound6;
            case 7:
                return R.string.notifi_sound7;
            default:
                return R.string.notifi_sound;
        }
    }

    /**
     * Settings 0 and 1 map to the same raw sound, so they differ only in the channel chosen by
     * getChannelId.
     */
    public static int getNotificationSound() {
        LoginData loginData = CommonData.getLoginResponseData();
        int notificationSound = loginData != null ? loginData.getNotificationSound() : 0;
        switch (notificationSound) {
            case 0:
                return R.raw.notif;
            case 1:
                return R.raw.notif;
            case 2:
                return R.raw.noti2;
            case 3:
                return R.raw.noti3;
            case 4:
                return R.raw.noti4;
            case 5:
                return R.raw.noti5;
            case 6:
                return R.raw.noti6;
            case 7:
                return R.raw.noti7;
            default:
                return R.raw.notif;
        }
    }
}
