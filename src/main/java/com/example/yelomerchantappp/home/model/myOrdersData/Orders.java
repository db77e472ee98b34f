/*
 * Gson wrapper for a list of orders: a count plus the all_jobs array of Order items, exposed
 * through getOrders/setOrders.
 */
package com.example.yelomerchantappp.home.model.myOrdersData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Orders {

    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("all_jobs")
    @Expose
    private ArrayList<Order> allJobs = null;

    public ArrayList<Order> getOrders() {
        return allJobs;
    }

    public void setOrders(ArrayList<Order> orders) {
        this.allJobs = orders;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
