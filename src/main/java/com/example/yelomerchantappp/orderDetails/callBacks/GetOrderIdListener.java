/*
 * Callback that hands back an order id as an int.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

public interface GetOrderIdListener {
    void getOrderId(int id);
}
