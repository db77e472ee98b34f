/*
 * Holds one billing plan as parsed by Gson. Each field is filled from the JSON key named in its
 * SerializedName annotation, so renaming a Java field does not change parsing. BillingPlanAdapter
 * reads the amounts, name, currency symbol, plan id and setup cost to draw a plan card, and hands
 * the whole object to the click listener. The class declares Parcelable with describeContents
 * returning 0.
 */
package com.example.yelomerchantappp.billingPlan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum implements Parcelable 
{
    /**
     * Main price on the card, shown after the currency symbol.
     */
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("billing_frequency")
    @Expose
    private int billingFrequency;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Shown struck through next to amount. It is hidden when it exactly equals amount.
     */
    @SerializedName("display_amount")
    @Expose
    private double displayAmount;
    @SerializedName("months")
    @Expose
    private int months;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Compared with the plan id in the login response to pick the card styled as the current plan.
     */
    @SerializedName("plan_id")
    @Expose
    private int planId;
    @SerializedName("plan_type")
    @Expose
    private int planType;
    /**
     * Put directly before every amount the adapter shows. A null value is concatenated as the text
     * "null".
     */
    @SerializedName("currency_symbol")
    @Expose
    private String currencySymbol;
    /**
     * A whole number, unlike the double amounts. Zero hides the one-time-cost row.
     */
    @SerializedName("setup_cost")
    @Expose
    private int setup_cost;

    public int getSetup_cost() {
        return setup_cost;
    }

    public void setSetup_cost(int setup_cost) {
        this.setup_cost = setup_cost;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(double displayAmount) {
        this.displayAmount = displayAmount;
    }

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public int getBillingFrequency() {
        return billingFrequency;
    }

    public void setBillingFrequency(int billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    /**
     * Zero means the object holds no file descriptors, per the Parcelable contract.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
