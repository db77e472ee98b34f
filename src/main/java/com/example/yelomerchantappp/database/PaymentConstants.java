/*
 * Maps the payment method numbers that the server sends on an order to display names from string
 * resources.
 */
package com.example.yelomerchantappp.database;

import android.content.Context;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;

/**
 * Payment method values of an order, as the server sends them.
 */
public interface PaymentConstants {

    enum PaymentValue {
        CASH(1, R.string.cash),
        STRIPE(2, R.string.payment_value_stripe),
        PAYTM(3, R.string.payment_value_paytm),
        INAPP_WALLET(4, R.string.payment_value_inapp_wallet),
        PAY_LATER(5, R.string.payment_value_pay_later),
        BILLPLZ(6, R.string.payment_value_billplz),
        UNACCOUNTED(7, R.string.payment_value_unaccounted);

        /**
         * Public, so callers can compare a server value with a constant directly.
         */
        public final int intValue;
        private final int stringId;

        PaymentValue(int intValue, int stringId) {
            this.intValue = intValue;
            this.stringId = stringId;
        }

        /**
         * The method's name; an empty string for a value not listed.
         */
        public static String getPaymentString(Context context, int value) {
            // A linear scan over all seven values. For example, 3 gives the text of
            // R.string.payment_value_paytm, and 0 or 8 fall through.
            for (PaymentValue paymentValue : values()) {
                if (paymentValue.intValue == value)
                    return TextUtil.getString(context, paymentValue.stringId);
            }
            // An unknown value gives an empty string, never null, so the result can go straight
            // into a TextView.
            return "";
        }
    }
}
