/*
 * Exercises the admin dashboard against the fake server, whose JSON state the tests edit in place.
 * The helpers find a server record by id, fire pull-to-refresh without a gesture, cut the orders
 * down to completed ones so the empty-state carousel shows, and log in and wait for the day's
 * figures. The app reads the server when it loads, so edits made before startAdminWithFigures
 * shape the first screen. Edits made after it appear only once something reloads, as pull does.
 * endPage plays a web page to its end and hands the result back to Home.
 */
package com.example.yelomerchantappp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.accountDetail.activity.AccountDetailActivity;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.home.Dialog.AdminDescriptionDialog;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.fragment.HomeFragment;
import com.example.yelomerchantappp.home.noDataFragments.AddDomainFragment;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Job 13: the dashboard (figures, pull to refresh, onboarding carousel, admin description, trial banner). */
public class HomeJobsTest extends AppTestCase {

    /**
     * Searches one top-level array of the server's JSON for the element whose numeric key equals
     * id. It returns the live object, so addProperty on the result changes what the server answers
     * later. A missing record throws an AssertionError naming the array and the id, instead of
     * returning null. The method is static and package-private so the other home tests can reuse
     * it.
     */
    static JsonObject serverItem(String array, String key, int id) {
        for (com.google.gson.JsonElement e : server.state().json().getAsJsonArray(array))
            if (e.getAsJsonObject().get(key).getAsInt() == id)
                return e.getAsJsonObject();
        throw new AssertionError(array + " " + id);
    }

    /** Pulls to refresh: calls the layout's listener as the gesture does. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener has no public getter, so reflection reads the private mListener field.
        // getDeclaredField throws NoSuchFieldException if the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set on first, as the gesture would do, so the test can later check that
        // the screen turns it off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Leaves the two completed orders: no pending, ongoing or cancelled ones. */
    private static void keepOnlyCompletedOrders() {
        // asList is a view backed by the JsonArray, so removeIf deletes from the server state
        // itself. Orders with status 13 are the completed ones kept here.
        server.state().json().getAsJsonArray("orders").asList()
                .removeIf(o -> o.getAsJsonObject().get("job_status").getAsInt() != 13);
    }

