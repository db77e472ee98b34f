/*
 * Checks how HomeActivity builds its bottom menu and page adapter from the logged-in user's token,
 * and the tab strips inside the Orders and Projects pages. start logs in and keeps the activity in
 * home, which menu, pages and tap then read, so start comes first in each test. join turns a count
 * and an index function into one comma-separated string, so a single assertEquals compares a whole
 * menu or tab list in order. The last test returns a result from the store configuration screen
 * and polls until the profile tab passes on reloaded store details.
 */
package com.example.yelomerchantappp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.fragment.HomeFragment;
import com.example.yelomerchantappp.home.fragment.OrdersFragment;
import com.example.yelomerchantappp.home.fragment.ProfileFragmentNew;
import com.example.yelomerchantappp.home.fragment.ProjectsFragment;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.MarketplaceSfData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.function.IntFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** Job 14: the bottom tabs per user type and the tabs inside Orders and Projects. */
public class HomeTabsTest extends AppTestCase {

    private HomeActivity home;

    private HomeActivity start(String token) {
        setPlanPaid();
        return home = startLoggedIn(token);
    }

    private static String join(int count, IntFunction<Object> item) {
        // String.valueOf is applied to each item, so three titles give a string such as
        // "Home,Orders,Profile", and a null item gives "null".
        return IntStream.range(0, count).mapToObj(i -> String.valueOf(item.apply(i))).collect(Collectors.joining(","));
    }

    private String menu() {
        Menu menu = ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).getMenu();
        return join(menu.size(), i -> menu.getItem(i).getTitle());
    }

    private String pages() {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.pagerHome)).getAdapter();
        // The class names are compared in adapter order, so the order of the pages matters, not
        // only which pages exist.
        return join(pages.getCount(), i -> pages.getItem(i).getClass().getSimpleName());
    }

    /** Taps a bottom tab; returns the page it shows. */
    private Fragment tap(int itemId) {
        // The item view inside the navigation bar is clicked, so selection goes through the view's
        // own click handling before the looper is idled.
        home.findViewById(R.id.bottonNavigationBar).findViewById(itemId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.pagerHome);
        // FragmentPagerAdapter's instantiateItem returns the fragment already attached at that
        // position rather than a new one, so the returned page has a view.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static String tabs(Fragment page) {
        TabLayout tabs = page.getView().findViewById(R.id.tabList);
        return join(tabs.getTabCount(), i -> tabs.getTabAt(i).getText());
    }

    @Test
    public void adminHasHomeOrdersAndProfileTabsAndTheOrderStatusTabs() {
        start(ADMIN_TOKEN);
        assertEquals("Home,Orders,Profile", menu());
        assertEquals("HomeFragment,OrdersFragment,ProfileFragmentNew", pages());
        assertEquals("Home", text(home, R.id.tvHeader));
        // The notification icon shows on the Home page only, as the Orders check below confirms.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivNotification).getVisibility());

        Fragment orders = tap(R.id.icOrders);
        assertTrue(orders instanceof OrdersFragment);
        assertEquals("Orders", text(home, R.id.tvHeader));
        assertEquals(View.GONE, home.findViewById(R.id.ivNotification).getVisibility());
        assertEquals("Pending,Dispatched,Completed,Cancelled", tabs(orders));

        assertTrue(tap(R.id.icProfile) instanceof ProfileFragmentNew);
        // On the Profile tab, a profile header replaces the action bar.
        assertEquals(View.VISIBLE, home.findViewById(R.id.profileViewRL).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.actionBarViewRL).getVisibility());
        assertEquals("Maya", text(home, R.id.tvProfileName));

        assertTrue(tap(R.id.icHome) instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.actionBarViewRL).getVisibility());
    }

    @Test
    public void freelancerHasProjectsAndContractsTabs() {
        start(FREELANCER_TOKEN);
        // For a freelancer, the orders item is titled Contracts. It uses the same OrdersFragment
        // with a different header and different tab labels.
        assertEquals("Home,Contracts,Projects,Profile", menu());
        assertEquals("HomeFragment,ProjectsFragment,OrdersFragment,ProfileFragmentNew", pages());
        Fragment projects = tap(R.id.icProjects);
        assertTrue(projects instanceof ProjectsFragment);
        assertEquals("Projects", text(home, R.id.tvHeader));
        assertEquals("Open,Pending,Closed projects,Expired", tabs(projects));
        Fragment contracts = tap(R.id.icOrders);
        assertTrue(contracts instanceof OrdersFragment);
        assertEquals("Contracts", text(home, R.id.tvHeader));
        assertEquals("Assigned,Ongoing,Completed,Cancelled", tabs(contracts));
        assertTrue(tap(R.id.icProfile) instanceof ProfileFragmentNew);
    }

    @Test
    public void managerStartsOnOrdersWithoutAHomeTab() {
        start(MANAGER_TOKEN);
        assertEquals("Orders,Profile", menu());
        assertEquals("OrdersFragment,ProfileFragmentNew", pages());
        // With no Home tab, Orders is selected from the start.
        assertEquals(R.id.icOrders, ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).getSelectedItemId());
        assertEquals("Orders", text(home, R.id.tvHeader));
        assertTrue(tap(R.id.icProfile) instanceof ProfileFragmentNew);
        assertTrue(tap(R.id.icOrders) instanceof OrdersFragment);
    }

    /** Request 100: back from the store configuration, the profile tab reloads the store's details. */
    @Test
    public void configurationResultReloadsTheProfileTabsStoreDetails() {
        start(ADMIN_TOKEN);
        Fragment profile = tap(R.id.icProfile);
        View configuration = profile.getView().findViewById(R.id.cvConfiguration);
        Intent[] started = new Intent[1];
        // The click is repeated inside the poll because the profile's store details may load after
        // the tab appears, and a click may start nothing until they do.
        waitUntil("the configuration screen", () -> {
            configuration.performClick();
            return (started[0] = shadowOf(home).getNextStartedActivity()) != null;
        });
        // The store starts out open.
        assertFalse(storeOf(started[0]).getIsClosed());

        // The server marks the store closed before the result arrives, so only a reload from the
        // server can show it closed.
        HomeJobsTest.serverItem("stores", "user_id", 101).addProperty("is_closed", 1);
        // An OK result with IS_CLOSED set is delivered to Home, as the configuration screen would
        // return it.
        shadowOf(home).receiveResult(started[0], Activity.RESULT_OK, new Intent().putExtra("IS_CLOSED", true));
        // Clicking repeats until a started intent carries closed details, which shows the fragment
        // reloaded from the server.
        waitUntil("the reloaded details", () -> {
            configuration.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && storeOf(next).getIsClosed();
        });
    }

    private static MarketplaceSfData storeOf(Intent configuration) {
        // The store details travel as a Serializable under the key EXTRA_IS_CLOSED.
        return (MarketplaceSfData) configuration.getSerializableExtra("EXTRA_IS_CLOSED");
    }
}
