// Stand-in for the Stripe client (billing, not served): answers unpaid, a setup intent is never confirmed.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import java.lang.reflect.Method;

/**
 * {@link #confirmSetupIntent} asks {@link #setupConfirmer} for the outcome, then hands the activity
 * an activity result that {@link #onSetupResult} turns into the {@link SetupIntentResult}. The
 * default confirmer refuses every card (status RequiresPaymentMethod); the app never changes it,
 * only test code may install another one.
 */
public class Stripe {

    /** Decides a confirmation: the id of the payment method attached, or null to refuse. */
    public interface SetupConfirmer {
        String confirm(ConfirmSetupIntentParams params);
    }

    public static final SetupConfirmer REFUSE_ALL = new SetupConfirmer() {
        @Override
        public String confirm(ConfirmSetupIntentParams params) {
            return null;
        }
    };

    /** Test hook; stays {@link #REFUSE_ALL} unless a test sets it. */
    public static SetupConfirmer setupConfirmer = REFUSE_ALL;

    static final int SETUP_REQUEST_CODE = 6001;

    private SetupIntentResult pendingResult;

    public Stripe(Context context, String publishableKey) {
    }

    public void confirmSetupIntent(final Activity activity, ConfirmSetupIntentParams params) {
        String paymentMethodId = setupConfirmer.confirm(params);
        StripeIntent.Status status = paymentMethodId != null
                ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod;
        pendingResult = new SetupIntentResult(new SetupIntent(params.getClientSecret(), status, paymentMethodId));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, SETUP_REQUEST_CODE, Activity.RESULT_OK, new Intent());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** Answers the pending confirmation; false when the result is not one of ours. */
    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE || pendingResult == null)
            return false;
        SetupIntentResult result = pendingResult;
        pendingResult = null;
        callback.onSuccess(result);
        return true;
    }
}
