// Stand-in for Stripe's Card model (billing, not served): checks a card's details locally.
package com.stripe.android.model;

import java.util.Calendar;

/**
 * A card as typed: the number may hold spaces; a two-digit year means 20yy.
 */
public class Card {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    private Card(String number, int expMonth, int expYear, String cvc) {
        this.number = number == null ? "" : number.replaceAll("\\s", "");
        this.expMonth = expMonth;
        this.expYear = expYear < 100 ? 2000 + expYear : expYear;
        this.cvc = cvc == null ? "" : cvc.trim();
    }

    public static Card create(String number, int expMonth, int expYear, String cvc) {
        return new Card(number, expMonth, expYear, cvc);
    }

    /** True for a Luhn-valid number of 12 to 19 digits, a month not yet past and a 3 or 4 digit CVC. */
    public boolean validateCard() {
        if (!number.matches("\\d{12,19}") || !cvc.matches("\\d{3,4}") || expMonth < 1 || expMonth > 12)
            return false;
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        if (expYear * 12 + expMonth - 1 < thisMonth)
            return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9)
                    digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public PaymentMethodCreateParams.Card toPaymentMethodParamsCard() {
        return new PaymentMethodCreateParams.Card(number, expMonth, expYear, cvc);
    }
}
