package com.example.yelomerchantappp.home;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;

import org.junit.Test;

public class HomeJobsTest extends AppTestCase {

    @Test
    public void explore() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        TextView pending = home.findViewById(R.id.tvPendingOrdersValue);
        waitUntil("figures", () -> pending.getText().length() > 0);
        System.out.println("PENDING " + pending.getText() + " sales " + ((TextView) home.findViewById(R.id.tvTodaySalesValue)).getText()
                + " total " + ((TextView) home.findViewById(R.id.tvTotalSalesValue)).getText()
                + " withData " + home.findViewById(R.id.withDataRL).getVisibility());
    }
}
