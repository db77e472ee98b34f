package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One customization of an ordered item, read by Gson and passed between screens through
 * serialization.
 */
public class Customization implements Serializable {

    @SerializedName("cust_name")
    @Expose
    private String custName;
    @SerializedName("unit_price")
    @Expose
    private double unitPrice;
    @SerializedName("total_price")
    @Expose
    private double totalPrice;

    public String getCustName() {
        return custName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
