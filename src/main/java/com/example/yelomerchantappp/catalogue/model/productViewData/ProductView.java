/*
 * Holds one store or form settings record as read from JSON, one field per key, so the rest of the
 * app can read it through getters. Gson fills the fields by reflection, matching each
 * @SerializedName key. Keys that are missing, or null on an int field, leave the Java defaults of
 * 0 or null in place. The getters and setters read and write those same fields directly, with no
 * checks and no order of calls required. The one exception is getEnableTookanAgent, which turns
 * its stored int into a boolean.
 */
package com.example.yelomerchantappp.catalogue.model.productViewData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java's implicit no-arg constructor is the one Gson uses. Every field
 * starts at 0 or null, and only keys present in the JSON overwrite that. Nothing here is
 * synchronized, so one instance should not be mutated from several threads without outside
 * locking.
 */
public class ProductView {

    @SerializedName("form_id")
    @Expose
    private int formId;
    /**
     * Read as a plain int. Gson also accepts a quoted digit string such as "3" here. A fractional
     * value such as 3.5, or a non-numeric string, makes the whole parse fail with a
     * JsonSyntaxException.
     */
    @SerializedName("form_type")
    @Expose
    private int formType;
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string becomes
     * String, a number Double, an object a LinkedTreeMap, an array an ArrayList, and null stays
     * null. Callers must check the runtime type before casting.
     */
    @SerializedName("domain_name")
    @Expose
    private Object domainName;
    /**
     * String fields take JSON strings as they are. A JSON number or boolean here is turned into
     * its text form. A JSON object or array here makes deserialization fail.
     */
    @SerializedName("app_description")
    @Expose
    private String appDescription;
    /**
     * Unlike the other keys, this key is written in camelCase. Renaming the Java field is
     * harmless, but the annotation value must stay exactly as the payload spells it.
     */
    @SerializedName("merchantMinimumOrder")
    @Expose
    private int merchantMinimumOrder;
    /**
     * Another untyped slot. Its runtime type can differ from one response to the next, for example
     * null in one and a map in another, depending on what the JSON carries.
     */
    @SerializedName("work_flow")
    @Expose
    private Object workFlow;
    @SerializedName("selected_template")
    @Expose
    private Object selectedTemplate;
    @SerializedName("delivery_template")
    @Expose
    private Object deliveryTemplate;
    /**
     * Declared as Object, while btnColor just below is a String. A JSON object in color is
     * accepted as a map, but the same value in btnColor would abort parsing.
     */
    @SerializedName("color")
    @Expose
    private Object color;
    @SerializedName("header_color")
    @Expose
    private Object headerColor;
    @SerializedName("btn_color")
    @Expose
    private String btnColor;
    @SerializedName("logo")
    @Expose
    private Object logo;
    @SerializedName("fav_logo")
    @Expose
    private Object favLogo;
    /**
     * The key maps to a String, so the value is kept as raw text with no URL or path checks.
     */
    @SerializedName("webapp_logo")
    @Expose
    private String webappLogo;
    @SerializedName("web_header_logo")
    @Expose
    private String webHeaderLogo;
    @SerializedName("font")
    @Expose
    private Object font;
    @SerializedName("nav_bar")
    @Expose
    private Object navBar;
    /**
     * The first of many int settings. Gson's int handling leaves this at 0 both when the key is
     * absent and when it is JSON null, so those two cases cannot be told apart from a real 0.
     */
    @SerializedName("login_required")
    @Expose
    private int loginRequired;
    @SerializedName("auto_assign")
    @Expose
    private int autoAssign;
    @SerializedName("signup_allow")
    @Expose
    private int signupAllow;
    /**
     * Kept as a raw int with no range check. Any integer the payload sends is stored and later
     * returned unchanged.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("pickup_delivery_flag")
    @Expose
    private int pickupDeliveryFlag;
    @SerializedName("autofill_required")
    @Expose
    private int autofillRequired;
    /**
     * Stored as text exactly as received. No date parsing happens here, so format or time-zone
     * handling is up to whoever reads it.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;
    @SerializedName("map_theme")
    @Expose
    private int mapTheme;
    @SerializedName("call_tasks_as")
    @Expose
    private String callTasksAs;
    @SerializedName("custom_order_payment_method")
    @Expose
    private int customOrderPaymentMethod;
    @SerializedName("payment_step")
    @Expose
    private int paymentStep;
    @SerializedName("force_pickup_delivery")
    @Expose
    private int forcePickupDelivery;
    @SerializedName("vertical")
    @Expose
    private int vertical;
    @SerializedName("is_destination_required")
    @Expose
    private int isDestinationRequired;
    @SerializedName("show_waiting_screen")
    @Expose
    private int showWaitingScreen;
    /**
     * Holds a whole number only. A payload value such as 30 works, but 30.5 fails conversion to
     * int and stops the whole object from being read.
     */
    @SerializedName("waiting_screen_time")
    @Expose
    private int waitingScreenTime;
    @SerializedName("show_active_task")
    @Expose
    private int showActiveTask;
    @SerializedName("show_category")
    @Expose
    private int showCategory;
    @SerializedName("is_rating_required")
    @Expose
    private int isRatingRequired;
    @SerializedName("is_scheduling_enabled")
    @Expose
    private int isSchedulingEnabled;
    @SerializedName("schedule_offset_time")
    @Expose
    private int scheduleOffsetTime;
    @SerializedName("form_name")
    @Expose
    private Object formName;
    @SerializedName("is_tip_enabled")
    @Expose
    private int isTipEnabled;
    /**
     * Untyped, so a JSON array of numbers arrives as an ArrayList of Double. For example, [5, 10]
     * becomes [5.0, 10.0], and callers must convert each element back to int if they need it.
     */
    @SerializedName("tip_default_values")
    @Expose
    private Object tipDefaultValues;
    @SerializedName("tip_location")
    @Expose
    private Object tipLocation;
    @SerializedName("tip_type")
    @Expose
    private int tipType;
    @SerializedName("is_nlevel")
    @Expose
    private int isNlevel;
    @SerializedName("is_prefill_enabled")
    @Expose
    private int isPrefillEnabled;
    @SerializedName("show_prefilled_data")
    @Expose
    private int showPrefilledData;
    @SerializedName("show_service_providers")
    @Expose
    private int showServiceProviders;
    @SerializedName("distance_range")
    @Expose
    private int distanceRange;
    @SerializedName("language")
    @Expose
    private Object language;
    @SerializedName("instant_task")
    @Expose
    private int instantTask;
    @SerializedName("scheduled_task")
    @Expose
    private int scheduledTask;
    @SerializedName("buffer_schedule")
    @Expose
    private int bufferSchedule;
    /**
     * An int, so a fractional value here fails the parse rather than being rounded. For example,
     * 18 is read fine but 18.5 throws.
     */
    @SerializedName("tax")
    @Expose
    private int tax;
    /**
     * Typed as String, so a numeric JSON value like 40 is kept as the text "40". Any arithmetic
     * needs the caller to parse it, and the field may be null if the key is missing.
     */
    @SerializedName("delivery_charge")
    @Expose
    private String deliveryCharge;
    /**
     * Plain text. Nothing here checks its format.
     */
    @SerializedName("mailer_email")
    @Expose
    private String mailerEmail;
    @SerializedName("mailer_signature")
    @Expose
    private String mailerSignature;
    @SerializedName("smart_url")
    @Expose
    private String smartUrl;
    @SerializedName("app_signup_allowed")
    @Expose
    private int appSignupAllowed;
    @SerializedName("fatafat_res_id")
    @Expose
    private String fatafatResId;
    @SerializedName("product_layout")
    @Expose
    private int productLayout;
    @SerializedName("is_review_rating_enabled")
    @Expose
    private int isReviewRatingEnabled;
    @SerializedName("show_outstocked_product")
    @Expose
    private int showOutstockedProduct;
    @SerializedName("accept_reject_enabled")
    @Expose
    private int acceptRejectEnabled;
    @SerializedName("delivery_or_pickup")
    @Expose
    private int deliveryOrPickup;
    @SerializedName("product_multi_select")
    @Expose
    private int productMultiSelect;
    @SerializedName("duplicate_time_slot")
    @Expose
    private int duplicateTimeSlot;
    @SerializedName("enable_start_time_end_time")
    @Expose
    private int enableStartTimeEndTime;
    @SerializedName("button_type")
    @Expose
    private Object buttonType;
    @SerializedName("button_type_json")
    @Expose
    private Object buttonTypeJson;
    /**
     * Stored as an int like the other flags, but its getter exposes it as a boolean. Gson
     * serializes the field itself, not the getter, so the raw number is what goes back out in
     * JSON.
     */
    @SerializedName("enable_tookan_agent")
    @Expose
    private int enableTookanAgent;
    @SerializedName("business_type")
    @Expose
    private int businessType;
    @SerializedName("pd_or_appointment")
    @Expose
    private int pdOrAppointment;
    @SerializedName("multiple_product_single_cart")
    @Expose
    private int multipleProductSingleCart;
    /**
     * This untyped token and the int flag below are set independently by Gson. No code here keeps
     * them consistent, so a non-zero flag with a null token is possible.
     */
    @SerializedName("merchant_fugu_chat_token")
    @Expose
    private Object merchantFuguChatToken;
    @SerializedName("has_merchant_fugu_chat_token")
    @Expose
    private int hasMerchantFuguChatToken;
    @SerializedName("is_merchant_fugu_chat_enabled")
    @Expose
    private int isMerchantFuguChatEnabled;
    @SerializedName("is_cancel_allowed")
    @Expose
    private int isCancelAllowed;
    @SerializedName("is_email_white_list")
    @Expose
    private int isEmailWhiteList;
    @SerializedName("header_element_color")
    @Expose
    private String headerElementColor;
    @SerializedName("pre_booking_buffer")
    @Expose
    private int preBookingBuffer;
    @SerializedName("delivery_method")
    @Expose
    private int deliveryMethod;
    @SerializedName("delivery_by_merchant")
    @Expose
    private Object deliveryByMerchant;
    @SerializedName("business_catalog_mapping_enabled")
    @Expose
    private int businessCatalogMappingEnabled;
    @SerializedName("is_static_address_enabled")
    @Expose
    private int isStaticAddressEnabled;
    @SerializedName("days_to_display")
    @Expose
    private int daysToDisplay;
    @SerializedName("display_slot_intervals")
    @Expose
    private Object displaySlotIntervals;
    @SerializedName("side_order")
    @Expose
    private int sideOrder;
    @SerializedName("show_side_order")
    @Expose
    private int showSideOrder;
    @SerializedName("is_menu_enabled")
    @Expose
    private int isMenuEnabled;
    @SerializedName("custom_service_time")
    @Expose
    private int customServiceTime;
    @SerializedName("dashboard")
    @Expose
    private int dashboard;
    /**
     * Untyped, so a number arrives as Double and an object as a map. A caller expecting an int
     * must check for Double and convert it.
     */
    @SerializedName("maximum_order")
    @Expose
    private Object maximumOrder;
    @SerializedName("is_recurring_enabled")
    @Expose
    private int isRecurringEnabled;
    /**
     * Although the name ends in Json, this is a String. A JSON object in this slot fails
     * deserialization, and a JSON string is stored without being parsed further.
     */
    @SerializedName("app_description_json")
    @Expose
    private String appDescriptionJson;
    @SerializedName("is_geofence_enabled")
    @Expose
    private int isGeofenceEnabled;
    @SerializedName("recurring_slot_interval")
    @Expose
    private Object recurringSlotInterval;
    @SerializedName("serving_restriction")
    @Expose
    private int servingRestriction;
    /**
     * The field name starts with a lowercase n followed by an uppercase L. The accessors below are
     * named getNLevelCatalogues and setNLevelCatalogues, which bean-style tools may map to a
     * different property name than the field.
     */
    @SerializedName("n_level_catalogues")
    @Expose
    private int nLevelCatalogues;
    @SerializedName("product_layout_type")
    @Expose
    private int productLayoutType;
    @SerializedName("category_layout_type")
    @Expose
    private int categoryLayoutType;
    @SerializedName("sub_category_layout_type")
    @Expose
    private int subCategoryLayoutType;
    @SerializedName("product_button_type")
    @Expose
    private int productButtonType;
    @SerializedName("category_button_type")
    @Expose
    private int categoryButtonType;
    @SerializedName("last_level_catalog_view")
    @Expose
    private int lastLevelCatalogView;
    @SerializedName("is_order_reminder_notification_on")
    @Expose
    private int isOrderReminderNotificationOn;
    @SerializedName("is_order_reminder_call_on")
    @Expose
    private int isOrderReminderCallOn;
    @SerializedName("merchant_smart_url")
    @Expose
    private Object merchantSmartUrl;
    @SerializedName("merchant_delivery_time")
    @Expose
    private int merchantDeliveryTime;
    @SerializedName("order_preparation_time")
    @Expose
    private int orderPreparationTime;
    @SerializedName("minimum_self_pickup_amount")
    @Expose
    private int minimumSelfPickupAmount;
    @SerializedName("is_banners_enabled_merchant")
    @Expose
    private int isBannersEnabledMerchant;
    @SerializedName("is_google_calendar_active")
    @Expose
    private int isGoogleCalendarActive;
    @SerializedName("custom_order_active_for_store")
    @Expose
    private int customOrderActiveForStore;
    /**
     * Untyped, so a numeric id such as 7 comes back from the getter as the Double 7.0. Use
     * intValue on the Number, not a String comparison, when matching it.
     */
    @SerializedName("currency_id")
    @Expose
    private Object currencyId;
    @SerializedName("self_pickup")
    @Expose
    private int selfPickup;
    /**
     * The last mapped key. New keys go below it with the same annotation pair, and then need a
     * matching getter and setter.
     */
    @SerializedName("home_delivery")
    @Expose
    private int homeDelivery;

