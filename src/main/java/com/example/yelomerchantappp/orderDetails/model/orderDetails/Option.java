package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One priced option of a checkout template field, read by Gson and passed between screens through
 * serialization.
 */
public class Option implements Serializable {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("cost")
    @Expose
    private double cost;

    public String getText() {
        return text;
    }

    public double getCost() {
        return cost;
    }
}
