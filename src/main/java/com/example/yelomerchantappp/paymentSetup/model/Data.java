package com.example.yelomerchantappp.paymentSetup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One currency the store can choose in the payment setup.
 */
public class Data {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("currency_id")
    @Expose
    private int currencyId;

    public String getCode() {
        return code;
    }

    public int getCurrencyId() {
        return currencyId;
    }
}
