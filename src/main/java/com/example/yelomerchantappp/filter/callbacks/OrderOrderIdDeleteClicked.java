/*
 * Receives the row position of an order id whose delete icon was tapped.
 */
package com.example.yelomerchantappp.filter.callbacks;

public interface OrderOrderIdDeleteClicked {
    void onOrderIdDeleteClicked(int itemPosition);
}
