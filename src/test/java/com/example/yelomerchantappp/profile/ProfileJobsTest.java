package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.additionalInformation.AdditionalInformationActivity;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.configuration.activity.ConfigurationActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.placeapi.PlaceSearchActivity;
import com.example.yelomerchantappp.profile.activity.ProfileDetailActivity;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.MarketplaceSfData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Jobs 29-32: the Profile tab, edit profile, additional information, store configuration. */
public class ProfileJobsTest extends ProfileTestCase {

    @Test
    public void profileTabShowsTheStoreAndClosesItThroughConfiguration() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        assertEquals("Maya", ((TextView) home.findViewById(R.id.tvProfileName)).getText().toString());
        assertEquals("admin@freshmart.example", ((TextView) home.findViewById(R.id.tvProfileEmail)).getText().toString());

        ConfigurationActivity configuration = open(tapUntilStarted(home, R.id.cvConfiguration), ConfigurationActivity.class);
        Switch storeOpen = configuration.findViewById(R.id.sw_store_status);
        assertTrue(storeOpen.isChecked());
        waitUntil("the status call", () -> !configuration.findViewById(R.id.pbLoading).isShown());
        storeOpen.performClick();
        waitUntil("the store closed on the server", () -> record("stores", "user_id", 101).get("is_closed").getAsInt() == 1);
        waitUntil("the status call", () -> !configuration.findViewById(R.id.pbLoading).isShown());
        tap(configuration, R.id.tvContinueToEditStore);
        assertTrue(shadowOf(configuration).getNextStartedActivity().getDataString().endsWith("access_token=" + ADMIN_TOKEN));
        configuration.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
        assertTrue(shadowOf(configuration).getResultIntent().hasExtra("IS_CLOSED"));
    }

    @Test
    public void logoutLinkAsksFirst() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        tap(home, R.id.cvLogout);
        assertEquals(home.getString(R.string.alert_sure_to_logout), dialogMessage());
    }

    @Test
    public void storeStatusWithAnExpiredPlanOpensTheBillingPlans() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        server.state().json().getAsJsonObject("billing").getAsJsonObject("101").addProperty("is_plan_expired", 1);
        ConfigurationActivity configuration = open(tapUntilStarted(home, R.id.cvConfiguration), ConfigurationActivity.class);
        Intent billing = waitForStarted(configuration);
        assertEquals(BillingPlanActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals(BillingPlanActivity.ACTION_BIILIN_PLAN_EXPIRED, billing.getAction());
    }

    @Test
    public void editProfileSavesNamePhoneLanguageLogoAndPlaceAndShowsThemAgain() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        Intent toDetail = profileDetailIntent(home);
        ProfileDetailActivity detail = open(toDetail, ProfileDetailActivity.class);
        ((EditText) detail.findViewById(R.id.metName)).setText("Maya Stone");
        tap(detail, R.id.rlCountryCode);
        row(latestDialog().getWindow().getDecorView(), R.id.rvCountryPicker, 0).performClick();
        String dialCode = ((TextView) detail.findViewById(R.id.tvCountryCode)).getText().toString();
        tap(detail, R.id.etSelectLanguage);
        row(latestDialog().getWindow().getDecorView(), R.id.recyclerLanguagePicker, 2).performClick();
        assertEquals("Español", ((TextView) detail.findViewById(R.id.etSelectLanguage)).getText().toString());
        tap(detail, R.id.ivUploadImage);
        takePhoto(detail);
        waitUntil("the logo uploaded", () -> field(detail, "imageRef") != null);

        Intent toSearch = tapUntilStarted(detail, R.id.metAddress);
        PlaceSearchActivity search = open(toSearch, PlaceSearchActivity.class);
        ((EditText) search.findViewById(R.id.etPlaceSearch)).setText("Lake");
        ListView places = search.findViewById(R.id.lvPlaces);
        waitUntil("the places found", () -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        places.performItemClick(null, 0, 0);
        waitUntil("the place chosen", search::isFinishing);
        shadowOf(detail).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("221 Lake Avenue, Springfield, IL, USA", ((TextView) detail.findViewById(R.id.metAddress)).getText().toString());

        tap(detail, R.id.btnUpdate);
        waitUntil("the profile saved", detail::isFinishing);
        JsonObject user = record("users", "user_id", 101), store = record("stores", "user_id", 101);
        assertEquals("Maya Stone", user.get("first_name").getAsString());
        assertEquals(dialCode + "5550100101", user.get("phone").getAsString());
        assertEquals("es", user.get("language").getAsString());
        assertEquals("221 Lake Avenue, Springfield, IL, USA", user.get("company_address").getAsString());
        assertEquals("39.8012", user.get("company_latitude").getAsString());
        assertTrue(store.get("logo").getAsString().contains("/files/"));
        assertEquals(user.get("logo"), store.get("logo"));

        shadowOf(home).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        HomeActivity again = open(shadowOf(home).getNextStartedActivity(), HomeActivity.class);
        assertEquals("Maya Stone", ((TextView) again.findViewById(R.id.tvProfileName)).getText().toString());
        assertEquals("-89.63", CommonData.getLoginResponseData().getCompanyLongitude());
    }

    @Test
    public void editProfileRefusesABadEmailAnEmptyNameAndABadPhone() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        ProfileDetailActivity detail = open(profileDetailIntent(home), ProfileDetailActivity.class);
        EditText email = detail.findViewById(R.id.metEmail), name = detail.findViewById(R.id.metName),
                phone = detail.findViewById(R.id.metPhoneNumber);
        email.setText("maya@");
        tap(detail, R.id.btnUpdate);
        assertEquals(detail.getString(R.string.invalid_email_error), email.getError().toString());
        email.setText("maya@freshmart.example");
        name.setText("");
        tap(detail, R.id.btnUpdate);
        assertEquals(detail.getString(R.string.error_enter_valid_name), name.getError().toString());
        name.setText("Maya");
        phone.setText("");
        tap(detail, R.id.btnUpdate);
        assertEquals(detail.getString(R.string.error_enter_valid_phone), phone.getError().toString());
        assertFalse(detail.isFinishing());
        assertEquals("admin@freshmart.example", record("users", "user_id", 101).get("email").getAsString());
    }

    @Test
    public void additionalInformationSavesEveryKindOfField() throws Exception {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        ProfileDetailActivity detail = open(profileDetailIntent(home), ProfileDetailActivity.class);
        Intent toForm = tapUntilStarted(detail, R.id.tvAdditionalInformation);
        AdditionalInformationActivity form = open(toForm, AdditionalInformationActivity.class);
        ViewGroup fields = form.findViewById(R.id.llCheckoutTemplateViews);
        ((EditText) fields.getChildAt(0).findViewById(R.id.etProfileTemplateText)).setText("29ZZZZZ9999Z1Z5");
        fields.getChildAt(1).findViewById(R.id.metDateCheckoutTemplate).performClick();
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        date.updateDate(2024, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        fields.getChildAt(2).findViewById(R.id.cbTemplate).performClick();
        fields.getChildAt(3).findViewById(R.id.metDateCheckoutTemplate).performClick();
        row(latestDialog().getWindow().getDecorView(), R.id.recyclerSingleSelect, 1).performClick();
        row(fields.getChildAt(4), R.id.rvMultiSelectItem, 1).findViewById(R.id.cbMultiSelectValue).performClick();

        row(fields.getChildAt(5), R.id.rvImageCheckoutTemplate, 0).performClick();
        positive();
        takePhoto(form);
        waitUntil("the photo uploaded", () -> value(form, 5).contains("/files/1_"));
        row(fields.getChildAt(6), R.id.rvTemplateDocuments, 0).performClick();
        positive();
        File pdf = new File(form.getCacheDir(), "permit.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        positive();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        waitUntil("the document uploaded", () -> value(form, 6).contains("permit.pdf"));

        tap(form, R.id.btnUpdate);
        waitUntil("the form saved", form::isFinishing);
        JsonObject store = record("stores", "user_id", 101);
        JsonArray saved = store.getAsJsonArray("custom_fields");
        assertEquals("29ZZZZZ9999Z1Z5", saved.get(0).getAsJsonObject().get("value").getAsString());
        assertTrue(saved.get(1).getAsJsonObject().get("value").getAsString().startsWith("2024-06-01"));
        assertFalse(saved.get(2).getAsJsonObject().get("value").getAsBoolean());
        assertEquals("Bakery", saved.get(3).getAsJsonObject().get("value").getAsString());
        assertEquals("[\"Cash\",\"Card\"]", saved.get(4).getAsJsonObject().get("value").toString());
        assertEquals(value(form, 5), saved.get(5).getAsJsonObject().get("value").getAsString());
        assertEquals(value(form, 6), saved.get(6).getAsJsonObject().get("value").getAsString());
        assertEquals("-89.6501", store.get("longitude").getAsString());
        shadowOf(detail).receiveResult(toForm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitForSnackbar(detail, detail.getString(R.string.updated_successfully));
    }

    @Test
    public void additionalInformationNamesAnEmptyRequiredField() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        ProfileDetailActivity detail = open(profileDetailIntent(home), ProfileDetailActivity.class);
        AdditionalInformationActivity form = open(tapUntilStarted(detail, R.id.tvAdditionalInformation), AdditionalInformationActivity.class);
        ViewGroup fields = form.findViewById(R.id.llCheckoutTemplateViews);
        ((EditText) fields.getChildAt(0).findViewById(R.id.etProfileTemplateText)).setText("");
        tap(form, R.id.btnUpdate);
        waitForSnackbar(form, "GST number is required");
        assertFalse(form.isFinishing());
    }

    private static String value(AdditionalInformationActivity form, int index) {
        return String.valueOf(((MarketplaceSfData) field(form, "data")).getCustomFields().get(index).getValue());
    }
}
