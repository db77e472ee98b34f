package com.example.yelomerchantappp.customerNameSearch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One customer found by the customer name search; passed back to the filter through serialization.
 */
public class CustomerData implements Serializable {

    @SerializedName("vendor_id")
    @Expose
    private int vendorId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;

    public int getVendorId() {
        return vendorId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
