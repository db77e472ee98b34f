package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment setting of the store; its symbol is the currency symbol the app shows.
 */
public class PaymentSetting {

    @SerializedName("symbol")
    @Expose
    private String symbol;

    public String getSymbol() {
        return symbol;
    }
}
