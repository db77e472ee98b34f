/*
 * Receives the row position of a customer name whose delete icon was tapped.
 */
package com.example.yelomerchantappp.filter.callbacks;

public interface DeleteCustomerNameClickListener {
    void onDeleteCustomerNameClicked(int itemPosition);
}
