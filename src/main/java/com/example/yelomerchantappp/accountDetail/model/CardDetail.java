package com.example.yelomerchantappp.accountDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The saved card of the billing account: its last four digits and its expiry as "MM-YYYY".
 */
public class CardDetail {

    @SerializedName("last4_digits")
    @Expose
    private String last4Digits;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    public String getLast4Digits() {
        return last4Digits;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
