package com.example.yelomerchantappp.profile.activity.marketplaceSfDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One additional-information field of the store; the value is a string, a number or a list, as the
 * data type has it, and is replaced as the merchant fills the form.
 */
public class CustomField implements Serializable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("data_type")
    @Expose
    private String dataType;
    @SerializedName("required")
    @Expose
    private boolean required;
    @SerializedName("value")
    @Expose
    private Object value;
    @SerializedName("allowed_values")
    @Expose
    private ArrayList<String> allowedValues;

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean getRequired() {
        return required;
    }

    public Object getValue() {
        return value;
    }

    public ArrayList<String> getAllowedValues() {
        return allowedValues;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
