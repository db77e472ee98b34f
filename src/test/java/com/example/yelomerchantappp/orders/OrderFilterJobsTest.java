/*
 * Exercises the order filter screen end to end. A tap on the pending tab's filter button starts
 * the filter screen, and the test fills its fields. The test then hands the screen's result code
 * and intent back to Home itself and waits for the tab rows to change. The starting intent is kept
 * in a one-slot array so that the later result can be paired with it. Customer selection repeats
 * this pattern one level deeper, with the search screen's result fed back into the filter screen.
 * The last test moves the stub server to an unused port to force a failed search, then restores
 * the old port.
 */
package com.example.yelomerchantappp.orders;

import static com.example.yelomerchantappp.orders.OrdersJobsTest.PENDING;
import static com.example.yelomerchantappp.orders.OrdersJobsTest.openOrders;
import static com.example.yelomerchantappp.orders.OrdersJobsTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.customerNameSearch.CustomerNameSearchActivity;
import com.example.yelomerchantappp.filter.activity.OrderFilterActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Job 20: the order filter (order ids, customers, merchants, dates), clear filter, customer search. */
public class OrderFilterJobsTest extends AppTestCase {

    /** Taps the filter button of the pending tab and opens the filter screen it starts. */
    static OrderFilterActivity openFilter(HomeActivity home, Intent[] started) {
        // Tab 10 is the tab whose rows match PENDING. The click only records the intent, so the
        // caller launches the screen from it next.
        OrdersJobsTest.tab(home, 10).getView().findViewById(R.id.floatingButtonFilter).performClick();
        // The intent is written into the caller's array because finishFilter needs the same intent
        // later to deliver the screen's result.
        started[0] = waitForStarted(home);
        return launch(started[0]);
    }

