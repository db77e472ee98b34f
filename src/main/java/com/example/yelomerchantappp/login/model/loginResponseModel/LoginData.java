/*
 * Gson-bound model of the account data returned after login: identity, company and store details,
 * branding, feature switches, billing and plan state, localisation tables, and nested permission,
 * terminology and customer objects. Gson fills each annotated field by reflection from the JSON
 * key named in @SerializedName, so the order of fields and accessors has no effect. Many switches
 * arrive as ints and are exposed as booleans that are true only for the value 1; others are
 * returned as raw ints for callers to interpret. Fields typed Object take whatever JSON shape the
 * server sends, so callers must check their runtime type.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.example.yelomerchantappp.accountDetail.model.BillingDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginData {

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a string becomes a String, a number
     * a Double, an object a map, and JSON null stays null.
     */
    @SerializedName("android_google_api_key")
    @Expose
    private Object androidGoogleApiKey;

    public Object getAndroidGoogleApiKey() {
        return androidGoogleApiKey;
    }

    /**
     * Reads the plan-active field declared just below. It returns true only for 1, so a missing
     * key (int default 0) means the plan is not active.
     */
    public boolean getIsMerchantSubscriptionPlanActive() {
        return isSubscriptionPlanActive == 1;
    }

    @SerializedName("is_merchant_subscription_plan_active")
    @Expose
    private int isSubscriptionPlanActive;

    /**
     * Exposed through getIsSubscriptionPlanEnabled, not through a getter with a matching name.
     * Keep this separate from isSubscriptionPlanActive, which backs
     * getIsMerchantSubscriptionPlanActive.
     */
    @SerializedName("is_merchant_subscription_enabled")
    @Expose
    private int isMerchantSubscriptionEnabled;
    @SerializedName("is_whitelabel")
    @Expose
    private int isWhitelabel;
    @SerializedName("is_product_approval_on")
    @Expose
    private int isProductApprovalOn;
    /**
     * The ds_* branding values mix types. The logo and header colour are strings, while the login
     * logo and domain name are typed Object and hold whatever JSON shape is sent.
     */
    @SerializedName("ds_logo")
    @Expose
    private String dsLogo;
    @SerializedName("ds_login_logo")
    @Expose
    private Object dsLoginLogo;
    @SerializedName("ds_header_color")
    @Expose
    private String dsHeaderColor;
    @SerializedName("ds_domain_name")
    @Expose
    private Object dsDomainName;
    /**
     * Read by getDsIswhiteLabel, true only for 1. It is independent of isWhitelabel, which comes
     * from the is_whitelabel key.
     */
    @SerializedName("ds_iswhite_label")
    @Expose
    private int dsIswhiteLabel;

    public boolean getIsSubscriptionPlanEnabled() {
        return isMerchantSubscriptionEnabled == 1;
    }

    /**
     * Returns the raw int, unlike the boolean flag getters here, so callers make their own
     * comparison.
     */
    public int getIsTellUsAboutYourself() {
        return isTellUsAboutYourself;
    }

    public void setIsTellUsAboutYourself(int isTellUsAboutYourself) {
        this.isTellUsAboutYourself = isTellUsAboutYourself;
    }

    @SerializedName("is_tell_us_about_yourself")
    @Expose
    private int isTellUsAboutYourself;

    @Expose
    @SerializedName("notification_sound")
    private int notificationSound;

    @Expose
    @SerializedName("notification_count")
    private int notificationCount;

    /**
     * Read by getIsDeptEnabled further down, which is true only when the server sends exactly 1.
     */
    @Expose
    @SerializedName("is_debt_enabled")
    private int isDeptEnabled;

    public int getNotificationSound() {
        return notificationSound;
    }

    /**
     * Defined before its field. It is true only when accept_reject_enabled is exactly 1, so 0, 2
     * or a missing key all give false.
     */
    public boolean getAcceptRejectEnabled() {
        return acceptRejectEnabled == 1;
    }

    @Expose
    @SerializedName("accept_reject_enabled")
    private int acceptRejectEnabled;

    /**
     * Returns the delivery time exactly as the server's string; nothing here parses or validates
     * it.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    @Expose
    @SerializedName("delivery_time")
    private String deliveryTime;

    /**
     * True only when is_cancellation_policy_enabled is exactly 1.
     */
    public boolean getIsCancellationPolicyEnabled() {
        return isCancellationPolicyEnabled == 1;
    }

    @Expose
    @SerializedName("is_cancellation_policy_enabled")
    private int isCancellationPolicyEnabled;

    @Expose
    @SerializedName("cancellation_reason_type")
    private int cancellationReasonType;

    /**
     * Gson builds this as a BillingDetail from the nested billing_detail object. It is null when
     * the key is absent or JSON null.
     */
    public BillingDetail getBilling_detail() {
        return billing_detail;
    }

    public void setBilling_detail(BillingDetail billing_detail) {
        this.billing_detail = billing_detail;
    }

    @Expose
    @SerializedName("billing_detail")
    private BillingDetail billing_detail;

    /**
     * Returns the stored map itself, not a copy, so a caller that changes it changes what every
     * later reader of this LoginData sees.
     */
    public HashMap<String,String> getLanguageData() {
        return languageData;
    }

    public void setLanguageData(HashMap<String,String> languageData) {
        this.languageData = languageData;
    }

    /**
     * Gson builds a HashMap from the JSON object under language_string, with every key and value
     * read as a string. The field is null when the key is absent.
     */
    @Expose
    @SerializedName("language_string")
    private HashMap<String,String> languageData;

    /**
     * Returns the transaction count as sent, or 0 when the key is missing.
     */
    public int getTransaction_count() {
        return transaction_count;
    }

    @Expose
    @SerializedName("transaction_count")
    private int transaction_count;

    public boolean getIsDeptEnabled() {
        return isDeptEnabled==1;
    }

    /**
     * True only when enable_veg_non_veg_filter is exactly 1.
     */
    public boolean getIsVegNonVeg() {
        return isVegNonVeg==1;
    }

    @Expose
    @SerializedName("enable_veg_non_veg_filter")
    private int isVegNonVeg;


    /**
     * Nested permission groups; Permissions maps the numeric JSON keys to order and analytics
     * rights.
     */
    @Expose
    @SerializedName("permissions")
    private Permissions permissions;

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Returned as a raw int code; 0 when absent.
     */
    @Expose
    @SerializedName("signup_source")
    private int signupSource;

    public int getSignupSource() {
        return signupSource;
    }

    @SerializedName("user_id")
    @Expose
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Typed Object, so the reseller id may be a Double, a String or null depending on the JSON.
     */
    @SerializedName("reseller_id")
    @Expose
    private Object resellerId;


    public Object getResellerId() {
        return resellerId;
    }

    public void setResellerId(Object resellerId) {
        this.resellerId = resellerId;
    }

    /**
     * setIsWhitelabel stores a raw int. Passing 1 makes this return true, and passing 0 or any
     * other value makes it false.
     */
    public boolean getIsWhitelabel() {
        return isWhitelabel == 1;
    }

    public void setIsWhitelabel(int isWhitelabel) {
        this.isWhitelabel = isWhitelabel;
    }

    /**
     * The brand image, logo and domain are typed Object and returned as Gson built them, with no
     * conversion to strings.
     */
    public Object getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(Object brandImage) {
        this.brandImage = brandImage;
    }

    public Object getLogo() {
        return logo;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    /**
     * Billing plan number; it has both a getter and a setter, so it can be changed after
     * deserialization.
     */
    @SerializedName("billing_plan")
    @Expose
    private int billingPlan;
    @SerializedName("brand_image")
    @Expose
    private Object brandImage;
    @SerializedName("logo")
    @Expose
    private Object logo;
    @SerializedName("company_image")
            @Expose
    private Object companyImage;

    @SerializedName("domain")
    @Expose
    private Object domain;

    @SerializedName("landing_page_url")
    @Expose
    private Object landingPageUrl;

    public int getBillingPlan() {
        return billingPlan;
    }

    public void setBillingPlan(int billingPlan) {
        this.billingPlan = billingPlan;
    }

    /**
     * Access token string from the login payload. It is separate from the tokens held in the
     * nested CustomerInfo.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("company_name")
    @Expose
    private String companyName;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    /**
     * The coordinates are kept as strings, and any conversion to numbers is left to callers. They
     * are null when the keys are absent.
     */
    @SerializedName("company_latitude")
    @Expose
    private String companyLatitude;
    @SerializedName("company_longitude")
    @Expose
    private String companyLongitude;

    @SerializedName("shopify_id")
    @Expose
    private Object shopifyId;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyLatitude() {
        return companyLatitude;
    }

    public String getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    /**
     * Country is typed Object. lastName below is also Object, unlike firstName, so it may hold a
     * non-string JSON value.
     */
    @SerializedName("country")
    @Expose
    private Object country;
    @SerializedName("country_phone_code")
    @Expose
    private String countryPhoneCode;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private Object lastName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Creation date-time and source are kept as the server's strings, unparsed.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * The business type and the selected business type are separate raw ints, each with its own
     * setter.
     */
    @SerializedName("business_type")
    @Expose
    private int businessType;
    @SerializedName("business_type_selected")
    @Expose
    private int businessTypeSelected;
    @SerializedName("custom_fields")
    @Expose
    private Object customFields;
    /**
     * Returned by getTimeFormat as a raw int code.
     */
    @SerializedName("time_format")
    @Expose
    private int timeFormat;
    @SerializedName("manager_id")
    @Expose
    private int managerId;
    @SerializedName("user_type")
    @Expose
    private int userType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("is_active")
    @Expose
    private int isActive;

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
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

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public void setCreationDatetime(String creationDatetime) {
        this.creationDatetime = creationDatetime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public Object getCustomFields() {
        return customFields;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public int getManagerId() {
        return managerId;
    }

    public int getBusinessTypeSelected() {
        return businessTypeSelected;
    }

    public void setBusinessTypeSelected(int businessTypeSelected) {
        this.businessTypeSelected = businessTypeSelected;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Typed Object, so the value keeps whatever JSON shape is sent.
     */
    @Expose
    @SerializedName("dashboard_google_api_key")
    private Object dashboardGoogleApiKey;
    @Expose
    @SerializedName("medium")
    private String medium;
    /**
     * Marketplace user id as an int; 0 when absent.
     */
    @Expose
    @SerializedName("marketplace_user_id")
    private int marketplaceUserId;

    /**
     * Read by the boolean accessor below, which is true only for 1.
     */
    @Expose
    @SerializedName("is_tookan_active")
    private int isTookanActive;

    public int getMarketplaceUserId() {
        return marketplaceUserId;
    }

    public boolean isTookanActive() {
        return isTookanActive == 1;
    }

    @Expose
    @SerializedName("marketplace_reference_id")
    private String marketplaceReferenceId;

    /**
     * Returned by getSideOrder as a raw int, with no conversion to a boolean.
     */
    @Expose
    @SerializedName("side_order")
    private int sideOrder;

    public String getMarketplaceReferenceId() {
        return marketplaceReferenceId;
    }

    public int getSideOrder() {
        return sideOrder;
    }

    @Expose
    @SerializedName("store_name")
    private String storeName;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    /**
     * Starts as null, and Gson replaces it with a list only when payment_settings is present, so
     * callers still get null when the key is missing.
     */
    @SerializedName("payment_settings")
    @Expose
    private List<PaymentSetting> paymentSettings = null;

    public String getStoreName() {
        return storeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PaymentSetting> getPaymentSettings() {
        return paymentSettings;
    }

    public Object getDsDomainName() {
        return dsDomainName;
    }

    public boolean getDsIswhiteLabel() {
        return dsIswhiteLabel == 1;
    }

    /**
     * Business model type arrives as a string, unlike businessType, which is an int.
     */
    @Expose
    @SerializedName("business_model_type")
    private String businessModelType;
    /**
     * Like paymentSettings, this stays null unless domain_names is present.
     */
    @SerializedName("domain_names")
    @Expose
    private List<String> domainNames = null;

    public String getBusinessModelType() {
        return businessModelType;
    }

    public List<String> getDomainNames() {
        return domainNames;
    }

    public Object getDashboardGoogleApiKey() {
        return dashboardGoogleApiKey;
    }

    /**
     * True only when is_fugu_chat_enabled is exactly 1.
     */
    @Expose
    @SerializedName("is_fugu_chat_enabled")
    private int isFuguChatEnabled;

    public boolean isFuguChatEnabled() {
        return isFuguChatEnabled == 1;
    }

    /**
     * True only when is_product_approval_on is exactly 1.
     */
    public boolean getIsProductApprovalOn() {
        return isProductApprovalOn == 1;
    }

    /**
     * The precision values are raw ints; getDecimalDisplayPrecisionPoint returns the display value
     * unchanged, or 0 when absent.
     */
    @SerializedName("decimal_display_precision_point")
    @Expose
    private int decimalDisplayPrecisionPoint;
    @SerializedName("decimal_calculation_precision_point")
    @Expose
    private int decimalCalculationPrecisionPoint;

    public int getDecimalDisplayPrecisionPoint() {
        return decimalDisplayPrecisionPoint;
    }

    @Expose
    @SerializedName("is_business_category_enabled")
    private int isBusinessCategoryEnabled;

    /**
     * True only when is_business_category_enabled is exactly 1.
     */
    public boolean getIsBusinessCategoryEnabled() {
        return isBusinessCategoryEnabled == 1;
    }

    /**
     * Returns the onboarding business type declared below as a raw int.
     */
    public int getOnboardingBusinessType() {
        return onboardingBusinessType;
    }

    @SerializedName("onboarding_business_type")
    @Expose
    private int onboardingBusinessType;

    @Expose
    @SerializedName("contact_email")
    private String contactEmail;

    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Nested terminology object; it is null when the key is absent, and it can be replaced through
     * the setter.
     */
    @Expose
    @SerializedName("terminology")
    private Terminology terminology;

    public Terminology getTerminology() {
        return terminology;
    }

    public void setTerminology(Terminology terminology) {
        this.terminology = terminology;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    /**
     * Plan id as an int, settable after deserialization.
     */
    @Expose
    @SerializedName("plan_id")
    private int planId;

    @Expose
    @SerializedName("pd_or_appointment")
    private int pdOrAppointment;

    @Expose
    @SerializedName("product_multi_select")
    private int productMultiSelect;

    @Expose
    @SerializedName("nlevel_enabled")
    private int nlevelEnabled;

    /**
     * Returned as a raw int, so callers interpret its values.
     */
    public int getPdOrAppointment() {
        return pdOrAppointment;
    }

    /**
     * True only when is_plan_expired is exactly 1, so a missing key reads as not expired.
     */
    public boolean getIsPlanExpired() {
        return isPlanExpired == 1;
    }

    @Expose
    @SerializedName("is_plan_expired")
    private int isPlanExpired;

    @Expose
    @SerializedName("task_tagging")
    private int taskTagging;

    /**
     * Returns the stored list itself, not a copy; it is null when the languages key is absent.
     */
    public ArrayList<Language> getLanguageArrayList() {
        return languageArrayList;
    }

    @SerializedName("is_cancelpolicy_viewed_by_merchant")
    @Expose
    private int isCancelpolicyViewedByMerchant;

    /**
     * Each JSON entry under languages becomes a Language object.
     */
    @SerializedName("languages")
    @Expose
    private ArrayList<Language> languageArrayList;

    /**
     * Mapped from the camel-case key customerInfo, unlike the snake_case keys elsewhere here.
     */
    @SerializedName("customerInfo")
    @Expose
    private CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    @SerializedName("date_format")
    @Expose
    private String dateFormat;

    /**
     * Returns the date format string as sent, with no validation.
     */
    public String getDateFormat() {
        return dateFormat;
    }
}
