/*
 * Gson fills the private fields by reflection from the keys named in each SerializedName, and with
 * no setters an order stays as parsed. Keys missing from the JSON leave numbers at 0 and strings,
 * objects and lists null. Two int flags are turned into booleans by their getters. Because the
 * class is Serializable, writing an order also writes every nested object and list element, and
 * each of those must be Serializable too or writing fails with NotSerializableException.
 */
package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order with its items, amounts, customer and payment details, read by Gson and passed between
 * screens through serialization.
 */
public class Order implements Serializable {

    @SerializedName("job_id")
    @Expose
    private int jobId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("customer_id")
    @Expose
    private int customerId;
    @SerializedName("project_id")
    @Expose
    private int projectId;
    @SerializedName("task_type")
    @Expose
    private int taskType;
    @SerializedName("business_type")
    @Expose
    private int businessType;
    @SerializedName("pd_or_appointment")
    @Expose
    private int pdOrAppointment;
    @SerializedName("job_status")
    @Expose
    private int jobStatus;
    /**
     * Int fields also accept a quoted number such as "1", but a JSON true or false here makes
     * parsing fail.
     */
    @SerializedName("is_custom_order")
    @Expose
    private int isCustomOrder;
    /**
     * Kept as the raw number; getIsScheduled turns it into a boolean.
     */
    @SerializedName("is_scheduled")
    @Expose
    private int isScheduled;
    @SerializedName("hide_chat_icon")
    @Expose
    private int hideChatIcon;
    @SerializedName("delivery_method")
    @Expose
    private int deliveryMethod;
    @SerializedName("payment_method")
    @Expose
    private int paymentMethod;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("transaction_status")
    @Expose
    private int transactionStatus;
    @SerializedName("overall_transaction_status")
    @Expose
    private int overallTransactionStatus;
    /**
     * Date and time fields stay as the server's text, with no parsing or time zone applied here.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;
    @SerializedName("job_pickup_datetime")
    @Expose
    private String jobPickupDatetime;
    @SerializedName("job_delivery_datetime")
    @Expose
    private String jobDeliveryDatetime;
    @SerializedName("job_description")
    @Expose
    private String jobDescription;
    @SerializedName("job_address")
    @Expose
    private String jobAddress;
    /**
     * Coordinates stay as text, and converting them with Double.parseDouble throws on null or
     * non-numeric text.
     */
    @SerializedName("job_latitude")
    @Expose
    private String jobLatitude;
    @SerializedName("job_longitude")
    @Expose
    private String jobLongitude;
    @SerializedName("job_pickup_address")
    @Expose
    private String jobPickupAddress;
    @SerializedName("customer_username")
    @Expose
    private String customerUsername;
    @SerializedName("customer_email")
    @Expose
    private String customerEmail;
    @SerializedName("customer_phone")
    @Expose
    private String customerPhone;
    @SerializedName("customer_rating")
    @Expose
    private String customerRating;
    @SerializedName("customer_comment")
    @Expose
    private String customerComment;
    @SerializedName("customer_review_by_merchant")
    @Expose
    private String customerReviewByMerchant;
    @SerializedName("merchant_name")
    @Expose
    private String merchantName;
    @SerializedName("merchant_phone_number")
    @Expose
    private String merchantPhoneNumber;
    @SerializedName("order_currency_symbol")
    @Expose
    private String orderCurrencySymbol;
    /**
     * Defaults to 0 when the key is missing, as do all int and double fields.
     */
    @SerializedName("order_preparation_time")
    @Expose
    private int orderPreparationTime;
    @SerializedName("tookan_pickup_job_id")
    @Expose
    private int tookanPickupJobId;
    @SerializedName("tookan_delivery_job_id")
    @Expose
    private int tookanDeliveryJobId;
    @SerializedName("order_amount")
    @Expose
    private double orderAmount;
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;
    @SerializedName("initial_amount")
    @Expose
    private double initialAmount;
    @SerializedName("delivery_charge")
    @Expose
    private double deliveryCharge;
    @SerializedName("additional_charges")
    @Expose
    private double additionalCharges;
    @SerializedName("additional_payment_via_link")
    @Expose
    private double additionalPaymentViaLink;
    @SerializedName("tip")
    @Expose
    private double tip;
    @SerializedName("coupon_discount")
    @Expose
    private double couponDiscount;
    @SerializedName("refunded_amount")
    @Expose
    private double refundedAmount;
    @SerializedName("debt_amount")
    @Expose
    private double debtAmount;
    /**
     * Null when loyalty_points is absent or JSON null.
     */
    @SerializedName("loyalty_points")
    @Expose
    private LoyaltyPoints loyaltyPoints;
    /**
     * This list and the lists below it are null, not empty, when their key is missing.
     */
    @SerializedName("promo_list")
    @Expose
    private ArrayList<PromoList> promoList;
    @SerializedName("user_taxes")
    @Expose
    private ArrayList<UserTax> userTaxes;
    /**
     * Parsed into the same UserTax type as userTaxes.
     */
    @SerializedName("category_taxes")
    @Expose
    private ArrayList<UserTax> categoryTaxes;
    @SerializedName("checkout_template")
    @Expose
    private ArrayList<CheckoutTemplate> checkoutTemplates;
    /**
     * Serializing an order writes these path and detail elements along with it.
     */
    @SerializedName("path")
    @Expose
    private ArrayList<ProjectPath> path;
    @SerializedName("order_details")
    @Expose
    private ArrayList<OrderDetail> orderDetails;

