package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One checkout template field filled in by the customer, read by Gson and passed between screens
 * through serialization. The value is a string, a number or a list, as the data type has it.
 */
public class CheckoutTemplate implements Serializable {

    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("data_type")
    @Expose
    private String dataType;
    @SerializedName("value")
    @Expose
    private Object value;
    @SerializedName("option")
    @Expose
    private ArrayList<Option> option;
    @SerializedName("allowed_values")
    @Expose
    private ArrayList<String> allowedValues;
    @SerializedName("cost")
    @Expose
    private double cost;

    public String getDisplayName() {
        return displayName;
    }

    public String getDataType() {
        return dataType;
    }

    public Object getValue() {
        return value;
    }

    public ArrayList<Option> getOption() {
        return option;
    }

    public ArrayList<String> getAllowedValues() {
        return allowedValues;
    }

    public double getCost() {
        return cost;
    }
}
