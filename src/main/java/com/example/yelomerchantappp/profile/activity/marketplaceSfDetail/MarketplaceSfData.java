/*
 * Holds one store-and-owner profile record as Gson reads it from a JSON object. Each field is
 * bound to a snake_case key through its SerializedName annotation and has a getter and setter
 * pair. Gson fills the private fields directly, so other code uses the accessors only to read or
 * edit values afterwards. Integer-like keys are kept in primitive int fields but exposed as boxed
 * Integer, two flags become booleans by comparing with 1, and keys with no fixed shape are kept as
 * plain Object. Because the class is Serializable, Java serialization can write out a filled
 * instance whole and read it back.
 */
package com.example.yelomerchantappp.profile.activity.marketplaceSfDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initialisers
 * run first and only keys present in the JSON overwrite them. Java serialization succeeds only if
 * every object reached is serializable. That includes each CustomField in customFields and
 * whatever Gson placed in the Object fields; the maps and lists Gson builds for Object fields are
 * serializable, while CustomField's own declaration decides the rest.
 */
public class MarketplaceSfData implements Serializable {

/**
 * The int fields start at 0 and stay 0 when a key is missing, and Gson also leaves a primitive
 * field untouched when the JSON value is null, so a 0 here cannot be told apart from an absent id.
 * A fractional JSON number such as 12.5 cannot be read into an int, and parsing fails.
 */
@SerializedName("user_id")
@Expose
private int userId;
/**
 * String fields are null when their key is missing or null in the JSON; a JSON true is stored as
 * the text "true", and a number as its digits.
 */
@SerializedName("email")
@Expose
private String email;
@SerializedName("phone")
@Expose
private String phone;
@SerializedName("country_phone_code")
@Expose
private String countryPhoneCode;
@SerializedName("company_address")
@Expose
private String companyAddress;
@SerializedName("first_name")
@Expose
private String firstName;
@SerializedName("last_name")
@Expose
private String lastName;
/**
 * Stays null when the response has no custom_fields key or carries null there, so readers of
 * getCustomFields must check for null before iterating; an empty JSON array gives an empty list
 * instead.
 */
@SerializedName("custom_fields")
@Expose
private ArrayList<CustomField> customFields = null;
/**
 * Kept as an int so getCustomFieldsIsActive can compare it with 1.
 */
@SerializedName("custom_fields_is_active")
@Expose
private int customFieldsIsActive;
@SerializedName("id")
@Expose
private int id;
@SerializedName("store_name")
@Expose
private String storeName;
@SerializedName("display_name")
@Expose
private String displayName;
/**
 * Object-typed fields take whatever JSON shape arrives: Gson stores an object as a map, an array
 * as a list, a string as String, true or false as Boolean and any number as Double. A value of 5
 * is therefore read back as 5.0, and casting it to Integer throws ClassCastException.
 */
@SerializedName("store_name_json")
@Expose
private Object storeNameJson;
@SerializedName("description_json")
@Expose
private Object descriptionJson;
@SerializedName("logo")
@Expose
private String logo;
@SerializedName("thumb_url")
@Expose
private Object thumbUrl;
@SerializedName("thumb_list")
@Expose
private Object thumbList;
@SerializedName("banner_image")
@Expose
private Object bannerImage;
@SerializedName("mobile_banner_image")
@Expose
private Object mobileBannerImage;
@SerializedName("description")
@Expose
private String description;
@SerializedName("address")
@Expose
private String address;
@SerializedName("display_address")
@Expose
private String displayAddress;
@SerializedName("device_token")
@Expose
private String deviceToken;
@SerializedName("country_id")
@Expose
private int countryId;
@SerializedName("state_id")
@Expose
private int stateId;
@SerializedName("city_id")
@Expose
private int cityId;
/**
 * A JSON number under latitude is stored as its text, so 30.71 arrives as the string "30.71";
 * callers that need a coordinate must parse it and handle a null or non-numeric string themselves.
 */
@SerializedName("latitude")
@Expose
private String latitude;
@SerializedName("longitude")
@Expose
private String longitude;

/**
 * The JSON key comes from the annotation alone, so the field's spelling can change without
 * affecting parsing, while the getter and setter names are what callers depend on.
 */
@SerializedName("company_latitude")
@Expose
private String companyLattitude;

@SerializedName("company_longitude")
@Expose
private String companyLongitude;

/**
 * double fields accept integer JSON numbers too, so a serving_distance of 10 reads as 10.0.
 */
@SerializedName("serving_distance")
@Expose
private double servingDistance;
@SerializedName("is_active")
@Expose
private int isActive;
@SerializedName("is_blocked")
@Expose
private int isBlocked;
@SerializedName("creation_datetime")
@Expose
private String creationDatetime;
@SerializedName("update_datetime")
@Expose
private String updateDatetime;
@SerializedName("tookan_team_id")
@Expose
private int tookanTeamId;
/**
 * storeRating, totalRatingsCount, totalReviewCount and totalRatingsSum are each stored exactly as
 * received; nothing here derives one from another or keeps them consistent.
 */
@SerializedName("store_rating")
@Expose
private double storeRating;
@SerializedName("total_ratings_count")
@Expose
private int totalRatingsCount;
@SerializedName("total_review_count")
@Expose
private int totalReviewCount;
@SerializedName("total_ratings_sum")
@Expose
private int totalRatingsSum;
@SerializedName("last_review_rating")
@Expose
private Object lastReviewRating;
@SerializedName("schedule_type")
@Expose
private int scheduleType;
@SerializedName("open_close_busy")
@Expose
private int openCloseBusy;
@SerializedName("partial_open_close_text")
@Expose
private String partialOpenCloseText;
@SerializedName("new_email")
@Expose
private Object newEmail;
@SerializedName("email_verification_token")
@Expose
private String emailVerificationToken;
@SerializedName("commission_type")
@Expose
private Object commissionType;
@SerializedName("commission_value")
@Expose
private Object commissionValue;
@SerializedName("is_deleted")
@Expose
private int isDeleted;
@SerializedName("verification_status")
@Expose
private int verificationStatus;
@SerializedName("seo_fields")
@Expose
private Object seoFields;
@SerializedName("storepage_slug")
@Expose
private String storepageSlug;
@SerializedName("stripe_connect_currency")
@Expose
private Object stripeConnectCurrency;
@SerializedName("stripe_connect_country")
@Expose
private Object stripeConnectCountry;
@SerializedName("delivery_charges")
@Expose
private int deliveryCharges;
@SerializedName("enable_merchant_delivery_charges")
@Expose
private int enableMerchantDeliveryCharges;
@SerializedName("dynamic_delivery_charges")
@Expose
private int dynamicDeliveryCharges;
@SerializedName("template_name")
@Expose
private String templateName;
@SerializedName("has_categories")
@Expose
private int hasCategories;
@SerializedName("show_product_image")
@Expose
private int showProductImage;
@SerializedName("banner_thumb_list")
@Expose
private Object bannerThumbList;
@SerializedName("city_name")
@Expose
private Object cityName;
@SerializedName("account_status")
@Expose
private Object accountStatus;
@SerializedName("business_type")
@Expose
private int businessType;
@SerializedName("business_model_type")
@Expose
private String businessModelType;
@SerializedName("pd_or_appointment")
@Expose
private int pdOrAppointment;
@SerializedName("default_commission_value")
@Expose
private Object defaultCommissionValue;
@SerializedName("default_commission_type")
@Expose
private Object defaultCommissionType;
@SerializedName("sponsorship_start_date_time_utc")
@Expose
private Object sponsorshipStartDateTimeUtc;
@SerializedName("sponsorship_end_date_time_utc")
@Expose
private Object sponsorshipEndDateTimeUtc;
@SerializedName("sponsorship_is_active")
@Expose
private Object sponsorshipIsActive;
@SerializedName("sponsorship_is_sorting_enabled")
@Expose
private Object sponsorshipIsSortingEnabled;
@SerializedName("subscription_plan")
@Expose
private Object subscriptionPlan;

