/*
 * Serializable Gson model for one promotion applied to an order: its id, type, target, mode,
 * description, code and discount. The numeric type, on and mode values are stored as plain ints
 * with no mapping here, and any key absent from the JSON leaves its field at 0 or null.
 */
package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoList implements Serializable{

@SerializedName("promo_id")
@Expose
private int promoId;
@SerializedName("promo_type")
@Expose
private int promoType;
@SerializedName("promo_on")
@Expose
private int promoOn;
@SerializedName("promo_mode")
@Expose
private int promoMode;
@SerializedName("description")
@Expose
private String description;
@SerializedName("promo_code")
@Expose
private String promoCode;
/**
 * Kept as a double so a fractional discount from the JSON survives parsing.
 */
@SerializedName("promo_discount")
@Expose
private double promoDiscount;

public double getPromoDiscount() {
	return promoDiscount;
}

public void setPromoDiscount(int promoDiscount) {
	this.promoDiscount = promoDiscount;
}

/**
 * Can be null when the JSON omits promo_code; no default is applied here.
 */
public String getPromoCode() {
return promoCode;
}

public void setPromoCode(String promoCode) {
this.promoCode = promoCode;
}

public int getPromoId() {
return promoId;
}

public void setPromoId(int promoId) {
this.promoId = promoId;
}

public int getPromoType() {
return promoType;
}

public void setPromoType(int promoType) {
this.promoType = promoType;
}

public int getPromoOn() {
return promoOn;
}

public void setPromoOn(int promoOn) {
this.promoOn = promoOn;
}

public int getPromoMode() {
return promoMode;
}

public void setPromoMode(int promoMode) {
this.promoMode = promoMode;
}

public String getDescription() {
return description;
}

public void setDescription(String description) {
this.description = description;
}
}
