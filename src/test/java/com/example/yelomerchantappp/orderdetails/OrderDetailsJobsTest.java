/*
 * Robolectric tests for the order details screen and its tabs, plus static helpers the freelancer
 * tests reuse. openOrder logs in, opens the Orders tab, finds the order's row by its shown number
 * and launches the details Intent that row starts. page waits for a fragment of a given class to
 * have a view. layout forces a RecyclerView to bind its rows so rowOf, texts and rows can read
 * them as joined strings. serverOrder and serverItem read the fake server's JSON, so tests can
 * check what the screen sent.
 */
package com.example.yelomerchantappp.orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.ViewImagesActivity;
import com.example.yelomerchantappp.checkoutTemplate.activity.CheckoutTemplateActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.orderDetails.fragment.OrderHistoryFragment;
import com.example.yelomerchantappp.orderDetails.fragment.OrderItemsFragment;
import com.example.yelomerchantappp.orderDetails.fragment.OrderSummaryFragment;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hippo.HippoConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** Job 21: order details (items, bill, history, preparation time, item accept/reject, call, map, checkout template). */
public class OrderDetailsJobsTest extends AppTestCase {

    /** Lets the screens' calls finish within the test, so no answer reaches the next one. */
    /** Logs in, opens the Orders tab and taps the order's row; returns the details screen it opens. */
    static <T extends Activity> T openOrder(String token, int jobId) {
        // The plan is set as paid first, so home does not enter the expired-plan flow before the
        // Orders tab is used.
        setPlanPaid();
        HomeActivity home = startLoggedIn(token);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icOrders);
        View root = home.getWindow().getDecorView();
        // A one-element array lets the lambda store the found row, since a captured local must be
        // effectively final.
        View[] row = new View[1];
        // The list may show the id with or without a leading #, so both forms are tried, and the
        // assignment inside the condition keeps whichever matched.
        waitUntil("order " + jobId + " in the list", () -> (row[0] = rowOf(root, "#" + jobId)) != null
                || (row[0] = rowOf(root, "" + jobId)) != null);
        row[0].performClick();
        // The tapped row starts the details screen, and its Intent is launched so the caller gets
        // the activity itself.
        return launch(waitForStarted(home));
    }

    /** The list row (a RecyclerView child) showing the text, or null. */
    static View rowOf(View view, String text) {
        // contentEquals compares against the TextView's CharSequence, which need not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        // RecyclerViews are laid out first so that their rows exist as children before being
        // searched.
        if (view instanceof RecyclerView) layout(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Lays a list out tall enough to bind all its rows. */
    static void layout(View list) {
        // Width is exactly 1080 and height at most 20000 pixels, so the list can bind all its rows
        // at once instead of a screenful. Rows beyond that height would stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The shown texts of a view and its children, joined by spaces. */
    static String texts(View view) {
        // Hidden or gone views add nothing, so the strings match what a user sees.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof RecyclerView) layout(view);
        // A TextView's own text comes first, then each non-empty child text after one space. For
        // example, labels "Quantity" and "1" give "Quantity 1", with no double spaces from empty
        // children.
        StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) s.append(s.length() > 0 ? " " : "").append(t);
            }
        return s.toString().trim();
    }

    /** The texts of each row of a list. */
    static List<String> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // Only attached children are read, so layout runs first to bind every row, and the list
        // follows the on-screen order.
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The view of the screen's live fragment of that class, once it has one. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] view = new View[1];
        waitUntil(type.getSimpleName(), () -> {
            // Each poll scans every fragment and keeps the last added one that has a view, so
            // fragments that are removed or not yet built are passed over.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) view[0] = f.getView();
            return view[0] != null;
        });
        return view[0];
    }

    static JsonObject serverOrder(int jobId) {
        // Linear search by job_id, and a missing id fails the test with an AssertionError instead
        // of returning null.
        for (JsonElement o : server.state().json().getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("job_id").getAsInt() == jobId) return o.getAsJsonObject();
        throw new AssertionError("no order " + jobId);
    }

    static JsonObject serverItem(int jobId) {
        // Product of the order's first detail line, which the tests use for single-item orders.
        return serverOrder(jobId).getAsJsonArray("order_details").get(0).getAsJsonObject().getAsJsonObject("product");
    }

    @Test
    public void orderDetailsShowItemsBillBreakdownAndHistory() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1006);
        View items = page(details, OrderItemsFragment.class);
        waitUntil("items", () -> !rows(items, R.id.recyclerItems).isEmpty());
        // item total = quantity x unit count x unit price + customizations + item taxes: 3.50 + 1.00 + 0.50
        assertEquals(Arrays.asList("Fruits Product Name Apples (1 kg) Quantity 1 Price $3.50/Unit"
                + " Customizations Gift wrap $1.00 Packing $0.50 Total price $5.00"), rows(items, R.id.recyclerItems));

        View summary = page(details, OrderSummaryFragment.class);
        assertEquals("Luis Gomez", ((TextView) summary.findViewById(R.id.tvCustomerValue)).getText().toString());
        // tax rows of type 0 carry their percentage, discounts a minus, the checkout template its summed costs (1.50 + 2.00)
        assertEquals(Arrays.asList("Subtotal amount $5.00", "VAT @5.0% $0.25", "Delivery charge: $2.00",
                "Discount(Promo applied: SAVE1) - $1.00", "Additional charge(View): $3.50"), rows(summary, R.id.recyclerBillSummary));
        // $9.75 is the rows above summed: 5.00 + 0.25 + 2.00 - 1.00 + 3.50.
        assertEquals("$9.75", ((TextView) summary.findViewById(R.id.tvTotalAmountValue)).getText().toString());
        assertEquals("14 Jan 2025,10:30 AM", ((TextView) summary.findViewById(R.id.tvScheduledTimeValue)).getText().toString());

        View history = page(details, OrderHistoryFragment.class);
        waitUntil("history", () -> !rows(history, R.id.recyclerHistory).isEmpty());
        assertEquals(Arrays.asList("14 Jan 2025,09:15 AM Order Marked as Pending"), rows(history, R.id.recyclerHistory));
    }

    @Test
    public void editPreparationTimeIsSavedAndShown() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1001);
        View summary = page(details, OrderSummaryFragment.class);
        View edit = summary.findViewById(R.id.icEditPreparationTime);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView field = dialog.findViewById(R.id.metDeductAmount);
        // The dialog opens with the current preparation time, 20, and submitting it empty must
        // only set an error.
        assertEquals("20", field.getText().toString());
        field.setText("");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        assertEquals(TextUtil.getString(details, R.string.please_enter_something), String.valueOf(field.getError()));
        assertNull(serverOrder(1001).get("order_preparation_time")); // nothing sent: the seeded default stands
        field.setText("35");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        // page is re-read on each poll, so a rebuilt summary fragment is still found.
        waitUntil("the new time shown", () -> "35".contentEquals(((TextView) page(details, OrderSummaryFragment.class)
                .findViewById(R.id.tvOrderPreparationTimeValue)).getText()));
        assertEquals(35, serverOrder(1001).get("order_preparation_time").getAsInt());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void preparationTimeIsEditableOnlyWhilePending() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1004);
        // Order 1004 is past pending, so its summary hides the edit icon.
        assertEquals(View.GONE, page(details, OrderSummaryFragment.class).findViewById(R.id.icEditPreparationTime).getVisibility());
    }

    /** The first item row of the screen's current items page. */
    static View itemRow(FragmentActivity details) {
        View items = page(details, OrderItemsFragment.class);
        RecyclerView list = items.findViewById(R.id.recyclerItems);
        // Lays the list out on each poll, since rows appear only after the items load.
        waitUntil("item rows", () -> {
            layout(list);
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    @Test
    public void acceptingAnItemMovesItOnAndOffersStatusChange() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1013);
        View row = itemRow(details);
        // Before accepting, the row offers accept and reject and hides the status button. After
        // the accept call stores status 10, the reloaded row swaps the two.
        assertEquals(View.VISIBLE, row.findViewById(R.id.llAcceptRejectButtonsParent).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btnChangeStatus).getVisibility());
        row.findViewById(R.id.tvAcceptButton).performClick();
        waitUntil("the answer", () -> snackbarText(details) != null);
        assertEquals("Updated successfully", snackbarText(details));
        assertEquals(10, serverItem(1013).getAsJsonObject("services").get("job_status").getAsInt());
        // itemRow is called again because the items page reloads and the earlier row view no
        // longer reflects it.
        waitUntil("the item reloaded", () -> itemRow(details).findViewById(R.id.btnChangeStatus).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, itemRow(details).findViewById(R.id.llAcceptRejectButtonsParent).getVisibility());
        View history = page(details, OrderHistoryFragment.class);
        // The second history entry records the acceptance with the item name and who accepted it.
        waitUntil("the history", () -> rows(history, R.id.recyclerHistory).size() == 2);
        assertTrue(rows(history, R.id.recyclerHistory).get(1).endsWith("Logo design Accepted by Admin"));
    }

    @Test
    public void rejectingAnItemAsksForACancellationChargeBelowTheTotal() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1013);
        itemRow(details).findViewById(R.id.tvRejectButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView charge = dialog.findViewById(R.id.metDeductAmount);
        assertEquals(View.VISIBLE, charge.getVisibility());
        // 128 is more than the item's amount, so the dialog rejects it and the item stays at
        // status 9. The charge of 10 below is accepted.
        charge.setText("128");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        assertEquals("Cancellation charge can not be more than the amount", String.valueOf(charge.getError()));
        assertEquals(9, serverItem(1013).getAsJsonObject("services").get("job_status").getAsInt());

        charge.setText("10");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        waitUntil("the item rejected", () -> "Rejected".contentEquals(((TextView) itemRow(details).findViewById(R.id.tvOrderStatusLabel)).getText()));
        // A rejected item reaches status 14, and the charge becomes the order's refunded_amount
        // and a bill row.
        assertEquals(14, serverItem(1013).getAsJsonObject("services").get("job_status").getAsInt());
        assertEquals(10, serverOrder(1013).get("refunded_amount").getAsDouble(), 0);
        assertTrue(rows(page(details, OrderSummaryFragment.class), R.id.recyclerBillSummary).contains("Refunded amount - $10.00"));
    }

    @Test
    public void tappingThePhoneCallsTheCustomerAndTheAddressOpensTheMap() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1001);
        View summary = page(details, OrderSummaryFragment.class);
        summary.findViewById(R.id.tvCustomerPhoneValue).performClick();
        // getNextStartedActivity removes the Intent it returns, so each tap's Intent is read right
        // after that tap.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550111001", dial.getDataString());
        summary.findViewById(R.id.tvCustomerAddressValue).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The address opens a maps directions link built from the order's latitude and longitude.
        assertEquals("http://maps.google.com/maps?daddr=39.8012,-89.6300", map.getDataString());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.icOpenCustomerChat).getVisibility());
        summary.findViewById(R.id.icOpenCustomerChat).performClick();
        List<List<String>> chats = HippoConfig.getInstance().getOpenedChats();
        // The chat library's last opened chat must be keyed by 501 and titled with it and the
        // app's term for an order.
        assertEquals(Arrays.asList("conversation-for", "501", "501-" + TextUtil.getTerminology().getORDER()), chats.get(chats.size() - 1).subList(0, 3));
    }

    @Test
    public void checkoutTemplateShowsEveryFieldAndOpensImagesAndDocuments() {
        FragmentActivity details = openOrder(ADMIN_TOKEN, 1006);
        View summary = page(details, OrderSummaryFragment.class);
        RecyclerView bill = summary.findViewById(R.id.recyclerBillSummary);
        layout(bill);
        // The fifth bill row is the checkout-template charge. It opens the template screen with
        // the order id, and the header link below opens the same screen, which is then launched.
        bill.getChildAt(4).performClick();
        Intent fromBill = shadowOf(details).getNextStartedActivity();
        assertEquals(CheckoutTemplateActivity.class.getName(), fromBill.getComponent().getClassName());
        assertEquals(1006, fromBill.getIntExtra(CheckoutTemplateActivity.EXTRA_CHECKOUT_ORDER_ID, 0));
        summary.findViewById(R.id.tvViewCheckoutTemplate).performClick();
        CheckoutTemplateActivity template = launch(waitForStarted(details));
        assertEquals("#1006", ((TextView) template.findViewById(R.id.tvHeader)).getText().toString());
        View root = template.getWindow().getDecorView();
        // a single select shows its option's cost; a multi select ticks the chosen options
        assertEquals(Arrays.asList("Leave at the door", "+15550111003", "luis.gomez@mail.example", "20 Jan 2025",
                "20 Jan 2025,10:30 AM", "Cloth-$1.5", "Extras Gift wrap-$2.0 Card-$0.5", "Reference photos", "Documents"),
                rows(root, R.id.rvCheckoutTemplate));
        RecyclerView list = root.findViewById(R.id.rvCheckoutTemplate);
        // Row 6 is the Extras multi select, where Gift wrap is ticked and Card is not.
        RecyclerView options = list.getChildAt(6).findViewById(R.id.rvMultiSelectItem);
        assertTrue(((CheckBox) options.getChildAt(0).findViewById(R.id.cbMulitSelect)).isChecked());
        assertTrue(!((CheckBox) options.getChildAt(1).findViewById(R.id.cbMulitSelect)).isChecked());

        RecyclerView images = list.getChildAt(7).findViewById(R.id.rvImageCheckoutTemplate);
        // Nested lists need their own layout before their first entry can be tapped.
        layout(images);
        images.getChildAt(0).performClick();
        Intent image = shadowOf(template).getNextStartedActivity();
        assertEquals(ViewImagesActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringArrayListExtra(ViewImagesActivity.EXTRA_IMAGE_LIST).get(0).endsWith("/files/bag_photo.png"));

        // A document opens in the web view with the file's URL, while an image above opens the
        // image viewer.
        RecyclerView documents = list.getChildAt(8).findViewById(R.id.rvDocuments);
        layout(documents);
        documents.getChildAt(0).performClick();
        Intent document = shadowOf(template).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), document.getComponent().getClassName());
        assertTrue(document.getStringExtra("URL_WEBVIEW").endsWith("/files/delivery_note.pdf"));
        // No Intent remains, so each tap started exactly one screen.
        assertNull(shadowOf(template).getNextStartedActivity());
    }
}
