// Stand-in for Stripe's SetupIntentResult (billing, not served).
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

/**
 * The setup intent as it stands after a confirmation attempt.
 */
public class SetupIntentResult {

    private final SetupIntent intent;

    SetupIntentResult(SetupIntent intent) {
        this.intent = intent;
    }

    public SetupIntent getIntent() {
        return intent;
    }
}
