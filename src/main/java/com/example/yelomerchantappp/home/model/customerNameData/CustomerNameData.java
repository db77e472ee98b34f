/*
 * Gson model for a reply whose "data" array holds CustomerName entries.
 */
package com.example.yelomerchantappp.home.model.customerNameData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerNameData {

    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<CustomerName> data = null;

    public ArrayList<CustomerName> getData() {
        return data;
    }

    public void setData(ArrayList<CustomerName> data) {
        this.data = data;
    }

}
