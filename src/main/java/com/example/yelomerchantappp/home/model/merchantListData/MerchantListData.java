package com.example.yelomerchantappp.home.model.merchantListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One merchant (store) of the marketplace for the order filter; isSelected is the tick the chooser
 * keeps, not sent by the server.
 */
public class MerchantListData implements Serializable {

    @SerializedName("user_id")
    @Expose
    private int merchantId;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    public boolean isSelected;

    public int getMerchantId() {
        return merchantId;
    }

    public String getStoreName() {
        return storeName;
    }
}
