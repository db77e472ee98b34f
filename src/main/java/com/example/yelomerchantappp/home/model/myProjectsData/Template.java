package com.example.yelomerchantappp.home.model.myProjectsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One template field of a project; the value is a string, a number or a list of image urls, as the
 * data type has it.
 */
public class Template implements Serializable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("data_type")
    @Expose
    private String dataType;
    @SerializedName("value")
    @Expose
    private Object value;

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDataType() {
        return dataType;
    }

    public Object getValue() {
        return value;
    }
}
