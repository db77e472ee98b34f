package com.example.yelomerchantappp.catalogue.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The type Data.
 */

public class Data implements Serializable {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<ResultCategory> result = null;

    /**
     * The Business catalog mapping enabled.
     */
    @SerializedName("business_catalog_mapping_enabled")
    @Expose
    private int isBusinessCatalogueMappingEnabled;

    /**
     * Gets result.
     *
     * @return the result
     */
    public ArrayList<ResultCategory> getResult() {
        // Null when the response has no result array, because the field starts null.
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(ArrayList<ResultCategory> result) {
        this.result = result;
    }

    /**
     * Gets is business catalog mapping enabled.
     *
     * @return the is business catalog mapping enabled
     */
    public boolean getIsBusinessCatalogMappingEnabled() {
        // True only for a value of exactly 1. An absent field defaults to 0 on the primitive int,
        // so it reads as false.
        return isBusinessCatalogueMappingEnabled == 1;
    }
}
