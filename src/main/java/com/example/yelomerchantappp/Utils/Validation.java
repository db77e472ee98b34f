/*
 * Validates MaterialEditText input. Each check that fails sets a localized error message on the
 * field and returns false, and the single-argument overloads read the field's current text first.
 * A passing check does not clear an earlier error. A separate helper reports whether a checkout
 * template at a given position has no value.
 */
package com.example.yelomerchantappp.Utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.CheckoutTemplate;
import com.example.yelomerchantappp.plugin.MaterialEditText;

import java.util.ArrayList;

public class Validation {

    public static boolean isValidEmail(MaterialEditText editText) {
        return isValidEmail(editText.getText().toString(), editText);
    }

    public static boolean isValidPassword(MaterialEditText editText) {
        return isValidPassword(editText.getText().toString(), editText);
    }

    /**
     * Fails when the text is empty or does not match the platform email pattern.
     */
    public static boolean isValidEmail(CharSequence target, MaterialEditText editText) {
        boolean valid = !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
        if (!valid) {
            editText.setError(editText.getContext().getString(R.string.invalid_email_error));

        }
        return valid;
    }


    /**
     * Emptiness is checked before length so each case gets its own message. "abc12" fails the
     * length check, while "abc123" passes. A null password throws.
     */
    public static boolean isValidPassword(String password, MaterialEditText editText) {
        if (password.isEmpty()) {
            editText.setError(editText.getContext().getString(R.string.invalid_password));
            return false;
        } else if (password.length() < 6) {
            editText.setError(editText.getContext().getString(R.string.invalid_password_length));
            return false;
        }
        return true;
    }





    /**
     * Treats a null value, or one whose string form is empty, as empty. The position must be
     * within the list or get throws.
     */
    public static boolean getIsValueEmpty(ArrayList<CheckoutTemplate> templates, int position)
    {
        return templates.get(position).getValue() == null || templates.get(position).getValue().toString().isEmpty();
    }
}
