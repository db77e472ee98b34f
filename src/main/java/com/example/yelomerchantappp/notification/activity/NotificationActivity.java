package com.example.yelomerchantappp.notification.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.notification.adapter.NotificationAdapter;
import com.example.yelomerchantappp.notification.model.Data;
import com.example.yelomerchantappp.notification.model.Notification;
import com.example.yelomerchantappp.notification.model.NotificationListener;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.ArrayList;

/**
 * This activity is used to show notification list.
 */
public class NotificationActivity extends BaseActivity implements NotificationListener {
    private TextView tvClearAll;
    private TextView tvHeader;
    private ImageView ivBack;
    private SwipeRefreshLayout layoutRefresh;
    private RecyclerView recyclerNotification;
    private LinearLayoutManager layoutManager;
    private NotificationAdapter adapter;

    /**
     * skip is the offset for the next page request and advances by limit after each successful
     * load; totalCount is the server's count from the most recent response.
     */
    private int skip = 0;
    private int limit = 25;
    private int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        init();
        // The footer is added before the first request so the adapter already reports loading;
        // this keeps the scroll listener from starting a second request while the first is
        // running.
        addLoaderFooter();
        apiHitToGetNotifications();
    }

    /**
     * This method is used to initialize the view variables.
     */
    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        tvClearAll = findViewById(R.id.tvClearAll);
        setActionBar();
        layoutRefresh = findViewById(R.id.layoutRefresh);
        recyclerNotification = findViewById(R.id.recyclerNotification);
        layoutManager = new LinearLayoutManager(this);
        recyclerNotification.setLayoutManager(layoutManager);
        setClickListener();
        addListeners();
        setAdapter();
    }

    /**
     * This method is used to set onclick listener.
     */
    private void setClickListener() {
        ivBack.setOnClickListener(this);
        tvClearAll.setOnClickListener(this);
    }

    /**
     * This method is used to set the values to the action bar.
     */
    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setText(getStrings(R.string.text_notifications));
        tvClearAll.setText(getStrings(R.string.text_clear_all));
    }

    /**
     * This method is used to set listeners.
     */
    private void addListeners() {
        recyclerNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // Only one page request may be in flight: loading is taken from the adapter's
                // footer state, and paging stops once skip reaches totalCount.
                if (!isLoading() && !isLastPage()) {
                    // Fires when the last item is on screen. firstVisibleItemPosition is -1 when
                    // the list is empty, so no page is requested then.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        addLoaderFooter();
                        apiHitToGetNotifications();
                    }
                }
            }
        });

        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting from offset zero makes the success handler replace the list instead of
                // appending to it.
                resetAdapter();
            }
        });
    }

    /**
     * This method is used to set adapter to the RecyclerView.
     */
    private void setAdapter() {
        adapter = new NotificationAdapter(this);
        recyclerNotification.setAdapter(adapter);
    }

    /**
     * This is method is used to reset adapter
     */
    public void resetAdapter() {
        // No loader footer is added here, so a scroll event during the refresh can start a second
        // request at the same offset.
        skip = 0;
        apiHitToGetNotifications();
    }

    /**
     * This is method is used for add loader footer
     */
    private void addLoaderFooter() {
        adapter.addLoaderFooter();
    }

    /**
     * This is method is used for check user is last page or not
     */
    private boolean isLastPage() {
        // Example with limit 25 and a count of 60: after three pages skip is 75, which is past 60,
        // so paging stops.
        return skip == totalCount || skip > totalCount;
    }

    /**
     * This is method is used for check user has loading more data
     */
    private boolean isLoading() {
        return adapter.isLoading();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvClearAll:
                apiHitToClearNotifications();
                break;
        }
    }

    /**
     * This method is used to hit api for clear all notifications.
     */
    private void apiHitToClearNotifications() {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        // marketplace_user_id is dropped from the shared parameters, as it is for the list
        // request.
        builder.add("delete_all", 1);
        builder.remove("marketplace_user_id");

        RestClient.getApiInterface(this).clearNotifications(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // we will pass list which does not have data; nothing is left to page in, so the
                // scroll listener must not add a loader row to the emptied list
                totalCount = 0;
                adapter.setNotificationList(new ArrayList<>());
                showClearAll();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * This method is used to show clear all option.
     */
    private void showClearAll() {
        // Clear All is shown only while at least one notification is listed.
        if (adapter.getNotificationList().size() > 0) {
            tvClearAll.setVisibility(View.VISIBLE);
        } else {
            tvClearAll.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to hit api for get all notifications.
     */
    private void apiHitToGetNotifications() {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.remove("marketplace_user_id");
        // offset and limit select one page; the offset is the number of items already requested.
        builder.add("offset", skip)
                .add("limit", limit);
        final int requestSkip = skip;

        RestClient.getApiInterface(this).getNotifications(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, false, false) {
            @Override
            public void success(BaseModel baseModel) {
                if (requestSkip != skip) {
                    return;
                }
                Data notifyData = baseModel.toResponseModel(Data.class);
                totalCount = notifyData.getCount();
                // Offset zero means a first load or a pull to refresh, so the list is replaced;
                // otherwise the new page is appended.
                if (skip == 0) {
                    adapter.setNotificationList(notifyData.getNotificationList());
                } else {
                    adapter.addNotificationList(notifyData.getNotificationList());
                }
                // skip advances by the page size requested, not by the number of items returned,
                // so a short final page still moves it past totalCount.
                skip = skip + limit;
                layoutRefresh.setRefreshing(false);
                showClearAll();
            }

            @Override
            public void failure(APIError error) {
                if (requestSkip != skip) {
                    return;
                }
                layoutRefresh.setRefreshing(false);
                // Removing the footer clears the loading state so scrolling can retry. skip is
                // unchanged, so the same page is requested again.
                adapter.removeLoaderFooter();
            }
        });
    }

    @Override
    public void onNotificationSelected(Notification notificationObject) {
        navigateToPushDetails(notificationObject.getSocketType(), notificationObject.getOrderId());
    }
}
