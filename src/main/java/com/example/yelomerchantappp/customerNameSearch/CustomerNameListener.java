/*
 * Callback through which the customer list reports a tapped customer; CustomerNameSearchActivity
 * implements it.
 */
package com.example.yelomerchantappp.customerNameSearch;

import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;

public interface CustomerNameListener {
    public void onCustomerNameclicked(CustomerData customerData);
}
