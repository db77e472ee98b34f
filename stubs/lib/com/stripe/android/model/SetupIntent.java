// Stand-in for Stripe's SetupIntent (billing, not served).
package com.stripe.android.model;

/**
 * A setup intent after confirmation: Succeeded with a payment method id, or RequiresPaymentMethod.
 */
public class SetupIntent implements StripeIntent {

    private final String clientSecret;
    private final Status status;
    private final String paymentMethodId;

    public SetupIntent(String clientSecret, Status status, String paymentMethodId) {
        this.clientSecret = clientSecret;
        this.status = status;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
