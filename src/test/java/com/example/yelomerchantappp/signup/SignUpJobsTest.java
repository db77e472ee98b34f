/*
 * Drives the app under Robolectric along its sign-up paths. The path runs from the login screen's
 * sign-up button through language choice, phone entry, the six-box OTP screen and its verifying
 * screen, and then to account choice, straight to home, or to onboarding (business name, business
 * type, currency, store sharing). Each step clicks a view, takes the intent the current activity
 * started with waitForStarted, and starts that screen with launch, so the private helpers chain:
 * each opens the screen the next one needs. Checks read both the views and the fake server's JSON
 * state (its "otps" map and "users" array), which some tests also change directly.
 */
package com.example.yelomerchantappp.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.ChooseAccount.ChooseAccountActivity;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.businessName.activity.BusinessNameActivity;
import com.example.yelomerchantappp.chooseLanguage.ChooseLanguageActivity;
import com.example.yelomerchantappp.configureBuisness.activity.ConfigureBuisnessActivity;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.Dialog.AdminDescriptionDialog;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.otpScreen.activity.otpActivity;
import com.example.yelomerchantappp.otpScreen.receiver.SmsBroadcastReceiver;
import com.example.yelomerchantappp.paymentSetup.activity.PaymentSetupActivity;
import com.example.yelomerchantappp.shareYourStore.ShareYourStoreActivity;
import com.example.yelomerchantappp.signUp.activity.SignUpActivity;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.example.yelomerchantappp.verifyingotp.activity.VerifyingOTPActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Jobs 8-12: choose language, sign up by phone, OTP, choose account, onboarding to the shared store. */
public class SignUpJobsTest extends AppTestCase {

    /**
     * The six OTP boxes in digit order; typeAndVerify fills BOXES[i] with the code's i-th
     * character.
     */
    private static final int[] BOXES = {R.id.otp_entry1, R.id.otp_entry2, R.id.otp_entry3,
            R.id.otp_entry4, R.id.otp_entry5, R.id.otp_entry6};

