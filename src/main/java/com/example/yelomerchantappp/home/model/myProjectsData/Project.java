/*
 * Holds one customer project as Gson reads it and passes it between screens by Java serialization.
 * Gson fills every field, and callers only read them through getters, since the class has no
 * setters. Java serialization also writes the template, path and bid lists, so the element types
 * of those lists must be serializable as well for a project to pass between screens.
 */
package com.example.yelomerchantappp.home.model.myProjectsData;

import com.example.yelomerchantappp.orderDetails.model.orderDetails.ProjectPath;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A customer's project with its template fields, path and bids, read by Gson and passed between
 * screens through serialization.
 */
public class Project implements Serializable {

    @SerializedName("project_id")
    @Expose
    private int projectId;
    @SerializedName("customer_id")
    @Expose
    private int customerId;
    @SerializedName("customer")
    @Expose
    private String customer;
    @SerializedName("customer_mail")
    @Expose
    private String customerMail;
    /**
     * Kept as the int the server sends, and not mapped to any meaning here.
     */
    @SerializedName("bid_type")
    @Expose
    private int bidType;
    @SerializedName("bid_status")
    @Expose
    private String bidStatus;
    /**
     * Kept as the raw string the server sends, and not parsed here.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Coordinates arrive as strings, so callers must parse them to numbers. A missing key leaves
     * the field null.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("pick_up_address")
    @Expose
    private String pickUpAddress;
    /**
     * Gson matches the SerializedName key, not the field name, so the field can be renamed as long
     * as the key stays the same.
     */
    @SerializedName("pickup_lattitude")
    @Expose
    private String pickupLattitude;
    @SerializedName("pickup_longitude")
    @Expose
    private String pickupLongitude;
    /**
     * Left null when the answer has no template key.
     */
    @SerializedName("template")
    @Expose
    private ArrayList<Template> template;
    @SerializedName("path")
    @Expose
    private ArrayList<ProjectPath> path;
    /**
     * Declared as List, which Gson fills with an ArrayList, a serializable type.
     */
    @SerializedName("bid_details")
    @Expose
    private List<BidDetail> bidDetails;

    public int getProjectId() {
        return projectId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerMail() {
        return customerMail;
    }

    public int getBidType() {
        return bidType;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public String getPickupLattitude() {
        return pickupLattitude;
    }

    public String getPickupLongitude() {
        return pickupLongitude;
    }

    /**
     * Returns the project's own list, not a copy, so any change a caller makes to it shows in this
     * project.
     */
    public ArrayList<Template> getTemplate() {
        return template;
    }

    public ArrayList<ProjectPath> getPath() {
        return path;
    }

    public List<BidDetail> getBidDetails() {
        return bidDetails;
    }
}
