package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status and tracking link of one ordered item, read by Gson and passed between screens through
 * serialization.
 */
public class Services implements Serializable {

    @SerializedName("job_status")
    @Expose
    private int jobStatus;
    @SerializedName("tracking_link")
    @Expose
    private String trackingLink;

    public int getJobStatus() {
        return jobStatus;
    }

    public String getTrackingLink() {
        return trackingLink;
    }
}