    /** The app's start with no session: Splash, Login, its "Sign up" button. */
    private ChooseLanguageActivity openChooseLanguage() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btnSignUp).performClick();
        // The click only asks the login screen to start the next screen; the test takes that
        // started intent and launches the activity itself.
        return launch(waitForStarted(login));
    }

    private SignUpActivity openSignUp() {
        ChooseLanguageActivity choose = openChooseLanguage();
        // Continue is pressed without touching the list, so the preselected language stays; job8
        // shows it gives the English strings.
        choose.findViewById(R.id.btnContinue).performClick();
        return launch(waitForStarted(choose));
    }

    private otpActivity requestOtp(SignUpActivity signUp, String phone) {
        ((EditText) signUp.findViewById(R.id.metPhone)).setText(phone);
        // The number is typed without a prefix; the country code comes from the picker, which
        // defaults to +1 here ("2025550199" ends up as "+12025550199" on the server).
        signUp.findViewById(R.id.btnGetOtp).performClick();
        return launch(waitForStarted(signUp));
    }

    /** The code the server sent by SMS to the number. */
    private static String sentOtp(String phone) {
        // The "otps" map is keyed by the full number with its country code; a number with no
        // stored code makes get return null and getAsString then throws NullPointerException.
        return server.state().json().getAsJsonObject("otps").get(phone).getAsString();
    }

    /** Types the code (the sixth digit submits it) and hands the verifying screen's answer back. */
    private static void typeAndVerify(otpActivity otp, String code) {
        // Needs a code of at least six characters, or substring throws.
        for (int i = 0; i < 6; i++)
            ((EditText) otp.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        // Filling the sixth box submits the code, so the next started intent is the verifying
        // screen.
        Intent started = waitForStarted(otp);
        VerifyingOTPActivity verifying = launch(started);
        // The verifying screen finishes once the server has answered, which makes its result code
        // and intent final.
        waitUntil("the OTP check", verifying::isFinishing);
        // The two activities are launched separately, so the verifying screen's result is
        // delivered to the OTP screen's onActivityResult by hand through its shadow.
        shadowOf(otp).receiveResult(started, shadowOf(verifying).getResultCode(), shadowOf(verifying).getResultIntent());
    }

    private static void pickCountry(SignUpActivity signUp, String shortCode) {
        signUp.findViewById(R.id.tvCountryCode).performClick();
        // Picker rows are taken to be in the same order as Utils.getCountryList, so the index of
        // the matching country is the row to click; with no match nothing is clicked and the
        // default code stays.
        List<Country> countries = Utils.getCountryList(signUp);
        for (int i = 0; i < countries.size(); i++)
            if (countries.get(i).getCountryShortCode().equals(shortCode))
                row(ShadowDialog.getLatestDialog().findViewById(R.id.rvCountryPicker), i).performClick();
    }

    private static JsonObject user(String phone) {
        // Returns the first user whose stored phone, with country code, equals the argument.
        for (com.google.gson.JsonElement u : server.state().json().getAsJsonArray("users"))
            if (phone.equals(u.getAsJsonObject().get("phone").getAsString()))
                return u.getAsJsonObject();
        // No such user gives null; wrongOtpShowsErrorAndResendSendsNewCode relies on this to show
        // a failed check created no user.
        return null;
    }

    /** From the start to the business name screen with a new Indian number. */
    private BusinessNameActivity signUpNewNumber() {
        SignUpActivity signUp = openSignUp();
        pickCountry(signUp, "IN");
        otpActivity otp = requestOtp(signUp, "9876543210");
        typeAndVerify(otp, sentOtp("+919876543210"));
        // For a number the server doesn't know yet, a successful check makes the OTP screen start
        // the business name screen.
        return launch(waitForStarted(otp));
    }

    @Test
    public void job8_chosenLanguageSwitchesTheAppStrings() {
        ChooseLanguageActivity choose = openChooseLanguage();
        // Before any choice the screen shows English strings.
        assertEquals("Choose your language", text(choose, R.id.tvChooselLanguageHeader));
        assertEquals("You can change the language later from your profile", text(choose, R.id.tvChangeLanguageLater));
        assertEquals("Continue", text(choose, R.id.btnContinue));
        // Row 2 of the language list switches the header to Spanish immediately, before Continue
        // is pressed.
        row(choose.findViewById(R.id.rvChhoseLanguage), 2).performClick();
        assertEquals("Elige tu idioma", ((TextView) choose.findViewById(R.id.tvChooselLanguageHeader)).getText().toString());
        choose.findViewById(R.id.btnContinue).performClick();
        SignUpActivity signUp = launch(waitForStarted(choose));
        assertEquals("es", CommonData.getLanguageCode());
        assertEquals("Regístrate con tu número de teléfono", ((TextView) signUp.findViewById(R.id.tvSignUpHeading)).getText().toString());
    }

    @Test
    public void job9_signUpWithPickedCountryAsksForOtp() {
        SignUpActivity signUp = openSignUp();
        pickCountry(signUp, "IN");
        assertEquals("+91", ((TextView) signUp.findViewById(R.id.tvCountryCode)).getText().toString());
        otpActivity otp = requestOtp(signUp, "9876543210");
        // The OTP screen gets the country code, the bare number and the short code as separate
        // extras.
        assertEquals("+91", otp.getIntent().getStringExtra("COUNTRY_CODE"));
        assertEquals("9876543210", otp.getIntent().getStringExtra("PHONE_NO"));
        assertEquals("IN", otp.getIntent().getStringExtra("COUNTRY_SHORT_CODE"));
        // The label ends with code and number joined by a hyphen.
        assertTrue(((TextView) otp.findViewById(R.id.tv_code_sent_to)).getText().toString().endsWith("+91-9876543210"));
        // The server's generated code has six characters.
        assertEquals(6, sentOtp("+919876543210").length());
    }

    @Test
    public void signUpRefusesEmptyOrInvalidPhone() {
        SignUpActivity signUp = openSignUp();
        EditText phone = signUp.findViewById(R.id.metPhone);
        for (String typed : new String[]{"", "abc"}) {
            // The error is cleared before each try, so the second assertion can't pass on the
            // error left by the first.
            phone.setError(null);
            phone.setText(typed);
            signUp.findViewById(R.id.btnGetOtp).performClick();
            assertEquals(signUp.getString(R.string.error_enter_valid_phone), String.valueOf(phone.getError()));
        }
        // Neither input may start a screen or make the server store a code.
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertEquals(0, server.state().json().getAsJsonObject("otps").size());
    }

    @Test
    public void job10_otpSignsUpNewNumberAndOpensBusinessName() {
        BusinessNameActivity businessName = signUpNewNumber();
        JsonObject user = user("+919876543210");
        assertEquals("IN", user.get("country_phone_code").getAsString());
        // The server's "_step" counter is 3 right after a new number's check and reaches 6 at the
        // end of job12.
        assertEquals(3, user.get("_step").getAsInt());
        // The business name screen receives the new user's token through its intent.
        assertEquals(user.get("access_token").getAsString(), businessName.getIntent().getStringExtra("ACCESS_TOKEN"));
    }

    @Test
    public void wrongOtpShowsErrorAndResendSendsNewCode() {
        otpActivity otp = requestOtp(openSignUp(), "2025550199");
        // Resend stays disabled while its countdown runs after the first send.
        assertFalse(otp.findViewById(R.id.et_resend_code).isEnabled());
        String first = sentOtp("+12025550199");
        // Picks a code sure to be wrong: "000000", unless that was the code sent, then "111111".
        typeAndVerify(otp, first.equals("000000") ? "111111" : "000000");
        waitUntil("the wrong-code message", () -> otp.getString(R.string.text_invalid_otp).equals(snackbarText(otp)));
        // After a rejected code the boxes are emptied.
        assertEquals("", ((EditText) otp.findViewById(R.id.otp_entry1)).getText().toString());
        assertNull(user("+12025550199"));

        // The old code is removed so that the length check at the end can only pass if a new code
        // was stored.
        server.state().json().getAsJsonObject("otps").remove("+12025550199");
        // Advancing the main looper by 30 seconds of fake time runs the resend countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(otp.findViewById(R.id.et_resend_code).isEnabled());
        otp.findViewById(R.id.et_resend_code).performClick();
        waitUntil("the resent code", () -> otp.getString(R.string.text_otp_sent_to_your_phone_successfully).equals(snackbarText(otp)));
        assertEquals(6, sentOtp("+12025550199").length());
    }

    @Test
    public void smsRetrieverFillsTheBoxesAndSubmits() {
        otpActivity otp = requestOtp(openSignUp(), "2025550199");
        // Builds the broadcast Play services delivers for a retrieved SMS and hands it straight to
        // the app's receiver.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 482913 FA+9qCX9VSu");
        new SmsBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        // Waits on the sixth box because filling it is what submits the code.
        waitUntil("the code in the boxes", () -> ((EditText) otp.findViewById(R.id.otp_entry6)).length() == 1);
        assertEquals("4", ((EditText) otp.findViewById(R.id.otp_entry1)).getText().toString());
        Intent verifying = waitForStarted(otp);
        // The six digits "482913" are taken out of the message text and passed on as the OTP
        // extra.
        assertEquals("482913", verifying.getStringExtra("OTP"));
        assertEquals("+12025550199", verifying.getStringExtra("PHONE_NO"));
    }

    @Test
    public void job11_numberWithSeveralAccountsChoosesOneThenHome() {
        // The server state holds two accounts for +15550100101.
        otpActivity otp = requestOtp(openSignUp(), "5550100101");
        typeAndVerify(otp, sentOtp("+15550100101"));
        ChooseAccountActivity choose = launch(waitForStarted(otp));
        RecyclerView accounts = choose.findViewById(R.id.rvAccounts);
        assertEquals(2, accounts.getAdapter().getItemCount());
        // Picking the first account restarts the app at the splash screen with that account's
        // token.
        row(accounts, 0).performClick();
        Intent splash = waitForStarted(choose);
        assertEquals(ADMIN_TOKEN, splash.getStringExtra(SplashActivity.EXTRA_ACCESS_TOKEN));
        // Given the token, splash goes on to Home.
        assertEquals(HomeActivity.class.getName(), waitForStarted(launch(splash)).getComponent().getClassName());
        assertEquals("admin@freshmart.example", CommonData.getLoginResponseData().getEmail());
    }

    @Test
    public void numberWithOneAccountLogsStraightIn() {
        otpActivity otp = requestOtp(openSignUp(), "5550100102");
        typeAndVerify(otp, sentOtp("+15550100102"));
        // With a single account the choose-account screen is skipped and the OTP screen starts
        // Home itself.
        assertEquals(HomeActivity.class.getName(), waitForStarted(otp).getComponent().getClassName());
        assertEquals("freelancer@freshmart.example", CommonData.getLoginResponseData().getEmail());
    }

    @Test
    public void job12_businessNameTypeAndPaymentSetupThenShareYourStore() {
        BusinessNameActivity businessName = signUpNewNumber();
        ((EditText) businessName.findViewById(R.id.et_domain_name)).setText("veggies");
        // The green tick appears once the server says the name is free.
        waitUntil("the name check", () -> businessName.findViewById(R.id.iv_green_tick).getVisibility() == View.VISIBLE);
        businessName.findViewById(R.id.cv_next).performClick();

        ConfigureBuisnessActivity configure = launch(waitForStarted(businessName));
        RecyclerView types = configure.findViewById(R.id.rv_professional_list);
        // The adapter is set only after the business types have loaded.
        waitUntil("the business types", () -> types.getAdapter() != null);
        row(types, 2).findViewById(R.id.cvProfessionalLogoHolder).performClick();

        PaymentSetupActivity payment = launch(waitForStarted(configure));
        TextView currency = payment.findViewById(R.id.tv_currency);
        // For an Indian number the currency starts as INR once the list has loaded.
        waitUntil("the currencies", () -> "INR".equals(currency.getText().toString()));
        payment.findViewById(R.id.cv_currency_picker).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Row 1 of the currency dialog is USD.
        row(picker.findViewById(R.id.rv_currency_holder), 1).performClick();
        assertEquals("USD", currency.getText().toString());
        payment.findViewById(R.id.cv_next).performClick();

        ShareYourStoreActivity share = launch(waitForStarted(payment));
        // The share screen's actions need the login data with domain names, which it loads
        // asynchronously.
        waitUntil("the store's login", () -> CommonData.getLoginResponseData() != null
                && CommonData.getLoginResponseData().getDomainNames() != null);
        JsonObject info = user("+919876543210").getAsJsonObject("customerInfo");
        share.findViewById(R.id.cvWebsite).performClick();
        // The website link joins the store domain with the app access token and vendor id from the
        // user's customerInfo.
        assertEquals("https://veggies.storefront.example/en/?access_token_web=" + info.get("app_access_token").getAsString()
                + "&vendor_id_web=" + info.get("vendor_id").getAsInt(), shadowOf(share).getNextStartedActivity().getDataString());
        share.findViewById(R.id.cvShare).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://veggies.storefront.example"));

        JsonObject user = user("+919876543210");
        assertEquals("veggies.storefront.example", user.getAsJsonArray("domain_names").get(0).getAsString());
        assertEquals(803, user.get("onboarding_business_type").getAsInt());
        assertEquals("USD", user.getAsJsonArray("payment_settings").get(0).getAsJsonObject().get("code").getAsString());
        // Waits for the server to record the last onboarding step before the dashboard is opened.
        waitUntil("the last step", () -> user.get("_step").getAsInt() == 6);
        // Marks the user's plan as paid in the server state before Home starts.
        setPlanPaid(user.get("marketplace_user_id").getAsInt());
        share.findViewById(R.id.cvOpenDashboard).performClick();
        // Home is launched from the intent the share screen started.
        HomeActivity home = launch(shadowOf(share).getNextStartedActivity());
        waitUntil("the \"Tell us about yourself\" dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof AdminDescriptionDialog && d.isShowing()));

        // The store's name is now taken.
        BusinessNameActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), BusinessNameActivity.class));
        ((EditText) again.findViewById(R.id.et_domain_name)).setText("veggies");
        // The "next" label reappearing marks the end of the name check, and the tick staying
        // hidden means the name is taken.
        waitUntil("the name check", () -> again.findViewById(R.id.tv_next).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.iv_green_tick).getVisibility());
        again.findViewById(R.id.cv_next).performClick();
        // With a taken name, next starts nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void loginOpenedFromSignUpReturnsToIt() {
        SignUpActivity signUp = openSignUp();
        signUp.findViewById(R.id.tvLoginInstead).performClick();
        LoginActivity login = launch(waitForStarted(signUp));
        // A login screen opened from sign-up finishes on its sign-up button instead of starting
        // language choice again, which returns to the sign-up screen below it.
        login.findViewById(R.id.btnSignUp).performClick();
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
