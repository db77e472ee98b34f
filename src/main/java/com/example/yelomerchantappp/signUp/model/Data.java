/*
 * Holds one decoded account-and-settings record from a JSON response. Gson builds the object
 * through its implicit no-argument constructor and then writes each field by reflection from the
 * JSON key named in its @SerializedName, skipping keys that no field claims. Nothing in the class
 * validates, converts or derives values: every getter returns the stored field and every setter
 * overwrites it. Keys missing from the JSON leave Java defaults (0, 0.0 or null), so a caller
 * cannot tell an absent key from an explicit zero or null. Nested objects and lists are handed to
 * sibling model types in the same package.
 */
package com.example.yelomerchantappp.signUp.model;

import com.example.yelomerchantappp.accountDetail.model.BillingDetail;
import com.example.yelomerchantappp.login.model.loginResponseModel.ButtonType;
import com.example.yelomerchantappp.login.model.loginResponseModel.CustomerInfo;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.login.model.loginResponseModel.PaymentSetting;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Whole-number key read with JsonReader.nextInt. Both 42 and 42.0 give 42, while 42.5 or
     * 3000000000 makes Gson throw a JsonSyntaxException for the whole response. An absent or null
     * user_id leaves 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * Declared as Object, so Gson's fallback adapter picks the runtime type from the JSON token. A
     * string stays a String, a number becomes a Double (7 turns into 7.0 and prints as "7.0"), an
     * object becomes a LinkedTreeMap, an array becomes an ArrayList, and null stays null. Callers
     * must check the type before casting.
     */
    @SerializedName("reseller_id")
    @Expose
    private Object resellerId;
    /**
     * A flag kept as an int rather than a boolean. The class never limits it to 0 or 1, so any
     * integer the JSON carries is stored. A JSON true or false cannot be read as an int here and
     * fails the parse.
     */
    @SerializedName("is_dispatcher")
    @Expose
    private int isDispatcher;
    /**
     * String keys take the JSON text unchanged, and a JSON number in this position is read as its
     * digits. A missing key leaves null, so display code must guard against null before calling
     * string methods.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Kept apart from first_name and from the separate name key further down. The class never
     * joins them, so a full-name string has to be assembled by the caller.
     */
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Stored exactly as received. The class does no format check, so a malformed address passes
     * straight through to callers.
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Loosely typed like reseller_id. When the JSON sends a name string the getter returns a
     * String, and when it sends null the getter returns null, so calling toString() on the result
     * needs a null check first.
     */
    @SerializedName("company_name")
    @Expose
    private Object companyName;
    /**
     * Plan identifiers are plain ints and nothing here maps them to names. The billing_plan_name
     * key further down is separate and is not kept in step with this value.
     */
    @SerializedName("billing_plan")
    @Expose
    private int billingPlan;
    @SerializedName("sms_plan")
    @Expose
    private int smsPlan;
    @SerializedName("layout_type")
    @Expose
    private int layoutType;
    /**
     * Token string delivered with the record. It sits in a plain field with a public setter, so
     * any code holding the object can read or replace it. A missing key leaves null rather than an
     * empty string.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * Social sign-in identifiers are kept as text even when the JSON sends digits. Long ids are
     * therefore stored exactly, with no int overflow and no lost digits in a double.
     */
    @SerializedName("fb_id")
    @Expose
    private String fbId;
    @SerializedName("google_id")
    @Expose
    private String googleId;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    /**
     * Another 0/1-style int. The class assigns no meaning to values other than those the caller
     * checks for.
     */
    @SerializedName("internal_user")
    @Expose
    private int internalUser;
    @SerializedName("show_billing_popup")
    @Expose
    private int showBillingPopup;
    @SerializedName("send_expiry_reminder")
    @Expose
    private int sendExpiryReminder;
    /**
     * The only double-typed cost in the class. A fractional value such as 0.25 is kept, while the
     * neighbouring per_fleet_cost is an int and would reject 0.25 during parsing. A missing key
     * gives 0.0.
     */
    @SerializedName("per_task_cost")
    @Expose
    private double perTaskCost;
    /**
     * An int cost, so only whole numbers parse. For example, 5 and 5.0 both store 5.
     */
    @SerializedName("per_fleet_cost")
    @Expose
    private int perFleetCost;
    /**
     * Counts are ints with a ceiling of 2147483647. A larger JSON number fails parsing instead of
     * wrapping to a negative value.
     */
    @SerializedName("num_tasks")
    @Expose
    private int numTasks;
    @SerializedName("num_fleets")
    @Expose
    private int numFleets;
    /**
     * The three call_*_as keys are independent label strings. The class supplies no fallback label
     * when one is null, so UI code must choose a default itself.
     */
    @SerializedName("call_fleet_as")
    @Expose
    private String callFleetAs;
    @SerializedName("call_dispatcher_as")
    @Expose
    private String callDispatcherAs;
    @SerializedName("call_tasks_as")
    @Expose
    private String callTasksAs;
    /**
     * Loosely typed id. A numeric value arrives as a Double, so 12 reads back as 12.0 and needs
     * intValue() after a type check.
     */
    @SerializedName("dispatcher_user_id")
    @Expose
    private Object dispatcherUserId;
    @SerializedName("company_image")
    @Expose
    private Object companyImage;
    /**
     * Coordinates arrive as text. Callers must parse them, for example Double.parseDouble("30.7")
     * gives 30.7, and must handle null, which parseDouble rejects with a NullPointerException.
     */
    @SerializedName("company_latitude")
    @Expose
    private String companyLatitude;
    @SerializedName("company_longitude")
    @Expose
    private String companyLongitude;
    /**
     * The two image-view settings are separate ints. Changing one through its setter leaves the
     * other unchanged.
     */
    @SerializedName("is_company_image_view")
    @Expose
    private int isCompanyImageView;
    @SerializedName("is_driver_image_view")
    @Expose
    private int isDriverImageView;
    @SerializedName("country")
    @Expose
    private Object country;
    /**
     * The dialling prefix and the number are separate keys that nothing here joins. A caller
     * building a full number must concatenate them and handle either one being null.
     */
    @SerializedName("country_phone_code")
    @Expose
    private String countryPhoneCode;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Status code stored as sent. The class defines no constants for its values, so comparisons
     * elsewhere use raw integers.
     */
    @SerializedName("verification_status")
    @Expose
    private int verificationStatus;
    /**
     * Timestamps are kept as the raw strings the server sends. No parsing or time-zone conversion
     * happens here, so comparing two of them needs a parser that matches that format.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;
    @SerializedName("last_login_datetime")
    @Expose
    private String lastLoginDatetime;
    @SerializedName("updation_datetime")
    @Expose
    private String updationDatetime;
    /**
     * The active and blocked flags are independent keys. The class allows any combination,
     * including both set, and never derives one from the other.
     */
    @SerializedName("is_active")
    @Expose
    private int isActive;
    @SerializedName("is_blocked")
    @Expose
    private int isBlocked;
    /**
     * A text time zone, separate from the integer marketplace_timezone and timezone_id further
     * down. None of the three is computed from the others.
     */
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * Held as one opaque string. Any splitting into individual keys happens in callers, not here.
     */
    @SerializedName("first_time_login_keys")
    @Expose
    private String firstTimeLoginKeys;
    @SerializedName("tab_viewed_keys")
    @Expose
    private String tabViewedKeys;
    /**
     * A plain counter. It is not incremented or reset here; only setNotificationCount changes it
     * after parsing.
     */
    @SerializedName("notification_count")
    @Expose
    private int notificationCount;
    @SerializedName("constraint_type")
    @Expose
    private int constraintType;
    @SerializedName("is_first_time_login")
    @Expose
    private int isFirstTimeLogin;
    /**
     * Step number stored as sent. There is no bounds check, so a negative or out-of-range step
     * reaches callers unchanged.
     */
    @SerializedName("setup_wizard_step")
    @Expose
    private int setupWizardStep;
    @SerializedName("map_theme")
    @Expose
    private int mapTheme;
    @SerializedName("skip_add_card")
    @Expose
    private int skipAddCard;
    /**
     * Another Object key. A numeric id here becomes a Double, so precision is lost above 2^53:
     * 9007199254740993 reads back as 9.007199254740992E15.
     */
    @SerializedName("shopify_id")
    @Expose
    private Object shopifyId;
    @SerializedName("has_traffic_layer")
    @Expose
    private int hasTrafficLayer;
    @SerializedName("has_routing")
    @Expose
    private int hasRouting;
    @SerializedName("has_invoicing_module")
    @Expose
    private int hasInvoicingModule;
    @SerializedName("has_fleet_create_task")
    @Expose
    private int hasFleetCreateTask;
    /**
     * Distance unit as text. The integer distance_unit key further down is a separate value and is
     * not cross-checked.
     */
    @SerializedName("distance_in")
    @Expose
    private String distanceIn;
    /**
     * Loosely typed value exposed through a public getter. If the JSON omits it or sends null, the
     * getter returns null.
     */
    @SerializedName("tookan_shared_secret")
    @Expose
    private Object tookanSharedSecret;
    @SerializedName("has_completed_tasks")
    @Expose
    private int hasCompletedTasks;
    /**
     * The source and medium keys are stored as free text with no allowed-value list in this class.
     */
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("medium")
    @Expose
    private String medium;
    /**
     * Separate from ds_iswhite_label further down. The two white-label flags are parsed
     * independently and never reconciled.
     */
    @SerializedName("is_whitelabel")
    @Expose
    private int isWhitelabel;
    /**
     * The branding image keys are all Object. A string path or URL arrives as a String, and an
     * object arrives as a LinkedTreeMap, so image loaders must check the type.
     */
    @SerializedName("brand_image")
    @Expose
    private Object brandImage;
    @SerializedName("logo")
    @Expose
    private Object logo;
    @SerializedName("fav_icon")
    @Expose
    private Object favIcon;
    @SerializedName("domain")
    @Expose
    private Object domain;
    /**
     * A single language code string. It is unrelated in this class to the languages list near the
     * end, which holds Language objects.
     */
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Object-typed, unlike the String language key above it. A caller expecting text must check
     * instanceof String first.
     */
    @SerializedName("tracking_language")
    @Expose
    private Object trackingLanguage;
    @SerializedName("has_mails_enabled")
    @Expose
    private int hasMailsEnabled;
    @SerializedName("whats_new")
    @Expose
    private int whatsNew;
    @SerializedName("zoho_lead_owner")
    @Expose
    private String zohoLeadOwner;
    /**
     * Stored as text, so a numeric lead id keeps its exact digits, including any leading zeros the
     * server sends as a string.
     */
    @SerializedName("lead_id")
    @Expose
    private String leadId;
    @SerializedName("is_sms_enabled")
    @Expose
    private int isSmsEnabled;
    @SerializedName("agent_workflow")
    @Expose
    private int agentWorkflow;
    @SerializedName("account_manager")
    @Expose
    private Object accountManager;
    /**
     * An integer version marker. The class never compares it with anything, so version-dependent
     * behaviour lives in callers.
     */
    @SerializedName("dashboard_version")
    @Expose
    private int dashboardVersion;
    @SerializedName("is_clustering_enabled")
    @Expose
    private int isClusteringEnabled;
    @SerializedName("is_socket_toast_enabled")
    @Expose
    private int isSocketToastEnabled;
    @SerializedName("default_view")
    @Expose
    private int defaultView;
    /**
     * A bare int with no unit attached in this class. Whoever reads it decides how to interpret
     * it.
     */
    @SerializedName("agent_offline_time")
    @Expose
    private int agentOfflineTime;
    @SerializedName("registration_type")
    @Expose
    private int registrationType;
    /**
     * An integer business type. The string business_model_type and the integers
     * business_type_selected and onboarding_business_type are separate keys kept side by side.
     */
    @SerializedName("business_type")
    @Expose
    private int businessType;
    @SerializedName("customer_teams_setting")
    @Expose
    private int customerTeamsSetting;
    @SerializedName("template_id")
    @Expose
    private Object templateId;
    /**
     * The terms and cookies settings are ints. A JSON boolean in either position fails parsing,
     * because nextInt cannot read true or false.
     */
    @SerializedName("terms_and_conditions")
    @Expose
    private int termsAndConditions;
    @SerializedName("cookies")
    @Expose
    private int cookies;
    @SerializedName("connected_tasks")
    @Expose
    private int connectedTasks;
    /**
     * When the JSON sends an array of objects, this becomes an ArrayList of LinkedTreeMap entries
     * whose numbers are Doubles. For example, [{"id":3}] yields one map with id equal to 3.0.
     */
    @SerializedName("custom_fields")
    @Expose
    private Object customFields;
    @SerializedName("is_merchant")
    @Expose
    private int isMerchant;
    /**
     * Object-typed interval. A numeric 5 arrives as the Double 5.0, so integer arithmetic needs
     * ((Number) value).intValue() after a null and type check.
     */
    @SerializedName("refresh_min")
    @Expose
    private Object refreshMin;
    /**
     * The time format is an int while date_format is a String. The two are stored independently
     * and never combined into a formatter here.
     */
    @SerializedName("time_format")
    @Expose
    private int timeFormat;
    @SerializedName("date_format")
    @Expose
    private String dateFormat;
    @SerializedName("user_view")
    @Expose
    private int userView;
    @SerializedName("business_type_selected")
    @Expose
    private int businessTypeSelected;
    @SerializedName("user_type")
    @Expose
    private int userType;
    /**
     * An integer marketplace user id, separate from marketplace_reference_id, which is a String.
     * The class does not keep them in step.
     */
    @SerializedName("marketplace_user_id")
    @Expose
    private int marketplaceUserId;
    /**
     * A standalone name key, not derived from first_name or last_name.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("is_custom_order_active")
    @Expose
    private int isCustomOrderActive;
    /**
     * The app-id keys use mixed types: two are Strings and two are Objects. Code that reads
     * several of them must handle each declared type separately.
     */
    @SerializedName("facebook_app_id")
    @Expose
    private String facebookAppId;
    @SerializedName("is_fb_required")
    @Expose
    private int isFbRequired;
    @SerializedName("is_merchant_signup_enable")
    @Expose
    private int isMerchantSignupEnable;
    @SerializedName("is_tookan_active")
    @Expose
    private int isTookanActive;
    /**
     * Key string kept as plain text with a public getter. A missing key leaves null.
     */
    @SerializedName("tookan_api_key")
    @Expose
    private String tookanApiKey;
    @SerializedName("is_tnc_active")
    @Expose
    private int isTncActive;
    @SerializedName("show_onboarding_tutorial")
    @Expose
    private int showOnboardingTutorial;
    @SerializedName("is_review_rating_enabled")
    @Expose
    private int isReviewRatingEnabled;
    @SerializedName("signup_allow")
    @Expose
    private int signupAllow;
    /**
     * The explicit null matches the default. A missing key or JSON null leaves the list null,
     * while [] gives an empty list, so callers must treat null and empty as different cases.
     * Elements are Strings, and a JSON number inside the array is read as its text.
     */
    @SerializedName("app_names")
    @Expose
    private List<String> appNames = null;
    @SerializedName("show_outstocked_product")
    @Expose
    private int showOutstockedProduct;
    @SerializedName("accept_reject_enabled")
    @Expose
    private int acceptRejectEnabled;
    @SerializedName("dashboard")
    @Expose
    private int dashboard;
    @SerializedName("is_fugu_chat_enabled")
    @Expose
    private int isFuguChatEnabled;
    /**
     * Store name as text. The separate ask_store_name int further down does not affect this field.
     */
    @SerializedName("store_name")
    @Expose
    private String storeName;
    @SerializedName("notification_sound")
    @Expose
    private int notificationSound;
    @SerializedName("is_menu_enabled")
    @Expose
    private int isMenuEnabled;
    @SerializedName("marketplace_reference_id")
    @Expose
    private String marketplaceReferenceId;
    /**
     * Same null-versus-empty rule as app_names. Nothing here removes duplicate entries or checks
     * that they are well-formed domain names.
     */
    @SerializedName("domain_names")
    @Expose
    private List<String> domainNames = null;
    @SerializedName("form_id")
    @Expose
    private int formId;
    /**
     * This run of ds_ keys is mostly Object. A colour or image sent as a string arrives as a
     * String, and anything else arrives in the generic shapes described for reseller_id.
     */
    @SerializedName("ds_domain_name")
    @Expose
    private Object dsDomainName;
    @SerializedName("ds_iswhite_label")
    @Expose
    private int dsIswhiteLabel;
    @SerializedName("ds_login_back_img")
    @Expose
    private Object dsLoginBackImg;
    @SerializedName("ds_login_logo")
    @Expose
    private Object dsLoginLogo;
    @SerializedName("ds_logo")
    @Expose
    private Object dsLogo;
    @SerializedName("ds_favicon")
    @Expose
    private Object dsFavicon;
    @SerializedName("ds_favicon_title")
    @Expose
    private Object dsFaviconTitle;
    @SerializedName("ds_theme_color")
    @Expose
    private Object dsThemeColor;
    @SerializedName("ds_side_panel_color")
    @Expose
    private Object dsSidePanelColor;
    @SerializedName("ds_side_tab_active_color")
    @Expose
    private Object dsSideTabActiveColor;
    @SerializedName("ds_header_color")
    @Expose
    private Object dsHeaderColor;
    /**
     * A single int choosing between modes. The class checks no range, so an unexpected value
     * passes through.
     */
    @SerializedName("delivery_or_pickup")
    @Expose
    private int deliveryOrPickup;
    @SerializedName("product_multi_select")
    @Expose
    private int productMultiSelect;
    @SerializedName("duplicate_time_slot")
    @Expose
    private int duplicateTimeSlot;
    /**
     * The blank line before the field does not matter, because both annotations still attach to
     * freelancerCreatePdJobs.
     */
    @SerializedName("freelancer_create_pd_jobs")
    @Expose

    private int freelancerCreatePdJobs;
    @SerializedName("show_serving_restriction")
    @Expose
    private int showServingRestriction;
    /**
     * A nested JSON object parsed into SmsGateway using that class's own mappings. A missing or
     * null key leaves this reference null, so chained calls on getSmsGateway() need a null check.
     */
    @SerializedName("sms_gateway")
    @Expose
    private SmsGateway smsGateway;
    @SerializedName("multiple_product_single_cart")
    @Expose
    private int multipleProductSingleCart;
    @SerializedName("pd_or_appointment")
    @Expose
    private int pdOrAppointment;
    @SerializedName("business_model_type")
    @Expose
    private String businessModelType;
    @SerializedName("nlevel_enabled")
    @Expose
    private int nlevelEnabled;
    @SerializedName("display_merchant_details_page")
    @Expose
    private int displayMerchantDetailsPage;
    @SerializedName("is_homepage_overlay_enabled")
    @Expose
    private int isHomepageOverlayEnabled;
    @SerializedName("display_merchant_phone")
    @Expose
    private int displayMerchantPhone;
    @SerializedName("is_delivery_fare_dynamic")
    @Expose
    private int isDeliveryFareDynamic;
    @SerializedName("is_dual_user_enable")
    @Expose
    private int isDualUserEnable;
    @SerializedName("product_view")

    @Expose
    private int productView;
    @SerializedName("show_admin_price")
    @Expose
    private int showAdminPrice;

    /**
     * Object-typed key. When present as a string, the getter returns that String, and when the key
     * is missing it returns null.
     */
    @SerializedName("dashboard_google_api_key")
    @Expose
    private Object dashboardGoogleApiKey;
    @SerializedName("enable_veg_non_veg_filter")
    @Expose
    private int enableVegNonVegFilter;
    @SerializedName("enable_veg_non_veg_label")
    @Expose
    private int enableVegNonVegLabel;

    /**
     * An Object that may be a list or a map depending on the JSON. A caller iterating it must
     * check for ArrayList or LinkedTreeMap first.
     */
    @SerializedName("routes")
    @Expose
    private Object routes;
    @SerializedName("show_customer_details")
    @Expose
    private int showCustomerDetails;
    @SerializedName("merchant_module")
    @Expose
    private int merchantModule;
    @SerializedName("delivery_by_merchant")
    @Expose
    private int deliveryByMerchant;

    /**
     * The commission switches are two independent ints, and the class does not require the
     * transfer flag to be off when commission is off.
     */
    @SerializedName("is_commission_enabled")
    @Expose
    private int isCommissionEnabled;
    @SerializedName("is_online_commission_transfer")
    @Expose
    private int isOnlineCommissionTransfer;

    @SerializedName("is_dynamic_pages_active")
    @Expose
    private int isDynamicPagesActive;

    @SerializedName("is_product_approval_on")
    @Expose
    private int isProductApprovalOn;
    @SerializedName("landing_page_url")
    @Expose
    private Object landingPageUrl;
    @SerializedName("is_banners_enabled")
    @Expose
    private int isBannersEnabled;
    @SerializedName("is_business_category_enabled")
    @Expose
    private int isBusinessCategoryEnabled;
    @SerializedName("is_cancel_allowed")
    @Expose
    private int isCancelAllowed;
    @SerializedName("cancellation_reason_type")
    @Expose
    private int cancellationReasonType;
    /**
     * Two integer time-zone keys beside the text timezone key. None of them is converted into
     * another here.
     */
    @SerializedName("marketplace_timezone")
    @Expose
    private int marketplaceTimezone;
    @SerializedName("timezone_id")
    @Expose
    private int timezoneId;

    /**
     * An integer unit code, distinct from the text distance_in key. The class does not check that
     * the two agree.
     */
    @SerializedName("distance_unit")
    @Expose
    private int distanceUnit;
    /**
     * Calculation and display precision are separate ints and nothing here applies them. If a
     * caller treats 2 as decimal places, 12.3456 would display as 12.35, but this class stores
     * only the 2.
     */
    @SerializedName("decimal_calculation_precision_point")
    @Expose
    private int decimalCalculationPrecisionPoint;
    @SerializedName("decimal_display_precision_point")
    @Expose
    private int decimalDisplayPrecisionPoint;

    @SerializedName("is_instagram_required")
    @Expose
    private int isInstagramRequired;
    /**
     * Object, although the similar facebook_app_id is a String. A numeric id here becomes a
     * Double.
     */
    @SerializedName("instagram_app_id")
    @Expose
    private Object instagramAppId;
    @SerializedName("is_onboarding_complete")
    @Expose
    private int isOnboardingComplete;
    @SerializedName("merchant_delivery_charges_toggle")
    @Expose
    private int merchantDeliveryChargesToggle;
    @SerializedName("is_vendor_verification_required")
    @Expose
    private int isVendorVerificationRequired;
    @SerializedName("google_client_app_id")
    @Expose
    private String googleClientAppId;
    @SerializedName("is_google_required")
    @Expose
    private int isGoogleRequired;
    /**
     * One of several business-type integers. Setting it does not change business_type or
     * business_type_selected.
     */
    @SerializedName("onboarding_business_type")
    @Expose
    private int onboardingBusinessType;

    @SerializedName("tag_matching_enabled")
    @Expose
    private int tagMatchingEnabled;
    @SerializedName("is_subscription_enabled")
    @Expose
    private int isSubscriptionEnabled;

    @SerializedName("show_product_location")
    @Expose
    private int showProductLocation;
    @SerializedName("is_merchant_subscription_enabled")
    @Expose
    private int isMerchantSubscriptionEnabled;

    /**
     * An int switch. JSON null leaves 0, the same as an explicit 0.
     */
    @SerializedName("send_unpaid_tasks_to_tkn")
    @Expose
    private int sendUnpaidTasksToTkn;

    @SerializedName("is_loyalty_point_enabled")
    @Expose
    private int isLoyaltyPointEnabled;
    @SerializedName("side_order")
    @Expose
    private int sideOrder;
    @SerializedName("post_payment_enable")
    @Expose
    private int postPaymentEnable;
    @SerializedName("custom_quotation_enabled")
    @Expose
    private int customQuotationEnabled;

    /**
     * A bare integer with no unit fixed by this class. A fractional value such as 30.5 fails
     * parsing.
     */
    @SerializedName("delivery_time")
    @Expose
    private int deliveryTime;

    @SerializedName("is_cancellation_policy_enabled")
    @Expose
    private int isCancellationPolicyEnabled;
    @SerializedName("is_cancelpolicy_viewed_by_merchant")
    @Expose
    private int isCancelpolicyViewedByMerchant;
    @SerializedName("schedule_order_time_for_tookan")
    @Expose
    private int scheduleOrderTimeForTookan;

    @SerializedName("is_wallet_active")
    @Expose
    private int isWalletActive;
    @SerializedName("is_gift_card_activated")
    @Expose
    private int isGiftCardActivated;
    /**
     * Object-typed description. A plain text value arrives as a String, and JSON null gives null.
     */
    @SerializedName("gift_card_description")
    @Expose
    private Object giftCardDescription;
    @SerializedName("show_address_on_store_register")
    @Expose
    private int showAddressOnStoreRegister;
    @SerializedName("seo_active")
    @Expose
    private int seoActive;
    @SerializedName("user_id_in_ga")
    @Expose
    private int userIdInGa;
    /**
     * Object-typed, unlike the String google_client_app_id above. Callers reading both must handle
     * the two types.
     */
    @SerializedName("google_client_app_ios_id")
    @Expose
    private Object googleClientAppIosId;
    @SerializedName("is_demo")
    @Expose
    private int isDemo;
    @SerializedName("is_reward_enable")
    @Expose
    private int isRewardEnable;
    @SerializedName("theme_enabled")
    @Expose
    private int themeEnabled;
    @SerializedName("tookan_logo")
    @Expose
    private Object tookanLogo;
    @SerializedName("merchant_customer_rating")
    @Expose
    private int merchantCustomerRating;
    @SerializedName("is_admin_merchant_chat_enabled")
    @Expose
    private int isAdminMerchantChatEnabled;
    @SerializedName("map_view")
    @Expose
    private int mapView;
    @SerializedName("list_view")
    @Expose
    private int listView;
    @SerializedName("is_debt_enabled")
    @Expose
    private int isDebtEnabled;
    @SerializedName("is_debt_payment_compulsory")
    @Expose
    private int isDebtPaymentCompulsory;
    @SerializedName("merchant_select_payment_method")
    @Expose
    private int merchantSelectPaymentMethod;
    @SerializedName("is_recurring_enabled")
    @Expose
    private int isRecurringEnabled;
    /**
     * A loosely typed time value. A string such as "02:00" stays text, and a number becomes a
     * Double.
     */
    @SerializedName("recurring_cron_task_creation_time")
    @Expose
    private Object recurringCronTaskCreationTime;
    @SerializedName("is_closed")
    @Expose
    private int isClosed;
    @SerializedName("hippo_domain")
    @Expose
    private Object hippoDomain;
    @SerializedName("hippo_logo")
    @Expose
    private Object hippoLogo;
    @SerializedName("bulbul_logo")
    @Expose
    private Object bulbulLogo;
    /**
     * Unlike the other is_ flags, this one is Object. An incoming 1 becomes the Double 1.0, and
     * equals with Integer 1 returns false, so compare numerically after a type check.
     */
    @SerializedName("is_merchant_hippo_enabled")
    @Expose
    private Object isMerchantHippoEnabled;
    @SerializedName("custom_order_active_for_store")
    @Expose
    private int customOrderActiveForStore;
    @SerializedName("merchant_customer_information")
    @Expose
    private int merchantCustomerInformation;
    @SerializedName("signup_source")
    @Expose
    private int signupSource;
    /**
     * A nested object mapped into MapObject. A missing key leaves null.
     */
    @SerializedName("map_object")
    @Expose
    private MapObject mapObject;
    @SerializedName("admin_self_pickup")
    @Expose
    private int adminSelfPickup;
    @SerializedName("admin_home_delivery")
    @Expose
    private int adminHomeDelivery;
    /**
     * A list of Wallet elements, each parsed by that class's mappings. Null and empty mean
     * different things, as with the other list fields.
     */
    @SerializedName("wallet")
    @Expose
    private List<Wallet> wallet = null;
    /**
     * Nested object types. Each field stays null unless the JSON contains the key with a non-null
     * object.
     */
    @SerializedName("terminology")
    @Expose
    private Terminology terminology;
    @SerializedName("button_type")
    @Expose
    private ButtonType buttonType;
    @SerializedName("ask_store_name")
    @Expose
    private int askStoreName;
    @SerializedName("stripe_connect_country")
    @Expose
    private String stripeConnectCountry;
    /**
     * Currency as text, with currency_format as a separate int. The class never formats an amount
     * itself.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("asset_tracking")
    @Expose
    private int assetTracking;
    @SerializedName("task_tagging")
    @Expose
    private int taskTagging;

    /**
     * Two plan ids are kept side by side and never reconciled here, so reading one tells nothing
     * about the other.
     */
    @SerializedName("new_plan_id")
    @Expose
    private int newPlanId;

    @SerializedName("plan_id")
    @Expose
    private int planId;

    /**
     * An integer billing status code. No constants or checks for it exist in this class.
     */
    @SerializedName("billing_status")
    @Expose
    private int billingStatus;

    @SerializedName("billing_plan_name")
    @Expose
    private String billingPlanName;

    /**
     * Expiry is raw text and is_plan_expired is an int flag. The class never compares the
     * timestamp with the clock to recompute the flag.
     */
    @SerializedName("expiry_datetime")
    @Expose
    private String expiryDatetime;

    /**
     * Whole numbers only. For example, 100 parses, but 99.5 fails the whole deserialization,
     * unlike per_task_cost, which is a double.
     */
    @SerializedName("amount")
    @Expose
    private int amount;

    @SerializedName("currency_format")
    @Expose
    private int currencyFormat;

    /**
     * A nested billing object. A null check is needed before reading its fields, because a missing
     * key leaves it null.
     */
    @SerializedName("billing_detail")
    @Expose
    private BillingDetail billingDetail;

    /**
     * A list of PaymentSetting objects, null when the key is absent. Order follows the JSON array.
     */
    @SerializedName("payment_settings")
    @Expose
    private List<PaymentSetting> paymentSettings = null;

    @SerializedName("SMS_GATEWAY_TYPE_LIST")
    @Expose
    private List<SMSGATEWAYTYPELIST> sMSGATEWAYTYPELIST = null;

    /**
     * A camelCase key, so a snake_case customer_info in the response is skipped and this stays
     * null.
     */
    @SerializedName("customerInfo")
    @Expose
    private CustomerInfo customerInfo;
    /**
     * A list of Language objects, separate from the single language string. An empty JSON array
     * gives an empty list, not null.
     */
    @SerializedName("languages")
    @Expose
    private List<Language> languages = null;

    /**
     * An int flag set only from the JSON or through its setter. It is never derived from
     * expiry_datetime.
     */
    @SerializedName("is_plan_expired")
    @Expose
    private int isPlanExpired;

    /**
     * Returns 0 both when the key was absent and when the server sent 0, so a caller testing
     * whether a record loaded cannot rely on this value alone.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Setters write the field directly with no validation and no change notification. A value set
     * here is what a later Gson serialization of this object would emit.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw Object without conversion. A numeric reseller id comes back as a Double, not
     * an Integer.
     */
    public Object getResellerId() {
        return resellerId;
    }

    public void setResellerId(Object resellerId) {
        this.resellerId = resellerId;
    }

    public int getIsDispatcher() {
        return isDispatcher;
    }

    public void setIsDispatcher(int isDispatcher) {
        this.isDispatcher = isDispatcher;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns null when the key was missing. Trimming or case changes are left to the caller.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Callers that need text should test instanceof String. A non-string JSON value gives a Double
     * or a map here.
     */
    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public int getBillingPlan() {
        return billingPlan;
    }

    public void setBillingPlan(int billingPlan) {
        this.billingPlan = billingPlan;
    }

    public int getSmsPlan() {
        return smsPlan;
    }

    public void setSmsPlan(int smsPlan) {
        this.smsPlan = smsPlan;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Returns the stored reference, which is null when the key was missing or set to null.
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Replacing the token changes only this object. Nothing in the class saves or broadcasts the
     * new value.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public int getInternalUser() {
        return internalUser;
    }

    public void setInternalUser(int internalUser) {
        this.internalUser = internalUser;
    }

    public int getShowBillingPopup() {
        return showBillingPopup;
    }

    public void setShowBillingPopup(int showBillingPopup) {
        this.showBillingPopup = showBillingPopup;
    }

    public int getSendExpiryReminder() {
        return sendExpiryReminder;
    }

    public void setSendExpiryReminder(int sendExpiryReminder) {
        this.sendExpiryReminder = sendExpiryReminder;
    }

    /**
     * Returns the double as parsed. Binary rounding applies, for example 0.1 + 0.2 gives
     * 0.30000000000000004, so sums meant for display should be rounded at the end.
     */
    public double getPerTaskCost() {
        return perTaskCost;
    }

    public void setPerTaskCost(double perTaskCost) {
        this.perTaskCost = perTaskCost;
    }

    /**
     * Returns an int, so arithmetic that mixes it with getPerTaskCost is widened to double by
     * Java.
     */
    public int getPerFleetCost() {
        return perFleetCost;
    }

    public void setPerFleetCost(int perFleetCost) {
        this.perFleetCost = perFleetCost;
    }

    public int getNumTasks() {
        return numTasks;
    }

    public void setNumTasks(int numTasks) {
        this.numTasks = numTasks;
    }

    public int getNumFleets() {
        return numFleets;
    }

    public void setNumFleets(int numFleets) {
        this.numFleets = numFleets;
    }

    public String getCallFleetAs() {
        return callFleetAs;
    }

    public void setCallFleetAs(String callFleetAs) {
        this.callFleetAs = callFleetAs;
    }

    public String getCallDispatcherAs() {
        return callDispatcherAs;
    }

    public void setCallDispatcherAs(String callDispatcherAs) {
        this.callDispatcherAs = callDispatcherAs;
    }

    public String getCallTasksAs() {
        return callTasksAs;
    }

    public void setCallTasksAs(String callTasksAs) {
        this.callTasksAs = callTasksAs;
    }

    public Object getDispatcherUserId() {
        return dispatcherUserId;
    }

    public void setDispatcherUserId(Object dispatcherUserId) {
        this.dispatcherUserId = dispatcherUserId;
    }

    public Object getCompanyImage() {
        return companyImage;
    }

    public void setCompanyImage(Object companyImage) {
        this.companyImage = companyImage;
    }

    /**
     * Returns the unparsed text. Every read means parsing again, so callers that need the number
     * repeatedly may keep the parsed double themselves.
     */
    public String getCompanyLatitude() {
        return companyLatitude;
    }

    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    public String getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public int getIsCompanyImageView() {
        return isCompanyImageView;
    }

    public void setIsCompanyImageView(int isCompanyImageView) {
        this.isCompanyImageView = isCompanyImageView;
    }

    public int getIsDriverImageView() {
        return isDriverImageView;
    }

    public void setIsDriverImageView(int isDriverImageView) {
        this.isDriverImageView = isDriverImageView;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(int verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * Returns the timestamp string as received. A missing key gives null, not the current time.
     */
    public String getCreationDatetime() {
        return creationDatetime;
    }

    public void setCreationDatetime(String creationDatetime) {
        this.creationDatetime = creationDatetime;
    }

    public String getLastLoginDatetime() {
        return lastLoginDatetime;
    }

    public void setLastLoginDatetime(String lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
    }

    public String getUpdationDatetime() {
        return updationDatetime;
    }

    public void setUpdationDatetime(String updationDatetime) {
        this.updationDatetime = updationDatetime;
    }

    /**
     * Returns the raw int. A caller checking for an active account should decide how values other
     * than 0 and 1 are treated, because the class allows any int.
     */
    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getFirstTimeLoginKeys() {
        return firstTimeLoginKeys;
    }

    public void setFirstTimeLoginKeys(String firstTimeLoginKeys) {
        this.firstTimeLoginKeys = firstTimeLoginKeys;
    }

    public String getTabViewedKeys() {
        return tabViewedKeys;
    }

    public void setTabViewedKeys(String tabViewedKeys) {
        this.tabViewedKeys = tabViewedKeys;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getConstraintType() {
        return constraintType;
    }

    public void setConstraintType(int constraintType) {
        this.constraintType = constraintType;
    }

    public int getIsFirstTimeLogin() {
        return isFirstTimeLogin;
    }

    public void setIsFirstTimeLogin(int isFirstTimeLogin) {
        this.isFirstTimeLogin = isFirstTimeLogin;
    }

    public int getSetupWizardStep() {
        return setupWizardStep;
    }

    public void setSetupWizardStep(int setupWizardStep) {
        this.setupWizardStep = setupWizardStep;
    }

    public int getMapTheme() {
        return mapTheme;
    }

    public void setMapTheme(int mapTheme) {
        this.mapTheme = mapTheme;
    }

    public int getSkipAddCard() {
        return skipAddCard;
    }

    public void setSkipAddCard(int skipAddCard) {
        this.skipAddCard = skipAddCard;
    }

    /**
     * Numeric ids come back as Double. Calling longValue() on 9.007199254740992E15 cannot recover
     * digits lost while parsing.
     */
    public Object getShopifyId() {
        return shopifyId;
    }

    public void setShopifyId(Object shopifyId) {
        this.shopifyId = shopifyId;
    }

    public int getHasTrafficLayer() {
        return hasTrafficLayer;
    }

    public void setHasTrafficLayer(int hasTrafficLayer) {
        this.hasTrafficLayer = hasTrafficLayer;
    }

    public int getHasRouting() {
        return hasRouting;
    }

    public void setHasRouting(int hasRouting) {
        this.hasRouting = hasRouting;
    }

    public int getHasInvoicingModule() {
        return hasInvoicingModule;
    }

    public void setHasInvoicingModule(int hasInvoicingModule) {
        this.hasInvoicingModule = hasInvoicingModule;
    }

    public int getHasFleetCreateTask() {
        return hasFleetCreateTask;
    }

    public void setHasFleetCreateTask(int hasFleetCreateTask) {
        this.hasFleetCreateTask = hasFleetCreateTask;
    }

    public String getDistanceIn() {
        return distanceIn;
    }

    public void setDistanceIn(String distanceIn) {
        this.distanceIn = distanceIn;
    }

    public Object getTookanSharedSecret() {
        return tookanSharedSecret;
    }

    public void setTookanSharedSecret(Object tookanSharedSecret) {
        this.tookanSharedSecret = tookanSharedSecret;
    }

    public int getHasCompletedTasks() {
        return hasCompletedTasks;
    }

    public void setHasCompletedTasks(int hasCompletedTasks) {
        this.hasCompletedTasks = hasCompletedTasks;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public int getIsWhitelabel() {
        return isWhitelabel;
    }

    public void setIsWhitelabel(int isWhitelabel) {
        this.isWhitelabel = isWhitelabel;
    }

    public Object getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(Object brandImage) {
        this.brandImage = brandImage;
    }

    public Object getLogo() {
        return logo;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public Object getFavIcon() {
        return favIcon;
    }

    public void setFavIcon(Object favIcon) {
        this.favIcon = favIcon;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Object getTrackingLanguage() {
        return trackingLanguage;
    }

    public void setTrackingLanguage(Object trackingLanguage) {
        this.trackingLanguage = trackingLanguage;
    }

    public int getHasMailsEnabled() {
        return hasMailsEnabled;
    }

    public void setHasMailsEnabled(int hasMailsEnabled) {
        this.hasMailsEnabled = hasMailsEnabled;
    }

    public int getWhatsNew() {
        return whatsNew;
    }

    public void setWhatsNew(int whatsNew) {
        this.whatsNew = whatsNew;
    }

    public String getZohoLeadOwner() {
        return zohoLeadOwner;
    }

    public void setZohoLeadOwner(String zohoLeadOwner) {
        this.zohoLeadOwner = zohoLeadOwner;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public int getIsSmsEnabled() {
        return isSmsEnabled;
    }

    public void setIsSmsEnabled(int isSmsEnabled) {
        this.isSmsEnabled = isSmsEnabled;
    }

    public int getAgentWorkflow() {
        return agentWorkflow;
    }

    public void setAgentWorkflow(int agentWorkflow) {
        this.agentWorkflow = agentWorkflow;
    }

    public Object getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(Object accountManager) {
        this.accountManager = accountManager;
    }

    public int getDashboardVersion() {
        return dashboardVersion;
    }

    public void setDashboardVersion(int dashboardVersion) {
        this.dashboardVersion = dashboardVersion;
    }

    public int getIsClusteringEnabled() {
        return isClusteringEnabled;
    }

    public void setIsClusteringEnabled(int isClusteringEnabled) {
        this.isClusteringEnabled = isClusteringEnabled;
    }

    public int getIsSocketToastEnabled() {
        return isSocketToastEnabled;
    }

    public void setIsSocketToastEnabled(int isSocketToastEnabled) {
        this.isSocketToastEnabled = isSocketToastEnabled;
    }

    public int getDefaultView() {
        return defaultView;
    }

    public void setDefaultView(int defaultView) {
        this.defaultView = defaultView;
    }

    public int getAgentOfflineTime() {
        return agentOfflineTime;
    }

    public void setAgentOfflineTime(int agentOfflineTime) {
        this.agentOfflineTime = agentOfflineTime;
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(int registrationType) {
        this.registrationType = registrationType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getCustomerTeamsSetting() {
        return customerTeamsSetting;
    }

    public void setCustomerTeamsSetting(int customerTeamsSetting) {
        this.customerTeamsSetting = customerTeamsSetting;
    }

    public Object getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Object templateId) {
        this.templateId = templateId;
    }

    public int getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(int termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public int getCookies() {
        return cookies;
    }

    public void setCookies(int cookies) {
        this.cookies = cookies;
    }

    public int getConnectedTasks() {
        return connectedTasks;
    }

    public void setConnectedTasks(int connectedTasks) {
        this.connectedTasks = connectedTasks;
    }

    /**
     * May return null, an ArrayList, a LinkedTreeMap, a String or a Double, depending on the JSON
     * shape.
     */
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public int getIsMerchant() {
        return isMerchant;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    /**
     * A numeric refresh interval comes back as a Double. Casting it straight to Integer throws
     * ClassCastException, so go through Number.
     */
    public Object getRefreshMin() {
        return refreshMin;
    }

    public void setRefreshMin(Object refreshMin) {
        this.refreshMin = refreshMin;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getUserView() {
        return userView;
    }

    public void setUserView(int userView) {
        this.userView = userView;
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

    public int getMarketplaceUserId() {
        return marketplaceUserId;
    }

    public void setMarketplaceUserId(int marketplaceUserId) {
        this.marketplaceUserId = marketplaceUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCustomOrderActive() {
        return isCustomOrderActive;
    }

    public void setIsCustomOrderActive(int isCustomOrderActive) {
        this.isCustomOrderActive = isCustomOrderActive;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public void setFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
    }

    public int getIsFbRequired() {
        return isFbRequired;
    }

    public void setIsFbRequired(int isFbRequired) {
        this.isFbRequired = isFbRequired;
    }

    public int getIsMerchantSignupEnable() {
        return isMerchantSignupEnable;
    }

    public void setIsMerchantSignupEnable(int isMerchantSignupEnable) {
        this.isMerchantSignupEnable = isMerchantSignupEnable;
    }

    public int getIsTookanActive() {
        return isTookanActive;
    }

    public void setIsTookanActive(int isTookanActive) {
        this.isTookanActive = isTookanActive;
    }

    public String getTookanApiKey() {
        return tookanApiKey;
    }

    public void setTookanApiKey(String tookanApiKey) {
        this.tookanApiKey = tookanApiKey;
    }

    public int getIsTncActive() {
        return isTncActive;
    }

    public void setIsTncActive(int isTncActive) {
        this.isTncActive = isTncActive;
    }

    public int getShowOnboardingTutorial() {
        return showOnboardingTutorial;
    }

    public void setShowOnboardingTutorial(int showOnboardingTutorial) {
        this.showOnboardingTutorial = showOnboardingTutorial;
    }

    public int getIsReviewRatingEnabled() {
        return isReviewRatingEnabled;
    }

    public void setIsReviewRatingEnabled(int isReviewRatingEnabled) {
        this.isReviewRatingEnabled = isReviewRatingEnabled;
    }

    public int getSignupAllow() {
        return signupAllow;
    }

    public void setSignupAllow(int signupAllow) {
        this.signupAllow = signupAllow;
    }

    /**
     * Returns the live list held by this object, not a copy. Adding to it changes what later
     * getAppNames calls return.
     */
    public List<String> getAppNames() {
        return appNames;
    }

    /**
     * Stores the caller's list reference as it is. Later changes the caller makes to that list
     * show through this object, and null is accepted.
     */
    public void setAppNames(List<String> appNames) {
        this.appNames = appNames;
    }

    public int getShowOutstockedProduct() {
        return showOutstockedProduct;
    }

    public void setShowOutstockedProduct(int showOutstockedProduct) {
        this.showOutstockedProduct = showOutstockedProduct;
    }

    public int getAcceptRejectEnabled() {
        return acceptRejectEnabled;
    }

    public void setAcceptRejectEnabled(int acceptRejectEnabled) {
        this.acceptRejectEnabled = acceptRejectEnabled;
    }

    public int getDashboard() {
        return dashboard;
    }

    public void setDashboard(int dashboard) {
        this.dashboard = dashboard;
    }

    public int getIsFuguChatEnabled() {
        return isFuguChatEnabled;
    }

    public void setIsFuguChatEnabled(int isFuguChatEnabled) {
        this.isFuguChatEnabled = isFuguChatEnabled;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getNotificationSound() {
        return notificationSound;
    }

    public void setNotificationSound(int notificationSound) {
        this.notificationSound = notificationSound;
    }

    public int getIsMenuEnabled() {
        return isMenuEnabled;
    }

    public void setIsMenuEnabled(int isMenuEnabled) {
        this.isMenuEnabled = isMenuEnabled;
    }

    public String getMarketplaceReferenceId() {
        return marketplaceReferenceId;
    }

    public void setMarketplaceReferenceId(String marketplaceReferenceId) {
        this.marketplaceReferenceId = marketplaceReferenceId;
    }

    /**
     * Same live-reference rule as getAppNames. It may return null when the key was absent.
     */
    public List<String> getDomainNames() {
        return domainNames;
    }

    public void setDomainNames(List<String> domainNames) {
        this.domainNames = domainNames;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public Object getDsDomainName() {
        return dsDomainName;
    }

    public void setDsDomainName(Object dsDomainName) {
        this.dsDomainName = dsDomainName;
    }

    public int getDsIswhiteLabel() {
        return dsIswhiteLabel;
    }

    public void setDsIswhiteLabel(int dsIswhiteLabel) {
        this.dsIswhiteLabel = dsIswhiteLabel;
    }

    public Object getDsLoginBackImg() {
        return dsLoginBackImg;
    }

    public void setDsLoginBackImg(Object dsLoginBackImg) {
        this.dsLoginBackImg = dsLoginBackImg;
    }

    public Object getDsLoginLogo() {
        return dsLoginLogo;
    }

    public void setDsLoginLogo(Object dsLoginLogo) {
        this.dsLoginLogo = dsLoginLogo;
    }

    public Object getDsLogo() {
        return dsLogo;
    }

    public void setDsLogo(Object dsLogo) {
        this.dsLogo = dsLogo;
    }

    public Object getDsFavicon() {
        return dsFavicon;
    }

    public void setDsFavicon(Object dsFavicon) {
        this.dsFavicon = dsFavicon;
    }

    public Object getDsFaviconTitle() {
        return dsFaviconTitle;
    }

    public void setDsFaviconTitle(Object dsFaviconTitle) {
        this.dsFaviconTitle = dsFaviconTitle;
    }

    public Object getDsThemeColor() {
        return dsThemeColor;
    }

    public void setDsThemeColor(Object dsThemeColor) {
        this.dsThemeColor = dsThemeColor;
    }

    public Object getDsSidePanelColor() {
        return dsSidePanelColor;
    }

    public void setDsSidePanelColor(Object dsSidePanelColor) {
        this.dsSidePanelColor = dsSidePanelColor;
    }

    public Object getDsSideTabActiveColor() {
        return dsSideTabActiveColor;
    }

    public void setDsSideTabActiveColor(Object dsSideTabActiveColor) {
        this.dsSideTabActiveColor = dsSideTabActiveColor;
    }

    public Object getDsHeaderColor() {
        return dsHeaderColor;
    }

    public void setDsHeaderColor(Object dsHeaderColor) {
        this.dsHeaderColor = dsHeaderColor;
    }

    public int getDeliveryOrPickup() {
        return deliveryOrPickup;
    }

    public void setDeliveryOrPickup(int deliveryOrPickup) {
        this.deliveryOrPickup = deliveryOrPickup;
    }

    public int getProductMultiSelect() {
        return productMultiSelect;
    }

    public void setProductMultiSelect(int productMultiSelect) {
        this.productMultiSelect = productMultiSelect;
    }

    public int getDuplicateTimeSlot() {
        return duplicateTimeSlot;
    }

    public void setDuplicateTimeSlot(int duplicateTimeSlot) {
        this.duplicateTimeSlot = duplicateTimeSlot;
    }

    public int getFreelancerCreatePdJobs() {
        return freelancerCreatePdJobs;
    }

    public void setFreelancerCreatePdJobs(int freelancerCreatePdJobs) {
        this.freelancerCreatePdJobs = freelancerCreatePdJobs;
    }

    public int getShowServingRestriction() {
        return showServingRestriction;
    }

    public void setShowServingRestriction(int showServingRestriction) {
        this.showServingRestriction = showServingRestriction;
    }

    /**
     * Returns the nested object or null, and the class offers no empty default instance.
     */
    public SmsGateway getSmsGateway() {
        return smsGateway;
    }

    public void setSmsGateway(SmsGateway smsGateway) {
        this.smsGateway = smsGateway;
    }

    public int getMultipleProductSingleCart() {
        return multipleProductSingleCart;
    }

    public void setMultipleProductSingleCart(int multipleProductSingleCart) {
        this.multipleProductSingleCart = multipleProductSingleCart;
    }

    public int getPdOrAppointment() {
        return pdOrAppointment;
    }

    public void setPdOrAppointment(int pdOrAppointment) {
        this.pdOrAppointment = pdOrAppointment;
    }

    public String getBusinessModelType() {
        return businessModelType;
    }

    public void setBusinessModelType(String businessModelType) {
        this.businessModelType = businessModelType;
    }

    public int getNlevelEnabled() {
        return nlevelEnabled;
    }

    public void setNlevelEnabled(int nlevelEnabled) {
        this.nlevelEnabled = nlevelEnabled;
    }

    public int getDisplayMerchantDetailsPage() {
        return displayMerchantDetailsPage;
    }

    public void setDisplayMerchantDetailsPage(int displayMerchantDetailsPage) {
        this.displayMerchantDetailsPage = displayMerchantDetailsPage;
    }

    public int getIsHomepageOverlayEnabled() {
        return isHomepageOverlayEnabled;
    }

    public void setIsHomepageOverlayEnabled(int isHomepageOverlayEnabled) {
        this.isHomepageOverlayEnabled = isHomepageOverlayEnabled;
    }

    public int getDisplayMerchantPhone() {
        return displayMerchantPhone;
    }

    public void setDisplayMerchantPhone(int displayMerchantPhone) {
        this.displayMerchantPhone = displayMerchantPhone;
    }

    public int getIsDeliveryFareDynamic() {
        return isDeliveryFareDynamic;
    }

    public void setIsDeliveryFareDynamic(int isDeliveryFareDynamic) {
        this.isDeliveryFareDynamic = isDeliveryFareDynamic;
    }

    public int getIsDualUserEnable() {
        return isDualUserEnable;
    }

    public void setIsDualUserEnable(int isDualUserEnable) {
        this.isDualUserEnable = isDualUserEnable;
    }

    public int getProductView() {
        return productView;
    }

    public void setProductView(int productView) {
        this.productView = productView;
    }

    public int getShowAdminPrice() {
        return showAdminPrice;
    }

    public void setShowAdminPrice(int showAdminPrice) {
        this.showAdminPrice = showAdminPrice;
    }

    /**
     * Returns the raw Object. When the JSON carried a string, the caller casts to String after an
     * instanceof check.
     */
    public Object getDashboardGoogleApiKey() {
        return dashboardGoogleApiKey;
    }

    public void setDashboardGoogleApiKey(Object dashboardGoogleApiKey) {
        this.dashboardGoogleApiKey = dashboardGoogleApiKey;
    }

    public int getEnableVegNonVegFilter() {
        return enableVegNonVegFilter;
    }

    public void setEnableVegNonVegFilter(int enableVegNonVegFilter) {
        this.enableVegNonVegFilter = enableVegNonVegFilter;
    }

    public int getEnableVegNonVegLabel() {
        return enableVegNonVegLabel;
    }

    public void setEnableVegNonVegLabel(int enableVegNonVegLabel) {
        this.enableVegNonVegLabel = enableVegNonVegLabel;
    }

    public Object getRoutes() {
        return routes;
    }

    public void setRoutes(Object routes) {
        this.routes = routes;
    }

    public int getShowCustomerDetails() {
        return showCustomerDetails;
    }

    public void setShowCustomerDetails(int showCustomerDetails) {
        this.showCustomerDetails = showCustomerDetails;
    }

    public int getMerchantModule() {
        return merchantModule;
    }

    public void setMerchantModule(int merchantModule) {
        this.merchantModule = merchantModule;
    }

    public int getDeliveryByMerchant() {
        return deliveryByMerchant;
    }

    public void setDeliveryByMerchant(int deliveryByMerchant) {
        this.deliveryByMerchant = deliveryByMerchant;
    }

    public int getIsCommissionEnabled() {
        return isCommissionEnabled;
    }

    public void setIsCommissionEnabled(int isCommissionEnabled) {
        this.isCommissionEnabled = isCommissionEnabled;
    }

    public int getIsOnlineCommissionTransfer() {
        return isOnlineCommissionTransfer;
    }

    public void setIsOnlineCommissionTransfer(int isOnlineCommissionTransfer) {
        this.isOnlineCommissionTransfer = isOnlineCommissionTransfer;
    }

    public int getIsDynamicPagesActive() {
        return isDynamicPagesActive;
    }

    public void setIsDynamicPagesActive(int isDynamicPagesActive) {
        this.isDynamicPagesActive = isDynamicPagesActive;
    }

    public int getIsProductApprovalOn() {
        return isProductApprovalOn;
    }

    public void setIsProductApprovalOn(int isProductApprovalOn) {
        this.isProductApprovalOn = isProductApprovalOn;
    }

    public Object getLandingPageUrl() {
        return landingPageUrl;
    }

    public void setLandingPageUrl(Object landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public int getIsBannersEnabled() {
        return isBannersEnabled;
    }

    public void setIsBannersEnabled(int isBannersEnabled) {
        this.isBannersEnabled = isBannersEnabled;
    }

    public int getIsBusinessCategoryEnabled() {
        return isBusinessCategoryEnabled;
    }

    public void setIsBusinessCategoryEnabled(int isBusinessCategoryEnabled) {
        this.isBusinessCategoryEnabled = isBusinessCategoryEnabled;
    }

    public int getIsCancelAllowed() {
        return isCancelAllowed;
    }

    public void setIsCancelAllowed(int isCancelAllowed) {
        this.isCancelAllowed = isCancelAllowed;
    }

    public int getCancellationReasonType() {
        return cancellationReasonType;
    }

    public void setCancellationReasonType(int cancellationReasonType) {
        this.cancellationReasonType = cancellationReasonType;
    }

    /**
     * Returns the integer form only. For the text zone use getTimezone, which is a different key.
     */
    public int getMarketplaceTimezone() {
        return marketplaceTimezone;
    }

    public void setMarketplaceTimezone(int marketplaceTimezone) {
        this.marketplaceTimezone = marketplaceTimezone;
    }

    public int getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(int timezoneId) {
        this.timezoneId = timezoneId;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * Stores the calculation precision exactly as sent. A negative value is not rejected here.
     */
    public int getDecimalCalculationPrecisionPoint() {
        return decimalCalculationPrecisionPoint;
    }

    public void setDecimalCalculationPrecisionPoint(int decimalCalculationPrecisionPoint) {
        this.decimalCalculationPrecisionPoint = decimalCalculationPrecisionPoint;
    }

    /**
     * The display precision may differ from the calculation precision, and neither getter adjusts
     * one to match the other.
     */
    public int getDecimalDisplayPrecisionPoint() {
        return decimalDisplayPrecisionPoint;
    }

    public void setDecimalDisplayPrecisionPoint(int decimalDisplayPrecisionPoint) {
        this.decimalDisplayPrecisionPoint = decimalDisplayPrecisionPoint;
    }

    public int getIsInstagramRequired() {
        return isInstagramRequired;
    }

    public void setIsInstagramRequired(int isInstagramRequired) {
        this.isInstagramRequired = isInstagramRequired;
    }

    public Object getInstagramAppId() {
        return instagramAppId;
    }

    public void setInstagramAppId(Object instagramAppId) {
        this.instagramAppId = instagramAppId;
    }

    public int getIsOnboardingComplete() {
        return isOnboardingComplete;
    }

    public void setIsOnboardingComplete(int isOnboardingComplete) {
        this.isOnboardingComplete = isOnboardingComplete;
    }

    public int getMerchantDeliveryChargesToggle() {
        return merchantDeliveryChargesToggle;
    }

    public void setMerchantDeliveryChargesToggle(int merchantDeliveryChargesToggle) {
        this.merchantDeliveryChargesToggle = merchantDeliveryChargesToggle;
    }

    public int getIsVendorVerificationRequired() {
        return isVendorVerificationRequired;
    }

    public void setIsVendorVerificationRequired(int isVendorVerificationRequired) {
        this.isVendorVerificationRequired = isVendorVerificationRequired;
    }

    public String getGoogleClientAppId() {
        return googleClientAppId;
    }

    public void setGoogleClientAppId(String googleClientAppId) {
        this.googleClientAppId = googleClientAppId;
    }

    public int getIsGoogleRequired() {
        return isGoogleRequired;
    }

    public void setIsGoogleRequired(int isGoogleRequired) {
        this.isGoogleRequired = isGoogleRequired;
    }

    public int getOnboardingBusinessType() {
        return onboardingBusinessType;
    }

    public void setOnboardingBusinessType(int onboardingBusinessType) {
        this.onboardingBusinessType = onboardingBusinessType;
    }

    public int getTagMatchingEnabled() {
        return tagMatchingEnabled;
    }

    public void setTagMatchingEnabled(int tagMatchingEnabled) {
        this.tagMatchingEnabled = tagMatchingEnabled;
    }

    public int getIsSubscriptionEnabled() {
        return isSubscriptionEnabled;
    }

    public void setIsSubscriptionEnabled(int isSubscriptionEnabled) {
        this.isSubscriptionEnabled = isSubscriptionEnabled;
    }

    public int getShowProductLocation() {
        return showProductLocation;
    }

    public void setShowProductLocation(int showProductLocation) {
        this.showProductLocation = showProductLocation;
    }

    public int getIsMerchantSubscriptionEnabled() {
        return isMerchantSubscriptionEnabled;
    }

    public void setIsMerchantSubscriptionEnabled(int isMerchantSubscriptionEnabled) {
        this.isMerchantSubscriptionEnabled = isMerchantSubscriptionEnabled;
    }

    public int getSendUnpaidTasksToTkn() {
        return sendUnpaidTasksToTkn;
    }

    public void setSendUnpaidTasksToTkn(int sendUnpaidTasksToTkn) {
        this.sendUnpaidTasksToTkn = sendUnpaidTasksToTkn;
    }

    public int getIsLoyaltyPointEnabled() {
        return isLoyaltyPointEnabled;
    }

    public void setIsLoyaltyPointEnabled(int isLoyaltyPointEnabled) {
        this.isLoyaltyPointEnabled = isLoyaltyPointEnabled;
    }

    public int getSideOrder() {
        return sideOrder;
    }

    public void setSideOrder(int sideOrder) {
        this.sideOrder = sideOrder;
    }

    public int getPostPaymentEnable() {
        return postPaymentEnable;
    }

    public void setPostPaymentEnable(int postPaymentEnable) {
        this.postPaymentEnable = postPaymentEnable;
    }

    public int getCustomQuotationEnabled() {
        return customQuotationEnabled;
    }

    public void setCustomQuotationEnabled(int customQuotationEnabled) {
        this.customQuotationEnabled = customQuotationEnabled;
    }

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getIsCancellationPolicyEnabled() {
        return isCancellationPolicyEnabled;
    }

    public void setIsCancellationPolicyEnabled(int isCancellationPolicyEnabled) {
        this.isCancellationPolicyEnabled = isCancellationPolicyEnabled;
    }

    public int getIsCancelpolicyViewedByMerchant() {
        return isCancelpolicyViewedByMerchant;
    }

    public void setIsCancelpolicyViewedByMerchant(int isCancelpolicyViewedByMerchant) {
        this.isCancelpolicyViewedByMerchant = isCancelpolicyViewedByMerchant;
    }

    public int getScheduleOrderTimeForTookan() {
        return scheduleOrderTimeForTookan;
    }

    public void setScheduleOrderTimeForTookan(int scheduleOrderTimeForTookan) {
        this.scheduleOrderTimeForTookan = scheduleOrderTimeForTookan;
    }

    public int getIsWalletActive() {
        return isWalletActive;
    }

    public void setIsWalletActive(int isWalletActive) {
        this.isWalletActive = isWalletActive;
    }

    public int getIsGiftCardActivated() {
        return isGiftCardActivated;
    }

    public void setIsGiftCardActivated(int isGiftCardActivated) {
        this.isGiftCardActivated = isGiftCardActivated;
    }

    public Object getGiftCardDescription() {
        return giftCardDescription;
    }

    public void setGiftCardDescription(Object giftCardDescription) {
        this.giftCardDescription = giftCardDescription;
    }

    public int getShowAddressOnStoreRegister() {
        return showAddressOnStoreRegister;
    }

    public void setShowAddressOnStoreRegister(int showAddressOnStoreRegister) {
        this.showAddressOnStoreRegister = showAddressOnStoreRegister;
    }

    public int getSeoActive() {
        return seoActive;
    }

    public void setSeoActive(int seoActive) {
        this.seoActive = seoActive;
    }

    public int getUserIdInGa() {
        return userIdInGa;
    }

    public void setUserIdInGa(int userIdInGa) {
        this.userIdInGa = userIdInGa;
    }

    public Object getGoogleClientAppIosId() {
        return googleClientAppIosId;
    }

    public void setGoogleClientAppIosId(Object googleClientAppIosId) {
        this.googleClientAppIosId = googleClientAppIosId;
    }

    public int getIsDemo() {
        return isDemo;
    }

    public void setIsDemo(int isDemo) {
        this.isDemo = isDemo;
    }

    public int getIsRewardEnable() {
        return isRewardEnable;
    }

    public void setIsRewardEnable(int isRewardEnable) {
        this.isRewardEnable = isRewardEnable;
    }

    public int getThemeEnabled() {
        return themeEnabled;
    }

    public void setThemeEnabled(int themeEnabled) {
        this.themeEnabled = themeEnabled;
    }

    public Object getTookanLogo() {
        return tookanLogo;
    }

    public void setTookanLogo(Object tookanLogo) {
        this.tookanLogo = tookanLogo;
    }

    public int getMerchantCustomerRating() {
        return merchantCustomerRating;
    }

    public void setMerchantCustomerRating(int merchantCustomerRating) {
        this.merchantCustomerRating = merchantCustomerRating;
    }

    public int getIsAdminMerchantChatEnabled() {
        return isAdminMerchantChatEnabled;
    }

    public void setIsAdminMerchantChatEnabled(int isAdminMerchantChatEnabled) {
        this.isAdminMerchantChatEnabled = isAdminMerchantChatEnabled;
    }

    public int getMapView() {
        return mapView;
    }

    public void setMapView(int mapView) {
        this.mapView = mapView;
    }

    public int getListView() {
        return listView;
    }

    public void setListView(int listView) {
        this.listView = listView;
    }

    public int getIsDebtEnabled() {
        return isDebtEnabled;
    }

    public void setIsDebtEnabled(int isDebtEnabled) {
        this.isDebtEnabled = isDebtEnabled;
    }

    public int getIsDebtPaymentCompulsory() {
        return isDebtPaymentCompulsory;
    }

    public void setIsDebtPaymentCompulsory(int isDebtPaymentCompulsory) {
        this.isDebtPaymentCompulsory = isDebtPaymentCompulsory;
    }

    public int getMerchantSelectPaymentMethod() {
        return merchantSelectPaymentMethod;
    }

    public void setMerchantSelectPaymentMethod(int merchantSelectPaymentMethod) {
        this.merchantSelectPaymentMethod = merchantSelectPaymentMethod;
    }

    public int getIsRecurringEnabled() {
        return isRecurringEnabled;
    }

    public void setIsRecurringEnabled(int isRecurringEnabled) {
        this.isRecurringEnabled = isRecurringEnabled;
    }

    public Object getRecurringCronTaskCreationTime() {
        return recurringCronTaskCreationTime;
    }

    public void setRecurringCronTaskCreationTime(Object recurringCronTaskCreationTime) {
        this.recurringCronTaskCreationTime = recurringCronTaskCreationTime;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public Object getHippoDomain() {
        return hippoDomain;
    }

    public void setHippoDomain(Object hippoDomain) {
        this.hippoDomain = hippoDomain;
    }

    public Object getHippoLogo() {
        return hippoLogo;
    }

    public void setHippoLogo(Object hippoLogo) {
        this.hippoLogo = hippoLogo;
    }

    public Object getBulbulLogo() {
        return bulbulLogo;
    }

    public void setBulbulLogo(Object bulbulLogo) {
        this.bulbulLogo = bulbulLogo;
    }

    /**
     * Returns Double 1.0 rather than Integer 1 for a numeric flag. Use ((Number) value).intValue()
     * == 1 after checking instanceof Number.
     */
    public Object getIsMerchantHippoEnabled() {
        return isMerchantHippoEnabled;
    }

    public void setIsMerchantHippoEnabled(Object isMerchantHippoEnabled) {
        this.isMerchantHippoEnabled = isMerchantHippoEnabled;
    }

    public int getCustomOrderActiveForStore() {
        return customOrderActiveForStore;
    }

    public void setCustomOrderActiveForStore(int customOrderActiveForStore) {
        this.customOrderActiveForStore = customOrderActiveForStore;
    }

    public int getMerchantCustomerInformation() {
        return merchantCustomerInformation;
    }

    public void setMerchantCustomerInformation(int merchantCustomerInformation) {
        this.merchantCustomerInformation = merchantCustomerInformation;
    }

    public int getSignupSource() {
        return signupSource;
    }

    public void setSignupSource(int signupSource) {
        this.signupSource = signupSource;
    }

    /**
     * Returns null when map_object was absent, so dereference only after a check.
     */
    public MapObject getMapObject() {
        return mapObject;
    }

    public void setMapObject(MapObject mapObject) {
        this.mapObject = mapObject;
    }

    public int getAdminSelfPickup() {
        return adminSelfPickup;
    }

    public void setAdminSelfPickup(int adminSelfPickup) {
        this.adminSelfPickup = adminSelfPickup;
    }

    public int getAdminHomeDelivery() {
        return adminHomeDelivery;
    }

    public void setAdminHomeDelivery(int adminHomeDelivery) {
        this.adminHomeDelivery = adminHomeDelivery;
    }

    /**
     * Returns the stored list itself. Callers that sort or filter it in place change this object's
     * state.
     */
    public List<Wallet> getWallet() {
        return wallet;
    }

    /**
     * Accepts any list, including null. The class does not copy or validate the Wallet elements.
     */
    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

    public Terminology getTerminology() {
        return terminology;
    }

    public void setTerminology(Terminology terminology) {
        this.terminology = terminology;
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    public void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public int getAskStoreName() {
        return askStoreName;
    }

    public void setAskStoreName(int askStoreName) {
        this.askStoreName = askStoreName;
    }

    public String getStripeConnectCountry() {
        return stripeConnectCountry;
    }

    public void setStripeConnectCountry(String stripeConnectCountry) {
        this.stripeConnectCountry = stripeConnectCountry;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getAssetTracking() {
        return assetTracking;
    }

    public void setAssetTracking(int assetTracking) {
        this.assetTracking = assetTracking;
    }

    public int getTaskTagging() {
        return taskTagging;
    }

    public void setTaskTagging(int taskTagging) {
        this.taskTagging = taskTagging;
    }

    public int getNewPlanId() {
        return newPlanId;
    }

    public void setNewPlanId(int newPlanId) {
        this.newPlanId = newPlanId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getBillingStatus() {
        return billingStatus;
    }

    public void setBillingStatus(int billingStatus) {
        this.billingStatus = billingStatus;
    }

    public String getBillingPlanName() {
        return billingPlanName;
    }

    public void setBillingPlanName(String billingPlanName) {
        this.billingPlanName = billingPlanName;
    }

    public String getExpiryDatetime() {
        return expiryDatetime;
    }

    public void setExpiryDatetime(String expiryDatetime) {
        this.expiryDatetime = expiryDatetime;
    }

    /**
     * Returns an int amount. Division by another int truncates in Java, for example 7 / 2 gives 3,
     * so convert to double first when fractions matter.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCurrencyFormat() {
        return currencyFormat;
    }

    public void setCurrencyFormat(int currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public BillingDetail getBillingDetail() {
        return billingDetail;
    }

    public void setBillingDetail(BillingDetail billingDetail) {
        this.billingDetail = billingDetail;
    }

    /**
     * Returns null or the parsed list. An empty JSON array gives size 0.
     */
    public List<PaymentSetting> getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(List<PaymentSetting> paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    /**
     * Returns the list filled from the upper-case SMS_GATEWAY_TYPE_LIST key, or null when that
     * exact key was missing.
     */
    public List<SMSGATEWAYTYPELIST> getSMSGATEWAYTYPELIST() {
        return sMSGATEWAYTYPELIST;
    }

    /**
     * Replaces the list reference. The method name mirrors the field name sMSGATEWAYTYPELIST with
     * its first letter capitalised.
     */
    public void setSMSGATEWAYTYPELIST(List<SMSGATEWAYTYPELIST> sMSGATEWAYTYPELIST) {
        this.sMSGATEWAYTYPELIST = sMSGATEWAYTYPELIST;
    }
    /**
     * Returns null when the customerInfo key was missing or null.
     */
    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * Returns the list of Language objects. The single language string has its own getter, and the
     * two are not linked.
     */
    public List<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    /**
     * Returns the flag exactly as the JSON carried it. A missing key also gives 0.
     */
    public int getIsPlanExpired() {
        return isPlanExpired;
    }

    /**
     * Changing this flag leaves expiryDatetime untouched, because the class does not keep the two
     * consistent.
     */
    public void setIsPlanExpired(int isPlanExpired) {
        this.isPlanExpired = isPlanExpired;
    }
}
