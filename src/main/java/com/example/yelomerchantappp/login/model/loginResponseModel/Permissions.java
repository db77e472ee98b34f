/*
 * Maps a permissions JSON object with numeric string keys onto two OrderPermission groups, where
 * key "1" becomes orderPermission and key "9" becomes analyticsPermission. Gson ignores other
 * keys, and an absent key leaves its group null.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permissions {
    @SerializedName("1")
    @Expose
    private OrderPermission orderPermission;

    public OrderPermission getOrderPermission() {
        return orderPermission;
    }

    public void setOrderPermission(OrderPermission orderPermission) {
        this.orderPermission = orderPermission;
    }

    @SerializedName("9")
    @Expose
    private OrderPermission analyticsPermission;

    public OrderPermission getAnalyticsPermission() {
        return analyticsPermission;
    }

    public void setAnalyticsPermission(OrderPermission analyticsPermission) {
        this.analyticsPermission = analyticsPermission;
    }
}
