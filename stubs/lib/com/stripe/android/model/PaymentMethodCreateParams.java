// Stand-in for Stripe's PaymentMethodCreateParams (billing, not served).
package com.stripe.android.model;

/**
 * A card payment method to create: the card and its billing details.
 */
public class PaymentMethodCreateParams {

    private final Card card;
    private final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
    }

    /** The card's number (digits only), expiry and CVC. */
    public static class Card {
        private final String number;
        private final int expMonth;
        private final int expYear;
        private final String cvc;

        Card(String number, int expMonth, int expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }
    }
}
