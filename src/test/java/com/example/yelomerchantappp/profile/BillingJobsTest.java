/*
 * Tests billing plans and the account's card. openPlans enters from the Profile tab and waits for
 * the plan pager, and planButton picks a plan by tab and row. The merchant's billing state sits
 * under billing."101" in the server's live JSON, which the tests read and edit directly. Card
 * setup goes through the static Stripe.setupConfirmer; a card is refused until a test assigns a
 * confirmer that returns a payment method id.
 */
package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.accountDetail.activity.AccountDetailActivity;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stripe.android.Stripe;

import org.junit.Test;

/** Jobs 33 and 34: billing plans and the account's card, against the Stripe stand-in that refuses cards. */
public class BillingJobsTest extends ProfileTestCase {

    private static JsonObject billing() {
        // Returns the live object, so edits made through it reach the server.
        return server.state().json().getAsJsonObject("billing").getAsJsonObject("101");
    }

    /** Test code: the merchant has a saved card (the server knows only its payment method). */
    private static void savedCard() {
        // The saved card holds only a payment method id.
        billing().add("card", JsonParser.parseString("{\"payment_method\":\"pm_saved\"}"));
    }

    /** The billing plans from the Profile tab, loaded. */
    private static BillingPlanActivity openPlans() {
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        BillingPlanActivity plans = launch(tapUntilStarted(home, R.id.cvBillingPlan, BillingPlanActivity.class));
        ViewPager pager = plans.findViewById(R.id.pagerList);
        waitUntil("the plans", () -> pager.getAdapter() != null);
        // The adapter appears once the plans have loaded. idle then runs pending work so that the
        // tab fragments can build their views.
        idle();
        return plans;
    }

