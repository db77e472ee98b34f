package com.example.yelomerchantappp.Utils;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.login.model.loginResponseModel.Terminology;

import java.util.Locale;
import java.util.Map;

/**
 * Texts shown to the user: the server's language strings over the resource strings, the
 * merchant's terminology and currency, and field checks.
 */
public class TextUtil {

    private static Map<String, String> languageStrings;
    private static Terminology terminology;

    /**
     * The server's string saved under the resource's entry name, else the resource string.
     */
    public static String getString(Context context, int resId) {
        if (languageStrings == null)
            languageStrings = CommonData.getLanguageStrings();
        if (languageStrings != null) {
            String value = languageStrings.get(context.getResources().getResourceEntryName(resId));
            if (value != null && !value.isEmpty())
                return value;
        }
        return context.getString(resId);
    }

    /**
     * Reloads the language strings saved with CommonData.saveLanguageStrings.
     */
    public static void setLanguageStrings() {
        languageStrings = CommonData.getLanguageStrings();
    }

    /**
     * Drops the loaded copy; the next lookup reads the saved strings again.
     */
    public static void clearLanguageStrings() {
        languageStrings = null;
    }

    /**
     * The login's terminology; an empty one when no login is saved.
     */
    public static Terminology getTerminology() {
        if (terminology == null)
            setTerminology();
        return terminology != null ? terminology : new Terminology();
    }

    public static void setTerminology() {
        LoginData loginData = CommonData.getLoginResponseData();
        terminology = loginData != null ? loginData.getTerminology() : null;
    }

    public static void clearTerminology() {
        terminology = null;
    }

    /**
     * The symbol of the login's first payment setting; empty when there is none.
     */
    public static String getCurrencySymbol() {
        LoginData loginData = CommonData.getLoginResponseData();
        if (loginData == null || loginData.getPaymentSettings() == null || loginData.getPaymentSettings().isEmpty())
            return "";
        return CommonData.getCurrency();
    }

    /**
     * The amount with the login's display precision; a text that is no number comes back as is.
     */
    public static String getDoubleValue(String value) {
        try {
            double amount = Double.parseDouble(value);
            LoginData loginData = CommonData.getLoginResponseData();
            int precision = loginData != null ? loginData.getDecimalDisplayPrecisionPoint() : 2;
            return String.format(Locale.ENGLISH, "%." + precision + "f", amount);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * True, with the message set on the field, when the text is empty.
     */
    public static boolean isEmptyField(String text, EditText editText, String message) {
        if (isEmpty(text)) {
            editText.setError(message);
            return true;
        }
        return false;
    }

    public static boolean isValidName(String name, EditText editText) {
        return !isEmptyField(name, editText, getString(editText.getContext(), R.string.error_enter_valid_name));
    }

    public static boolean isValidePhone(String phone, EditText editText) {
        if (isEmpty(phone) || !Patterns.PHONE.matcher(phone.trim()).matches()) {
            editText.setError(getString(editText.getContext(), R.string.error_enter_valid_phone));
            return false;
        }
        return true;
    }
}
