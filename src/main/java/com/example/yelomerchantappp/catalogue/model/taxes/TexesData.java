package com.example.yelomerchantappp.catalogue.model.taxes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tax of the store; isSelected is the tick the tax chooser keeps, not sent by the server.
 */
public class TexesData implements Serializable {

    @SerializedName("tax_id")
    @Expose
    private int taxId;
    @SerializedName("tax_name")
    @Expose
    private String taxName;
    public boolean isSelected;

    public int getTaxId() {
        return taxId;
    }

    public String getTaxName() {
        return taxName;
    }
}
