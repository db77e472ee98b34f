/*
 * Holds a payment response read by Gson: a numeric payment method, a client secret, a transaction
 * status string and a Razorpay flag. Each field is filled from the JSON key in its SerializedName
 * annotation. Plain getters and setters expose them, and the flag's getter keeps the name
 * isIsRazorpay.
 */
package com.example.yelomerchantappp.billingPlan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPay 
{
    @SerializedName("payment_method")
    @Expose
    private int paymentMethod;
    @SerializedName("client_secret")
    @Expose
    private String clientSecret;
    @SerializedName("transaction_status")
    @Expose
    private String transactionStatus;
    /**
     * Filled from "is_razorpay". Gson matches on this annotation, not on the accessor names, so
     * the isIsRazorpay getter does not affect parsing.
     */
    @SerializedName("is_razorpay")
    @Expose
    private boolean isRazorpay;

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) 
    {
        this.clientSecret = clientSecret;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public boolean isIsRazorpay() {
        return isRazorpay;
    }

    public void setIsRazorpay(boolean isRazorpay) {
        this.isRazorpay = isRazorpay;
    }
}
