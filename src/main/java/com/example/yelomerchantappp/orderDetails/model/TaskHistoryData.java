package com.example.yelomerchantappp.orderDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one task-history entry, mapping snake_case JSON keys onto typed fields with plain
 * getters and setters. Keys absent from the JSON leave int and double fields at 0 and reference
 * fields at null.
 */
public class TaskHistoryData {

@SerializedName("job_id")
@Expose
private int jobId;
@SerializedName("actor_id")
@Expose
private int actorId;
@SerializedName("job_status")
@Expose
private int jobStatus;
@SerializedName("source")
@Expose
private int source;
/**
 * Declared as Object, so Gson fills it with whatever the JSON holds: a Double for a number, a
 * String, a map for an object, or null. Callers must check the runtime type before using it.
 */
@SerializedName("remaining_balance")
@Expose
private Object remainingBalance;
@SerializedName("transaction_id")
@Expose
private String transactionId;
/**
 * Read as an int, so a JSON value with a fractional part such as 12.5 makes Gson throw and the
 * whole parse fails.
 */
@SerializedName("amount_paid")
@Expose
private int amountPaid;
@SerializedName("previous_amount")
@Expose
private double previousAmount;
@SerializedName("user_type")
@Expose
private int userType;
@SerializedName("creation_datetime")
@Expose
private String creationDatetime;
@SerializedName("total_amount")
@Expose
private double totalAmount;
@SerializedName("refunded_amount")
@Expose
private double refundedAmount;
/**
 * Same untyped handling as remainingBalance: the runtime type depends on the JSON value.
 */
@SerializedName("loyalty_points")
@Expose
private Object loyaltyPoints;
@SerializedName("product_id")
@Expose
private int productId;
@SerializedName("name")
@Expose
private String name;

@SerializedName("merchant_name")
@Expose
private String merchantName;

@SerializedName("remarks")
@Expose
private String remarks;

public int getJobId() {
return jobId;
}

public void setJobId(int jobId) {
this.jobId = jobId;
}

public int getActorId() {
return actorId;
}

public void setActorId(int actorId) {
this.actorId = actorId;
}

public int getJobStatus() {
return jobStatus;
}

public void setJobStatus(int jobStatus) {
this.jobStatus = jobStatus;
}

public int getSource() {
return source;
}

public void setSource(int source) {
this.source = source;
}

public Object getRemainingBalance() {
return remainingBalance;
}

public void setRemainingBalance(Object remainingBalance) {
this.remainingBalance = remainingBalance;
}

public String getTransactionId() {
return transactionId;
}

public void setTransactionId(String transactionId) {
this.transactionId = transactionId;
}

public int getAmountPaid() {
return amountPaid;
}

public void setAmountPaid(int amountPaid) {
this.amountPaid = amountPaid;
}

public double getPreviousAmount() {
return previousAmount;
}

public void setPreviousAmount(double previousAmount) {
this.previousAmount = previousAmount;
}

public int getUserType() {
return userType;
}

public void setUserType(int userType) {
this.userType = userType;
}

public String getCreationDatetime() {
return creationDatetime;
}

public void setCreationDatetime(String creationDatetime) {
this.creationDatetime = creationDatetime;
}

public double getTotalAmount() {
return totalAmount;
}

public void setTotalAmount(double totalAmount) {
this.totalAmount = totalAmount;
}

public double getRefundedAmount() {
return refundedAmount;
}

public void setRefundedAmount(double refundedAmount) {
this.refundedAmount = refundedAmount;
}

public Object getLoyaltyPoints() {
return loyaltyPoints;
}

public void setLoyaltyPoints(Object loyaltyPoints) {
this.loyaltyPoints = loyaltyPoints;
}

public int getProductId() {
return productId;
}

public void setProductId(int productId) {
this.productId = productId;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

/**
 * Only this getter substitutes an empty string for null; getName and getMerchantName can still
 * return null.
 */
public String getRemarks() {
    return remarks == null ? "" : remarks;
}

public void setRemarks(String remarks) {
    this.remarks = remarks;
}

public String getMerchantName() {
    return merchantName;
}

public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
}
}
