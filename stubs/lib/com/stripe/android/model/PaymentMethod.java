// Stand-in for Stripe's PaymentMethod (billing, not served): only its billing details are used.
package com.stripe.android.model;

/**
 * Holder of {@link BillingDetails}.
 */
public class PaymentMethod {

    /** The card holder's billing details. */
    public static class BillingDetails {
        private final String name;

        private BillingDetails(String name) {
            this.name = name;
        }

        public static class Builder {
            private String name;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(name);
            }
        }
    }
}
