/*
 * Keeps app-wide session and settings values in static fields backed by Paper storage. Setters
 * update the field and write it to storage. The device token, login data, marketing params and app
 * mode getters return the cached field and read storage only while it is null, so after a restart
 * these values reload on first use. getLanguageCode instead checks storage on every call. The
 * login-derived helpers all go through getLoginResponseData, so they need a saved login.
 */
package com.example.yelomerchantappp.database;

import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.filter.activity.OrderFilterActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;
import com.example.yelomerchantappp.retrofit2.ServerConfig;
import com.example.yelomerchantappp.splash.model.marketingModel.MarketingParams;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Map;

public class CommonData {

    private static String deviceToken;
    private static MarketingParams marketingParams;
    private static LoginData loginData;
    private static String languageCode = "en";
    private static ServerConfig.AppMode appMode;

    public static void saveDeviceToken(String deviceToken) {
        CommonData.deviceToken = deviceToken;
        Paper.book("com.locagro.merchant").write(DbConstants.PAPER_DB_DEVICE_TOKEN, CommonData.deviceToken);
    }

    public static String readDeviceToken() {
        // A null field means not yet loaded. If storage is also empty, null is returned and the
        // read is tried again on the next call.
        if (deviceToken == null)
            deviceToken = Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DB_DEVICE_TOKEN);

        return deviceToken;
    }

    public static void saveLoginResponseData(LoginData loginData) {
        CommonData.loginData = loginData;
        Paper.book("com.locagro.merchant").write(DbConstants.PAPER_DB_LOGIN_RESPONSE_DATA, CommonData.loginData);
    }

    public static LoginData getLoginResponseData() {
        if (loginData == null)
            loginData = Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DB_LOGIN_RESPONSE_DATA);

        return loginData;
    }

    public static void saveMarketingParams(MarketingParams marketingParams) {
        CommonData.marketingParams = marketingParams;
        Paper.book("com.locagro.merchant").write(DbConstants.PAPER_DB_MARKETING_PARAMS, CommonData.marketingParams);
    }

    public static MarketingParams getMarketingParams() {
        if (marketingParams == null)
            marketingParams = Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DB_MARKETING_PARAMS);

        return marketingParams;
    }

    /**
     * Requires a saved login; with none, getLoginResponseData returns null and this call fails.
     */
    public static String getAccessToken() {
        return getLoginResponseData().getAccessToken();
    }

    public static boolean isAdmin() {
        // Compares the numeric user type with USER_TYPE_ADMIN, which is 2; a type of 8 makes
        // isManager true instead.
        return getLoginResponseData().getUserType() == UserTypeConstants.USER_TYPE_ADMIN;
    }

    public static boolean isManager() {
        return getLoginResponseData().getUserType() == UserTypeConstants.USER_TYPE_MANAGER;
    }

    public static String getMarketplaceUserId() {
        return String.valueOf(getLoginResponseData().getMarketplaceUserId());
    }

    public static String getUserType() {
        return String.valueOf(getLoginResponseData().getUserType());
    }

    public static String getUserId() {
        return String.valueOf(getLoginResponseData().getUserId());
    }

    public static String getCurrency() {
        // Uses only the symbol of the first payment settings entry.
        return String.valueOf(getLoginResponseData().getPaymentSettings().get(0).getSymbol());
    }

    public static void saveLanguageStrings(Map<String, String> languageStrings) {
        Paper.book("com.locagro.merchant").write(DbConstants.PAPER_DB_LANGUAGE_STRINGS, languageStrings);
        TextUtil.setLanguageStrings();
    }

    public static Map<String, String> getLanguageStrings() {
        // Reads storage directly on each call, with no cached copy.
        return Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DB_LANGUAGE_STRINGS);
    }

    public static void clearData() {
        // Logging out drops the cached login and the merchant list held by OrderFilterActivity,
        // and clears TextUtil's terminology and language strings. Only the stored login entry is
        // deleted, so the device token, marketing params, app mode and language stay stored.
        OrderFilterActivity.merchantListData = null;
        loginData = null;
        TextUtil.clearTerminology();
        TextUtil.clearLanguageStrings();
        Paper.book("com.locagro.merchant").delete(DbConstants.PAPER_DB_LOGIN_RESPONSE_DATA);
    }

    public static ServerConfig.AppMode getAppMode() {
        if (appMode == null)
            appMode = Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DB_APP_MODE);

        return appMode;
    }

    public static void setAppMode(ServerConfig.AppMode mode) {
        CommonData.appMode = mode;
        Paper.book("com.locagro.merchant").write(DbConstants.PAPER_DB_APP_MODE, CommonData.appMode);
    }

    public static String getLanguageCode() {
        // Reads storage up to three times per call. An absent or empty stored code keeps the
        // cached value, which starts as en.
        if (Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DP_LANGUAGE_CODE) != null
                && !Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DP_LANGUAGE_CODE).toString().isEmpty())
            languageCode = Paper.book("com.locagro.merchant").read(DbConstants.PAPER_DP_LANGUAGE_CODE);

        return languageCode;
    }

    public static void setLanguageCode(String code) {
        CommonData.languageCode = code;
        // Also records the code under the selected-language key in the default book, so
        // getLanguage returns it as well.
        saveLanguage(code);
        Paper.book("com.locagro.merchant").write(DbConstants.PAPER_DP_LANGUAGE_CODE, CommonData.languageCode);
    }

    public static void setCustomFields(ArrayList<CustomField> result) {
        // Unlike the values above, this goes to Paper's default book, so reads must use that same
        // book.
        Paper.book().write("PAPER_DB_CUSTOME_FIELDS",result);

    }
    public static ArrayList<CustomField> getCustomeField(){
        return Paper.book().read("PAPER_DB_CUSTOME_FIELDS");

    }
    public static void saveLanguage(String language){
        Paper.book().write("PAPER_DB_LANGUAGE_SELECTED",language);
    }

    public static String getLanguage(){
        // Returns null when nothing has been saved.
        return Paper.book().read("PAPER_DB_LANGUAGE_SELECTED",null);
    }

    public static void saveIPData(String ipData){
        Paper.book().write(DbConstants.PAPER_DB_IP_DATA,ipData);
    }
    public static String getIpData(){
        return Paper.book().read(DbConstants.PAPER_DB_IP_DATA,null);
    }

  public static String getStartedUrl(){
      String url = "";
      // Picks the host from ServerConfig.getDefaultAppMode, not from the saved mode that
      // getAppMode returns; any mode other than LIVE or BETA uses the third host.
      if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.LIVE) {
          url = "https://admin.merchant-portal.example/" + getLanguageCode() ;
      } else if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.BETA) {
          url = "https://admin2.merchant-portal.example/" + getLanguageCode() ;
      } else {
          url =  "https://dev10.merchant-portal.example/" + getLanguageCode() ;
      }
      // Joins host, language path and access token; with code fr the result ends in
      // /fr/get-started/app?access_token= followed by the token. A saved login is required.
      return url +"/get-started/app?access_token="+ CommonData.getAccessToken();
  }
}
