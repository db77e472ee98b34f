/*
 * Holds one catalogue product as Gson reads it and carries it between screens by Java
 * serialization. Flag fields arrive as ints, and their getters report true only for 1. The three
 * language fields are typed Object so Gson can fill them with what it reads. Their setters turn an
 * org.json JSONObject into nested LinkedHashMap and ArrayList values through toSerializable,
 * because Android's JSONObject is not Serializable and would break serialization of the product.
 */
package com.example.yelomerchantappp.catalogue.model.product;

import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * One product of the catalogue, read by Gson and passed between screens through serialization.
 * multi_image_url is a string holding a JSON array of urls; the *_json fields are language maps,
 * kept as Gson reads them.
 */
public class ResultProduct implements Serializable {

    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Typed Object, not a map class, so it can hold whatever Gson reads as well as the map that
     * setNameJson builds.
     */
    @SerializedName("name_json")
    @Expose
    private Object nameJson;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_json")
    @Expose
    private Object descriptionJson;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("long_description_json")
    @Expose
    private Object longDescriptionJson;
    /**
     * Price and cost price stay as the strings received, and no number parsing happens here.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("cost_price")
    @Expose
    private String costPrice;
    @SerializedName("multi_image_url")
    @Expose
    private String multiImageUrl;
    /**
     * Each int flag maps to a boolean in its getter. Only 1 reads as true, so 0, any other number
     * and a missing key (left at 0) all read as false.
     */
    @SerializedName("is_enabled")
    @Expose
    private int isEnabled;
    @SerializedName("inventory_enabled")
    @Expose
    private int inventoryEnabled;
    @SerializedName("available_quantity")
    @Expose
    private int availableQuantity;
    @SerializedName("minimum_quantity")
    @Expose
    private int minimumQuantity;
    @SerializedName("maximum_quantity")
    @Expose
    private int maximumQuantity;
    @SerializedName("is_veg")
    @Expose
    private int isVeg;
    @SerializedName("enable_tookan_agent")
    @Expose
    private int enableTookanAgent;
    @SerializedName("is_recurring_enabled")
    @Expose
    private int isRecurringEnabled;
    @SerializedName("return_enabled")
    @Expose
    private int returnEnabled;
    @SerializedName("is_side_order")
    @Expose
    private int isSideOrder;
    /**
     * Left null when the answer has no taxes key, because Gson does not create the list then.
     */
    @SerializedName("taxes")
    @Expose
    private ArrayList<TexesData> taxes;

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public Object getNameJson() {
        return nameJson;
    }

    public String getDescription() {
        return description;
    }

    public Object getDescriptionJson() {
        return descriptionJson;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public Object getLongDescriptionJson() {
        return longDescriptionJson;
    }

    public String getPrice() {
        return price;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getMultiImageUrl() {
        return multiImageUrl;
    }

    /**
     * For example, isEnabled 2 reads as false here, since the test is equality with 1.
     */
    public boolean getIsEnabled() {
        return isEnabled == 1;
    }

    public boolean getInventoryEnabled() {
        return inventoryEnabled == 1;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public int getMaximumQuantity() {
        return maximumQuantity;
    }

    public boolean getIsVeg() {
        return isVeg == 1;
    }

    public boolean getEnableTookanAgent() {
        return enableTookanAgent == 1;
    }

    public boolean getIsRecurringEnabled() {
        return isRecurringEnabled == 1;
    }

    public boolean getReturnEnabled() {
        return returnEnabled == 1;
    }

    public boolean getIsSideOrder() {
        return isSideOrder == 1;
    }

    public ArrayList<TexesData> getTaxes() {
        return taxes;
    }

    /**
     * A null argument stores null, because toSerializable returns anything that is not a JSON
     * container or JSONObject.NULL unchanged.
     */
    public void setNameJson(JSONObject nameJson) {
        this.nameJson = toSerializable(nameJson);
    }

    public void setDescriptionJson(JSONObject descriptionJson) {
        this.descriptionJson = toSerializable(descriptionJson);
    }

    public void setLongDescriptionJson(JSONObject longDescriptionJson) {
        this.longDescriptionJson = toSerializable(longDescriptionJson);
    }

    /**
     * Walks the org.json tree recursively. Objects become LinkedHashMap, arrays become ArrayList,
     * JSONObject.NULL becomes null, and strings, numbers and booleans pass through. For example,
     * {"en":"Tea","tags":["a",null]} becomes a map with en to "Tea" and tags to a list of "a" and
     * null.
     */
    private static Object toSerializable(Object value) {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            // The LinkedHashMap keeps the order in which keys() yields the keys.
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // opt is used instead of get, so reading a key that keys() just listed cannot
                // throw a JSONException.
                map.put(key, toSerializable(json.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toSerializable(array.opt(i)));
            }
            return list;
        }
        // JSONObject.NULL is a sentinel object standing for JSON null, so it is replaced with a
        // real null.
        return value == JSONObject.NULL ? null : value;
    }
}
