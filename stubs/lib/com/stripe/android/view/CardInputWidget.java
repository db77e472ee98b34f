// Stand-in for Stripe's CardInputWidget (billing, not served): a plain row of card number, expiry and CVC fields.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Three plain fields that can be typed in; nothing is sent anywhere.
 */
public class CardInputWidget extends LinearLayout {

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addField(context, "Card number", InputType.TYPE_CLASS_NUMBER, 2f);
        addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, 1f);
        addField(context, "CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    private void addField(Context context, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
    }
}
