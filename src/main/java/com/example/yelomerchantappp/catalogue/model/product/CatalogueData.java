package com.example.yelomerchantappp.catalogue.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The type Catalogue data.
 */
public class CatalogueData implements Serializable {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<ResultProduct> result = null;

    /**
     * The Total count.
     */
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    /**
     * The Is review rating enabled.
     */
    @SerializedName("is_review_rating_enabled")
    @Expose
    private Integer isReviewRatingEnabled;


    /**
     * Gets result.
     *
     * @return the result
     */
    public ArrayList<ResultProduct> getResult() {
        // Null if the response lacks result. totalCount and isReviewRatingEnabled have no
        // accessors here.
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(ArrayList<ResultProduct> result) {
        this.result = result;
    }

}
