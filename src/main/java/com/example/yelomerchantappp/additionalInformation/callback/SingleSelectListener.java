package com.example.yelomerchantappp.additionalInformation.callback;

/**
 * Told the value picked in a single-select list.
 */
public interface SingleSelectListener {

    void onSingleSelectClicked(String item);
}
