/*
 * Gson model for home-screen analytics: order, vendor and merchant counts, totals and today's
 * figures, plus revenue amounts. Each field is read from the JSON key in its SerializedName, and
 * only some fields have accessors. Keys missing from the reply leave ints at 0 and doubles at 0.0.
 */
package com.example.yelomerchantappp.home.model.homeAnalyticsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeData {

    @SerializedName("pendingOrders")
    @Expose
    private int pendingOrders;

    @SerializedName("cancelOrders")
    @Expose
    private int cancelOrders;

    /**
     * With no SerializedName, Gson reads this field from the key "cancelOrdersOfMonth", its own
     * field name.
     */
    @Expose
    private int cancelOrdersOfMonth;

    @SerializedName("dispatchedOrders")
    @Expose
    private int dispatchedOrders;

    @SerializedName("newVendors")
    @Expose
    private int newVendors;

    @SerializedName("totalTodayOrders")
    @Expose
    private int totalTodayOrders;
    @SerializedName("totalOrders")
    @Expose
    private int totalOrders;

    /**
     * Revenue values are doubles, so they may hold fractional amounts, while every count is an
     * int.
     */
    @SerializedName("revenue")
    @Expose
    private double revenue;

    @SerializedName("todayRevenue")
    @Expose
    private double todayRevenue;
    @SerializedName("totalMerchants")
    @Expose
    private int totalMerchants;
    @SerializedName("todayMerchants")
    @Expose
    private int todayMerchants;
    @SerializedName("totalVendors")
    @Expose
    private int totalVendors;

    @SerializedName("todayPendingOrders")
    @Expose
    private int todayPendingOrders;
    @SerializedName("todayCancelOrders")
    @Expose
    private int todayCancelOrders;
    @SerializedName("todayDispatchedOrders")
    @Expose
    private int todayDispatchedOrders;

    public int getPendingOrders() {
        return pendingOrders;
    }

    public void setPendingOrders(int pendingOrders) {
        this.pendingOrders = pendingOrders;
    }

    public int getDispatchedOrders() {
        return dispatchedOrders;
    }

    public void setDispatchedOrders(int dispatchedOrders) {
        this.dispatchedOrders = dispatchedOrders;
    }

    public int getCancelOrders() {
        return cancelOrders;
    }

    public void setCancelOrders(int cancelOrders) {
        this.cancelOrders = cancelOrders;
    }


    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    /**
     * todayRevenue has a getter but no setter, so it is set only when Gson reads the reply.
     */
    public double getTodayRevenue() {
        return todayRevenue;
    }

}
