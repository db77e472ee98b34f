/*
 * Shared helpers for the Orders tab, plus tests of listing, paging, refresh, accept, reject and
 * status changes. tab finds a listing fragment inside OrdersFragment by its status argument. list
 * lays that fragment's RecyclerView out on a very tall canvas, rows turns each adapter position
 * into a string, and waitRows polls until those strings match. order and status read and edit the
 * stub server's live JSON, so a test can change an order before or during loading. The tabs used
 * are 10 pending, 12 dispatched, 13 completed and 15 cancelled. Rejected orders reach status 14 on
 * the server and appear in tab 15.
 */
package com.example.yelomerchantappp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.adapter.OrdersRecyclerAdapter;
import com.example.yelomerchantappp.home.fragment.OrderListingFragment;
import com.example.yelomerchantappp.home.fragment.OrdersFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 18-19: orders by status tab, paging, pull to refresh, accept/reject and status change. */
public class OrdersJobsTest extends AppTestCase {

    /**
     * The nine order ids of the pending tab (status 10), newest first. Other expectations are
     * derived from this list with without.
     */
    static final List<String> PENDING = Arrays.asList("#1014", "#1013", "#1007", "#1006", "#1005", "#1004", "#1003", "#1002", "#1001");

    /** Logs in with a paid plan and opens the Orders tab of the bottom bar. */
    static HomeActivity openOrders(String token) {
        // setPlanPaid runs before login so that the session starts on a paid plan.
        setPlanPaid();
        HomeActivity home = startLoggedIn(token);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icOrders);
        return home;
    }

    /**
     * Only the child fragments of OrdersFragment are searched, so the Orders item must already be
     * selected. Each child is assumed to have arguments. If no tab has the given status, an
     * AssertionError is thrown.
     */
    static OrderListingFragment tab(HomeActivity home, int status) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof OrdersFragment)
                for (Fragment t : f.getChildFragmentManager().getFragments())
                    if (t.getArguments().getInt(OrderListingFragment.EXTRA_ORDER_STATUS) == status) return (OrderListingFragment) t;
        throw new AssertionError("no tab " + status);
    }

    static RecyclerView list(OrderListingFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerList);
        // An exact height of 100000 px lets RecyclerView bind every item.
        // findViewHolderForAdapterPosition can then return a holder for each position, not just
        // for one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    /** What the tab shows, laid out on a tall screen: "#id" per order, "loading", or the no-result text. */
    static List<String> rows(OrderListingFragment tab) {
        RecyclerView list = list(tab);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // A position with no holder is reported as "loading", the same as the loader footer.
            if (h == null || h instanceof OrdersRecyclerAdapter.LoaderViewHolder) out.add("loading");
            else if (h instanceof OrdersRecyclerAdapter.NoResultViewHolder) out.add(text(h.itemView, R.id.tvNoResult));
            else out.add(text(h.itemView, R.id.tvOrderIdValue));
        }
        return out;
    }

    static void waitRows(HomeActivity home, int status, List<String> expected) {
        // The one-slot array lets the lambda keep the last rows it saw.
        List<String>[] seen = new List[1];
        try {
            // The assignment inside equals stores each snapshot while it is being compared.
            waitUntil("tab " + status + " showing " + expected, () -> expected.equals(seen[0] = rows(tab(home, status))));
        } catch (AssertionError e) {
            // On timeout, the test asserts against the last snapshot. A failure then shows the
            // expected and actual lists, not only the message.
            assertEquals("tab " + status, expected, seen[0]);
        }
    }

    /** The row of an order in a tab (the list laid out first). */
    static View row(HomeActivity home, int status, String id) {
        // Unlike rows, this scans only laid-out children. It skips rows without an id field, such
        // as the loader and no-result rows, and compares the full text, including "#".
        RecyclerView list = list(tab(home, status));
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.tvOrderIdValue) != null && id.equals(text(list.getChildAt(i), R.id.tvOrderIdValue)))
                return list.getChildAt(i);
        throw new AssertionError(id + " not in tab " + status);
    }

    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static JsonObject order(int jobId) {
        // The returned object belongs to the server's live state, so editing it changes what the
        // server answers next.
        for (JsonElement e : server.state().json().getAsJsonArray("orders"))
            if (e.getAsJsonObject().get("job_id").getAsInt() == jobId) return e.getAsJsonObject();
        throw new AssertionError("no order " + jobId);
    }

    static int status(int jobId) {
        return order(jobId).get("job_status").getAsInt();
    }

    /**
     * Copies the list first so that PENDING itself is never changed; removeAll drops every
     * occurrence of the given ids.
     */
    static List<String> without(List<String> all, String... ids) {
        List<String> out = new ArrayList<>(all);
        out.removeAll(Arrays.asList(ids));
        return out;
    }

    @Test
    public void ordersTabsPageInAndPullToRefreshReloads() throws Exception {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        // First page: 5 of the 9 pending/accepted orders, newest first; scrolling to the end loads the rest.
        waitUntil("first page", () -> tab(home, 10).getView().<RecyclerView>findViewById(R.id.recyclerList).getAdapter().getItemCount() == 5);
        waitRows(home, 10, PENDING);
        waitRows(home, 12, Arrays.asList("#1008"));
        waitRows(home, 13, Arrays.asList("#1010", "#1009"));
        waitRows(home, 15, Arrays.asList("#1012", "#1011"));

        // Pull to refresh shows what the server holds now, once.
        order(1006).addProperty("job_status", 13);
        SwipeRefreshLayout refresh = tab(home, 10).getView().findViewById(R.id.layoutRefresh);
        // SwipeRefreshLayout offers no public getter for its listener. The test reads the listener
        // by reflection and calls it the way a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, so that isRefreshing turning false marks the end of the
        // reload.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil("the refresh to end", () -> !refresh.isRefreshing());
        waitRows(home, 10, without(PENDING, "#1006"));
    }

    @Test
    public void emptyTabShowsItsNoResultRow() {
        // A freelancer (user type 3) sees the plain no-result text; its rows show the bare id.
        HomeActivity home = openOrders(FREELANCER_TOKEN);
        // For this user the rows show bare ids, without "#".
        waitRows(home, 10, Arrays.asList("1014", "1013"));
        waitRows(home, 13, Arrays.asList("No Completed Orders found"));
        // A loader added to the empty list takes the no-result row's place and gives it back.
        OrdersRecyclerAdapter adapter = (OrdersRecyclerAdapter) list(tab(home, 13)).getAdapter();
        // Adding the footer to the empty list replaces the no-result row, so rows reports a single
        // "loading". Removing the footer brings the no-result row back.
        adapter.addLoaderFooter();
        assertEquals(Arrays.asList("loading"), rows(tab(home, 13)));
        adapter.removeLoaderFooter();
        assertEquals(Arrays.asList("No Completed Orders found"), rows(tab(home, 13)));
    }

    @Test
    public void adminWithoutTransactionsSeesCreateOrderInAnEmptyTab() {
        // 1008 is the only dispatched order, so moving it before login leaves tab 12 empty.
        order(1008).addProperty("job_status", 13);
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitUntil("empty dispatched tab", () -> list(tab(home, 12)).findViewHolderForAdapterPosition(0) instanceof OrdersRecyclerAdapter.NoResultViewHolder);
        View empty = list(tab(home, 12)).getChildAt(0);
        // For this admin, the empty row shows the create-order button and hides the text.
        assertTrue(shown(empty, R.id.btnCreateOrder));
        assertFalse(shown(empty, R.id.tvNoResult));
    }

    @Test
    public void acceptMovesTheOrderOnTheServerAndInTheList() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        View row = row(home, 10, "#1001");
        // A pending row shows accept and reject and hides change status; accepting swaps them.
        assertTrue(shown(row, R.id.llAcceptRejectButtonsParent));
        assertFalse(shown(row, R.id.btnChangeStatus));
        row.findViewById(R.id.tvAcceptButton).performClick();
        waitForSnackbar(home, "Updated successfully");
        // The server now holds status 10, and the row stays in the pending tab.
        assertEquals(10, status(1001));
        waitRows(home, 10, PENDING);
        assertTrue(shown(row(home, 10, "#1001"), R.id.btnChangeStatus));
        assertFalse(shown(row(home, 10, "#1001"), R.id.llAcceptRejectButtonsParent));
    }

    @Test
    public void rejectAsksACancellationChargeBelowTheTotal() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        row(home, 10, "#1001").findViewById(R.id.tvRejectButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView charge = dialog.findViewById(R.id.metDeductAmount);
        charge.setText("14.08");   // the order's total
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        // A charge equal to the order total is refused.
        assertEquals("Cancellation charge can not be more than the amount", String.valueOf(charge.getError()));
        // A lone "." is refused with the same message.
        charge.setText(".");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        assertEquals("Cancellation charge can not be more than the amount", String.valueOf(charge.getError()));
        // Neither refusal reaches the server, so 1001 keeps status 9.
        assertEquals(9, status(1001));

        charge.setText("2.5");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        waitForSnackbar(home, "Updated successfully");
        assertFalse(dialog.isShowing());
        // Rejecting sets status 14 and stores the charge as refunded_amount. The order then shows
        // last in the cancelled tab.
        assertEquals(14, status(1001));
        assertEquals(2.5, order(1001).get("refunded_amount").getAsDouble(), 0);
        waitRows(home, 10, without(PENDING, "#1001"));
        waitRows(home, 15, Arrays.asList("#1012", "#1011", "#1001"));

        row(home, 10, "#1003").findViewById(R.id.tvRejectButton).performClick();   // no dialog: no charge
        waitUntil("#1003 rejected", () -> status(1003) == 14);
        assertEquals(0, order(1003).get("refunded_amount").getAsDouble(), 0);
    }

    @Test
    public void aPickupOrderIsRejectedWithoutTheChargeDialog() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        row(home, 10, "#1003").findViewById(R.id.tvRejectButton).performClick();   // task type 1
        waitUntil("#1003 rejected", () -> status(1003) == 14);
        assertEquals(0, order(1003).get("refunded_amount").getAsDouble(), 0);
        waitRows(home, 15, Arrays.asList("#1012", "#1011", "#1003"));
    }

    @Test
    public void changeStatusMovesTheOrderToItsTab() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        waitRows(home, 12, Arrays.asList("#1008"));
        // A dispatched order may only be completed or cancelled.
        row(home, 12, "#1008").findViewById(R.id.btnChangeStatus).performClick();
        // The choices depend on the current status: a dispatched order offers two, and a pending
        // one offers three.
        assertEquals(Arrays.asList("Completed", "Cancelled"), statusChoices(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();

        row(home, 10, "#1004").findViewById(R.id.btnChangeStatus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Dispatched", "Completed", "Cancelled"), statusChoices(dialog));
        // Child 1 is "Completed" in the list asserted just above, which gives status 13.
        statusList(dialog).getChildAt(1).performClick();
        waitForSnackbar(home, "Updated successfully");
        assertFalse(dialog.isShowing());
        assertEquals(13, status(1004));
        waitRows(home, 10, without(PENDING, "#1004"));
        waitRows(home, 13, Arrays.asList("#1010", "#1009", "#1004"));
    }

    static RecyclerView statusList(Dialog dialog) {
        return laidOut(dialog.findViewById(R.id.recyclerOrderStatus));
    }

    static List<String> statusChoices(Dialog dialog) {
        RecyclerView list = statusList(dialog);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), R.id.tvOrderStatus));
        return out;
    }

    @Test
    public void managerPermissionsGateTheActionsAndTheList() {
        // The third user's permissions under key "1" are edited in place before MANAGER_TOKEN logs
        // in.
        JsonObject orders = server.state().json().getAsJsonArray("users").get(2).getAsJsonObject()
                .getAsJsonObject("permissions").getAsJsonObject("1");
        // With update set to 0, the list still loads, but accept, reject and change status are
        // hidden.
        orders.addProperty("update", 0);
        HomeActivity home = openOrders(MANAGER_TOKEN);
        waitRows(home, 10, PENDING);
        assertFalse(shown(row(home, 10, "#1001"), R.id.llAcceptRejectButtonsParent));
        assertFalse(shown(row(home, 10, "#1004"), R.id.btnChangeStatus));

        // With read also set to 0, a fresh login shows only the no-access text.
        orders.addProperty("read", 0);
        home = openOrders(MANAGER_TOKEN);
        waitUntil("no access", () -> true);
        assertEquals("You do not have access to this", text(home.getWindow().getDecorView(), R.id.tvNoAccess));
    }

    @Test
    public void serverRefusalIsShownAndTheListKept() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        order(1002).addProperty("job_status", 10);   // accepted elsewhere meanwhile
        row(home, 10, "#1002").findViewById(R.id.tvAcceptButton).performClick();
        // The refusal is shown, and the pending rows stay exactly as before.
        waitForSnackbar(home, "This order can no longer be accepted or rejected");
        waitRows(home, 10, PENDING);
    }

    @Test
    public void ordersWithStatusesTheHelpersDoNotKnowStillShow() {
        // Statuses 16 and 11 still list in tabs 12 and 10, but their rows show no action buttons.
        order(1008).addProperty("job_status", 16);
        order(1007).addProperty("job_status", 11);
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        waitRows(home, 12, Arrays.asList("#1008"));
        assertFalse(shown(row(home, 12, "#1008"), R.id.btnChangeStatus));
        View accepted = row(home, 10, "#1007");
        assertFalse(shown(accepted, R.id.btnChangeStatus));
        assertFalse(shown(accepted, R.id.llAcceptRejectButtonsParent));
    }

    @Test
    public void backFromDetailsAfterAStatusChangeReloadsTheTabOnce() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        waitRows(home, 10, PENDING);
        row(home, 10, "#1004").performClick();
        Intent details = waitForStarted(home);
        order(1004).addProperty("job_status", 13);   // what the details screen changed
        // Stands in for the details screen finishing with the updated-status flag. Home reloads
        // tab 10, and 1004 drops out.
        shadowOf(home).receiveResult(details, Activity.RESULT_OK, new Intent().putExtra(HomeActivity.EXTRA_IS_UPDATED_ORDER_STATUS, true));
        waitRows(home, 10, without(PENDING, "#1004"));
    }
}