    /**
     * Every plain getter returns the field as stored, so a value never set by Gson or a setter
     * returns its default of 0 or null.
     */
    public int getFormId() {
        return formId;
    }

    /**
     * Every setter assigns its argument unchecked, overwriting whatever Gson or an earlier call
     * stored. Negative or out-of-range numbers are accepted.
     */
    public void setFormId(int formId) {
        this.formId = formId;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored reference itself, such as a String, Double, map or list. Changes made to
     * a returned map or list are seen by later calls.
     */
    public Object getDomainName() {
        return domainName;
    }

    /**
     * Accepts any Object, so the value can have a different runtime type than one Gson would have
     * produced for the same key.
     */
    public void setDomainName(Object domainName) {
        this.domainName = domainName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public int getMerchantMinimumOrder() {
        return merchantMinimumOrder;
    }

    public void setMerchantMinimumOrder(int merchantMinimumOrder) {
        this.merchantMinimumOrder = merchantMinimumOrder;
    }

    /**
     * May return null, a String, a Double, a map or a list. Callers should branch on instanceof
     * rather than cast blindly.
     */
    public Object getWorkFlow() {
        return workFlow;
    }

    public void setWorkFlow(Object workFlow) {
        this.workFlow = workFlow;
    }

    public Object getSelectedTemplate() {
        return selectedTemplate;
    }

    public void setSelectedTemplate(Object selectedTemplate) {
        this.selectedTemplate = selectedTemplate;
    }

    public Object getDeliveryTemplate() {
        return deliveryTemplate;
    }

    public void setDeliveryTemplate(Object deliveryTemplate) {
        this.deliveryTemplate = deliveryTemplate;
    }

    public Object getColor() {
        return color;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public Object getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(Object headerColor) {
        this.headerColor = headerColor;
    }

    /**
     * Returns null when the key was missing or JSON null, so callers passing it to a color parser
     * need a fallback.
     */
    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public Object getLogo() {
        return logo;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public Object getFavLogo() {
        return favLogo;
    }

    public void setFavLogo(Object favLogo) {
        this.favLogo = favLogo;
    }

    public String getWebappLogo() {
        return webappLogo;
    }

    public void setWebappLogo(String webappLogo) {
        this.webappLogo = webappLogo;
    }

    public String getWebHeaderLogo() {
        return webHeaderLogo;
    }

    public void setWebHeaderLogo(String webHeaderLogo) {
        this.webHeaderLogo = webHeaderLogo;
    }

    public Object getFont() {
        return font;
    }

    public void setFont(Object font) {
        this.font = font;
    }

    public Object getNavBar() {
        return navBar;
    }

    public void setNavBar(Object navBar) {
        this.navBar = navBar;
    }

    public int getLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(int loginRequired) {
        this.loginRequired = loginRequired;
    }

    public int getAutoAssign() {
        return autoAssign;
    }

    public void setAutoAssign(int autoAssign) {
        this.autoAssign = autoAssign;
    }

    public int getSignupAllow() {
        return signupAllow;
    }

    public void setSignupAllow(int signupAllow) {
        this.signupAllow = signupAllow;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPickupDeliveryFlag() {
        return pickupDeliveryFlag;
    }

    public void setPickupDeliveryFlag(int pickupDeliveryFlag) {
        this.pickupDeliveryFlag = pickupDeliveryFlag;
    }

    public int getAutofillRequired() {
        return autofillRequired;
    }

    public void setAutofillRequired(int autofillRequired) {
        this.autofillRequired = autofillRequired;
    }

    /**
     * Returns the unparsed text from the payload, or null if the key was absent.
     */
    public String getCreationDatetime() {
        return creationDatetime;
    }

    public void setCreationDatetime(String creationDatetime) {
        this.creationDatetime = creationDatetime;
    }

    public int getMapTheme() {
        return mapTheme;
    }

    public void setMapTheme(int mapTheme) {
        this.mapTheme = mapTheme;
    }

    public String getCallTasksAs() {
        return callTasksAs;
    }

    public void setCallTasksAs(String callTasksAs) {
        this.callTasksAs = callTasksAs;
    }

    public int getCustomOrderPaymentMethod() {
        return customOrderPaymentMethod;
    }

    public void setCustomOrderPaymentMethod(int customOrderPaymentMethod) {
        this.customOrderPaymentMethod = customOrderPaymentMethod;
    }

    public int getPaymentStep() {
        return paymentStep;
    }

    public void setPaymentStep(int paymentStep) {
        this.paymentStep = paymentStep;
    }

    public int getForcePickupDelivery() {
        return forcePickupDelivery;
    }

    public void setForcePickupDelivery(int forcePickupDelivery) {
        this.forcePickupDelivery = forcePickupDelivery;
    }

    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    public int getIsDestinationRequired() {
        return isDestinationRequired;
    }

    public void setIsDestinationRequired(int isDestinationRequired) {
        this.isDestinationRequired = isDestinationRequired;
    }

    public int getShowWaitingScreen() {
        return showWaitingScreen;
    }

    public void setShowWaitingScreen(int showWaitingScreen) {
        this.showWaitingScreen = showWaitingScreen;
    }

    /**
     * Returns 0 both for an explicit zero and for a missing key.
     */
    public int getWaitingScreenTime() {
        return waitingScreenTime;
    }

    public void setWaitingScreenTime(int waitingScreenTime) {
        this.waitingScreenTime = waitingScreenTime;
    }

    public int getShowActiveTask() {
        return showActiveTask;
    }

    public void setShowActiveTask(int showActiveTask) {
        this.showActiveTask = showActiveTask;
    }

    public int getShowCategory() {
        return showCategory;
    }

    public void setShowCategory(int showCategory) {
        this.showCategory = showCategory;
    }

    public int getIsRatingRequired() {
        return isRatingRequired;
    }

    public void setIsRatingRequired(int isRatingRequired) {
        this.isRatingRequired = isRatingRequired;
    }

    public int getIsSchedulingEnabled() {
        return isSchedulingEnabled;
    }

    public void setIsSchedulingEnabled(int isSchedulingEnabled) {
        this.isSchedulingEnabled = isSchedulingEnabled;
    }

    public int getScheduleOffsetTime() {
        return scheduleOffsetTime;
    }

    public void setScheduleOffsetTime(int scheduleOffsetTime) {
        this.scheduleOffsetTime = scheduleOffsetTime;
    }

    public Object getFormName() {
        return formName;
    }

    public void setFormName(Object formName) {
        this.formName = formName;
    }

    public int getIsTipEnabled() {
        return isTipEnabled;
    }

    public void setIsTipEnabled(int isTipEnabled) {
        this.isTipEnabled = isTipEnabled;
    }

    /**
     * When the payload carried an array, this is an ArrayList whose numeric elements are Double,
     * not Integer.
     */
    public Object getTipDefaultValues() {
        return tipDefaultValues;
    }

    public void setTipDefaultValues(Object tipDefaultValues) {
        this.tipDefaultValues = tipDefaultValues;
    }

    public Object getTipLocation() {
        return tipLocation;
    }

    public void setTipLocation(Object tipLocation) {
        this.tipLocation = tipLocation;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public int getIsNlevel() {
        return isNlevel;
    }

    public void setIsNlevel(int isNlevel) {
        this.isNlevel = isNlevel;
    }

    public int getIsPrefillEnabled() {
        return isPrefillEnabled;
    }

    public void setIsPrefillEnabled(int isPrefillEnabled) {
        this.isPrefillEnabled = isPrefillEnabled;
    }

    public int getShowPrefilledData() {
        return showPrefilledData;
    }

    public void setShowPrefilledData(int showPrefilledData) {
        this.showPrefilledData = showPrefilledData;
    }

    public int getShowServiceProviders() {
        return showServiceProviders;
    }

    public void setShowServiceProviders(int showServiceProviders) {
        this.showServiceProviders = showServiceProviders;
    }

    public int getDistanceRange() {
        return distanceRange;
    }

    public void setDistanceRange(int distanceRange) {
        this.distanceRange = distanceRange;
    }

    public Object getLanguage() {
        return language;
    }

    public void setLanguage(Object language) {
        this.language = language;
    }

    public int getInstantTask() {
        return instantTask;
    }

    public void setInstantTask(int instantTask) {
        this.instantTask = instantTask;
    }

    public int getScheduledTask() {
        return scheduledTask;
    }

    public void setScheduledTask(int scheduledTask) {
        this.scheduledTask = scheduledTask;
    }

    public int getBufferSchedule() {
        return bufferSchedule;
    }

    public void setBufferSchedule(int bufferSchedule) {
        this.bufferSchedule = bufferSchedule;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    /**
     * Callers get text. A numeric value must be parsed, for example with Double.parseDouble, which
     * throws on null or non-numeric text.
     */
    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getMailerEmail() {
        return mailerEmail;
    }

    public void setMailerEmail(String mailerEmail) {
        this.mailerEmail = mailerEmail;
    }

    public String getMailerSignature() {
        return mailerSignature;
    }

    public void setMailerSignature(String mailerSignature) {
        this.mailerSignature = mailerSignature;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public void setSmartUrl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    public int getAppSignupAllowed() {
        return appSignupAllowed;
    }

    public void setAppSignupAllowed(int appSignupAllowed) {
        this.appSignupAllowed = appSignupAllowed;
    }

    /**
     * Returns the raw string from the payload, or null.
     */
    public String getFatafatResId() {
        return fatafatResId;
    }

    public void setFatafatResId(String fatafatResId) {
        this.fatafatResId = fatafatResId;
    }

    public int getProductLayout() {
        return productLayout;
    }

    public void setProductLayout(int productLayout) {
        this.productLayout = productLayout;
    }

    public int getIsReviewRatingEnabled() {
        return isReviewRatingEnabled;
    }

    public void setIsReviewRatingEnabled(int isReviewRatingEnabled) {
        this.isReviewRatingEnabled = isReviewRatingEnabled;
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

    public int getEnableStartTimeEndTime() {
        return enableStartTimeEndTime;
    }

    public void setEnableStartTimeEndTime(int enableStartTimeEndTime) {
        this.enableStartTimeEndTime = enableStartTimeEndTime;
    }

    public Object getButtonType() {
        return buttonType;
    }

    public void setButtonType(Object buttonType) {
        this.buttonType = buttonType;
    }

    public Object getButtonTypeJson() {
        return buttonTypeJson;
    }

    public void setButtonTypeJson(Object buttonTypeJson) {
        this.buttonTypeJson = buttonTypeJson;
    }

    /**
     * True only when the stored int is exactly 1. A value of 0, a missing key (which leaves 0), or
     * any other number such as 2 or -1 yields false. Unlike every other accessor here, the getter
     * and setter types differ: boolean out, int in.
     */
    public boolean getEnableTookanAgent() {
        return enableTookanAgent == 1;
    }

    /**
     * Takes the raw int, so setEnableTookanAgent(2) stores 2, and getEnableTookanAgent then
     * returns false.
     */
    public void setEnableTookanAgent(int enableTookanAgent) {
        this.enableTookanAgent = enableTookanAgent;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getPdOrAppointment() {
        return pdOrAppointment;
    }

    public void setPdOrAppointment(int pdOrAppointment) {
        this.pdOrAppointment = pdOrAppointment;
    }

    public int getMultipleProductSingleCart() {
        return multipleProductSingleCart;
    }

    public void setMultipleProductSingleCart(int multipleProductSingleCart) {
        this.multipleProductSingleCart = multipleProductSingleCart;
    }

    /**
     * The returned token is whatever type Gson chose, often String or null. It is not checked
     * against getHasMerchantFuguChatToken.
     */
    public Object getMerchantFuguChatToken() {
        return merchantFuguChatToken;
    }

    public void setMerchantFuguChatToken(Object merchantFuguChatToken) {
        this.merchantFuguChatToken = merchantFuguChatToken;
    }

    public int getHasMerchantFuguChatToken() {
        return hasMerchantFuguChatToken;
    }

    public void setHasMerchantFuguChatToken(int hasMerchantFuguChatToken) {
        this.hasMerchantFuguChatToken = hasMerchantFuguChatToken;
    }

    public int getIsMerchantFuguChatEnabled() {
        return isMerchantFuguChatEnabled;
    }

    public void setIsMerchantFuguChatEnabled(int isMerchantFuguChatEnabled) {
        this.isMerchantFuguChatEnabled = isMerchantFuguChatEnabled;
    }

    public int getIsCancelAllowed() {
        return isCancelAllowed;
    }

    public void setIsCancelAllowed(int isCancelAllowed) {
        this.isCancelAllowed = isCancelAllowed;
    }

    public int getIsEmailWhiteList() {
        return isEmailWhiteList;
    }

    public void setIsEmailWhiteList(int isEmailWhiteList) {
        this.isEmailWhiteList = isEmailWhiteList;
    }

    public String getHeaderElementColor() {
        return headerElementColor;
    }

    public void setHeaderElementColor(String headerElementColor) {
        this.headerElementColor = headerElementColor;
    }

    public int getPreBookingBuffer() {
        return preBookingBuffer;
    }

    public void setPreBookingBuffer(int preBookingBuffer) {
        this.preBookingBuffer = preBookingBuffer;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public Object getDeliveryByMerchant() {
        return deliveryByMerchant;
    }

    public void setDeliveryByMerchant(Object deliveryByMerchant) {
        this.deliveryByMerchant = deliveryByMerchant;
    }

    public int getBusinessCatalogMappingEnabled() {
        return businessCatalogMappingEnabled;
    }

    public void setBusinessCatalogMappingEnabled(int businessCatalogMappingEnabled) {
        this.businessCatalogMappingEnabled = businessCatalogMappingEnabled;
    }

    public int getIsStaticAddressEnabled() {
        return isStaticAddressEnabled;
    }

    public void setIsStaticAddressEnabled(int isStaticAddressEnabled) {
        this.isStaticAddressEnabled = isStaticAddressEnabled;
    }

    public int getDaysToDisplay() {
        return daysToDisplay;
    }

    public void setDaysToDisplay(int daysToDisplay) {
        this.daysToDisplay = daysToDisplay;
    }

    public Object getDisplaySlotIntervals() {
        return displaySlotIntervals;
    }

    public void setDisplaySlotIntervals(Object displaySlotIntervals) {
        this.displaySlotIntervals = displaySlotIntervals;
    }

    public int getSideOrder() {
        return sideOrder;
    }

    public void setSideOrder(int sideOrder) {
        this.sideOrder = sideOrder;
    }

    public int getShowSideOrder() {
        return showSideOrder;
    }

    public void setShowSideOrder(int showSideOrder) {
        this.showSideOrder = showSideOrder;
    }

    public int getIsMenuEnabled() {
        return isMenuEnabled;
    }

    public void setIsMenuEnabled(int isMenuEnabled) {
        this.isMenuEnabled = isMenuEnabled;
    }

    public int getCustomServiceTime() {
        return customServiceTime;
    }

    public void setCustomServiceTime(int customServiceTime) {
        this.customServiceTime = customServiceTime;
    }

    public int getDashboard() {
        return dashboard;
    }

    public void setDashboard(int dashboard) {
        this.dashboard = dashboard;
    }

    /**
     * A JSON number here comes back as Double, so convert it explicitly when an integer count is
     * needed.
     */
    public Object getMaximumOrder() {
        return maximumOrder;
    }

    public void setMaximumOrder(Object maximumOrder) {
        this.maximumOrder = maximumOrder;
    }

    public int getIsRecurringEnabled() {
        return isRecurringEnabled;
    }

    public void setIsRecurringEnabled(int isRecurringEnabled) {
        this.isRecurringEnabled = isRecurringEnabled;
    }

    /**
     * Returns the text as stored. If it holds JSON, the caller must parse it.
     */
    public String getAppDescriptionJson() {
        return appDescriptionJson;
    }

    public void setAppDescriptionJson(String appDescriptionJson) {
        this.appDescriptionJson = appDescriptionJson;
    }

    public int getIsGeofenceEnabled() {
        return isGeofenceEnabled;
    }

    public void setIsGeofenceEnabled(int isGeofenceEnabled) {
        this.isGeofenceEnabled = isGeofenceEnabled;
    }

    public Object getRecurringSlotInterval() {
        return recurringSlotInterval;
    }

    public void setRecurringSlotInterval(Object recurringSlotInterval) {
        this.recurringSlotInterval = recurringSlotInterval;
    }

    public int getServingRestriction() {
        return servingRestriction;
    }

    public void setServingRestriction(int servingRestriction) {
        this.servingRestriction = servingRestriction;
    }

    /**
     * Reads the field nLevelCatalogues. The capital N in the method name comes from that field
     * name.
     */
    public int getNLevelCatalogues() {
        return nLevelCatalogues;
    }

    public void setNLevelCatalogues(int nLevelCatalogues) {
        this.nLevelCatalogues = nLevelCatalogues;
    }

    public int getProductLayoutType() {
        return productLayoutType;
    }

    public void setProductLayoutType(int productLayoutType) {
        this.productLayoutType = productLayoutType;
    }

    public int getCategoryLayoutType() {
        return categoryLayoutType;
    }

    public void setCategoryLayoutType(int categoryLayoutType) {
        this.categoryLayoutType = categoryLayoutType;
    }

    public int getSubCategoryLayoutType() {
        return subCategoryLayoutType;
    }

    public void setSubCategoryLayoutType(int subCategoryLayoutType) {
        this.subCategoryLayoutType = subCategoryLayoutType;
    }

    public int getProductButtonType() {
        return productButtonType;
    }

    public void setProductButtonType(int productButtonType) {
        this.productButtonType = productButtonType;
    }

    public int getCategoryButtonType() {
        return categoryButtonType;
    }

    public void setCategoryButtonType(int categoryButtonType) {
        this.categoryButtonType = categoryButtonType;
    }

    public int getLastLevelCatalogView() {
        return lastLevelCatalogView;
    }

    public void setLastLevelCatalogView(int lastLevelCatalogView) {
        this.lastLevelCatalogView = lastLevelCatalogView;
    }

    public int getIsOrderReminderNotificationOn() {
        return isOrderReminderNotificationOn;
    }

    public void setIsOrderReminderNotificationOn(int isOrderReminderNotificationOn) {
        this.isOrderReminderNotificationOn = isOrderReminderNotificationOn;
    }

    public int getIsOrderReminderCallOn() {
        return isOrderReminderCallOn;
    }

    public void setIsOrderReminderCallOn(int isOrderReminderCallOn) {
        this.isOrderReminderCallOn = isOrderReminderCallOn;
    }

    /**
     * Untyped, unlike smartUrl, which is a String. A caller treating both alike must check this
     * one's runtime type.
     */
    public Object getMerchantSmartUrl() {
        return merchantSmartUrl;
    }

    public void setMerchantSmartUrl(Object merchantSmartUrl) {
        this.merchantSmartUrl = merchantSmartUrl;
    }

    public int getMerchantDeliveryTime() {
        return merchantDeliveryTime;
    }

    public void setMerchantDeliveryTime(int merchantDeliveryTime) {
        this.merchantDeliveryTime = merchantDeliveryTime;
    }

    public int getOrderPreparationTime() {
        return orderPreparationTime;
    }

    public void setOrderPreparationTime(int orderPreparationTime) {
        this.orderPreparationTime = orderPreparationTime;
    }

    public int getMinimumSelfPickupAmount() {
        return minimumSelfPickupAmount;
    }

    public void setMinimumSelfPickupAmount(int minimumSelfPickupAmount) {
        this.minimumSelfPickupAmount = minimumSelfPickupAmount;
    }

    public int getIsBannersEnabledMerchant() {
        return isBannersEnabledMerchant;
    }

    public void setIsBannersEnabledMerchant(int isBannersEnabledMerchant) {
        this.isBannersEnabledMerchant = isBannersEnabledMerchant;
    }

    public int getIsGoogleCalendarActive() {
        return isGoogleCalendarActive;
    }

    public void setIsGoogleCalendarActive(int isGoogleCalendarActive) {
        this.isGoogleCalendarActive = isGoogleCalendarActive;
    }

    public int getCustomOrderActiveForStore() {
        return customOrderActiveForStore;
    }

    public void setCustomOrderActiveForStore(int customOrderActiveForStore) {
        this.customOrderActiveForStore = customOrderActiveForStore;
    }

    /**
     * For a numeric payload this returns a Double, for example 7.0 for 7. Compare it through
     * Number.intValue rather than equals with an Integer.
     */
    public Object getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Returns 0 when the key was missing. Nothing links this value to getHomeDelivery or
     * getDeliveryOrPickup, so they can disagree.
     */
    public int getSelfPickup() {
        return selfPickup;
    }

    public void setSelfPickup(int selfPickup) {
        this.selfPickup = selfPickup;
    }

    /**
     * The last getter. Like the rest, it returns the int as stored, with no range or consistency
     * check against the other delivery-related fields.
     */
    public int getHomeDelivery() {
        return homeDelivery;
    }

    public void setHomeDelivery(int homeDelivery) {
        this.homeDelivery = homeDelivery;
    }

}
