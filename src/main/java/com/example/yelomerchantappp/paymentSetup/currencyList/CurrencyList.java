package com.example.yelomerchantappp.paymentSetup.currencyList;

/**
 * One row of the currency picker: the currency code shown.
 */
public class CurrencyList {

    private String currencyItem;

    public CurrencyList(String currencyItem) {
        this.currencyItem = currencyItem;
    }

    public String getCurrencyItem() {
        return currencyItem;
    }
}
