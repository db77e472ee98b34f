/*
 * Gson model for one business option. Each field is filled from the JSON key named in its
 * @SerializedName; for example vertical_id goes into verticalId. The @Expose marks keep the fields
 * included when Gson is built to exclude unannotated fields. The adapter reads label and logo for
 * display and verticalId for selection.
 */
package com.example.yelomerchantappp.configureBuisness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    
    @Expose
    @SerializedName("vertical_id")
    private int verticalId;

    @Expose
    @SerializedName("business_model_type")
    private String businessModelType;
    @Expose
    @SerializedName("business_type")
    private int businessType;
    @Expose
    @SerializedName("is_rental")
    private int isRental;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("logo")
    private String logo;

    public int getVerticalId() {
        return verticalId;
    }

    public void setVerticalId(int verticalId) {
        this.verticalId = verticalId;
    }

    public String getBusinessModelType() {
        return businessModelType;
    }

    public void setBusinessModelType(String businessModelType) {
        this.businessModelType = businessModelType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getIsRental() {
        return isRental;
    }

    public void setIsRental(int isRental) {
        this.isRental = isRental;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
