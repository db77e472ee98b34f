/*
 * Loads the projects of one status from the server, page by page, into a RecyclerView, and opens
 * the detail or bid screen for a chosen project. onCreateView reads the status from the arguments,
 * builds the adapter, adds the scroll and refresh listeners, shows the loader footer and sends the
 * first request. Scrolling to the end asks for the next page while more remain, and a reset sets
 * skip back to zero and bumps requestGeneration so older replies are dropped. A successful reply
 * replaces the list when skip is 0 and otherwise appends it, then moves skip forward by limit.
 */
package com.example.yelomerchantappp.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.adapter.ProjectsRecyclerAdapter;
import com.example.yelomerchantappp.home.callback.ProjectSelectionListener;
import com.example.yelomerchantappp.home.callback.ProjectsPagerListener;
import com.example.yelomerchantappp.home.model.myProjectsData.MyProjectsData;
import com.example.yelomerchantappp.home.model.myProjectsData.Project;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.postBid.activity.PostBidActivity;
import com.example.yelomerchantappp.projectDetails.activity.ProjectDetailsActivity;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ProjectListingFragment extends BaseFragment implements ProjectSelectionListener {

    /**
     * Key of the message that the bid screen's result intent carries; onActivityResult shows it in
     * a success snackbar.
     */
    public static final String EXTRA_SUCCESS_MSG = "EXTRA_SUCCESS_MSG";
    /**
     * Argument key for the status int; ProjectsFragment sets it for each tab.
     */
    public static final String EXTRA_PROJECT_LISTING_TYPE = "EXTRA_PROJECT_LISTING_TYPE";

    private FloatingActionButton floatingButtonFilter;
    private SwipeRefreshLayout layoutRefresh;
    private RecyclerView recyclerList;

    private LinearLayoutManager layoutManager;
    private ProjectsRecyclerAdapter adapter;
    /**
     * Total number of projects the server reports; it stays 0 until the first success, so
     * isLastPage is true and scrolling loads nothing until then.
     */
    private int totalCount;
    /**
     * skip is sent as "start" and limit as "length"; after two successful pages skip is 20.
     */
    private int skip = 0, limit = 10;
    /**
     * Bumped on every reset so that responses to requests sent before it are dropped.
     */
    private int requestGeneration = 0;
    /**
     * Status sent as "status" and passed to the adapter and the details screen; it stays 0 when
     * the argument key is absent.
     */
    private int projectType;
    /**
     * Set to the parent ProjectsFragment when there is one; it is null-checked before use.
     */
    private ProjectsPagerListener projectsPagerListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 is the one onBidSelected uses, so only a finished bid reloads the
        // pending tab through the parent and then this list.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1001)) {
            Log.e("========", "================");
            if (projectsPagerListener != null) {
                projectsPagerListener.reloadPagerFragments(ProjectsFragment.PROJECT_FRAGMENT_PENDING);
            }
            Utils.snackBarSuccess(mActivity, data.getStringExtra(EXTRA_SUCCESS_MSG));
            resetAdapter(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listing, container, false);
        // The order matters: init binds the views that setAdapter and addListeners use, and
        // getParameters must run before setAdapter because the adapter takes projectType.
        init(view);


        getParameters();

        setAdapter();

        setPagerListener();

        addLoaderFooter();

        apiHitToGetProjects();

        return view;
    }


    private void setPagerListener() {
        // The parent serves as the pager listener only when it is present.
        ProjectsFragment projectsFragment = (ProjectsFragment) getParentFragment();

        if (projectsFragment != null) {
            projectsPagerListener = projectsFragment;
        }
    }

    private void getParameters() {
        Bundle bundle = getArguments();

        // When the key is missing, projectType keeps its default of 0.
        if (bundle.containsKey(EXTRA_PROJECT_LISTING_TYPE)) {
            projectType = bundle.getInt(EXTRA_PROJECT_LISTING_TYPE);
        }
    }


    private void init(View view) {

        floatingButtonFilter = view.findViewById(R.id.floatingButtonFilter);
        layoutRefresh = view.findViewById(R.id.layoutRefresh);
        recyclerList = view.findViewById(R.id.recyclerList);

        layoutManager = new LinearLayoutManager(mActivity);
        recyclerList.setLayoutManager(layoutManager);

        floatingButtonFilter.hide();
    }

    private void addListeners() {
        recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list comes into view
                if (!isLoading() && !isLastPage()) {
                    // With first visible 5, 5 visible and 10 in total, 5 + 5 >= 10 asks for the
                    // next page; the >= 0 check skips the -1 that the layout manager returns when
                    // nothing is visible.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {

                        addLoaderFooter();

                        apiHitToGetProjects();
                    }
                }
            }
        });


        // Pull to refresh passes false, so the current items stay on screen until the first page
        // of the new request replaces them.
        layoutRefresh.setOnRefreshListener(() -> resetAdapter(false));
    }

    private void setAdapter() {
        adapter = new ProjectsRecyclerAdapter(this, projectType);
        recyclerList.setAdapter(adapter);

        addListeners();
    }

    /**
     * Called by onActivityResult and by the parent's reloadPagerFragments; passing true clears the
     * list and shows only the loader footer while the first page loads.
     */
    public void resetAdapter(boolean animate) {
        skip = 0;
        requestGeneration++;

        if (animate) {
            adapter.setProjectList(new ArrayList<>());
            adapter.addLoaderFooter();
        }
        apiHitToGetProjects();
    }

    private void addLoaderFooter() {
        adapter.addLoaderFooter();
    }


    private boolean isLastPage() {
        // True once skip reaches or passes the total; with 25 projects, skip becomes 30 after
        // three pages, so no further request is sent.
        return skip == totalCount || skip > totalCount;
    }

    private boolean isLoading() {
        return adapter.isLoading();
    }


    synchronized private void apiHitToGetProjects() {
        // Captures the generation at send time so that the callbacks can tell whether a reset
        // happened while this request was in flight.
        final int generation = requestGeneration;
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("status", projectType)
                .add("start", skip)
                .add("length", limit);

        if (CommonData.isAdmin()) {
            // Admins send is_admin = 1, and the user_id key is removed from the builder's default
            // parameters.
            builder.add("is_admin", 1);
            builder.remove("user_id");
        }
        RestClient.getApiInterface(mActivity).getProjects(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(mActivity, false, true) {
            @Override
            public void success(BaseModel baseModel) {
                if (generation != requestGeneration) {
                    return;
                }
                MyProjectsData myProjectsData = baseModel.toResponseModel(MyProjectsData.class);

                totalCount = myProjectsData.getTotalCount();
                // skip is read here at response time; responses sent before a reset are dropped
                // above.
                if (skip == 0) {
                    adapter.setProjectList(myProjectsData.getProjectList());
                } else {
                    adapter.addProjectList(myProjectsData.getProjectList());
                }
                // skip grows by limit even when the reply holds fewer items, which is what lets
                // isLastPage pass the total on the last page.
                skip += limit;
                layoutRefresh.setRefreshing(false);
            }

            @Override
            public void failure(APIError error) {
                // A stale failure is ignored too, so it cannot remove the footer that a newer
                // request put up.
                if (generation != requestGeneration) {
                    return;
                }
                // skip is left unchanged, so the next scroll to the end asks for the same offset
                // again.
                adapter.removeLoaderFooter();
                layoutRefresh.setRefreshing(false);
            }
        });
    }


    @Override
    public void onProjectSelected(Project project) {
        Intent intent = new Intent(mActivity, ProjectDetailsActivity.class);


        // The details screen gets the tab's status together with the project id.
        intent.putExtra("EXTRA_STATUS", projectType);
        intent.putExtra("EXTRA_PROJECT_ID", project.getProjectId());

        startActivity(intent);
    }

    @Override
    public void onBidSelected(Project project) {
        Intent intent = new Intent(mActivity, PostBidActivity.class);
        intent.putExtra("EXTRA_PROJECT_DETAILS", project);
        // The project object itself travels in the intent; 1001 is matched in onActivityResult
        // when the bid screen finishes.
        startActivityForResult(intent, 1001);
    }

}
