package com.example.yelomerchantappp.home.model.customerNameData;

import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;

/**
 * A customer name row; the same record as the customer name search's {@link CustomerData}.
 */
public class CustomerName extends CustomerData {
}
