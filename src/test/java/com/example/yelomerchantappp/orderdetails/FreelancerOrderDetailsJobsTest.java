/*
 * Robolectric tests for the freelancer's order details screen, built on the OrderDetailsJobsTest
 * helpers. openOrder opens the order, page finds a fragment's view, rows reads list texts and
 * serverOrder reads the fake server's copy of the order. summary waits for the summary page to be
 * filled, and paymentDialog fills and submits the payment-link dialog. Together they let the tests
 * check both what the dialog rejects by itself and what the server stores or refuses.
 */
package com.example.yelomerchantappp.orderdetails;

import static com.example.yelomerchantappp.orderdetails.OrderDetailsJobsTest.openOrder;
import static com.example.yelomerchantappp.orderdetails.OrderDetailsJobsTest.page;
import static com.example.yelomerchantappp.orderdetails.OrderDetailsJobsTest.rows;
import static com.example.yelomerchantappp.orderdetails.OrderDetailsJobsTest.serverOrder;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.orderDetails.activity.FreelancerOrderDetailsActivity;
import com.example.yelomerchantappp.orderDetails.freelancerFragment.FreelancerPaymentHistoryFragment;
import com.example.yelomerchantappp.orderDetails.freelancerFragment.FreelancerSummaryFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Job 22: freelancer order details (summary, payment link, payment history). */
public class FreelancerOrderDetailsJobsTest extends AppTestCase {

    /** Opens the freelancer's order and waits for its summary; returns the summary page. */
    private static View summary(FragmentActivity details) {
        View summary = page(details, FreelancerSummaryFragment.class);
        // cardAmount's visibility is used as the sign that the order has loaded into the summary.
        waitUntil("the summary", () -> summary.findViewById(R.id.cardAmount).getVisibility() == View.VISIBLE);
        return summary;
    }

    /**
     * Taps the summary's payment button, fills the latest dialog's three fields and submits it,
     * returning the dialog so callers can check errors or whether it closed. It reads
     * getLatestDialog right after the tap, so the tap must show the dialog at once.
     */
    private static Dialog paymentDialog(View summary, String title, String amount, String description) {
        summary.findViewById(R.id.tvInitiatePayment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.metTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.metAmount)).setText(amount);
        ((TextView) dialog.findViewById(R.id.metJobDescription)).setText(description);
        dialog.findViewById(R.id.btnSubmitPayment).performClick();
        return dialog;
    }

    @Test
    public void freelancerSendsAPaymentLinkAndSeesItInThePaymentHistory() {
        FragmentActivity details = openOrder(FREELANCER_TOKEN, 1014);
        // Order 1014 opened with the freelancer's token must land on the freelancer-specific
        // details activity.
        assertEquals(FreelancerOrderDetailsActivity.class, details.getClass());
        View summary = summary(details);
        assertEquals("Priya Nair", ((TextView) summary.findViewById(R.id.tvCustomerValue)).getText().toString());
        assertEquals("$86.00", ((TextView) summary.findViewById(R.id.tvTotalAmountValue)).getText().toString());
        View history = page(details, FreelancerPaymentHistoryFragment.class);
        waitUntil("the payment history", () -> rows(history, R.id.recyclerHistory).size() == 2);
        // the customer's payment reads as the bid amount, the freelancer's own as a payment initiated
        assertEquals(Arrays.asList("Payment date: 14 Jan 2025,09:15 AM Bid amount: 80.0",
                "Payment date: 14 Jan 2025,03:00 PM Payment initiated: 40.0"), rows(history, R.id.recyclerHistory));

        Dialog dialog = paymentDialog(summary, "Extra logo", "25", "A second logo variant");
        waitUntil("the link sent", () -> snackbarText(details) != null);
        assertEquals("Payment link sent", snackbarText(details));
        // The new link is the third payment, after the two seeded ones at indexes 0 and 1, with
        // amount, headline and description stored as entered.
        JsonObject sent = serverOrder(1014).getAsJsonArray("_payments").get(2).getAsJsonObject();
        assertEquals(25, sent.get("amount").getAsDouble(), 0);
        assertEquals("Extra logo", sent.get("headline").getAsString());
        assertEquals("A second logo variant", sent.get("description").getAsString());
        assertEquals(false, dialog.isShowing());
        // the history tab shown is the one refreshed
        waitUntil("the new payment in the history", () -> rows(history, R.id.recyclerHistory).size() == 3);
        assertEquals(true, rows(history, R.id.recyclerHistory).get(2).endsWith("Payment initiated: 25.0"));
    }

    @Test
    public void paymentLinkNeedsEveryFieldAndAnAmountTheServerTakes() {
        FragmentActivity details = openOrder(FREELANCER_TOKEN, 1014);
        View summary = summary(details);
        // An empty title fails in the dialog before any request. The amount is then cleared to
        // test the next rule, and the dialog stays open.
        Dialog dialog = paymentDialog(summary, "", "25", "Work");
        assertEquals("Please enter title", String.valueOf(((TextView) dialog.findViewById(R.id.metTitle)).getError()));
        ((TextView) dialog.findViewById(R.id.metTitle)).setText("Extra");
        ((TextView) dialog.findViewById(R.id.metAmount)).setText("");
        dialog.findViewById(R.id.btnSubmitPayment).performClick();
        assertEquals("Please enter amount", String.valueOf(((TextView) dialog.findViewById(R.id.metAmount)).getError()));
        assertEquals(true, dialog.isShowing());

        // An amount of 0 passes the dialog's own checks but the server refuses it, so its message
        // is shown and the payments list keeps its two entries.
        paymentDialog(summary, "Extra", "0", "Work");
        waitUntil("the server's answer", () -> snackbarText(details) != null);
        assertEquals("Enter a valid amount", snackbarText(details));
        assertEquals(2, serverOrder(1014).getAsJsonArray("_payments").size());
    }

    @Test
    public void paymentLinkIsOfferedOnlyOnceTheOrderIsAccepted() {
        FragmentActivity details = openOrder(FREELANCER_TOKEN, 1013);
        // Order 1013 is not yet accepted, so its summary hides the payment-link button.
        assertEquals(View.GONE, summary(details).findViewById(R.id.tvInitiatePayment).getVisibility());
    }
}
