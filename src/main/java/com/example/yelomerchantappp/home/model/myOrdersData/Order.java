/*
 * Holds one order (job) record parsed by Gson from JSON whose snake_case keys are bound to the
 * fields through @SerializedName. Most accessors simply read or write a field, but two convert
 * values: getTrackingLink turns a missing link into an empty string, and canChangeStatus turns the
 * integer flag into a boolean. Fields whose key is absent from the JSON keep their Java defaults,
 * so numeric fields read 0 and strings read null. @Expose only affects a Gson instance built to
 * exclude fields without that annotation.
 */
package com.example.yelomerchantappp.home.model.myOrdersData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {


    /**
     * Identifiers arrive as plain ints, so an absent key is indistinguishable from a real id of 0.
     */
    @SerializedName("job_id")
    @Expose
    private int jobId;
    @SerializedName("marketplace_user_id")
    @Expose
    private int marketplaceUserId;
    @SerializedName("storefront_user_id")
    @Expose
    private int storefrontUserId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("order_id")
    @Expose
    private int orderId;
    @SerializedName("customer_id")
    @Expose
    private int customerId;
    @SerializedName("project_id")
    @Expose
    private int projectId;
    @SerializedName("seller_id")
    @Expose
    private int sellerId;
    @SerializedName("task_type")
    @Expose
    private int taskType;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for a JSON
     * string, a Double for a number, or a map for a JSON object; callers must check the type
     * before casting.
     */
    @SerializedName("job_description")
    @Expose
    private Object jobDescription;
    @SerializedName("job_address")
    @Expose
    private String jobAddress;
    @SerializedName("job_pickup_address")
    @Expose
    private String jobPickupAddress;
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("payment_method")
    @Expose
    private int paymentMethod;
    @SerializedName("product_names")
    @Expose
    private String productNames;
    @SerializedName("delivery_method")
    @Expose
    private int deliveryMethod;
    @SerializedName("job_seller_count")
    @Expose
    private int jobSellerCount;
    @SerializedName("job_delivery_datetime")
    @Expose
    private String jobDeliveryDatetime;
    @SerializedName("job_pickup_datetime")
    @Expose
    private String jobPickupDatetime;
    /**
     * Kept as the raw integer the server sends rather than a boolean, and it has no accessor here.
     */
    @SerializedName("is_scheduled")
    @Expose
    private int isScheduled;
    /**
     * Amounts are doubles; the currency symbol to show with them arrives separately in
     * orderCurrencySymbol.
     */
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;
    @SerializedName("order_amount")
    @Expose
    private double orderAmount;
    /**
     * The status code is stored unmapped; the meaning of each number is decided by whoever reads
     * it.
     */
    @SerializedName("job_status")
    @Expose
    private int jobStatus;
    @SerializedName("customer_username")
    @Expose
    private String customerUsername;
    @SerializedName("job_pickup_phone")
    @Expose
    private String jobPickupPhone;
    @SerializedName("job_pickup_name")
    @Expose
    private String jobPickupName;
    @SerializedName("business_type")
    @Expose
    private int businessType;
    @SerializedName("order_currency_symbol")
    @Expose
    private String orderCurrencySymbol;
    /**
     * Date-times are kept as the raw server strings, and nothing in this class parses them.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDateTime;
    @SerializedName("pickup_tracking_link")
    @Expose
    private String pickupTrackingLink;
    @SerializedName("delivery_tracking_link")
    @Expose
    private String deliveryTrackingLink;
    @SerializedName("tracking_link")
    @Expose
    private String trackingLink;
    /**
     * Read only through canChangeStatus(), which exposes it as a boolean; there is no setter.
     */
    @SerializedName("can_change_status")
    @Expose
    private int canChangeStatus;
    /**
     * Integer discriminator read and written as-is, with no interpretation here.
     */
    @SerializedName("pd_or_appointment")
    @Expose
    private int pdOrAppointment;
    @SerializedName("customer_is_deleted")
    @Expose
    private int customerIsDeleted;

    public String getOrderCurrencySymbol() {
        return orderCurrencySymbol;
    }

    public void setOrderCurrencySymbol(String orderCurrencySymbol) {
        this.orderCurrencySymbol = orderCurrencySymbol;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(String creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public int getPdOrAppointment() {
        return pdOrAppointment;
    }

    public void setPdOrAppointment(int pdOrAppointment) {
        this.pdOrAppointment = pdOrAppointment;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getJobDeliveryDatetime() {
        return jobDeliveryDatetime;
    }

    public void setJobDeliveryDatetime(String jobDeliveryDatetime) {
        this.jobDeliveryDatetime = jobDeliveryDatetime;
    }

    public int getMarketplaceUserId() {
        return marketplaceUserId;
    }

    public void setMarketplaceUserId(int marketplaceUserId) {
        this.marketplaceUserId = marketplaceUserId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getJobPickupDatetime() {
        return jobPickupDatetime;
    }

    public void setJobPickupDatetime(String jobPickupDatetime) {
        this.jobPickupDatetime = jobPickupDatetime;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getJobPickupAddress() {
        return jobPickupAddress;
    }

    public void setJobPickupAddress(String jobPickupAddress) {
        this.jobPickupAddress = jobPickupAddress;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerUsername() {
        return customerUsername;
    }

    public void setCustomerUsername(String customerUsername) {
        this.customerUsername = customerUsername;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Unlike the other String getters, this one never returns null: a missing tracking_link key
     * yields "", so callers can test isEmpty() without a null check.
     */
    public String getTrackingLink() {
        return trackingLink == null ? "" : trackingLink;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Only the exact value 1 yields true; 0, any other number, or a missing key (default 0) all
     * yield false.
     */
    public boolean canChangeStatus() {
        return canChangeStatus == 1;
    }

    public int getCustomerIsDeleted() {
        return customerIsDeleted;
    }

    public void setCustomerIsDeleted(int customerIsDeleted) {
        this.customerIsDeleted = customerIsDeleted;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }
}
