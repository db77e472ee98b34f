/*
 * Receives reject amounts from GenericDialog, for a whole home-model order or for one product of
 * an item order, only when below that order's total.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

import com.example.yelomerchantappp.home.model.myOrdersData.Order;

public interface RejectButtonDialogListener {
  void onOrderRejectioAmountSubmit(Order order,double amount);
  void onRejectItemOrder(com.example.yelomerchantappp.orderDetails.model.orderDetails.Order order, double amount, int product);
}
