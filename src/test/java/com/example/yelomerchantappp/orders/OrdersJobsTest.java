package com.example.yelomerchantappp.orders;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.adapter.OrdersRecyclerAdapter;
import com.example.yelomerchantappp.home.fragment.OrderListingFragment;
import com.example.yelomerchantappp.home.fragment.OrdersFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class OrdersJobsTest extends AppTestCase {

    static HomeActivity openOrders(String token) {
        setPlanPaid();
        HomeActivity home = startLoggedIn(token);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icOrders);
        return home;
    }

    static OrderListingFragment tab(HomeActivity home, int status) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof OrdersFragment)
                for (Fragment t : f.getChildFragmentManager().getFragments())
                    if (t.getArguments().getInt(OrderListingFragment.EXTRA_ORDER_STATUS) == status) return (OrderListingFragment) t;
        throw new AssertionError("no tab " + status);
    }

    /** What the tab's rows show: "#id" per order, "loading", or the no-result text. */
    static List<String> rows(OrderListingFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h instanceof OrdersRecyclerAdapter.LoaderViewHolder) out.add("loading");
            else if (h instanceof OrdersRecyclerAdapter.NoResultViewHolder) out.add(((TextView) h.itemView.findViewById(R.id.tvNoResult)).getText().toString());
            else out.add(h == null ? "?" : ((TextView) h.itemView.findViewById(R.id.tvOrderIdValue)).getText().toString());
        }
        return out;
    }

    @Test
    public void explore() {
        HomeActivity home = openOrders(ADMIN_TOKEN);
        for (int i = 0; i < 5; i++) {
            try { waitUntil("x", () -> false); } catch (AssertionError e) { }
            for (int s : new int[]{10, 12, 13, 15}) System.out.println("TAB " + s + " " + rows(tab(home, s)));
        }
    }
}
