/*
 * Gson model of an account's billing plan: each field is filled from the JSON key named in its
 * @SerializedName, and the getters expose the plan name, plan type and billing frequency, with a
 * setter only for the plan name.
 */
package com.example.yelomerchantappp.accountDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingDetail {

    @Expose
    @SerializedName("billing_frequency")
    private int billingFrequency;

    @Expose
    @SerializedName("billing_plan")
    private String billingPlan;

    @Expose
    @SerializedName("plan_id")
    private int planId;

    @Expose
    @SerializedName("plan_type")
    private int planType;

    public String getBillingPlan() {
        return billingPlan;
    }

    public void setBillingPlan(String billingPlan) {
        this.billingPlan = billingPlan;
    }

    public int getPlanType() {
        return planType;
    }

    public int getBillingFrequency() {
        return billingFrequency;
    }
}