    /**
     * Returns true only when is_closed is exactly 1; 0, any other number, and a missing or null
     * key, which leaves the field at 0, all give false.
     */
    public boolean getIsClosed() {
        return isClosed==1;
    }

    /**
     * Takes a primitive int, unlike most setters here, so no unboxing can fail; a value such as 2
     * is stored, but getIsClosed still reports false.
     */
    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    /**
     * Declared after its accessors, which changes nothing for Gson, since it binds fields by
     * annotation and not by position in the class.
     */
    @SerializedName("is_closed")
@Expose
private int isClosed;

    /**
     * Returns the raw text Gson read, or null when company_latitude was absent or null.
     */
    public String getCompanyLattitude() {
        return companyLattitude;
    }

    public String getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLattitude(String companyLattitude) {
        this.companyLattitude = companyLattitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    /**
     * Boxes the primitive field, so the result is never null even when user_id was missing; a
     * missing id shows up as 0.
     */
    public Integer getUserId() {
    return userId;
}

    /**
     * Unboxes its argument, so passing null throws NullPointerException instead of clearing the
     * id; the same holds for every setter here that takes Integer.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the list held by this object, not a copy, so adding to or removing from the result
     * changes this record.
     */
    public ArrayList<CustomField> getCustomFields() {
        return customFields;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getCustomFields; null is accepted.
     */
    public void setCustomFields(ArrayList<CustomField> customFields) {
        this.customFields = customFields;
    }

    /**
     * Boolean view of custom_fields_is_active: 1 gives true, and every other value, including the
     * default 0, gives false.
     */
    public boolean getCustomFieldsIsActive() {
        return customFieldsIsActive==1;
    }

    /**
     * Null throws NullPointerException on unboxing; any value other than 1 is kept but reads as
     * false.
     */
    public void setCustomFieldsIsActive(Integer customFieldsIsActive) {
        this.customFieldsIsActive = customFieldsIsActive;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Hands back the Gson-built value unchanged, so callers must check its runtime type (map,
     * list, String, Boolean or Double) before using it.
     */
    public Object getStoreNameJson() {
        return storeNameJson;
    }

    public void setStoreNameJson(Object storeNameJson) {
        this.storeNameJson = storeNameJson;
    }

    public Object getDescriptionJson() {
        return descriptionJson;
    }

    public void setDescriptionJson(Object descriptionJson) {
        this.descriptionJson = descriptionJson;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Object getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(Object thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Object getThumbList() {
        return thumbList;
    }

    public void setThumbList(Object thumbList) {
        this.thumbList = thumbList;
    }

    public Object getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(Object bannerImage) {
        this.bannerImage = bannerImage;
    }

    public Object getMobileBannerImage() {
        return mobileBannerImage;
    }

    public void setMobileBannerImage(Object mobileBannerImage) {
        this.mobileBannerImage = mobileBannerImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns 0.0 when serving_distance was missing or null, the same as a real distance of zero.
     */
    public double getServingDistance() {
        return servingDistance;
    }

    public void setServingDistance(double servingDistance) {
        this.servingDistance = servingDistance;
    }

    /**
     * Unlike getIsClosed, this returns the raw number, so callers compare it with a value
     * themselves; a missing is_active reads as 0.
     */
    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Integer isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public void setCreationDatetime(String creationDatetime) {
        this.creationDatetime = creationDatetime;
    }

    public String getUpdateDatetime() {
        return updateDatetime;
    }

    public void setUpdateDatetime(String updateDatetime) {
        this.updateDatetime = updateDatetime;
    }

    public Integer getTookanTeamId() {
        return tookanTeamId;
    }

    public void setTookanTeamId(Integer tookanTeamId) {
        this.tookanTeamId = tookanTeamId;
    }

    public double getStoreRating() {
        return storeRating;
    }

    public void setStoreRating(double storeRating) {
        this.storeRating = storeRating;
    }

    public Integer getTotalRatingsCount() {
        return totalRatingsCount;
    }

    public void setTotalRatingsCount(Integer totalRatingsCount) {
        this.totalRatingsCount = totalRatingsCount;
    }

    public Integer getTotalReviewCount() {
        return totalReviewCount;
    }

    public void setTotalReviewCount(Integer totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    /**
     * The sum is kept apart from the count, so any average is the caller's to compute; with
     * Integer operands, a count of 0 makes integer division throw ArithmeticException.
     */
    public Integer getTotalRatingsSum() {
        return totalRatingsSum;
    }

    public void setTotalRatingsSum(Integer totalRatingsSum) {
        this.totalRatingsSum = totalRatingsSum;
    }

    /**
     * Kept as Object, so a numeric rating arrives as Double; for instance, 4 becomes 4.0.
     */
    public Object getLastReviewRating() {
        return lastReviewRating;
    }

    public void setLastReviewRating(Object lastReviewRating) {
        this.lastReviewRating = lastReviewRating;
    }

    public Integer getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Raw value of open_close_busy, 0 when absent; nothing here maps it to named states.
     */
    public Integer getOpenCloseBusy() {
        return openCloseBusy;
    }

    public void setOpenCloseBusy(Integer openCloseBusy) {
        this.openCloseBusy = openCloseBusy;
    }

    public String getPartialOpenCloseText() {
        return partialOpenCloseText;
    }

    public void setPartialOpenCloseText(String partialOpenCloseText) {
        this.partialOpenCloseText = partialOpenCloseText;
    }

    public Object getNewEmail() {
        return newEmail;
    }

    public void setNewEmail(Object newEmail) {
        this.newEmail = newEmail;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public void setEmailVerificationToken(String emailVerificationToken) {
        this.emailVerificationToken = emailVerificationToken;
    }

    /**
     * commission_type and commission_value are separate Object fields, and nothing here enforces a
     * link between them.
     */
    public Object getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(Object commissionType) {
        this.commissionType = commissionType;
    }

    public Object getCommissionValue() {
        return commissionValue;
    }

    public void setCommissionValue(Object commissionValue) {
        this.commissionValue = commissionValue;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(Integer verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public Object getSeoFields() {
        return seoFields;
    }

    public void setSeoFields(Object seoFields) {
        this.seoFields = seoFields;
    }

    public String getStorepageSlug() {
        return storepageSlug;
    }

    public void setStorepageSlug(String storepageSlug) {
        this.storepageSlug = storepageSlug;
    }

    public Object getStripeConnectCurrency() {
        return stripeConnectCurrency;
    }

    public void setStripeConnectCurrency(Object stripeConnectCurrency) {
        this.stripeConnectCurrency = stripeConnectCurrency;
    }

    public Object getStripeConnectCountry() {
        return stripeConnectCountry;
    }

    public void setStripeConnectCountry(Object stripeConnectCountry) {
        this.stripeConnectCountry = stripeConnectCountry;
    }

    public Integer getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(Integer deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public Integer getEnableMerchantDeliveryCharges() {
        return enableMerchantDeliveryCharges;
    }

    public void setEnableMerchantDeliveryCharges(Integer enableMerchantDeliveryCharges) {
        this.enableMerchantDeliveryCharges = enableMerchantDeliveryCharges;
    }

    public Integer getDynamicDeliveryCharges() {
        return dynamicDeliveryCharges;
    }

    public void setDynamicDeliveryCharges(Integer dynamicDeliveryCharges) {
        this.dynamicDeliveryCharges = dynamicDeliveryCharges;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Integer getHasCategories() {
        return hasCategories;
    }

    public void setHasCategories(Integer hasCategories) {
        this.hasCategories = hasCategories;
    }

    public Integer getShowProductImage() {
        return showProductImage;
    }

    public void setShowProductImage(Integer showProductImage) {
        this.showProductImage = showProductImage;
    }

    public Object getBannerThumbList() {
        return bannerThumbList;
    }

    public void setBannerThumbList(Object bannerThumbList) {
        this.bannerThumbList = bannerThumbList;
    }

    /**
     * Typed as Object, unlike the int city_id; a string city name arrives as String, and a null
     * JSON value as null.
     */
    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Object accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getBusinessModelType() {
        return businessModelType;
    }

    public void setBusinessModelType(String businessModelType) {
        this.businessModelType = businessModelType;
    }

    public Integer getPdOrAppointment() {
        return pdOrAppointment;
    }

    public void setPdOrAppointment(Integer pdOrAppointment) {
        this.pdOrAppointment = pdOrAppointment;
    }

    public Object getDefaultCommissionValue() {
        return defaultCommissionValue;
    }

    public void setDefaultCommissionValue(Object defaultCommissionValue) {
        this.defaultCommissionValue = defaultCommissionValue;
    }

    public Object getDefaultCommissionType() {
        return defaultCommissionType;
    }

    public void setDefaultCommissionType(Object defaultCommissionType) {
        this.defaultCommissionType = defaultCommissionType;
    }

    /**
     * The sponsorship start and end values are kept as Object, so a date string arrives as String
     * and is neither parsed nor compared here; nothing checks that start comes before end.
     */
    public Object getSponsorshipStartDateTimeUtc() {
        return sponsorshipStartDateTimeUtc;
    }

    public void setSponsorshipStartDateTimeUtc(Object sponsorshipStartDateTimeUtc) {
        this.sponsorshipStartDateTimeUtc = sponsorshipStartDateTimeUtc;
    }

    public Object getSponsorshipEndDateTimeUtc() {
        return sponsorshipEndDateTimeUtc;
    }

    public void setSponsorshipEndDateTimeUtc(Object sponsorshipEndDateTimeUtc) {
        this.sponsorshipEndDateTimeUtc = sponsorshipEndDateTimeUtc;
    }

    public Object getSponsorshipIsActive() {
        return sponsorshipIsActive;
    }

    public void setSponsorshipIsActive(Object sponsorshipIsActive) {
        this.sponsorshipIsActive = sponsorshipIsActive;
    }

    public Object getSponsorshipIsSortingEnabled() {
        return sponsorshipIsSortingEnabled;
    }

    public void setSponsorshipIsSortingEnabled(Object sponsorshipIsSortingEnabled) {
        this.sponsorshipIsSortingEnabled = sponsorshipIsSortingEnabled;
    }

    /**
     * Returns whatever Gson built for subscription_plan, a map for a JSON object; it is returned
     * without copying, so changing that map changes this record.
     */
    public Object getSubscriptionPlan() {
        return subscriptionPlan;
    }

    /**
     * Stores the reference given, with null allowed, replacing any plan read from JSON.
     */
    public void setSubscriptionPlan(Object subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

}
