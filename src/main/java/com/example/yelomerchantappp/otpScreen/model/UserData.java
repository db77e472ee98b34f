package com.example.yelomerchantappp.otpScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account made by a new sign-up, in the OTP check's answer.
 */
public class UserData implements Serializable {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("user_id")
    @Expose
    private int userId;

    public String getAccessToken() {
        return accessToken;
    }

    public int getUserId() {
        return userId;
    }
}