    public int getJobId() {
        return jobId;
    }

    public int getUserId() {
        return userId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getPdOrAppointment() {
        return pdOrAppointment;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    /**
     * Returned as the raw int, unlike the two flags below, which become booleans.
     */
    public int getIsCustomOrder() {
        return isCustomOrder;
    }

    /**
     * Only exactly 1 is true; 0, a missing key (read as 0) and 2 all give false.
     */
    public boolean getIsScheduled() {
        return isScheduled == 1;
    }

    /**
     * Same rule as getIsScheduled: true only for 1.
     */
    public boolean getHideChatIcon() {
        return hideChatIcon == 1;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getTransactionStatus() {
        return transactionStatus;
    }

    public int getOverallTransactionStatus() {
        return overallTransactionStatus;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public String getJobPickupDatetime() {
        return jobPickupDatetime;
    }

    public String getJobDeliveryDatetime() {
        return jobDeliveryDatetime;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public String getJobLatitude() {
        return jobLatitude;
    }

    public String getJobLongitude() {
        return jobLongitude;
    }

    public String getJobPickupAddress() {
        return jobPickupAddress;
    }

    public String getCustomerUsername() {
        return customerUsername;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerRating() {
        return customerRating;
    }

    public String getCustomerComment() {
        return customerComment;
    }

    public String getCustomerReviewByMerchant() {
        return customerReviewByMerchant;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPhoneNumber() {
        return merchantPhoneNumber;
    }

    public String getOrderCurrencySymbol() {
        return orderCurrencySymbol;
    }

    public int getOrderPreparationTime() {
        return orderPreparationTime;
    }

    public int getTookanPickupJobId() {
        return tookanPickupJobId;
    }

    public int getTookanDeliveryJobId() {
        return tookanDeliveryJobId;
    }

    /**
     * Each amount is returned exactly as parsed, and no total is computed from the parts in this
     * class.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getInitialAmount() {
        return initialAmount;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public double getAdditionalCharges() {
        return additionalCharges;
    }

    public double getAdditionalPaymentViaLink() {
        return additionalPaymentViaLink;
    }

    public double getTip() {
        return tip;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public double getRefundedAmount() {
        return refundedAmount;
    }

    public double getDebtAmount() {
        return debtAmount;
    }

    /**
     * Returns null when the order JSON had no loyalty_points.
     */
    public LoyaltyPoints getLoyaltyPoints() {
        return loyaltyPoints;
    }

    /**
     * Each list getter returns the stored list itself, so changes made through it alter this
     * order.
     */
    public ArrayList<PromoList> getPromoList() {
        return promoList;
    }

    public ArrayList<UserTax> getUserTaxes() {
        return userTaxes;
    }

    public ArrayList<UserTax> getCategoryTaxes() {
        return categoryTaxes;
    }

    public ArrayList<CheckoutTemplate> getCheckoutTemplates() {
        return checkoutTemplates;
    }

    public ArrayList<ProjectPath> getPath() {
        return path;
    }

    public ArrayList<OrderDetail> getOrderDetails() {
        return orderDetails;
    }
}
