/*
 * Shows one order-status tab as a list that loads pages of five orders by offset, appends each
 * page as the user scrolls to the bottom, and starts over on pull-to-refresh, a new filter bundle,
 * a matching push broadcast or a successful status change. Every list request carries the tab's
 * status code and any filter values from the stored bundle. A generation counter, bumped on each
 * restart, lets a late response from before the restart be dropped. Accept, reject and
 * change-status actions from the adapter call their endpoints, then ask the parent pager to reload
 * the tab for the new status.
 */
package com.example.yelomerchantappp.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.AnalyticsUtil;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.ItemOrderUtil;
import com.example.yelomerchantappp.Utils.OrderUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.changeOrderStatus.callback.ChangeOrderStatusListener;
import com.example.yelomerchantappp.changeOrderStatus.dialog.ChangeOrderStatusDailog;
import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.filter.activity.OrderFilterActivity;
import com.example.yelomerchantappp.home.adapter.OrdersRecyclerAdapter;
import com.example.yelomerchantappp.home.callback.OrderSelectionListener;
import com.example.yelomerchantappp.home.callback.OrdersPagerListener;
import com.example.yelomerchantappp.home.model.myOrdersData.Order;
import com.example.yelomerchantappp.home.model.myOrdersData.Orders;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.callBacks.RejectButtonDialogListener;
import com.example.yelomerchantappp.orderDetails.dialog.GenericDialog;
import com.example.yelomerchantappp.orderDetails.model.OrderFilterDataTransfer;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.projectDetails.activity.ProjectDetailsActivity;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OrderListingFragment extends BaseFragment implements OrderSelectionListener, ChangeOrderStatusListener, RejectButtonDialogListener {

    /**
     * Argument key holding the order-status code that picks which tab this instance lists.
     */
    public static final String EXTRA_ORDER_STATUS = "EXTRA_ORDER_STATUS";
    private Activity activity;
    private OrdersRecyclerAdapter adapter;
    private RecyclerView recyclerList;
    private LinearLayoutManager layoutManager;
    /**
     * Offset of the next page to request; it grows by limit after each successful page and returns
     * to 0 on every reset.
     */
    private int skip = 0;
    /**
     * Total order count reported by the server for the current query, compared with skip to detect
     * the last page.
     */
    private int totalCount;
    /**
     * Page size sent as "length"; also the step added to skip after each page.
     */
    private int limit = 5;
    /**
     * Status code of this tab; stays 0 when the arguments lack EXTRA_ORDER_STATUS.
     */
    private int orderType;
    private OrdersPagerListener ordersPagerListener;
    private FloatingActionButton floatingButtonFilter;
    private SwipeRefreshLayout layoutRefresh;
    private Dialog changeOrderStatusDialog;
    /**
     * Filter read from the bundle on each list request; its list fields are sent only when
     * non-empty.
     */
    private OrderFilterDataTransfer orderFilterDataTransfer;
    /**
     * Filter bundle set by refreshData; null means no filter. The filter button also forwards it
     * so the filter screen opens with it.
     */
    private Bundle bundle;
    private Dialog rejectButtonDialog;
    /**
     * Cancellation amount sent with a reject; it must be set before apiHitToAcceptRejct runs,
     * because that method reads the field.
     */
    private double refundedAmount;
    /**
     * Incremented by resetAdapter; each list request captures it, and its response is ignored if
     * the value has moved on.
     */
    private int requestGeneration;
    /**
     * Request code used when order details are opened from the host activity.
     */
    public static final int REQUEST_CODE_TO_OPEN_ORDER_DETAILS = 7000;
    public static final int REQUEST_CODE_FOR_ORDER_FILTER = 7001;

    /**
     * The steps run in a fixed order: orderType must be read before init builds the adapter with
     * it, the adapter must exist before the footer is added, and the first page is requested at
     * offset 0. Arguments must be present, because getParameters reads them without a null check.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listing, container, false);
        getParameters();
        init(view);
        setPagerListener();
        addLoaderFooter();
        apiHitToGetOrders(skip);
        registerReceiver();
        return view;
    }

    /**
     * Unregisters the receiver registered in onCreateView so a destroyed view gets no more list
     * resets.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(notiReceiver);
        super.onDestroyView();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("EVENT_PROJECT_POSTED");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(notiReceiver, intentFilter);
    }

    /**
     * Expects EXTRA_PUSH_DATA to hold a JSON object with a socket_type field. Text that is not
     * valid JSON, or a missing field, ends in the JSONException handler with no reload.
     */
    private BroadcastReceiver notiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("===========", "==========");
            try {
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("EXTRA_PUSH_DATA"));
                if (jsonObject.getString("socket_type").equalsIgnoreCase("10")) {
                    // Only the tab whose status code is 10 reloads, and it clears its rows first.
                    if (orderType == 10) {
                        resetAdapter(true);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The pager listener is set only when the parent fragment is an OrdersFragment. The accept,
     * reject and status-change success paths call it without a null check, so those actions need
     * that parent.
     */
    private void setPagerListener() {
        OrdersFragment ordersFragment = (OrdersFragment) getParentFragment();
        if (ordersFragment != null) {
            ordersPagerListener = ordersFragment;
        }
    }

    /**
     * If EXTRA_ORDER_STATUS is absent, orderType keeps its default of 0.
     */
    private void getParameters() {
        Bundle bundle = getArguments();
        if (bundle.containsKey(EXTRA_ORDER_STATUS)) {
            orderType = bundle.getInt(EXTRA_ORDER_STATUS);
        }
    }

    private void init(View v) {
        activity = getActivity();
        floatingButtonFilter = v.findViewById(R.id.floatingButtonFilter);
        layoutRefresh = v.findViewById(R.id.layoutRefresh);
        recyclerList = v.findViewById(R.id.recyclerList);
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerList.setLayoutManager(layoutManager);
        // The filter button is hidden during freelance onboarding; the success handler applies the
        // same rule again after each page.
        if (!UserUtil.isFreelanceOnboarding()) {
            floatingButtonFilter.show();
        } else {
            floatingButtonFilter.hide();
        }
        setAdapter();
        addListeners();
        setOnClickListener();
    }


    private void setOnClickListener() {
        floatingButtonFilter.setOnClickListener(this);
    }

    /**
     * Scroll paging and pull-to-refresh are the two user-driven ways to reach apiHitToGetOrders.
     */
    private void addListeners() {
        recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the count of visible rows plus the first visible position reaches the item
                // count, the last row is on screen. For example, 4 visible rows starting at
                // position 3 with 7 items gives 4 + 3 = 7, which triggers a load.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Loads are skipped while the adapter is still loading and once skip has reached
                // totalCount. This stops repeated scroll events from queuing the same page twice.
                if (!isLoading() && !isLastPage()) {
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && (firstVisibleItemPosition >= 0)) {
                        addLoaderFooter();
                        apiHitToGetOrders(skip);
                    }
                }

            }
        });

        // A refresh keeps the current rows on screen until page 0 arrives and replaces them, since
        // resetAdapter(false) does not clear the list.
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAdapter(false);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.floatingButtonFilter) {
            Intent intent = new Intent(getActivity(), OrderFilterActivity.class);
            if (bundle != null)
                intent.putExtras(bundle);
            // Started from the host activity, so the filter result goes to the activity, not to
            // this fragment's onActivityResult. A new filter reaches this fragment through
            // refreshData.
            activity.startActivityForResult(intent, REQUEST_CODE_FOR_ORDER_FILTER);
        }
    }

    private void setAdapter() {
        adapter = new OrdersRecyclerAdapter(this, orderType, mActivity);
        recyclerList.setAdapter(adapter);
    }

    /**
     * Restarts the list at offset 0. With isTabChanged true, the rows are cleared and only the
     * loader footer shows until the new first page arrives.
     */
    public void resetAdapter(boolean isTabChanged) {
        skip = 0;
        // Bumping the generation drops any page still in flight. Without it, a page requested
        // before the reset could arrive later and be appended, or replace the fresh list.
        requestGeneration++;
        if (isTabChanged) {
            adapter.setOrderList(new ArrayList<Order>());
            adapter.addLoaderFooter();
        }
        apiHitToGetOrders(skip);
    }

    private void addLoaderFooter() {
        adapter.addLoaderFooter();
    }

    /**
     * True once skip is at or past totalCount. With a count of 12, pages are requested at offsets
     * 0, 5 and 10, skip then becomes 15, and paging stops. Before the first response both values
     * are 0, so scrolling cannot start a load early.
     */
    private boolean isLastPage() {
        return skip == totalCount || skip > totalCount;
    }

    private boolean isLoading() {
        return adapter.isLoading();
    }

    /**
     * Builds the list request from the tab status, the offset, the page size and the optional
     * filter, then sends it. The response either replaces the rows (offset 0) or appends to them,
     * and advances skip.
     */
    public synchronized void apiHitToGetOrders(int skip) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("order_status", orderType);
        // The parameter only decides between 0 and the field value: a non-zero argument still
        // sends this.skip.
        if (skip == 0)
            builder.add("start", skip);
        else
            builder.add("start", this.skip);
        builder.add("length", limit);
        if (this.bundle != null) {
            orderFilterDataTransfer = (OrderFilterDataTransfer) bundle.getSerializable("EXTRA_FILTER_DATA");
            if (orderFilterDataTransfer != null) {
                if (orderFilterDataTransfer.getMerchantIdList() != null && orderFilterDataTransfer.getMerchantIdList().size() > 0) {
                    builder.add("store_ids", orderFilterDataTransfer.getMerchantIdList());
                }
                // The four date getters are called without null checks, so the filter object must
                // hold empty strings, not nulls, for unused dates; an empty value is left out of
                // the request.
                if (!orderFilterDataTransfer.getFilterByOrderStartDate().isEmpty()) {
                    builder.add("start_date", orderFilterDataTransfer.getFilterByOrderStartDate());
                }
                if (!orderFilterDataTransfer.getFilterByOrderEndDate().isEmpty()) {
                    builder.add("end_date", orderFilterDataTransfer.getFilterByOrderEndDate());
                }
                if (!orderFilterDataTransfer.getFilterByScheduleStartDate().isEmpty()) {
                    builder.add("schedule_start_date", orderFilterDataTransfer.getFilterByScheduleStartDate());
                }
                if (!orderFilterDataTransfer.getFilterByScheduleEndDate().isEmpty()) {
                    builder.add("schedule_end_date", orderFilterDataTransfer.getFilterByScheduleEndDate());
                }
                if (orderFilterDataTransfer.getCustomerIdList() != null && orderFilterDataTransfer.getCustomerIdList().size() > 0) {
                    builder.add("customer_ids", orderFilterDataTransfer.getCustomerIdList());
                }
                if (orderFilterDataTransfer.getOrderIdList() != null && orderFilterDataTransfer.getOrderIdList().size() > 0) {
                    builder.add("order_ids", orderFilterDataTransfer.getOrderIdList());
                }
            }
        }
        // Admins and managers have the user_id that the base builder may carry removed before the
        // request is sent.
        if (CommonData.isAdmin() || CommonData.isManager()) {
            builder.remove("user_id");
        }
        Call<BaseModel> call = RestClient.getApiInterface(mActivity).getOrders(builder.build().getMap());
        // Captured now so the callback can compare it with the field when the response arrives.
        final int generation = requestGeneration;
        call.enqueue(new ResponseResolver<BaseModel>(mActivity, false, true) {
            @Override
            public void success(BaseModel result) {
                // A response from before the latest resetAdapter is discarded here, leaving skip
                // and the rows alone.
                if (generation != requestGeneration) {
                    return;
                }
                Orders ordersResponseModel = result.toResponseModel(Orders.class);
                totalCount = ordersResponseModel.getCount();

                // Reads the field, not the method parameter, so a reset done after this request
                // was sent still leads to a replace instead of an append.
                if (OrderListingFragment.this.skip == 0) {
                    adapter.setOrderList(ordersResponseModel.getOrders());
                } else {
                    adapter.addOrderList(ordersResponseModel.getOrders());
                }
                // Advances by the full page size whatever the page held; isLastPage then compares
                // the new offset with totalCount.
                OrderListingFragment.this.skip += limit;

                // Outside onboarding, the filter button is only shown here, and only when the page
                // has orders; an empty page leaves its current state.
                if (!UserUtil.isFreelanceOnboarding()) {
                    if (ordersResponseModel.getOrders() != null && ordersResponseModel.getOrders().size() > 0) {
                        floatingButtonFilter.show();
                    }
                } else {
                    floatingButtonFilter.hide();
                }
                // The pull-to-refresh spinner stops here and on failure.
                layoutRefresh.setRefreshing(false);
            }

            @Override
            public void failure(APIError error) {
                // On failure the footer is removed and the spinner stopped; the offset does not
                // move, so the next scroll to the bottom asks for the same page again.
                adapter.removeLoaderFooter();
                layoutRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Sends the job id, the new status value and the seller id as user_id. On success the pager
     * tab for the new status reloads, this list clears and reloads, and an analytics event records
     * the status name.
     */
    private void apiHitToUpdateOrderStatus(final Order orderModel, final OrderStatus orderStatusModel) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("job_id", orderModel.getJobId())
                .add("status", orderStatusModel.getOrderStatusValue());
        builder.add("user_id", orderModel.getSellerId());
        Call<BaseModel> call = RestClient.getApiInterface(mActivity).updateOrderStatus(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(mActivity, true, true) {
            @Override
            public void success(BaseModel result) {
                ordersPagerListener.reloadPagerFragments(orderStatusModel.getOrderStatusValue());
                Utils.snackBarSuccess(mActivity, getStrings(R.string.updated_successfully));
                resetAdapter(true);
                AnalyticsUtil.analyticsLogEvent(getContext(), "CHANGE_STATUS", setLogForOrders(orderModel.getJobId(), orderStatusModel.getOrderStatusValue(), false, true));
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Builds the analytics extras. STATUS is first set to accepted or rejected, then overwritten
     * by the item status name when isStatusChange is true. For example, (42, 3, false, true) ends
     * with STATUS holding the name for status 3, not ORDER_REJECTED.
     */
    private Bundle setLogForOrders(int orderId, int orderStatus, boolean isAccepted, boolean isStatusChange) {
        Bundle logExtraBundle = new Bundle();
        logExtraBundle.putInt("ORDER_ID", orderId);
        if (isAccepted)
            logExtraBundle.putString("STATUS", "ORDER_ACCEPTED");
        else
            logExtraBundle.putString("STATUS", "ORDER_REJECTED");
        if (isStatusChange)
            logExtraBundle.putString("STATUS", ItemOrderUtil.getItemOrderStatus(orderStatus));
        return logExtraBundle;
    }

    /**
     * isAccepted is 1 for accept and 0 for reject; any value other than 1 is handled as a reject,
     * both for the refund field and for the reload target.
     */
    private void apiHitToAcceptRejct(final Order orderModel, final int isAccepted) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("job_id", orderModel.getJobId())
                .add("accept_reject", isAccepted);     // 1-accept. 0- reject
        if (isAccepted != 1) {
            // The amount is whatever the reject dialog submitted; a direct reject that skips
            // the dialog sends 0.
            builder.add("refunded_amount", refundedAmount);
        }
        builder.add("user_id", orderModel.getSellerId());
        builder.add("user_type", CommonData.getUserType());
        builder.add("vendor_id", orderModel.getCustomerId());
        Call<BaseModel> call = RestClient.getApiInterface(mActivity).acceptRejectOrder(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(mActivity, true, true) {
            @Override
            public void success(BaseModel result) {
                // Reloads the pager tab with status code 10 after an accept and 15 after a reject.
                ordersPagerListener.reloadPagerFragments(isAccepted == 1 ? 10 : 15);
                Utils.snackBarSuccess(mActivity, getStrings(R.string.updated_successfully));
                // Only a reject clears and reloads this list; after an accept, the rows stay as
                // they are here.
                if (isAccepted != 1) {
                    AnalyticsUtil.analyticsLogEvent(getContext(), "CHANGE_STATUS", setLogForOrders(orderModel.getJobId(), 0, false, false));
                    resetAdapter(true);
                } else
                    AnalyticsUtil.analyticsLogEvent(getContext(), "CHANGE_STATUS", setLogForOrders(orderModel.getJobId(), 0, true, false));
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Opened through the host activity with request code 7000, so any result goes to the activity.
     */
    @Override
    public void onOrderSelected(Order orderModel) {
        Intent intent = new Intent(mActivity, OrderUtil.getOrderDetailsActivity());
        intent.putExtra("EXTRA_ORDER_ID", orderModel.getJobId());
        activity.startActivityForResult(intent, REQUEST_CODE_TO_OPEN_ORDER_DETAILS);
    }

    /**
     * Started from the fragment with no result expected.
     */
    @Override
    public void OnProjectIdSelected(int projectId) {
        Intent intent = new Intent(mActivity, ProjectDetailsActivity.class);
        intent.putExtra("EXTRA_PROJECT_ID", projectId);
        startActivity(intent);
    }

    @Override
    public void onChangeStatusSelected(Order orderModel) {
        Log.e("===========", "===============");
        // Kept in a field so onStatusChanged can dismiss it once an option is picked.
        changeOrderStatusDialog = ChangeOrderStatusDailog.getInstance(mActivity, orderModel, OrderUtil.getOrderStatusList(orderModel), this);
        changeOrderStatusDialog.setCancelable(true);
        changeOrderStatusDialog.setCanceledOnTouchOutside(true);
        changeOrderStatusDialog.show();
    }

    @Override
    public void onAcceptStatusSelected(Order orderModel) {
        apiHitToAcceptRejct(orderModel, 1);
    }

    /**
     * Opens the order's tracking link in the in-app web view, with the track title as the header.
     */
    @Override
    public void onTrackLinkClicked(Order orderModel) {
        Intent intent = new Intent(mActivity, WebviewActivity.class);
        intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.track));
        intent.putExtra("URL_WEBVIEW", orderModel.getTrackingLink());
        intent.setAction("ACTION_TRACK_LINK");
        startActivity(intent);
    }

    @Override
    public void onRejectStatusSelected(Order orderModel) {
        // Some orders first ask for a cancellation charge in a dialog; others are rejected at once
        // with a refund amount of 0.
        if (OrderUtil.getIsDialogToPop(orderModel)) {
            // Kept in a field so onOrderRejectioAmountSubmit can dismiss it after the amount is
            // sent.
            rejectButtonDialog = GenericDialog.getDialogInstanceToRejectOrder(getContext(), this, orderModel, getStrings(R.string.text_enter_cancellation_charge), getStrings(R.string.text_cancellation_charges),
                    getStrings(R.string.text_submit), getStrings(R.string.cancel), getString(R.string.text_enter_cancellation_charge));
            rejectButtonDialog.show();
        } else {
            this.refundedAmount = 0;
            apiHitToAcceptRejct(orderModel, 0);
        }
    }

    @Override
    public void onItemStatusChanged(com.example.yelomerchantappp.orderDetails.model.orderDetails.Order data, OrderStatus orderStatusModel, OrderDetail orderDetailsModel) {

    }

    @Override
    public void onRejectItemOrder(com.example.yelomerchantappp.orderDetails.model.orderDetails.Order data, double amount, int itemPosition) {

    }

    /**
     * Opens the web app in the browser using the first domain name from the login data, so that
     * list must not be empty.
     */
    @Override
    public void openWebApp() {

        String url = (String) CommonData.getLoginResponseData().getDomainNames().get(0);
        if (!url.contains("https://")) {
            url = "https://" + url;
        }
        // Adds the path and passes the stored app access token and vendor id as query parameters,
        // so the web app gets both values in the link.
        url = url + "/en/?access_token_web=" + CommonData.getLoginResponseData().getCustomerInfo().getAppAccessToken()
                + "&vendor_id_web=" + CommonData.getLoginResponseData().getCustomerInfo().getVendorId();
        startActivity(Utils.openLink(url));

    }

    /**
     * Assumes the status dialog was created by onChangeStatusSelected; it is dismissed before the
     * update request is sent.
     */
    @Override
    public void onStatusChanged(Order orderModel, OrderStatus orderStatusModel) {
        changeOrderStatusDialog.dismiss();
        apiHitToUpdateOrderStatus(orderModel, orderStatusModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onOrderRejectioAmountSubmit(Order orderModel, double rejectionAmount) {
        // Stored first because apiHitToAcceptRejct reads refundedAmount from the field, not from a
        // parameter.
        this.refundedAmount = rejectionAmount;
        apiHitToAcceptRejct(orderModel, 0);
        rejectButtonDialog.dismiss();
    }

    /**
     * Stores the new filter bundle, which every later page request reads, then clears the rows and
     * reloads from offset 0.
     */
    public void refreshData(Bundle bundle) {
        this.bundle = bundle;
        resetAdapter(true);
    }
}
