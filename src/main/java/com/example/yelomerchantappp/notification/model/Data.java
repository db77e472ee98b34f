/*
 * Gson fills both private fields by reflection, and with no setters the object stays as parsed.
 */
package com.example.yelomerchantappp.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of notifications with the total count.
 */
public class Data {

    @SerializedName("count")
    @Expose
    private int count;
    /**
     * Null, not an empty list, when the answer has no notifications key.
     */
    @SerializedName("notifications")
    @Expose
    private ArrayList<Notification> notificationList;

    public int getCount() {
        return count;
    }

    public ArrayList<Notification> getNotificationList() {
        return notificationList;
    }
}
