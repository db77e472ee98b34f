/*
 * Gson-bound holder for a customer block in a JSON response, holding two token strings and a
 * vendor number. Gson writes the fields directly by reflection, so the accessors exist only for
 * callers.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfo {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("app_access_token")
    @Expose
    private String appAccessToken;

    /**
     * Stays 0 when the key is absent from the JSON, because Gson leaves an int field it does not
     * map at its default value.
     */
    @SerializedName("vendor_id")
    @Expose
    private int vendorId;

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppAccessToken() {
        return appAccessToken;
    }

    public void setAppAccessToken(String appAccessToken) {
        this.appAccessToken = appAccessToken;
    }

}
