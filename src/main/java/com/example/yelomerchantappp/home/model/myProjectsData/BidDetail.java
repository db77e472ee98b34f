/*
 * Gson model for a single bid: who bid, the amount, the proposal text, the bid type and the store
 * name. Because it implements Serializable, it can be passed whole through Serializable extras.
 */
package com.example.yelomerchantappp.home.model.myProjectsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidDetail implements Serializable{

    /**
     * Boxed Integer, so a missing consultant_id key leaves it null rather than 0; unboxing the
     * getter's result without a check throws NullPointerException.
     */
    @SerializedName("consultant_id")
    @Expose
    private Integer consultantId;
    @SerializedName("bid_amount")
    @Expose
    private double bidAmount;
    @SerializedName("proposal")
    @Expose
    private String proposal;

    /**
     * Read-only from outside: it has a getter but no setter, so only Gson deserialization fills
     * it.
     */
    @SerializedName("bid_type")
    @Expose
    private int bidType;

    @SerializedName("store_name")
    @Expose
    private String storeName;

    public int getBidType() {
        return bidType;
    }


    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

}
