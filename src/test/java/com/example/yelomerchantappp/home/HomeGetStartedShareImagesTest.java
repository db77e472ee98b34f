/*
 * Drives three user journeys through Robolectric against the fake server that AppTestCase shares:
 * opening the get-started cards from the profile tab and following one into a web page, sending
 * the store link from the home screen, and tapping a project image to open the full-screen viewer.
 * Each test marks the plan paid, logs in, and then hands every started intent to launch, so the
 * next screen runs inside the same test. The image test borrows serverItem from HomeJobsTest to
 * edit the server's JSON, and that edit has to come before login.
 */
package com.example.yelomerchantappp.home;

import static com.example.yelomerchantappp.home.HomeJobsTest.serverItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.ViewImagesActivity;
import com.example.yelomerchantappp.getStrated.GetStartedActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.fragment.HomeFragment;
import com.example.yelomerchantappp.home.noDataFragments.AddDomainFragment;
import com.example.yelomerchantappp.projectDetails.activity.ProjectDetailsActivity;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 17: get started (web pages), share the store link, view images full screen. */
public class HomeGetStartedShareImagesTest extends AppTestCase {

    @Test
    public void getStartedFromProfileShowsTheCardsAndOpensTheStoreSetupPage() {
        // The plan is marked paid before startLoggedIn, so the home screen is built from the paid
        // state.
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottonNavigationBar))
                .setSelectedItemId(R.id.icProfile);
        // Selecting a tab posts work to the main looper, and idling runs that work so the profile
        // page and its card exist before the click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.cvGetStarted).performClick();
        // This call pops the intent the card started, so a second call would return the next one
        // instead.
        Intent toGetStarted = shadowOf(home).getNextStartedActivityForResult().intent;
        GetStartedActivity getStarted = launch(toGetStarted);
        assertEquals("Get started", text(getStarted, R.id.tvHeader));

        // with orders on the server, the get-started mode still shows the cards
        waitUntil("the cards", () -> getStarted.findViewById(R.id.noDataRL).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, getStarted.findViewById(R.id.withDataRL).getVisibility());
        ViewPager cards = getStarted.findViewById(R.id.noDataPager);
        // Six cards are shown here. HomeJobsTest shows business type 2 dropping this to five.
        assertEquals(6, cards.getAdapter().getCount());

        // The activity hosts a HomeFragment under the tag "homeFragment", and the cards are that
        // fragment's child fragments.
        HomeFragment fragment = (HomeFragment) getStarted.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // Every card is an AddDomainFragment that differs only by its FRAGMENT_TYPE argument, and
        // type 0 is the store card. The get() fails the test if no such card exists.
        Fragment storeCard = fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddDomainFragment && f.getArguments().getInt("FRAGMENT_TYPE") == 0)
                .findFirst().get();
        storeCard.getView().findViewById(R.id.btnAddDomain).performClick();
        Intent toPage = shadowOf(getStarted).getNextStartedActivityForResult().intent;
        // The action tells the web screen which page to build, and the asserted address carries
        // the admin's token as access_token.
        assertEquals("ACTION_STORE_CONFIG", toPage.getAction());
        WebviewActivity page = launch(toPage);
        assertEquals("https://dev10.merchant-panel.example/en/get-started/store?access_token=admin-token-101",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void shareAndVisitTheStoreFromHome() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        home.findViewById(R.id.ivShareLink).performClick();
        // The share is a bare ACTION_SEND, and its text is built from the store domain held on the
        // fake server.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Visit my store: freshmart.shop-portal.example", share.getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.tvVisitYourtWebsiteHome).performClick();
        Intent visit = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        // Only the prefix is checked, so any path after the domain passes. The failure message
        // shows the actual address.
        assertTrue(visit.getDataString(), visit.getDataString().startsWith("https://freshmart.shop-portal.example"));
    }

    @Test
    public void aProjectsImagesOpenFullScreenAtTheTappedOne() {
        // Element 5 of project 301's template holds its image URLs. A second URL, made by renaming
        // the first one's file, gives two images, so a tap on position 1 and the dot indicator can
        // both be checked.
        JsonObject images = serverItem("projects", "project_id", 301).getAsJsonArray("template").get(5).getAsJsonObject();
        JsonArray urls = images.getAsJsonArray("value");
        urls.add(urls.get(0).getAsString().replace("ref.png", "ref2.png"));
        setPlanPaid();
        HomeActivity home = startLoggedIn(FREELANCER_TOKEN);
        ProjectDetailsActivity details = launch(new Intent(home, ProjectDetailsActivity.class).putExtra("EXTRA_PROJECT_ID", 301));
        waitUntil("the images", () -> details.findViewById(R.id.rvImages) != null);
        RecyclerView list = details.findViewById(R.id.rvImages);
        // Robolectric lays out nothing by itself. Measuring and laying the list out at 1080x400
        // creates the view holders, so position 1 can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ViewImagesActivity viewer = launch(shadowOf(details).getNextStartedActivity());
        ViewPager pager = viewer.findViewById(R.id.pagerImages);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer opens at the tapped index 1, not at 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.dots_indicator).getVisibility());
        viewer.findViewById(R.id.ivCross).performClick();
        // The cross closes the viewer by finishing its activity.
        assertTrue(viewer.isFinishing());
    }
}
