/*
 * Static helpers shared by the merchant app's screens: coloured snackbars, keyboard and click
 * wiring, a connectivity check, country-list and mock-response loading from assets, phone-number
 * splitting, and URLs that vary with the server mode. Most session-aware helpers read the stored
 * login data, access token and language code from CommonData, so they expect a logged-in session.
 * Logout and restart end in navigateToLoginActivity or an equivalent sequence: it clears
 * CommonData, relaunches the splash screen with a cleared task stack and finishes the caller.
 */
package com.example.yelomerchantappp.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.chooseLanguage.model.CommonResponse;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.loginWithBrowser.LoginWithBrowser;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.retrofit2.ServerConfig;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hippo.HippoConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static ArrayList<Country> countryList = new ArrayList<>();

    /**
     * Shows a long snackbar with the failure background on the activity's content view. Any
     * exception is swallowed, so a null activity (which throws at getWindow before the null check
     * in snackbar) simply shows nothing.
     */
    public static void snackBar(Activity activity, final String message) {
        try {
            snackbar
                    (
                            activity,
                            message,
                            activity.getWindow().getDecorView().findViewById(android.R.id.content),
                            R.color.snackbar_bg_color_failure
                    );
        } catch (Exception e) {
        }
    }

    /**
     * Same as snackBar but with the success background colour; exceptions are swallowed in the
     * same way.
     */
    public static void snackBarSuccess(Activity activity, final String message) {
        try {
            snackbar
                    (
                            activity,
                            message,
                            activity.getWindow().getDecorView().findViewById(android.R.id.content),
                            R.color.snackbar_bg_color_success
                    );

        } catch (Exception e) {
        }
    }

    /**
     * Reads the whole named asset into a buffer sized by available(), decodes it with the platform
     * default charset and maps it with Gson. On any exception, such as a missing asset or
     * malformed JSON, the stack trace is printed and the empty CommonResponse built up front is
     * returned.
     */
    public static CommonResponse getMockResponse(String filename, Activity activity) {
        String json = null;
        CommonResponse response = new CommonResponse();
        try {
            InputStream is = activity.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
            response = new Gson().fromJson(json, CommonResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * The snackbar is built inside runOnUiThread, so this can be called from network callbacks or
     * other background threads. The color argument is a colour resource id resolved through
     * ContextCompat, not an ARGB value. Text is centred, white and limited to three lines. A null
     * activity returns without showing anything.
     */
    public static void snackbar(final Activity activity, final String message, final View view, final int color) {
        if (activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setMaxLines(3);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.white));
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, color));
                snackbar.show();
            }
        });
    }


    /**
     * Sends the logout request with the language code, business model type and device token. These
     * are read from CommonData before anything is cleared, so stored login data must still exist
     * here. Local session data is wiped only in the success callback. On failure nothing happens
     * and the user stays logged in.
     */
    public static void logoutUser(Activity activity) {

        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("language", CommonData.getLanguageCode())
                .add("business_type", CommonData.getLoginResponseData().getBusinessModelType())
                .add("device_token", CommonData.readDeviceToken());
        RestClient.getApiInterface(activity).logout(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(activity, true, true) {
            @Override
            public void success(final BaseModel baseModel) {

                // Chat data is cleared before navigating, because navigateToLoginActivity finishes
                // this activity and wipes CommonData.
                HippoConfig.clearHippoData(activity);
                navigateToLoginActivity(activity);


            }

            @Override
            public void failure(APIError error) {
            }

        });


    }

    /**
     * Stored data is cleared before the splash screen starts, so the splash screen sees no
     * session. NEW_TASK together with CLEAR_TASK removes the whole back stack, which means Back
     * cannot return to logged-in screens.
     */
    public static void navigateToLoginActivity(Activity activity) {
        CommonData.clearData();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Follows exactly the same steps as navigateToLoginActivity: it clears stored data and
     * relaunches the splash screen in a fresh task.
     */
    public static void restartApp(Activity activity) {
        CommonData.clearData();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Pushes the billing screen on top of the current activity without finishing it, so Back
     * returns to the caller.
     */
    public static void billingScreen(Activity activity) {
        Intent intent = new Intent(activity, BillingPlanActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Uses the given view's window token to dismiss the keyboard. A null activity or view raises
     * an exception that is ignored.
     */
    public static void hideSoftKeyboard(Activity activity, View view)
    {
        try
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Assigns one listener to every view passed. A null entry throws, because nothing here catches
     * it.
     */
    public static void setOnClickListener(View.OnClickListener clickListener, View... views)
    {
        for (View view : views) view.setOnClickListener(clickListener);
    }

    public static String get(TextView textView)
    {
        return textView.getText().toString();
    }

    /**
     * toggleSoftInput flips the current state, so if the keyboard is already visible this call can
     * hide it rather than show it.
     */
    public static void showSoftKeyboard(Activity activity)
    {
        try
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Returns true only when the Wi-Fi or the mobile network reports CONNECTED. Any exception
     * while querying falls through to false.
     */
    public static boolean internetCheck(Context context)
    {
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;
        }
        catch (Exception e)
        {
        }
        return false;
    }
    /**
     * Only LIVE counts here. BETA returns false, even though getAnalyticUrl sends BETA to the
     * production host.
     */
    public static boolean isAppModeLive()
    {
        return ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.LIVE;
    }

    /**
     * LIVE and BETA share the production analytics host; every other mode uses the test host. The
     * accent colour is masked with 0x00ffffff to drop alpha, so opaque 0xFF3F51B5 becomes
     * "3f51b5"; the result is padded to six hex digits, so 0x00123456 gives "123456" and 0x000000FF
     * gives "0000ff".
     */
    public static String getAnalyticUrl(Activity activity)
    {
        if (ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.LIVE || ServerConfig.getDefaultAppMode() == ServerConfig.AppMode.BETA)
        {
            return "https://analytics.merchant.example/login?access_token="+CommonData.getAccessToken() + "&external_parameters=1&dashboard_theme_color=" + String.format(Locale.US, "%06x", ContextCompat.getColor(activity, R.color.colorAccent) & 0x00ffffff) ;
        }
        else
            {
            return "https://test-analytics.merchant.example/login?access_token="+CommonData.getAccessToken() + "&external_parameters=1&dashboard_theme_color=" + String.format(Locale.US, "%06x", ContextCompat.getColor(activity, R.color.colorAccent) & 0x00ffffff) ;
        }

    }

    /**
     * Resolves the application label from the manifest through the package manager.
     */
    public static String getAppName(Context context)
    {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }


    /**
     * Loads the countries_list asset as UTF-8 and builds sorted Country entries. An IOException
     * returns null rather than an empty list, so callers must check for null. A JSONException
     * part-way through returns the countries parsed so far and skips the sort.
     */
    public static ArrayList<Country> getCountryList(Context context)
    {
        ArrayList<Country> countries = new ArrayList<>();
        String json;
        try
        {
            InputStream is = context.getAssets().open("countries_list");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        }
        catch (IOException ex)
        {
            return null;
        }

        try
        {
            JSONObject obj = new JSONObject(json);
            JSONArray jArray = obj.getJSONArray("countries");

            for (int i = 0; i < jArray.length(); i++)
            {
                JSONObject oneObject = jArray.getJSONObject(i);
                // Pulling items from the array
                Country country = new Country();
                // The display name is built from the ISO short code in the device's default
                // locale, so the same code yields a differently spelled name under each device
                // language.
                country.setCountryName(new Locale("", oneObject.getString("countryShortCode")).getDisplayCountry());
                // Dashes are removed and a plus sign is prepended, so a code of "1-684" is stored
                // as "+1684".
                country.setCountryCode("+" + oneObject.getString("countryCode").replace("-",""));
                country.setCountryShortCode(oneObject.getString("countryShortCode"));
                countries.add(country);
            }
            // A fresh Country instance serves as the Comparator, so the ordering is whatever
            // Country's compare method defines.
            Collections.sort(countries, new Country());
        }
        catch (JSONException ignored)
        {

        }
        return countries;
    }

    /**
     * Keeps only the languages flagged active in the stored login data, in their original order.
     * It requires login data to be present.
     */
    public static ArrayList<Language> getVisibleLanguageList()
    {
        ArrayList<Language> languageArrayList=new ArrayList<>();
        LoginData loginData=CommonData.getLoginResponseData();
        for (int i=0;i<loginData.getLanguageArrayList().size();i++)
        {
            if (loginData.getLanguageArrayList().get(i).isActivelanguage())
            {
                languageArrayList.add(loginData.getLanguageArrayList().get(i));
            }
        }
        return languageArrayList;
    }

    /**
     * Matches the login's country phone code against each country's short code, ignoring case. The
     * loop never breaks, so the last matching country wins. If nothing matches, both fields are
     * set to empty strings.
     */
    public static void setCountryCodeAndPhone(ArrayList<Country> countries, TextView tv_country_code, MaterialEditText et_phone)
    {
        LoginData loginData = CommonData.getLoginResponseData();
        String countryCode="";
        String phone="";
        for (int i=0;i<countries.size(); i++)
        {
            if (loginData.getCountryPhoneCode().equalsIgnoreCase(countries.get(i).getCountryShortCode()))
            {
                // Dashes are stripped for display. Lists from getCountryList already have none, so
                // the code used in the phone replace below is the same string.
                countryCode= countries.get(i).getCountryCode().contains("-") ?  countries.get(i).getCountryCode().replace("-","") : countries.get(i).getCountryCode();
                // With a matched code "+91", a stored phone "+919876543210" becomes "9876543210".
                if (loginData.getPhone() != null)
                    phone = loginData.getPhone().replace(countries.get(i).getCountryCode(), "");
            }
        }
        tv_country_code.setText(countryCode);
        et_phone.setText(phone.trim());
    }

    /**
     * Matching is exact and case-sensitive, and a null templateType throws.
     */
    public static boolean getIsDateTime(String templateType)
    {
        return templateType.equals("Datetime-Future")  || templateType.equals("Datetime-Past")
                || templateType.equals("Date-Time");
    }

    /**
     * Like getIsDateTime, this is an exact, case-sensitive comparison against the three date-only
     * template names.
     */
    public static boolean getIsDate(String templateType)
    {
        return templateType.equals("Date")  || templateType.equals("Date-Past")
                || templateType.equals("Date-Future");
    }
    /**
     * Chooses the country whose dial code is a prefix of phoneCode, then removes that code to
     * leave the local number. For example, "+919876543210" with "+91" gives "+91" and
     * "9876543210". When several codes are prefixes, such as "+1" and "+1684", the one later in
     * the list wins, because the loop does not stop at the first match.
     */
    public static void setCountryCodeAndCodeForProfileTemplate(ArrayList<Country> countries, TextView tv_country_code, MaterialEditText et_phone, String phoneCode)
    {
        String countryCode="";
        String phone="";
        for (int i=0;i<countries.size(); i++)
        {
            if (phoneCode.startsWith(countries.get(i).getCountryCode()))
            {
                countryCode=countries.get(i).getCountryCode();
                phone= phoneCode.replace(countries.get(i).getCountryCode(), "");
            }
        }
        tv_country_code.setText(countryCode);
        et_phone.setText(phone.trim());
    }

    /**
     * parseDouble throws NumberFormatException on empty or non-numeric input, so the field must be
     * validated first. An entered amount equal to the total returns false.
     */
    public static boolean getIsDeductionAmountGreater(Order order, MaterialEditText editText)
    {
        return order.getTotalAmount() > Double.parseDouble(editText.getText().toString());
    }

    public static Intent openLink(String socialMediaUrl)
    {
        Intent openWeb = new Intent();
        openWeb.setAction(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(socialMediaUrl) && !socialMediaUrl.contains("://"))   // prepend a scheme when the url has none
            socialMediaUrl = "http://" + socialMediaUrl;
        openWeb.setData(Uri.parse(socialMediaUrl));
        return openWeb;
    }
    /**
     * Confirming the expired-plan dialog opens the browser login to the billing dashboard, whose
     * back action logs out.
     */
    public static void openPlanExpiredDialog(Activity activity)
    {
        // The dialog offers only a positive option, and the current activity is not finished when
        // it is confirmed.
        SingleBtnDialog.with(activity)
                .setMessage(TextUtil.getString(activity, R.string.text_merchant_plan_expired))
                .setOptionPositive(TextUtil.getString(activity, R.string.text_ok))
                .setCallback(new SingleBtnDialog.OnActionPerformed()
                {
                    @Override
                    public void positive()
                    {
                        // The current access token and language code are passed as extras to the
                        // browser-login screen.
                        activity.startActivity(new Intent(activity, LoginWithBrowser.class)
                                .putExtra(LoginWithBrowser.EXTRA_ACCESS_TOKEN, CommonData.getAccessToken())
                                .putExtra(LoginWithBrowser.EXTRA_LANGUAGE_CODE, CommonData.getLanguageCode()));
                    }
                })
                .show();
    }

    /**
     * Picks the admin host by server mode: LIVE, BETA, or any other mode, which falls back to the
     * development host. The language code is appended as the final path segment with no trailing
     * slash.
     */
    public static String getBaseUrlForWebView() {
        if (ServerConfig.getDefaultAppMode()==ServerConfig.AppMode.LIVE)
        {
            return "https://admin.merchant.example/"+ CommonData.getLanguageCode();
        }
        else if (ServerConfig.getDefaultAppMode()==ServerConfig.AppMode.BETA)
        {
            return "https://admin2.merchant.example/"+ CommonData.getLanguageCode();
        }
        else
            {
            return "https://dev10.merchant.example/"+ CommonData.getLanguageCode();
        }

    }



}
