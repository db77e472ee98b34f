/*
 * Exercises the projects area: status tabs with paging, project details, posting and editing a
 * bid, listing all bids as an admin, and how template fields are shown. openProjects logs in with
 * a paid plan and switches home to the projects page. tab finds the listing fragment for a status
 * among ProjectsFragment's children. list, row and rowIds force a fixed-size layout so the
 * RecyclerView creates rows without a real window. project reads or changes the server's JSON
 * record, and edits are made before a screen loads so the app sees them.
 */
package com.example.yelomerchantappp.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.database.ProjectConstants;
import com.example.yelomerchantappp.home.adapter.ProjectsRecyclerAdapter;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.fragment.ProjectListingFragment;
import com.example.yelomerchantappp.home.fragment.ProjectsFragment;
import com.example.yelomerchantappp.home.model.myProjectsData.Project;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.postBid.activity.PostBidActivity;
import com.example.yelomerchantappp.projectDetails.activity.ProjectDetailsActivity;
import com.example.yelomerchantappp.viewAllBids.ViewAllBidsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 27-28: projects by tab with paging and details; post, edit and view bids. */
public class ProjectsJobsTest extends AppTestCase {

    @Test
    public void projectsByTabWithPagingAndDetails() {
        HomeActivity home = openProjects(FREELANCER_TOKEN);
        ProjectListingFragment open = tab(home, ProjectsFragment.PROJECT_FRAGMENT_OPEN);
        waitUntil("first page", () -> rowIds(open).size() == 10);
        assertEquals("301", rowIds(open).get(0));
        list(open).scrollBy(0, 100000);
        waitUntil("second page", () -> rowIds(open).size() == 11);
        // Each of the other three tabs shows a single project.
        assertEquals(List.of("302"), rowIds(tab(home, ProjectsFragment.PROJECT_FRAGMENT_PENDING)));
        assertEquals(List.of("314"), rowIds(tab(home, ProjectConstants.PROJECT_TYPE_CLOSED)));
        assertEquals(List.of("313"), rowIds(tab(home, ProjectConstants.PROJECT_TYPE_EXPIRED)));
        ViewPager pager = home.findViewById(R.id.pagerList);
        // The status constants are passed as page positions, so they double as pager indices for
        // these titles.
        assertEquals("Closed projects", pager.getAdapter().getPageTitle(ProjectConstants.PROJECT_TYPE_CLOSED));
        assertEquals("Expired", pager.getAdapter().getPageTitle(ProjectConstants.PROJECT_TYPE_EXPIRED));
        // A loader added to an emptied list takes the no-result row's place and gives it back.
        ProjectListingFragment closed = tab(home, ProjectConstants.PROJECT_TYPE_CLOSED);
        ProjectsRecyclerAdapter adapter = (ProjectsRecyclerAdapter) list(closed).getAdapter();
        // Emptying the list and laying it out puts the no-result row at position 0.
        // addLoaderFooter replaces it with the loading row, and removeLoaderFooter brings the
        // no-result row back.
        adapter.setProjectList(new ArrayList<>());
        list(closed);
        adapter.addLoaderFooter();
        assertNotNull(list(closed).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLoading));
        adapter.removeLoaderFooter();
        assertNotNull(list(closed).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNoResult));
        View row = row(open, 0);
        assertEquals("Logo for a bakery", text(row, R.id.tvProjectNameValue));
        // Only the end of the budget text is checked, leaving whatever precedes the amount
        // unchecked.
        assertTrue(text(row, R.id.tvProjectBudgetValue).endsWith("150.00"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnBid).getVisibility());

        row.performClick();
        // Tapping a row starts the details screen directly, and EXTRA_STATUS carries 0 for the
        // open tab.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra(ProjectDetailsActivity.EXTRA_STATUS, -1));
        ProjectDetailsActivity details = launch(intent);
        // The details load asynchronously; the customer name appearing marks that the answer has
        // arrived.
        waitUntil("details", () -> text(details, R.id.tvCustomerNameValue).equals("John Carter"));
        assertEquals("#301", text(details, R.id.tvHeader));
        assertEquals("Fruits & Vegetables", text(details, R.id.tvViewPath));
        assertFalse(text(details, R.id.tvPostedAt).isEmpty());
        assertEquals("221 Lake Avenue, Springfield", text(details, R.id.tvAddressValue));
        // texts gathers every TextView under the layout recursively, so both the title and the
        // description must appear somewhere inside it.
        List<String> fields = texts(details.findViewById(R.id.llDescFullLayout));
        assertTrue(fields.toString(), fields.contains("Logo for a bakery") && fields.contains("Needed for the store."));
        assertTrue(texts(details.findViewById(R.id.llCustomFields)).toString().contains("150.00"));
        ViewGroup images = details.findViewById(R.id.llCustomFieldsImage);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals("Reference images", ((TextView) images.getChildAt(0).findViewById(R.id.tvKey)).getText().toString());
        // The image section has one entry, titled "Reference images", holding a single image.
        assertEquals(1, ((RecyclerView) images.getChildAt(0).findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // open tab, freelancer: no bid yet, nothing to edit, no bid list
        assertEquals(View.GONE, details.findViewById(R.id.llBidDetails).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.icEditBidAmountProposal).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tvSideActionBar).getVisibility());
    }

    @Test
    public void postedBidShowsOnTheProjectAfterwards() {
        HomeActivity home = openProjects(FREELANCER_TOKEN);
        ProjectListingFragment open = tab(home, ProjectsFragment.PROJECT_FRAGMENT_OPEN);
        waitUntil("open projects", () -> rowIds(open).contains("303"));
        row(open, rowIds(open).indexOf("303")).findViewById(R.id.btnBid).performClick();
        // The bid screen is started for a result; its intent is kept so the result can be
        // delivered back to home by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        PostBidActivity post = launch(forResult.intent);
        assertEquals(View.VISIBLE, post.findViewById(R.id.layoutBid).getVisibility());
        ((EditText) post.findViewById(R.id.etBidAmount)).setText("120");
        ((EditText) post.findViewById(R.id.etProjectProposal)).setText("Ready in a week.");
        post.findViewById(R.id.btnBid).performClick();
        waitUntil("bid posted", post::isFinishing);
        // The server now holds the bid as the first entry of project 303's _bids, posted by the
        // freelancer (consultant 102).
        JsonObject bid = project(303).getAsJsonArray("_bids").get(0).getAsJsonObject();
        assertEquals(120.0, bid.get("bid_amount").getAsDouble(), 0);
        assertEquals(102, bid.get("consultant_id").getAsInt());

        shadowOf(home).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        // Receiving RESULT_OK makes home show a snackbar and reload the lists, so 303 moves from
        // the open tab to the pending tab.
        waitUntil("success message", () -> "Bid posted successfully".equals(snackbarText(home)));
        ProjectListingFragment pending = tab(home, ProjectsFragment.PROJECT_FRAGMENT_PENDING);
        waitUntil("pending tab reloaded", () -> rowIds(pending).contains("303") && !rowIds(open).contains("303"));
        row(pending, rowIds(pending).indexOf("303")).performClick();
        ProjectDetailsActivity details = launch(shadowOf(home).getNextStartedActivity());
        waitUntil("details", () -> text(details, R.id.tvProposalValue).equals("Ready in a week."));
        assertTrue(text(details, R.id.tvBidAmountValue).endsWith("120.00"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.llBidAmount).getVisibility());
        // The new bid appears on the pending project's details with its amount, proposal and
        // status PLACED.
        assertEquals("PLACED", text(details, R.id.tvBidStatusValue));
    }

    @Test
    public void editBidFromPendingProject() {
        ProjectDetailsActivity details = openPendingDetails(openProjects(FREELANCER_TOKEN));
        waitUntil("details", () -> text(details, R.id.tvProposalValue).equals("Two concepts in three days."));
        assertEquals(View.VISIBLE, details.findViewById(R.id.llBidDetails).getVisibility());
        details.findViewById(R.id.icEditBidAmountProposal).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.metDeductAmount), proposal = dialog.findViewById(R.id.metProposal);
        // The edit dialog is prefilled with the stored amount 180, formatted as a double.
        assertEquals("180.0", amount.getText().toString());
        amount.setText("210");
        proposal.setText("Three concepts.");
        dialog.findViewById(R.id.btnSubmitOrderAmount).performClick();
        // After submitting, the details show the new proposal and amount, the server stores 210,
        // and the dialog is dismissed.
        waitUntil("edited bid shown", () -> text(details, R.id.tvProposalValue).equals("Three concepts."));
        assertTrue(text(details, R.id.tvBidAmountValue).endsWith("210.00"));
        assertEquals(210.0, project(302).getAsJsonArray("_bids").get(0).getAsJsonObject().get("bid_amount").getAsDouble(), 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adminViewsAllBidsOfAPendingProject() {
        // A second bid is appended to project 302. Gson reads this unquoted, single-quoted text
        // leniently, and the seeded bid stays first in the list.
        project(302).getAsJsonArray("_bids").add(new Gson().fromJson(
                "{consultant_id:105,store_name:'Bright Studio',bid_type:1,bid_amount:150,proposal:'One concept.'}", JsonObject.class));
        setPlanPaid();
        // The seeded admin of a freelancer-type business logs in (README).
        LoginActivity login = openLogin();
        logIn(login, "projects@freshmart.example", "Projects@123");
        HomeActivity home = launch(waitForStarted(login));
        home.findViewById(R.id.icProjects).performClick();
        ProjectDetailsActivity details = openPendingDetails(home);
        waitUntil("details", () -> text(details, R.id.tvCustomerNameValue).equals("Priya Nair"));
        // The admin gets the view-all-bids action but no bid-details block of their own.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvSideActionBar).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.llBidDetails).getVisibility());
        details.findViewById(R.id.tvSideActionBar).performClick();
        ViewAllBidsActivity bids = launch(shadowOf(details).getNextStartedActivity());
        // The bid list is laid out by hand so both view holders exist; it holds the seeded bid and
        // then the added one.
        RecyclerView rv = layout(bids.findViewById(R.id.rvBids));
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView, second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ana Silva Design", text(first, R.id.tvBidStoreName));
        assertTrue(text(first, R.id.tvBidAmount).endsWith("180.00"));
        assertEquals("Two concepts in three days.", text(first, R.id.tvBidProposal));
        assertEquals("Bright Studio", text(second, R.id.tvBidStoreName));

        ProjectListingFragment expired = tab(home, ProjectConstants.PROJECT_TYPE_EXPIRED);
        // Project 313 in the expired tab has no bids, so its bid list shows the no-result text.
        waitUntil("expired projects", () -> rowIds(expired).equals(List.of("313")));
        row(expired, 0).performClick();
        ProjectDetailsActivity noBids = launch(shadowOf(home).getNextStartedActivity());
        noBids.findViewById(R.id.tvSideActionBar).performClick();
        ViewAllBidsActivity empty = launch(shadowOf(noBids).getNextStartedActivity());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNoBids).getVisibility());
        assertEquals("No result found", text(empty, R.id.tvNoBids));
    }

    @Test
    public void postBidChecksAmountAndProposalAndShowsServerError() {
        HomeActivity home = openProjects(FREELANCER_TOKEN);
        ProjectListingFragment open = tab(home, ProjectsFragment.PROJECT_FRAGMENT_OPEN);
        waitUntil("open projects", () -> rowIds(open).size() == 10);
        row(open, 0).findViewById(R.id.btnBid).performClick();
        // The bid screen for the project in row 0 hides the amount layout; the refusals below use
        // project 303, which shows it.
        PostBidActivity fixedPrice = launch(shadowOf(home).getNextStartedActivityForResult().intent);
        assertEquals(View.GONE, fixedPrice.findViewById(R.id.layoutBid).getVisibility());

        row(open, rowIds(open).indexOf("303")).findViewById(R.id.btnBid).performClick();
        PostBidActivity post = launch(shadowOf(home).getNextStartedActivityForResult().intent);
        EditText amount = post.findViewById(R.id.etBidAmount), proposal = post.findViewById(R.id.etProjectProposal);
        // The refusals come in order: empty amount, amount "0", a lone "." (treated as zero too),
        // then a proposal of spaces (treated as empty). None of them send a bid.
        post.findViewById(R.id.btnBid).performClick();
        assertEquals("Please enter the bid amount", snackbarText(post));
        amount.setText("0");
        post.findViewById(R.id.btnBid).performClick();
        assertEquals("Bid amount can not be zero", snackbarText(post));
        amount.setText(".");
        post.findViewById(R.id.btnBid).performClick();
        assertEquals("Bid amount can not be zero", snackbarText(post));
        amount.setText("95");
        proposal.setText("  ");
        post.findViewById(R.id.btnBid).performClick();
        assertEquals("Please enter the proposal.", snackbarText(post));
        assertEquals(0, project(303).getAsJsonArray("_bids").size());

        // The project is closed on the server only after the screen has opened. Client checks then
        // pass, the server refuses, its message is shown, and the screen stays open.
        project(303).addProperty("_state", "closed");
        proposal.setText("Late offer.");
        post.findViewById(R.id.btnBid).performClick();
        waitUntil("server error shown", () -> "This project is not open for bids".equals(snackbarText(post)));
        assertFalse(post.isFinishing());
    }

    @Test
    public void passedProjectShowsItsStatusAtOnce() {
        setPlanPaid();
        startLoggedIn(FREELANCER_TOKEN);
        // A deep copy leaves the server record untouched. _bids is renamed to bid_details before
        // Gson builds the Project, so the passed object already carries the bid.
        JsonObject sent = project(302).deepCopy();
        sent.add("bid_details", sent.remove("_bids"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class)
                .putExtra(ProjectDetailsActivity.EXTRA_PROJECT_DETAILS, new Gson().fromJson(sent, Project.class))
                .putExtra(ProjectDetailsActivity.EXTRA_STATUS, ProjectsFragment.PROJECT_FRAGMENT_PENDING);
        // With the project passed in the intent, the bid details and edit icon are visible right
        // after launch, with no wait for a network answer.
        ProjectDetailsActivity details = launch(intent);
        assertEquals(View.VISIBLE, details.findViewById(R.id.llBidDetails).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.icEditBidAmountProposal).getVisibility());
        assertEquals("Two concepts in three days.", text(details, R.id.tvProposalValue));
    }

    @Test
    public void templateFieldsByTypeAndBudgetRules() {
        // Project 301 gets nine template fields of each data type. The budget field with an empty
        // value hides the budget block on row 0, while row 1 still shows one.
        project(301).add("template", new Gson().fromJson("[{label:'headline',display_name:'Headline',data_type:'Text',value:'Logo'},"
                + "{label:'description',display_name:'Description',data_type:'TextArea',value:'Long text'},"
                + "{label:'budget',display_name:'Budget',data_type:'Number',value:''},{label:'rooms',display_name:'Rooms',data_type:'Number',value:3},"
                + "{label:'area',display_name:'Area',data_type:'Number',value:40},{label:'colours',display_name:'Colours',data_type:'Multi-Select',value:['Red','Blue']},"
                + "{label:'start_date',display_name:'Start',data_type:'Date',value:'2025-01-14T00:00:00.000Z'},"
                + "{label:'meeting',display_name:'Meeting',data_type:'Datetime-Future',value:'2026-03-01T10:00:00.000Z'},"
                + "{label:'reference',display_name:'Images',data_type:'Image',value:[]}]", JsonArray.class));
        HomeActivity home = openProjects(FREELANCER_TOKEN);
        ProjectListingFragment open = tab(home, ProjectsFragment.PROJECT_FRAGMENT_OPEN);
        waitUntil("open projects", () -> rowIds(open).size() == 10);
        assertEquals(View.GONE, row(open, 0).findViewById(R.id.layoutBudget).getVisibility());
        assertEquals(View.VISIBLE, row(open, 1).findViewById(R.id.layoutBudget).getVisibility());
        row(open, 0).performClick();
        ProjectDetailsActivity details = launch(shadowOf(home).getNextStartedActivity());
        waitUntil("details", () -> text(details, R.id.tvCustomerNameValue).equals("John Carter"));

        RecyclerView numbers = details.findViewById(R.id.llCustomFields).findViewById(R.id.rvKeyValue);
        GridLayoutManager grid = (GridLayoutManager) numbers.getLayoutManager();
        // In the number grid, position 0 spans one column and position 2 spans two. The first
        // item's value view is hidden.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(View.GONE, layout(numbers).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvValue).getVisibility());
        // Text and multi-select fields share one layout, and a multi-select value is joined with
        // ", ". The long text goes to its own layout.
        assertEquals(List.of("Headline: ", "Logo", "Colours: ", "Red, Blue"), texts(details.findViewById(R.id.llCustomFieldsDateDesc)));
        assertEquals(List.of("Description: ", "Long text"), texts(details.findViewById(R.id.llCustomFieldsLongDesc)));
        // Expected dates are formatted with the app's DateUtil, so the comparison follows the same
        // local time zone as the screen.
        assertEquals(List.of("Start: ", DateUtil.displayLocalDate("2025-01-14T00:00:00.000Z"),
                "Meeting: ", DateUtil.displayLocalDateTime("2026-03-01T10:00:00.000Z")), texts(details.findViewById(R.id.llCustomFieldsDate)));
        // An image field with an empty list hides the whole image section.
        assertEquals(View.GONE, details.findViewById(R.id.llCustomFieldsImage).getVisibility());
    }

    // ---- helpers

    private static HomeActivity openProjects(String token) {
        setPlanPaid();
        HomeActivity home = startLoggedIn(token);
        home.findViewById(R.id.icProjects).performClick();
        // The projects screen is page 1 of home's pager.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.pagerHome)).getCurrentItem());
        return home;
    }

    private static ProjectDetailsActivity openPendingDetails(HomeActivity home) {
        ProjectListingFragment pending = tab(home, ProjectsFragment.PROJECT_FRAGMENT_PENDING);
        waitUntil("pending projects", () -> rowIds(pending).equals(List.of("302")));
        row(pending, 0).performClick();
        return launch(shadowOf(home).getNextStartedActivity());
    }

    static ProjectListingFragment tab(HomeActivity home, int status) {
        // The listing fragments are children of ProjectsFragment, each told its status through the
        // EXTRA_PROJECT_LISTING_TYPE argument, which is matched here.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ProjectsFragment)
                for (Fragment child : f.getChildFragmentManager().getFragments())
                    if (child.getArguments().getInt(ProjectListingFragment.EXTRA_PROJECT_LISTING_TYPE) == status)
                        return (ProjectListingFragment) child;
        throw new AssertionError("no projects tab " + status);
    }

    private static RecyclerView layout(RecyclerView rv) {
        // An exact 1080 by 19200 size gives room for many rows. Without a layout pass no view
        // holders exist, and findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 19200);
        return rv;
    }

    private static RecyclerView list(ProjectListingFragment fragment) {
        return layout(fragment.getView().findViewById(R.id.recyclerList));
    }

    private static View row(ProjectListingFragment fragment, int position) {
        return list(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Project ids of the rows laid out (the loading and no-result rows have none). */
    private static List<String> rowIds(ProjectListingFragment fragment) {
        // Only rows actually laid out are counted, which is why list forces a tall layout first.
        RecyclerView rv = list(fragment);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView id = rv.getChildAt(i).findViewById(R.id.tvProjectIdValue);
            if (id != null) ids.add(id.getText().toString());
        }
        return ids;
    }

    /** Texts of all TextViews under the view, recycler rows laid out first. */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        // A RecyclerView is laid out before its children are read, or it would have none.
        if (view instanceof RecyclerView) layout((RecyclerView) view);
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return all;
    }

    private static JsonObject project(int id) {
        // Looks up the record by project_id in the server's "projects" list and fails the test if
        // it is absent.
        for (JsonElement e : server.state().json().getAsJsonArray("projects"))
            if (e.getAsJsonObject().get("project_id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError("no project " + id);
    }
}
