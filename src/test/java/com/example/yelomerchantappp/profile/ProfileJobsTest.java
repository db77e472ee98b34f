/*
 * Drives the profile area end to end in Robolectric: the Profile tab, store open/closed status,
 * edit profile, and the additional-information form. The server's JSON state is changed before
 * screens load and read back through record to check what was saved. Each test logs in with a
 * token, waits with waitUntil for asynchronous answers, and only then asserts on views or records.
 * Results of child screens are handed back by hand with receiveResult, and the started intent is
 * kept for that call. The value helper reads the form's private "data" field by reflection.
 */
package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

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

    /**
     * Kept in fields so the edit-profile test can deliver the detail screen's result to the same
     * HomeActivity, using the exact intent that started it.
     */
    private HomeActivity home;
    private Intent toDetail;

    /** Edit profile, from the Profile tab of a paid admin. */
    private ProfileDetailActivity openDetail() {
        setPlanPaid();
        home = openProfileTab(ADMIN_TOKEN);
        // Assigning toDetail inside the call keeps the intent that receiveResult must later be
        // given for the result to reach home.
        return launch(toDetail = profileDetailIntent(home));
    }

    @Test
    public void profileTabShowsTheStoreClosesItThroughConfigurationAndAsksBeforeLogout() {
        setPlanPaid();
        home = openProfileTab(ADMIN_TOKEN);
        assertEquals("Maya", text(home, R.id.tvProfileName));
        assertEquals("admin@freshmart.example", text(home, R.id.tvProfileEmail));
        // For this admin the chat-with-admin card is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.cvChatWithAdmin).getVisibility());
        tap(home, R.id.cvLogout);
        // Logout only raises a confirmation here and nothing confirms it, so the session survives
        // and home can still open the configuration screen.
        assertEquals(home.getString(R.string.alert_sure_to_logout), dialogMessage(latestDialog()));

        // tapUntilStarted keeps tapping and skips any other screens started meanwhile, returning
        // only the ConfigurationActivity intent.
        ConfigurationActivity configuration = launch(tapUntilStarted(home, R.id.cvConfiguration, ConfigurationActivity.class));
        Switch storeOpen = configuration.findViewById(R.id.sw_store_status);
        assertTrue(storeOpen.isChecked());
        // Waiting for the spinner to hide lets the first status call finish, so the toggle acts on
        // the loaded state and not on a request still in flight.
        waitUntil("the status call", () -> !configuration.findViewById(R.id.pbLoading).isShown());
        storeOpen.performClick();
        // The server record turning to is_closed 1 proves the toggle reached the server; the
        // following wait lets that call's spinner clear before the next tap.
        waitUntil("the store closed on the server", () -> record("stores", 101).get("is_closed").getAsInt() == 1);
        waitUntil("the status call", () -> !configuration.findViewById(R.id.pbLoading).isShown());
        tap(configuration, R.id.tvContinueToEditStore);
        // The edit-store link ends with the admin's access token as its query value.
        assertTrue(shadowOf(configuration).getNextStartedActivity().getDataString().endsWith("access_token=" + ADMIN_TOKEN));
        configuration.onBackPressed();
        // Going back reports RESULT_OK with an IS_CLOSED extra, which carries the new status to
        // the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
        assertTrue(shadowOf(configuration).getResultIntent().hasExtra("IS_CLOSED"));
    }

    @Test
    public void storeStatusWithAnExpiredPlanOpensTheBillingPlans() {
        setPlanPaid();
        home = openProfileTab(ADMIN_TOKEN);
        // The billing entry keyed "101" is flagged expired after home has loaded but before the
        // configuration screen opens.
        server.state().json().getAsJsonObject("billing").getAsJsonObject("101").addProperty("is_plan_expired", 1);
        ConfigurationActivity configuration = launch(tapUntilStarted(home, R.id.cvConfiguration, ConfigurationActivity.class));
        waitForCallsToFinish();
        // Merely opening the screen starts nothing; the expired plan matters only once the switch
        // is used.
        assertNull("opening the screen sends no status request", shadowOf(configuration).getNextStartedActivity());
        ((Switch) configuration.findViewById(R.id.sw_store_status)).performClick();
        // With an expired plan the toggle opens the billing plans with the expired action, and the
        // store's is_closed stays 0 on the server.
        Intent billing = waitForStarted(configuration, BillingPlanActivity.class);
        assertEquals(BillingPlanActivity.ACTION_BIILIN_PLAN_EXPIRED, billing.getAction());
        assertEquals(0, record("stores", 101).get("is_closed").getAsInt());
    }

    @Test
    public void editProfileSavesNamePhoneLanguageLogoAndPlaceAndShowsThemAgain() {
        ProfileDetailActivity detail = openDetail();
        assertTrue(detail.findViewById(R.id.btnUpdate).isShown() && detail.findViewById(R.id.metAddress).isShown());
        ((EditText) detail.findViewById(R.id.metName)).setText("Maya Stone");
        tap(detail, R.id.rlCountryCode);
        // The dial code of row 0 is read from the screen rather than written into the test, and
        // the saved phone is later expected as this code followed by the stored digits.
        row(latestDialog().findViewById(R.id.rvCountryPicker), 0).performClick();
        String dialCode = text(detail, R.id.tvCountryCode);
        tap(detail, R.id.etSelectLanguage);
        // Row 2 of the language list shows Español and is saved as the code "es".
        row(latestDialog().findViewById(R.id.recyclerLanguagePicker), 2).performClick();
        assertEquals("Español", text(detail, R.id.etSelectLanguage));
        tap(detail, R.id.ivUploadImage);
        takePhoto(detail);
        // The private imageRef becomes non-null only once the logo upload finishes, so saving is
        // not attempted before the logo is on the server.
        waitUntil("the logo uploaded", () -> field(detail, "imageRef") != null);

        Intent toSearch = tapUntilStarted(detail, R.id.metAddress, PlaceSearchActivity.class);
        PlaceSearchActivity search = launch(toSearch);
        ((EditText) search.findViewById(R.id.etPlaceSearch)).setText("Lake");
        ListView places = search.findViewById(R.id.lvPlaces);
        // The search for "Lake" must yield exactly one place before row 0 is clicked.
        waitUntil("the places found", () -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        places.performItemClick(null, 0, 0);
        waitUntil("the place chosen", search::isFinishing);
        // The search screen finishes on its own; its result code and data are passed to the detail
        // screen by hand, because Robolectric does not deliver them between activities.
        shadowOf(detail).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("221 Lake Avenue, Springfield, IL, USA", text(detail, R.id.metAddress));

        tap(detail, R.id.btnUpdate);
        // The detail screen finishes only after a successful save, so finishing marks the moment
        // to read the server records.
        waitUntil("the profile saved", detail::isFinishing);
        JsonObject user = record("users", 101), store = record("stores", 101);
        assertEquals("Maya Stone", user.get("first_name").getAsString());
        assertEquals(dialCode + "5550100101", user.get("phone").getAsString());
        assertEquals("es", user.get("language").getAsString());
        assertEquals("221 Lake Avenue, Springfield, IL, USA", user.get("company_address").getAsString());
        assertEquals("39.8012", user.get("company_latitude").getAsString());
        // The logo is stored as a path under /files/, and user and store must carry the same
        // value.
        assertTrue(store.get("logo").getAsString().contains("/files/"));
        assertEquals(user.get("logo"), store.get("logo"));

        // Returning RESULT_OK to home makes it start a fresh HomeActivity, whose header and cached
        // login data both show the edited values.
        shadowOf(home).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("Maya Stone", text(launch(waitForStarted(home, HomeActivity.class)), R.id.tvProfileName));
        assertEquals("-89.63", CommonData.getLoginResponseData().getCompanyLongitude());
    }

    @Test
    public void editProfileRefusesABadEmailAnEmptyNameAndABadPhone() {
        ProfileDetailActivity detail = openDetail();
        EditText email = detail.findViewById(R.id.metEmail), name = detail.findViewById(R.id.metName),
                phone = detail.findViewById(R.id.metPhoneNumber);
        // "maya@" has no domain. Each later case first restores the field fixed before it, so
        // exactly one field is invalid per tap.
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
        // None of the three refusals leave the screen.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aFreelancerAndAManagerSaveTheirProfileThroughTheirOwnCalls() {
        setPlanPaid();
        home = openProfileTab(FREELANCER_TOKEN);
        ProfileDetailActivity detail = launch(profileDetailIntent(home));
        ((EditText) detail.findViewById(R.id.metName)).setText("Ana S");
        tap(detail, R.id.btnUpdate);
        // The freelancer's edit is saved on its store record (user 102), unlike the admin, whose
        // name goes to the user record.
        waitUntil("the freelancer's store saved", () -> "Ana S".equals(record("stores", 102).get("first_name").getAsString()));
        assertEquals("-89.6440", record("stores", 102).get("company_longitude").getAsString());

        // Read access on the permission keyed "9" is switched off before the manager logs in; the
        // hidden analytics card below is the visible effect.
        record("users", 103).getAsJsonObject("permissions").getAsJsonObject("9").addProperty("read", 0);
        home = openProfileTab(MANAGER_TOKEN);
        assertEquals(View.GONE, home.findViewById(R.id.cvAnalytics).getVisibility());
        // Waiting for managerDataList to fill ensures the role has arrived before editing, so the
        // save goes through the manager's own call and lands in users 103 as "name".
        waitUntil("the manager's role", () -> field(profileTab(home), "managerDataList") != null);
        detail = launch(profileDetailIntent(home));
        ((EditText) detail.findViewById(R.id.metName)).setText("Omar H");
        tap(detail, R.id.btnUpdate);
        waitUntil("the manager saved", () -> "Omar H".equals(record("users", 103).get("name").getAsString()));
    }

    @Test
    public void additionalInformationSavesEveryKindOfField() throws Exception {
        ProfileDetailActivity detail = openDetail();
        Intent toForm = tapUntilStarted(detail, R.id.tvAdditionalInformation, AdditionalInformationActivity.class);
        AdditionalInformationActivity form = launch(toForm);
        // The children follow the stored custom_fields order: 0 text, 1 date, 2 checkbox, 3 single
        // select, 4 multi select, 5 image, 6 document, matching the expected array below.
        ViewGroup fields = form.findViewById(R.id.llCheckoutTemplateViews);
        ((EditText) fields.getChildAt(0).findViewById(R.id.etProfileTemplateText)).setText("29ZZZZZ9999Z1Z5");
        fields.getChildAt(1).findViewById(R.id.metDateCheckoutTemplate).performClick();
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        // DatePicker months count from zero, so month index 5 is June, and the saved value is
        // checked for month 06 further down.
        date.updateDate(2024, 5, 1);
        confirmDialog(date);
        // One click on the checkbox leads to a saved value of false.
        fields.getChildAt(2).findViewById(R.id.cbTemplate).performClick();
        fields.getChildAt(3).findViewById(R.id.metDateCheckoutTemplate).performClick();
        row(latestDialog().findViewById(R.id.recyclerSingleSelect), 1).performClick();
        // Ticking row 1 of the multi-select gives the saved list ["Cash","Card"].
        row(fields.getChildAt(4).findViewById(R.id.rvMultiSelectItem), 1).findViewById(R.id.cbMultiSelectValue).performClick();

        // Choosing the image row opens a confirmation, and confirming it shows the chooser that
        // takePhoto answers.
        row(fields.getChildAt(5).findViewById(R.id.rvImageCheckoutTemplate), 0).performClick();
        confirmDialog(latestDialog());
        takePhoto(form);
        // The field's value changes to the uploaded path, containing "/files/1_", once the upload
        // finishes.
        waitUntil("the photo uploaded", () -> value(form, 5).contains("/files/1_"));
        row(fields.getChildAt(6).findViewById(R.id.rvTemplateDocuments), 0).performClick();
        confirmDialog(latestDialog());
        File pdf = new File(form.getCacheDir(), "permit.pdf");
        // The file starts with a PDF header so it is accepted as a document; it lives in the app's
        // cache directory.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Storage permission is granted before the second confirmation, which then starts a file
        // picker whose result is delivered with the file's URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        confirmDialog(latestDialog());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        waitUntil("the document uploaded", () -> value(form, 6).contains("permit.pdf"));

        tap(form, R.id.btnUpdate);
        waitUntil("the form saved", form::isFinishing);
        JsonArray saved = record("stores", 101).getAsJsonArray("custom_fields");
        // Values are compared as JSON text, so strings keep their quotes. Index 1 is null and
        // skipped because the date also carries a time part, which is checked by prefix instead.
        String[] expected = {"\"29ZZZZZ9999Z1Z5\"", null, "false", "\"Bakery\"", "[\"Cash\",\"Card\"]",
                "\"" + value(form, 5) + "\"", "\"" + value(form, 6) + "\""};
        for (int i = 0; i < expected.length; i++)
            if (expected[i] != null)
                assertEquals(expected[i], saved.get(i).getAsJsonObject().get("value").toString());
        assertTrue(saved.get(1).getAsJsonObject().get("value").getAsString().startsWith("2024-06-01"));
        // Saving the form also writes the store's longitude to the server.
        assertEquals("-89.6501", record("stores", 101).get("longitude").getAsString());
        shadowOf(detail).receiveResult(toForm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The form's result handed back to the detail screen makes it show the "updated
        // successfully" snackbar.
        waitForSnackbar(detail, detail.getString(R.string.updated_successfully));
    }

    @Test
    public void additionalInformationNamesAnEmptyRequiredField() {
        // A required multi-select with no value is named too; image and document fields that
        // have no value yet take their first upload and send an empty one.
        JsonArray stored = record("stores", 101).getAsJsonArray("custom_fields");
        // Field 4 (multi-select) is made required, and fields 4 to 6 lose their values, before the
        // screens load them.
        stored.get(4).getAsJsonObject().addProperty("required", true);
        for (int i = 4; i < 7; i++)
            stored.get(i).getAsJsonObject().remove("value");
        ProfileDetailActivity detail = openDetail();
        AdditionalInformationActivity form = launch(tapUntilStarted(detail, R.id.tvAdditionalInformation, AdditionalInformationActivity.class));
        ViewGroup fields = form.findViewById(R.id.llCheckoutTemplateViews);
        EditText gst = fields.getChildAt(0).findViewById(R.id.etProfileTemplateText);
        gst.setText("");
        tap(form, R.id.btnUpdate);
        // The empty required text field is named by its display name, the form stays open, and no
        // save happens.
        waitForSnackbar(form, "GST number is required");
        assertFalse(form.isFinishing());

        gst.setText("29ZZZZZ9999Z1Z5");
        tap(form, R.id.btnUpdate);
        // With the text filled in, the next refusal names the required multi-select.
        waitForSnackbar(form, "Payment modes is required");
        row(fields.getChildAt(4).findViewById(R.id.rvMultiSelectItem), 1).findViewById(R.id.cbMultiSelectValue).performClick();
        row(fields.getChildAt(5).findViewById(R.id.rvImageCheckoutTemplate), 0).performClick();
        confirmDialog(latestDialog());
        takePhoto(form);
        waitUntil("the photo uploaded", () -> value(form, 5).contains("/files/1_"));
        tap(form, R.id.btnUpdate);
        waitUntil("the form saved", form::isFinishing);
        JsonArray saved = record("stores", 101).getAsJsonArray("custom_fields");
        assertEquals("\"" + value(form, 5) + "\"", saved.get(5).getAsJsonObject().get("value").toString());
        // The document field was never uploaded and is saved as an empty string, while the image
        // keeps its uploaded path.
        assertEquals("\"\"", saved.get(6).getAsJsonObject().get("value").toString());
    }

    private static String value(AdditionalInformationActivity form, int index) {
        // String.valueOf turns a missing value into "null", so the contains checks in the waits
        // stay false until an upload sets the value.
        return String.valueOf(((MarketplaceSfData) field(form, "data")).getCustomFields().get(index).getValue());
    }
}
