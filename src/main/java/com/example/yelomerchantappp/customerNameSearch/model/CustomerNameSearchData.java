package com.example.yelomerchantappp.customerNameSearch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The customer name search answer, read by Retrofit as a whole.
 */
public class CustomerNameSearchData {

    @SerializedName("data")
    @Expose
    private ArrayList<CustomerData> data;

    public ArrayList<CustomerData> getData() {
        return data;
    }
}