    /** The "choose plan" button of a plan: tab 0-3 (1, 3, 6, 12 months), row 0-2 (Starter, Growth, Scale). */
    private static Button planButton(BillingPlanActivity plans, int tab, int row) {
        ViewPager pager = plans.findViewById(R.id.pagerList);
        // Reads the tab fragment's view, so the pager must already have created that view.
        View list = ((CommonTabPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return row(list.findViewById(R.id.rvBillingPlan), row).findViewById(R.id.btnPay);
    }

    @Test
    public void changingThePlanWaitsForThePaymentAndLandsOnlyOncePaid() {
        savedCard();
        BillingPlanActivity plans = openPlans();
        assertEquals(4, ((TabLayout) plans.findViewById(R.id.tabList)).getTabCount());
        // Row 0 of tab 0 is marked as the current plan.
        assertEquals(plans.getString(R.string.text_current_plan), planButton(plans, 0, 0).getText().toString());
        planButton(plans, 0, 1).performClick();
        Intent payment = waitForStarted(plans, WebviewActivity.class);
        // Choosing plan 2 opens its checkout page, and the server still reports the plan as
        // expired until payment is made.
        assertTrue(payment.getStringExtra("URL_WEBVIEW").contains("checkout?plan_id=2"));
        assertEquals(1, billing().get("is_plan_expired").getAsInt());

        // Records the payment on the server before the OK result, so the state the app reads next
        // shows the new plan.
        billing().addProperty("is_plan_expired", 0);
        billing().addProperty("plan_id", 2);
        shadowOf(plans).receiveResult(payment, Activity.RESULT_OK, new Intent());
        waitForSnackbar(plans, plans.getString(R.string.text_successfully_subscribed_to_yelo));
        // After the success message the app goes through Splash to Home, and the login data then
        // shows plan 2 as not expired.
        SplashActivity splash = launch(waitForStarted(plans, SplashActivity.class));
        launch(waitForStarted(splash, HomeActivity.class));
        assertEquals(2, CommonData.getLoginResponseData().getPlanId());
        assertFalse(CommonData.getLoginResponseData().getIsPlanExpired());
    }

    @Test
    public void aDowngradeOrTheSamePlanIsNotSent() {
        // Sets the current plan to plan_id 12 with billing frequency 4.
        billing().add("billing_detail", JsonParser.parseString(
                "{\"billing_frequency\":4,\"billing_plan\":\"Scale\",\"plan_id\":12,\"plan_type\":3}"));
        billing().addProperty("plan_id", 12);
        BillingPlanActivity plans = openPlans();
        // Tab 0 row 2 is refused as a downgrade, and tab 3 row 2 is refused as the same plan.
        planButton(plans, 0, 2).performClick();
        waitForSnackbar(plans, "Please chat with support team to downgrade your plan");
        planButton(plans, 3, 2).performClick();
        waitForSnackbar(plans, "You are trying to update the same plan which you already have.");
        // Neither refusal leaves a pending plan on the server.
        assertFalse(billing().has("_pending_plan_id"));
    }

    @Test
    public void aPlanWithoutACardLeadsToTheCardScreen() {
        BillingPlanActivity plans = openPlans();
        planButton(plans, 0, 1).performClick();
        // Without savedCard the merchant has no card, so choosing a plan shows a dialog.
        // Confirming the dialog opens account details.
        waitUntil("the no-card dialog", () -> latestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(plans.getString(R.string.no_card_user_title), dialogMessage(latestDialog()));
        confirmDialog(latestDialog());
        waitForStarted(plans, AccountDetailActivity.class);
    }

    @Test
    public void aCardRefusedByStripeIsNotSavedAndAnAcceptedOneIs() {
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        AccountDetailActivity account = launch(tapUntilStarted(home, R.id.llAccountDetail, AccountDetailActivity.class));
        waitUntil("the card form", () -> account.findViewById(R.id.btnCreateToken).getVisibility() == View.VISIBLE);
        typeCard(account, "4242 4242 4242 4242");
        tap(account, R.id.btnCreateToken);
        // No confirmer has been set yet, so setup fails and the server's card stays JSON null.
        waitForSnackbar(account, account.getString(R.string.error_card_setup_failed));
        assertTrue(billing().get("card").isJsonNull());

        // The static hook now returns pm_test, so the next tap saves the card.
        Stripe.setupConfirmer = params -> "pm_test";
        tap(account, R.id.btnCreateToken);
        waitUntil("the saved card shown", () -> account.findViewById(R.id.btnCreateToken).getVisibility() == View.GONE);
        assertEquals("pm_test", billing().getAsJsonObject("card").get("payment_method").getAsString());
        // Once the card is saved, the number field shows no digits, the expiry year is blank, and
        // the action reads "change card".
        assertFalse(text(account, R.id.etCardNumberValue).matches(".*\\d.*"));
        assertEquals("", text(account, R.id.etExpiryYear));
        assertEquals(account.getString(R.string.text_change_card), text(account, R.id.tvSideActionBar));
    }

    @Test
    public void aMissingCardIsRefusedBeforeStripe() {
        // Even with an accepting confirmer, an empty form is refused, and the server's card stays
        // null.
        Stripe.setupConfirmer = params -> "pm_test";
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        AccountDetailActivity account = launch(tapUntilStarted(home, R.id.llAccountDetail, AccountDetailActivity.class));
        waitUntil("the card form", () -> account.findViewById(R.id.btnCreateToken).getVisibility() == View.VISIBLE);
        tap(account, R.id.btnCreateToken);
        waitForSnackbar(account, account.getString(R.string.error_enter_valid_card_credentials));
        assertTrue(billing().get("card").isJsonNull());
    }

    @Test
    public void aCancelledDomainPurchaseAsksForACard() {
        savedCard();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        Intent domain = tapUntilStarted(home, R.id.llBuyDomain, WebviewActivity.class);
        // A cancelled domain purchase opens account details with a prompt to add a card. The saved
        // card still loads there.
        shadowOf(home).receiveResult(domain, Activity.RESULT_CANCELED, new Intent());
        AccountDetailActivity account = launch(waitForStarted(home, AccountDetailActivity.class));
        waitForSnackbar(account, account.getString(R.string.text_please_add_card_to_proceed));
        waitUntil("the saved card", () -> account.getString(R.string.text_change_card).equals(text(account, R.id.tvSideActionBar)));
    }

    /**
     * Fills the number, expiry month, expiry year and CVV fields with fixed values.
     */
    private static void typeCard(AccountDetailActivity account, String number) {
        ((EditText) account.findViewById(R.id.etCardNumberValue)).setText(number);
        ((EditText) account.findViewById(R.id.etExpiryMonth)).setText("12");
        ((EditText) account.findViewById(R.id.etExpiryYear)).setText("39");
        ((EditText) account.findViewById(R.id.etCvvValue)).setText("123");
    }
}
