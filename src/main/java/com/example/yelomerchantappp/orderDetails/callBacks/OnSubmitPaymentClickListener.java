/*
 * Callback for payment submission; InitiatePaymentDialog passes trimmed, non-empty text in amount,
 * description, title order.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

public interface OnSubmitPaymentClickListener {
    void onSubmitButtonClicked(String amount, String JobDescription, String title);
}
