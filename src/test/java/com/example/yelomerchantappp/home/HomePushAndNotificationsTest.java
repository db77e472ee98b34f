/*
 * Covers two ways into the order and project screens for a logged-in admin. The first is a push
 * arriving while Home is open, shown as an alert dialog whose OK may start a screen. The second is
 * the paged notifications list, with its loading and no-result rows. startHome runs before every
 * test, so each test begins on a live HomeActivity. The list helpers share the list and rows
 * fields, so openNotifications, or the same three steps, must run before layOut, row or tapRow.
 */
package com.example.yelomerchantappp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.notification.activity.NotificationActivity;
import com.example.yelomerchantappp.notification.adapter.NotificationAdapter;
import com.example.yelomerchantappp.orderDetails.activity.OrderDetailsActivity;
import com.example.yelomerchantappp.projectDetails.activity.ProjectDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 15 and 16: a push while the app is open, and the notifications list. */
public class HomePushAndNotificationsTest extends AppTestCase {

    private HomeActivity home;

    @Before
    public void startHome() {
        // Robolectric has no media decoder: the notification tones are declared playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        setPlanPaid();
        home = startLoggedIn(ADMIN_TOKEN);
    }

    /**
     * The data comes as alternating key and value strings. Clearing the recorded dialogs first
     * means getLatestDialog returns only a dialog this push made, or null if it made none.
     */
    private AlertDialog push(String... data) {
        ShadowDialog.reset();
        deliverPush(data);
        // Idling runs the UI work that the push handler posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's OK; returns the screen it started, if any. */
    private Intent ok(AlertDialog dialog) {
        confirmDialog(dialog);
        // Returns null when OK only dismisses the dialog.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void pushWhileOpenShowsADialogWhoseOkOpensTheOrder() {
        AlertDialog dialog = push("job_id", "1008", "text", "New order received", "socket_type", "10");
        assertTrue(dialog.isShowing());
        // The message is the pushed text followed by "#" and the job id.
        assertEquals("New order received #1008", dialogMessage(dialog));
        Intent next = ok(dialog);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1008, next.getIntExtra("EXTRA_ORDER_ID", 0));
    }

    @Test
    public void pushTypesDecideTheDialogAndTheScreenOpened() {
        AlertDialog info = push("job_id", "7", "text", "Your store is live", "socket_type", "30");
        assertEquals("Your store is live", dialogMessage(info));
        // socket_type 30 shows the text alone, and OK opens no screen.
        assertNull(ok(info));

        // socket_type 22 shows no dialog at all while the app is open.
        assertNull(push("text", "Plan expired", "socket_type", "22"));

        Intent project = ok(push("job_id", "301", "text", "New project posted", "socket_type", "25"));
        assertEquals(ProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(301, project.getIntExtra("EXTRA_PROJECT_ID", 0));
    }

    private NotificationActivity list;
    private RecyclerView rows;

    private void openNotifications() {
        home.findViewById(R.id.ivNotification).performClick();
        list = launch(shadowOf(home).getNextStartedActivity());
        rows = list.findViewById(R.id.recyclerNotification);
        // Waiting for more than one row keeps a single placeholder row from counting as a loaded
        // page.
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() > 1);
    }

    /** Lays the whole list out on one tall screen, as when scrolled to its end. */
    private void layOut() {
        // requestLayout invalidates the previous layout, so the next measure lays out the
        // adapter's current contents again.
        rows.requestLayout();
        // An exact height of 100000 pixels puts every row on screen at once, so the last row gets
        // bound, and that is when the next page is requested.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 100000);
    }

    private String row(int position) {
        // Only laid-out rows have holders. The loader row is recognised by its tvLoading view, and
        // any other row gives its id and text joined by one space.
        View item = rows.findViewHolderForAdapterPosition(position).itemView;
        TextView loading = item.findViewById(R.id.tvLoading);
        if (loading != null)
            return loading.getText().toString();
        return ((TextView) item.findViewById(R.id.tvnotificationId)).getText() + " "
                + ((TextView) item.findViewById(R.id.tvNotification)).getText();
    }

    private Intent tapRow(int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void notificationsPageInWithALoaderRowAndATapOpensTheItem() {
        openNotifications();
        // The first page holds 25 rows.
        assertEquals(25, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvClearAll).getVisibility());

        List<Integer> removed = new ArrayList<>();
        // The observer records where each removal starts, so the test can check that the loader
        // row leaves from its own index.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed.add(positionStart);
            }
        });
        layOut();   // the end of the list is on screen: the next page is asked for
        // A second pass lays out the loader row that was just added, so row(25) can read it.
        layOut();
        assertEquals(26, rows.getAdapter().getItemCount());
        assertEquals("Loading", row(25));
        // When the second page arrives, the loader row goes and two items are added: 26 - 1 + 2 =
        // 27.
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 27);
        assertEquals(Arrays.asList(25), removed);   // the loader row, at its own position
        layOut();
        assertEquals("#1002 New order #1002 received", row(24));
        assertEquals("#1003 New order #1003 received", row(25));
        assertEquals("#1004 New order #1004 received", row(26));

        Intent order = tapRow(0);
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1002, order.getIntExtra("EXTRA_ORDER_ID", 0));
        Intent project = tapRow(3);
        assertEquals(ProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(301, project.getIntExtra("EXTRA_PROJECT_ID", 0));
        // Row 5 has an empty id, so its string starts with a space. Tapping it opens the billing
        // plans.
        assertEquals(" Your plan has expired", row(5));
        assertEquals(BillingPlanActivity.class.getName(), tapRow(5).getComponent().getClassName());
    }

    @Test
    public void aFailedLoadDropsTheLoaderRow() {
        server.state().json().remove("notifications");   // the server answers with an error
        home.findViewById(R.id.ivNotification).performClick();
        list = launch(shadowOf(home).getNextStartedActivity());
        rows = list.findViewById(R.id.recyclerNotification);
        // The poll waits until the adapter stops loading, which it does after the error answer.
        waitUntil("the failed answer", () -> !((NotificationAdapter) rows.getAdapter()).isLoading());
        layOut();
        // The failure leaves a single no-result row, not an empty list.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNoResult));
        // A loader added to the empty list takes the no-result row's place and gives it back.
        ((NotificationAdapter) rows.getAdapter()).addLoaderFooter();
        layOut();
        assertNotNull(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLoading));
        ((NotificationAdapter) rows.getAdapter()).removeLoaderFooter();
        layOut();
        assertNotNull(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNoResult));
    }

    @Test
    public void clearAllEmptiesTheListOnTheServerAndOnScreen() {
        openNotifications();
        list.findViewById(R.id.tvClearAll).performClick();
        // After clearing, the count of 1 is the no-result row.
        waitUntil("the cleared list", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.tvClearAll).getVisibility());
        // Every notification for user 101, the admin, is gone from the server state.
        assertTrue(server.state().json().getAsJsonArray("notifications").asList().stream()
                .noneMatch(n -> n.getAsJsonObject().get("user_id").getAsInt() == 101));
        layOut();
        assertEquals("NO RESULT FOUND", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvNoResult)).getText().toString());
    }
}
