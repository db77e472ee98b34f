/*
 * Path strings placed into the ApiInterface annotations, each resolved against the Retrofit base
 * URL. Paths without a leading slash are added to the base URL's path, while a leading slash
 * resets to the host root. For example, with a base path of /api/, get_login_otp becomes
 * /api/get_login_otp while /catalogue/add stays /catalogue/add.
 */
package com.example.yelomerchantappp.retrofit2;

/**
 * Used to keep all the names of the api request methods as an constant which will be
 * required to the annotation json part of the end point of the api
 * in constant we have added only the json part of the url
 */
public interface ApiInventory {


    /**
     * No leading slash, so this path is added after the base URL's path.
     */
    String GET_OTP = "get_login_otp";
    String GET_NOTIFICATIONS = "get_dashboard_notifications";
    String UPLOAD_REF_IMAGE = "upload_images";
    String ACCEPT_REJECT_ORDER = "accept_reject_order";
    String LOG_STEP = "getStarted/logStep";
    /**
     * The leading slash makes this resolve from the host root and drop any path the base URL has.
     */
    String ADD_CATALOGUE = "/catalogue/add";
    String GET_ORDERS = "marketplace_get_orders_v4";
    String UPDATE_JOB_STATUS = "update_job_status";
    String EDIT_PRODUCT = "edit_product";
    String ADD_PRODUCT = "/add_products";
    String GET_PRODUCT_QUANTITY = "/get_product_quantity";
    String GET_PRODUCT_CATALOGUE = "/products_for_category_dashboard";
    String ORDER_DETAILS = "get_order_history_dashboard";
    String EDIT_ADMIN_DETAILS = "merchant/editProfile";
    String EDIT_MANAGER_PROFILE = "manager/editDetails";
    String ENABLE_DISABLE_CATEGORY = "freelancer/merchantSelectService";
    String CLEAR_ALL_NOTIFICATIONS = "update_dashboard_notifications";
    String GET_MERCHANT_LIST = "get_merchant_list";
    String GET_FORM_SETTINGS = "/get_form_settings";
    String SEND_PAYMENT_LINK = "/sendPaymentLink";
    String EDIT_PREPARATION_TIME = "task/editOrderTime";
    String TASK_HISTORY = "taskHistory";


    /**
     * Used by both editSfDetail and editSfDetailObj.
     */
    String EDIT_SF_DETAILS = "marketplace_edit_sf_detail";
    String GET_SF_DETAILS = "marketplace_get_sf_detail";
    String GET_CARD = "/billing/getCard";
    String SETUP_INTENT = "/billing/setupIntent";
    String GET_MANAGER_DETAIL = "acl/getManager";
    String ADD_CARD = "/billing/addCard";
    String LOGOUT_USER = "merchant/logout";
    String GET_LANGUAGES = "get_languages";
    String USER_LOGIN = "user_login";
    String FORGOT_PASSWORD = "forgot_user_password";
    String FACEBOOK_REGISTER = "facebook_register";
    String GOOGLE_REGISTER = "google_register";
    String CURRENCY_CODE = "get_all_currency";
    String FETCH_HOME_DATA = "marketplace/getStatusOfToday";
    String GET_MARKETPLACE_LANGUAGES = "language/getMarketPlaceLanguages";
    String VALIDATE_OTP = "validate_login_otp";
    String POST_BID = "freelancer/makeBidByMerchant";
    String GET_PRJOECT_DETAILS = "freelancer/project/getDetailsDashboard";
    String GET_TAXES = "/get_taxes";
    String CHANGE_PLAN = "billing/changePlan";
    String LANGUAGE_EDIT_MERCHANT = "language/editMerchant";
    String GET_BILLING_PLANS = "billing/getPlans";
    /**
     * Used by ApiInterface.getConfiguration.
     */
    String EDIT_STORE_STATUS = "marketplace/editStoreStatus";
    String PAYMENT_DETAILS = "onboarding/paymentGateways/activate";
    String BUISNESS_MODEL = "onboarding/marketplace/singleLevel";
    String UPDATE_STEP = "onboarding/otp/updateStep";
    String VERTICAL_ID = "onboarding/singleStep";
    /**
     * Used by the parameterless GET getIp.
     */
    String GEO_IP_REQUEST = "requestCountryCodeGeoIP2";
    String APP_LANGUAGE = "onboarding/merchantAppStrings";
    String MERCHANT_APP_CONFIG = "merchant/getAppString";
    /**
     * Same string as MERCHANT_APP_CONFIG, so the two config methods reach one endpoint.
     */
    String GET_APP_CONFIGURATION = "merchant/getAppString";
    String EDIT_CATALOGUE_DATA = "edit_catalogue_data";
    String DELETE_CATEGORY = "delete_catalogue";
    String SOCIAL_LOGIN = "social_login";
    String ACCESS_TOKEN_LOGIN = "user_login_via_access_token";
/**
 * Shared by enableCategory and enableDisableCatalog.
 */
String DISABLE_ENABLE_CATALOGUE = "enable_disable_catalogue";
String DELETE_PRODUCT = "delete_product";
    String EDIT_BID = "freelancer/editBid";
    String DISABLE_PRODUCT = "disable_products";
String PRINT_ORDER_DETAIL = "task/getOrderDetailsTemplate";

    /**
     * The path already ends in '?' before Retrofit adds the query map entries.
     */
    String FREELANCER_PAYMENT_HISTORY = "/payment/getAdditionalPaymentHistory?";


    String GET_CUSTOMER_NAME = "customer/view";
    String DOMAIN_AVAILABILITY = "marketplace/checkDomain";
    String GET_CATEGORY_CATALOGUE = "/catalogue/getForDashboard";
    String GET_MY_CATEGORIES = "freelancer/getMerchantCatalogueLevelWiseDashboard";
    String GET_PROJECTS = "freelancer/merchantFilterProject";



    /**
     * The two Google Place paths are relative, like every other path here, so they only reach the
     * maps host when the base URL points there.
     */
    String GOOGLE_AUTOCOMPLETE_API = "maps/api/place/autocomplete/json";

    String GOOGLE_PLACE_DETAILS_API = "maps/api/place/details/json";


}