    /** Taps Apply (or Clear all) and hands the screen's result back to Home. */
    static void finishFilter(HomeActivity home, OrderFilterActivity filter, Intent started, int button) {
        filter.findViewById(button).performClick();
        // Results do not flow between activities here on their own. The filter's result code and
        // data are passed to Home explicitly, together with the intent that started the filter
        // screen.
        shadowOf(home).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /**
     * Sets the text and then sends only an Enter key-down event, with no key-up. The tests below
     * rely on that key event to add the id or to set an error.
     */
    static void enterOrderId(OrderFilterActivity filter, String id) {
        EditText field = filter.findViewById(R.id.etFilterByOrderId);
        field.setText(id);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Opens the date picker of the given row, sets the date and confirms it. The month is
     * zero-based as in DatePickerDialog, so 0 is January, as the "14 Jan 2025" check below shows.
     */
    static void pickDate(OrderFilterActivity filter, int row, int year, int month, int day) {
        filter.findViewById(row).performClick();
        // The cast assumes that the latest dialog is the one opened by the row click.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        confirmDialog(picker);
    }

    @Test
    public void filterByOrderIdsAndCustomerThenClear() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        Intent[] started = new Intent[1];
        OrderFilterActivity filter = openFilter(home, started);

        enterOrderId(filter, "1004");
        // The non-numeric id is refused with an error and not added. Four entries therefore leave
        // three rows: 1004, 1007 and 1014.
        enterOrderId(filter, "10x");
        assertEquals("Wrong order ID", String.valueOf(((EditText) filter.findViewById(R.id.etFilterByOrderId)).getError()));
        enterOrderId(filter, "1007");
        enterOrderId(filter, "1014");
        // laidOut measures the list first, so that its children exist before they are counted.
        assertEquals(3, laidOut(filter.findViewById(R.id.rvOrderId)).getChildCount());

        // The customer comes from the customer name search.
        filter.findViewById(R.id.tvFilterByCustomerName).performClick();
        Intent searchIntent = waitForStarted(filter);
        CustomerNameSearchActivity search = launch(searchIntent);
        ((EditText) search.findViewById(R.id.etSearchCustomer)).setText("carter");
        RecyclerView found = search.findViewById(R.id.rvCustomerName);
        // The search answers typed text asynchronously. The test polls until the adapter is set
        // and exactly one row with the expected label is shown.
        waitUntil("John Carter found", () -> found.getAdapter() != null && laidOut(found).getChildCount() == 1
                && "John Carter(john.carter@mail.example)".equals(text(found.getChildAt(0), R.id.tvCustomerNameSearch)));
        found.getChildAt(0).performClick();
        // This is the same hand-back as in finishFilter, but from the search screen into the
        // filter screen.
        shadowOf(filter).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        finishFilter(home, filter, started[0], R.id.btnFilterApply);
        // 1014 drops out even though its id was entered, so the order ids and the customer
        // combine. The survivors are listed newest first.
        waitRows(home, 10, Arrays.asList("#1007", "#1004"));
        // The filter applies to other tabs too, so the completed tab (13) is left empty.
        waitRows(home, 13, Collections.singletonList("No Completed Orders found"));

        // Clear all, from the filter screen opened again with the current filter.
        filter = openFilter(home, started);
        // The screen reopens with the applied customer still listed.
        assertEquals(1, laidOut(filter.findViewById(R.id.rvCustomerName)).getChildCount());
        // Clearing brings back the unfiltered rows of both tabs checked below.
        finishFilter(home, filter, started[0], R.id.tvViewBids);
        waitRows(home, 10, PENDING);
        waitRows(home, 13, Arrays.asList("#1010", "#1009"));
    }

    @Test
    public void filterByMerchantAndOrderDates() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        Intent[] started = new Intent[1];
        OrderFilterActivity filter = openFilter(home, started);

        filter.findViewById(R.id.etFilterByMerchant).performClick();
        Dialog merchants = ShadowDialog.getLatestDialog();
        RecyclerView list = laidOut(merchants.findViewById(R.id.rvMerchantName));
        assertEquals("Ana Silva Design", text(list.getChildAt(0), R.id.cbMulitSelect));
        // A merchant is ticked by clicking the row's checkbox, and the choice only takes effect
        // once Submit is pressed.
        list.getChildAt(0).findViewById(R.id.cbMulitSelect).performClick();
        merchants.findViewById(R.id.btnSubmit).performClick();
        // The merchant field shows a count of the selected merchants instead of their names.
        assertEquals("1 Merchant selected", text(filter.getWindow().getDecorView(), R.id.etFilterByMerchant));

        // The start and end dates are the same day, which limits the orders to that day; in the
        // pending tab only 1014 is left.
        pickDate(filter, R.id.rlOrderStartDate, 2025, 0, 14);
        pickDate(filter, R.id.rlOrderEndDate, 2025, 0, 14);
        assertEquals("14 Jan 2025", text(filter.getWindow().getDecorView(), R.id.tvOrderStartDate));

        finishFilter(home, filter, started[0], R.id.btnFilterApply);
        waitRows(home, 10, Collections.singletonList("#1014"));
        // Tab 15 is the cancelled tab, and it empties under the same filter.
        waitRows(home, 15, Collections.singletonList("No Cancelled Orders found"));
    }

    @Test
    public void customerSearchShowsAFailedCall() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        CustomerNameSearchActivity search = launch(new Intent(home, CustomerNameSearchActivity.class));
        // Saves the current port, defaulting to 8642 when the property is unset, so that the
        // finally block can put it back for later tests.
        String port = System.getProperty("stub.server.port", "8642");
        System.setProperty("stub.server.port", "1");   // nothing listens there
        try {
            ((EditText) search.findViewById(R.id.etSearchCustomer)).setText("priya");
            // The refused connection is reported as this snackbar on the search screen.
            waitForSnackbar(search, "Server failed. Please try again later.");
        } finally {
            System.setProperty("stub.server.port", port);
        }
    }
}
