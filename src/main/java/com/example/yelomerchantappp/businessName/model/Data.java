package com.example.yelomerchantappp.businessName.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of the business (domain) name availability check.
 */
public class Data {

    @SerializedName("availability")
    @Expose
    private boolean availability;

    public boolean isAvailability() {
        return availability;
    }
}
