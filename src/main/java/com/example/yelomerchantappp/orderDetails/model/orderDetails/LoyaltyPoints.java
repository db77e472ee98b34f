package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Loyalty points redeemed on an order, read by Gson and passed between screens through
 * serialization.
 */
public class LoyaltyPoints implements Serializable {

    @SerializedName("points_redeemed")
    @Expose
    private int pointsRedeemed;
    @SerializedName("discount_amount")
    @Expose
    private double discountAmount;

    public int getPointsRedeemed() {
        return pointsRedeemed;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }
}
