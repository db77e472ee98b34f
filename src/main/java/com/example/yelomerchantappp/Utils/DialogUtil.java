/*
 * Checks a MaterialEditText for input. It returns true when the text has any characters, spaces
 * included; otherwise it sets a localized error on the field and returns false.
 */
package com.example.yelomerchantappp.Utils;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.plugin.MaterialEditText;

public class DialogUtil {

    public static boolean  getIsMetEmpty(MaterialEditText editText) {
        String txt = editText.getText().toString();

        if (!txt.isEmpty()) {
          return true;
        } else {
            editText.setError(TextUtil.getString(editText.getContext(), R.string.please_enter_something));
            return false;
        }

    }
}
