package com.example.yelomerchantappp.paymentSetup.callback;

/**
 * Told which row of the currency picker was tapped.
 */
public interface CurrencyListner {

    void getPosition(int position);
}
