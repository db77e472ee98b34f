/*
 * Callback used by the status chooser to report a picked status, either for a home-list order or
 * for an order-details order together with one OrderDetail product.
 */
package com.example.yelomerchantappp.changeOrderStatus.callback;

import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;

public interface ChangeOrderStatusListener
{
    void onStatusChanged(com.example.yelomerchantappp.home.model.myOrdersData.Order order, OrderStatus orderStatus);

    void onItemStatusChanged(Order itemOrder, OrderStatus orderStatus,
                             OrderDetail product);
}
