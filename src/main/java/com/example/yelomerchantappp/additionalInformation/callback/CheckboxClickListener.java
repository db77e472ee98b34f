package com.example.yelomerchantappp.additionalInformation.callback;

import java.util.ArrayList;

/**
 * Told the ticked values of a multi-select field after each tap, with the field's label and
 * position.
 */
public interface CheckboxClickListener {

    void onCheckboxClicked(ArrayList<String> list, String countryCode, int position);
}
