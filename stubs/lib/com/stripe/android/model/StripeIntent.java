// Stand-in for Stripe's StripeIntent (billing, not served).
package com.stripe.android.model;

/**
 * An intent with a status; the stand-in only ever reports the two statuses below.
 */
public interface StripeIntent {

    enum Status {
        RequiresPaymentMethod,
        Succeeded
    }

    Status getStatus();
}
