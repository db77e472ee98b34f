package com.example.yelomerchantappp.Utils;

import android.os.Build;

/**
 * Device details sent with a login.
 */
public class DeviceUtil {

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }
}
