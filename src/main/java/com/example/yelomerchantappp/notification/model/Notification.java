package com.example.yelomerchantappp.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification: its message and the order or project it points to (socket_type says which).
 */
public class Notification {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order_id")
    @Expose
    private int orderId;
    @SerializedName("socket_type")
    @Expose
    private int socketType;

    public String getMessage() {
        return message;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSocketType() {
        return socketType;
    }
}
