// Stand-in for Stripe's ConfirmSetupIntentParams (billing, not served).
package com.stripe.android.model;

/**
 * What a confirmation is asked with: the card's payment method params and the intent's client secret.
 */
public class ConfirmSetupIntentParams {

    private final PaymentMethodCreateParams paymentMethodCreateParams;
    private final String clientSecret;

    private ConfirmSetupIntentParams(PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        this.paymentMethodCreateParams = paymentMethodCreateParams;
        this.clientSecret = clientSecret;
    }

    public static ConfirmSetupIntentParams create(PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        return new ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret);
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
