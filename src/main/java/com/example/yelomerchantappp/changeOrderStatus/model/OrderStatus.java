/*
 * Pairs a status's display name, which each list row shows, with an integer value. Both are set at
 * construction and exposed only through getters.
 */
package com.example.yelomerchantappp.changeOrderStatus.model;

public class OrderStatus
{
    private String orderStatusName;
    private int orderStatusValue;

    public OrderStatus(String orderStatusName, int orderStatusValue)
    {
        this.orderStatusName = orderStatusName;
        this.orderStatusValue = orderStatusValue;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getOrderStatusValue() {
        return orderStatusValue;
    }
}
