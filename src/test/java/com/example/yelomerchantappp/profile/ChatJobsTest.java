/*
 * Checks where chats open and what they are set up with, using the HippoConfig singleton. The
 * singleton records each opened chat as a list of strings, and lastChat returns the most recent
 * one. Chats are opened from Home, from a freelancer's Profile tab and from a freelancer's order
 * details, and each test checks the chat's type and leading arguments. findRow walks the view tree
 * recursively to find an order row by the end of its id text.
 */
package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.orderDetails.activity.FreelancerOrderDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hippo.HippoConfig;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Job 35: chats through the Hippo stand-in, which keeps the chats opened. */
public class ChatJobsTest extends ProfileTestCase {

    private static List<String> lastChat() {
        // Fails with an index error if no chat has been opened yet.
        List<List<String>> chats = HippoConfig.getInstance().getOpenedChats();
        return chats.get(chats.size() - 1);
    }

    @Test
    public void supportChatOpensFromHome() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        // The chat is set up with the login answer's access token and marketplace (app type "<marketplace user id>0029").
        Map<?, ?> setUp = (Map<?, ?>) field(HippoConfig.getInstance().getAttributes(), "values");
        assertEquals(ADMIN_TOKEN, setUp.get("AuthToken"));
        assertEquals("1010029", setUp.get("AppType"));
        tap(home, R.id.ivChat);
        assertEquals(Arrays.asList("conversation", TextUtil.getString(home, R.string.chat)), lastChat());
    }

    @Test
    public void adminChatOpensFromTheProfileTabOfAFreelancer() {
        setPlanPaid();
        HomeActivity home = openProfileTab(FREELANCER_TOKEN);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvChatWithAdmin).getVisibility());
        tap(home, R.id.cvChatWithAdmin);
        // The admin chat is one-to-one with the support email address.
        assertEquals(Arrays.asList("one-to-one", "support@freshmart.example"), lastChat());
    }

    @Test
    public void customerChatOpensFromAnOngoingContract() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(FREELANCER_TOKEN);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icOrders);
        View[] order = new View[1];
        // The rows load asynchronously, so the wait polls and keeps the row it finds.
        waitUntil("contract 1014 listed", () -> (order[0] = findRow(home.getWindow().getDecorView(), "1014")) != null);
        order[0].performClick();
        FreelancerOrderDetailsActivity details = launch(waitForStarted(home, FreelancerOrderDetailsActivity.class));
        waitUntil("the chat button", () -> details.findViewById(R.id.btnChatWithCustomer).getVisibility() == View.VISIBLE);
        tap(details, R.id.btnChatWithCustomer);
        // Checks only the first three entries: the chat kind, the id 502, and that id joined to
        // the project term.
        assertEquals(Arrays.asList("conversation-for", "502", "502-" + TextUtil.getTerminology().getPROJECT()), lastChat().subList(0, 3));
    }

    /** The row of an order list of the screen whose order id ends with the text. */
    private static View findRow(View view, String orderId) {
        // Only the order list is searched by id. Ids match by suffix, so "#1014" and "1014" both
        // match.
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerList)
            for (int i = 0; i < laidOut((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i), id = row.findViewById(R.id.tvOrderIdValue);
                if (id != null && ((TextView) id).getText().toString().endsWith(orderId))
                    return row;
            }
        // Recursion covers nested groups; for a view that is not a ViewGroup, the loop condition
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = findRow(((ViewGroup) view).getChildAt(i), orderId);
            if (row != null) return row;
        }
        return null;
    }
}
