package com.example.yelomerchantappp.accountDetail.model.setupIntentData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment setup intent; its client secret confirms the card.
 */
public class Intent {

    @SerializedName("client_secret")
    @Expose
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret;
    }
}
