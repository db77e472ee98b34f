/*
 * Callback for actions on item order details: status change and tracking take an order detail,
 * while reject and accept take the order and a product id.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;

public interface ItemOrderDetailsListener {
    void onChangeStatusClicked(Order itemOrder, OrderDetail orderDetail);

    void onTrackOrderClicked(OrderDetail orderDetail);

    void onRejectClicked(Order itemOrder, int productId);

    void onAcceptClicked(Order itemOrder, int productId);

}
