package com.example.yelomerchantappp.otpScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One account of the verified phone number, in the OTP check's answer; passed on to the account
 * chooser through serialization.
 */
public class UserDatum implements Serializable {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("domain_name")
    @Expose
    private String domainName;

    public String getAccessToken() {
        return accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public String getDomainName() {
        return domainName;
    }
}
