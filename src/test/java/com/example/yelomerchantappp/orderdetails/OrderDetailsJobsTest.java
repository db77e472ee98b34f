package com.example.yelomerchantappp.orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class OrderDetailsJobsTest extends AppTestCase {

    /** Logs in, opens the Orders tab and taps the order's row; returns the details screen it opens. */
    static <T extends Activity> T openOrder(String token, int jobId) {
        setPlanPaid();
        HomeActivity home = startLoggedIn(token);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icOrders);
        View[] row = new View[1];
        waitUntil("order #" + jobId + " in the list", () -> (row[0] = rowOf(home.getWindow().getDecorView(), "#" + jobId)) != null);
        row[0].performClick();
        return launch(waitForStarted(home));
    }

    /** The list row (a RecyclerView child) showing the text, or null. */
    static View rowOf(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(indent + view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? android.R.id.empty : view.getId()) + ": " + ((TextView) view).getText());
        if (view instanceof RecyclerView) { view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); view.layout(0, 0, 1080, 1920);} 
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + " ");
    }

    @Test
    public void explore() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icOrders);
        try { waitUntil("never", () -> false); } catch (AssertionError e) { }
        dump(home.getWindow().getDecorView(), "");
        Activity details = openOrder(ADMIN_TOKEN, 1001);
        waitUntil("x", () -> false == true || System.nanoTime() > 0 && details.findViewById(R.id.pagerList) != null);
        try { waitUntil("never", () -> false); } catch (AssertionError e) { }
        dump(details.getWindow().getDecorView(), "");
    }
}
