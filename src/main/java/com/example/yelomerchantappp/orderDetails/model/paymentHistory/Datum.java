package com.example.yelomerchantappp.orderDetails.model.paymentHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment of an order's payment history (the bid amount paid by the customer, user type 7, or
 * a payment the merchant initiated, user type 3).
 */
public class Datum {

    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("user_type")
    @Expose
    private int userType;
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;

    public double getAmount() {
        return amount;
    }

    public int getUserType() {
        return userType;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }
}
