/*
 * Callback the adapter invokes with the tapped card's plan.
 */
package com.example.yelomerchantappp.billingPlan.callBack;

import com.example.yelomerchantappp.billingPlan.model.Datum;

public interface BillingPlanButtonClickListener
{
    void onBillingPLanButtonCliked(Datum billingPlan);
}