    private HomeActivity startAdminWithFigures() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        // The figures load after the screen appears. Waiting for a non-empty pending count makes
        // sure the dashboard call has returned before any assertion.
        waitUntil("today's figures", () -> text(home, R.id.tvPendingOrdersValue).length() > 0);
        return home;
    }

    @Test
    public void dashboardShowsTheServersFiguresAndPullToRefreshReloadsThem() throws Exception {
        HomeActivity home = startAdminWithFigures();
        assertEquals(View.VISIBLE, home.findViewById(R.id.withDataRL).getVisibility());
        // The seeded orders give 9 pending, 1 ongoing and 2 cancelled.
        assertEquals("9", text(home, R.id.tvPendingOrdersValue));
        assertEquals("1", text(home, R.id.tvOngoingOrdersValue));
        assertEquals("2", text(home, R.id.tvCancelledOrdersValue));
        assertEquals("$13.03", text(home, R.id.tvTodaySalesValue));
        assertEquals("$22.64", text(home, R.id.tvTotalSalesValue));

        // Moving order 1001 to status 15 turns the counts into 8 pending and 3 cancelled after the
        // refresh. This shows that status 15 counts as cancelled and that the figures are
        // recomputed from the server, not adjusted on the device.
        serverItem("orders", "job_id", 1001).addProperty("job_status", 15);
        SwipeRefreshLayout layout = home.findViewById(R.id.layoutRefresh);
        pull(layout);
        waitUntil("refreshed figures", () -> text(home, R.id.tvPendingOrdersValue).equals("8"));
        assertEquals("3", text(home, R.id.tvCancelledOrdersValue));
        // Once the data arrives, the screen must clear the spinner that pull set.
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void trialPlanAdminSeesTheUpgradeBannerOnHomeAndItOpensBillingPlans() {
        HomeActivity home = startAdminWithFigures();
        // The first fragment in the activity's manager is the home page.
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        View banner = fragment.getView().findViewById(R.id.trialContainer);
        assertNotNull(banner);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.llTrialContainer).getVisibility());
        banner.performClick();
        assertEquals(BillingPlanActivity.class.getName(), waitForStarted(home).getComponent().getClassName());
    }

    @Test
    public void adminWithoutOrdersSeesTheCarouselAndSavesTheDescriptionToTheServer() {
        // With only completed orders left, the dashboard shows the carousel instead of the
        // figures.
        keepOnlyCompletedOrders();
        JsonObject admin = serverItem("users", "user_id", 101);
        // A flag of 0 makes the app ask for the description at this login.
        admin.addProperty("is_tell_us_about_yourself", 0);
        HomeActivity home = startAdminWithFigures();

        assertEquals(View.VISIBLE, home.findViewById(R.id.noDataRL).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.withDataRL).getVisibility());
        assertEquals(6, ((ViewPager) home.findViewById(R.id.noDataPager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.dots_indicator).getVisibility());

        // The one-slot array lets the waitUntil lambda keep the dialog it found, since a lambda
        // cannot assign a local variable.
        Dialog[] shown = new Dialog[1];
        waitUntil("the description dialog", () -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AdminDescriptionDialog).findFirst().orElse(null)) != null);
        Dialog dialog = shown[0];
        EditText name = dialog.findViewById(R.id.metName);
        assertEquals("Maya", name.getText().toString());
        assertEquals("5550100101", ((EditText) dialog.findViewById(R.id.metPhoneNumber)).getText().toString());

        // Saving with an empty name puts an error on the field and sends nothing, which the
        // unchanged server flag confirms.
        name.setText("");
        dialog.findViewById(R.id.btnSave).performClick();
        assertNotNull(name.getError());
        assertEquals("0", admin.get("is_tell_us_about_yourself").getAsString());

        name.setText("Maya R");
        ((EditText) dialog.findViewById(R.id.etDescription)).setText("We sell fresh fruit.");
        dialog.findViewById(R.id.btnSave).performClick();
        waitUntil("the dialog closed", () -> !dialog.isShowing());
        assertEquals("1", admin.get("is_tell_us_about_yourself").getAsString());
        assertEquals("We sell fresh fruit.", admin.get("usecase_description").getAsString());
        assertEquals("Maya R", admin.get("first_name").getAsString());
        // The field shows 5550100101 while the server receives +15550100101, so saving adds the +1
        // prefix.
        assertEquals("+15550100101", admin.get("phone").getAsString());
        // The home header picks up the saved name without a reload.
        assertEquals("Maya R", text(home, R.id.tvProfileName));
    }

    @Test
    public void businessTypeTwoHasNoProductCard() {
        keepOnlyCompletedOrders();
        // Business type 2 removes one card, so six cards become five.
        server.state().json().getAsJsonObject("login_defaults").addProperty("business_type", 2);
        HomeActivity home = startAdminWithFigures();
        assertEquals(5, ((ViewPager) home.findViewById(R.id.noDataPager)).getAdapter().getCount());
    }

    @Test
    public void aCarouselCardOpensItsWebPageAndThePagesEndIsReportedOnHome() {
        keepOnlyCompletedOrders();
        HomeActivity home = startAdminWithFigures();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Card type 1 starts its page for result with request code 101. The address carries the
        // marketplace user id and the token.
        fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddDomainFragment && f.getArguments().getInt("FRAGMENT_TYPE") == 1)
                .findFirst().get().getView().findViewById(R.id.btnAddDomain).performClick();
        ShadowActivity.IntentForResult toPage = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(101, toPage.requestCode);
        assertTrue(toPage.intent.getStringExtra("URL_WEBVIEW").startsWith(
                "https://dev10.merchant-panel.example/en/buy-custom-domain/app?marketplace_user_id=101&access_token=admin-token-101"));

        endPage(home, toPage.intent, "success");
        // A page that ends in "success" shows a snackbar on Home.
        assertEquals("Domain purchased successfully", snackbarText(home));
        endPage(home, toPage.intent, "failure");
        // A page that ends in "failure" sends the user on to the account details screen.
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AccountDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The dashboard page opens an address that tells its end; Home gets what the web screen hands back. */
    private static void endPage(HomeActivity home, Intent toPage, String end) {
        // Each call launches a new web activity from the same intent, so both endings start from a
        // fresh page.
        WebviewActivity page = launch(toPage);
        WebView web = page.findViewById(R.id.webView);
        // The web client watches the addresses of pages as they start. One that ends in success or
        // failure makes the web screen set its result.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://dev10.merchant-panel.example/en/" + end, null);
        // The result reaches Home as it would for the original request. Idling then runs Home's
        // follow-up work, either the snackbar or the next screen.
        shadowOf(home).receiveResult(toPage, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
