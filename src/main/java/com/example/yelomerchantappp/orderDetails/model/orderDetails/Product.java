/*
 * Gson fills each private field by reflection from the item JSON, and with no setters the values
 * stay as parsed. Missing numeric keys read as 0, and missing strings and nested objects as null.
 * Because the class is Serializable, the nested Services and UserTax types must be Serializable
 * too, and both are.
 */
package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The product of one ordered item, read by Gson and passed between screens through serialization.
 */
public class Product implements Serializable {

    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("seller_id")
    @Expose
    private int sellerId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * The quantity and the unit fields are plain ints, 0 when absent.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("unit_price")
    @Expose
    private double unitPrice;
    @SerializedName("unit")
    @Expose
    private int unit;
    @SerializedName("unit_type")
    @Expose
    private int unitType;
    @SerializedName("unit_count")
    @Expose
    private int unitCount;
    /**
     * Start and end times stay as the text sent, and nothing here parses them.
     */
    @SerializedName("task_start_time_local")
    @Expose
    private String taskStartTimeLocal;
    @SerializedName("task_end_time_local")
    @Expose
    private String taskEndTimeLocal;
    /**
     * Null when the item has no services object, so getServices can return null.
     */
    @SerializedName("services")
    @Expose
    private Services services;
    /**
     * Uses the same UserTax type as the order-level tax lists and is null when the key is missing.
     */
    @SerializedName("taxes")
    @Expose
    private ArrayList<UserTax> taxes;

    public int getProductId() {
        return productId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getUnit() {
        return unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public String getTaskStartTimeLocal() {
        return taskStartTimeLocal;
    }

    public String getTaskEndTimeLocal() {
        return taskEndTimeLocal;
    }

    public Services getServices() {
        return services;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<UserTax> getTaxes() {
        return taxes;
    }
}
