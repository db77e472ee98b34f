// Stand-in for Stripe's result callback (billing, not served).
package com.stripe.android;

/**
 * Receives the outcome of a Stripe request.
 */
public interface ApiResultCallback<T> {

    void onSuccess(T result);

    void onError(Exception e);
}
