// Stand-in for Stripe's PaymentConfiguration (billing, not served): holds the publishable key.
package com.stripe.android;

import android.content.Context;

/**
 * Set once with {@link #init}; the key is only kept, never used to reach any service.
 */
public class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null)
            throw new IllegalStateException("PaymentConfiguration.init(context, key) was not called");
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
