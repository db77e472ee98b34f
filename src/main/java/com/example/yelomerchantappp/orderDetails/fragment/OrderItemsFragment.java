/*
 * Lists the line items of one order and turns each item action from the adapter into a server
 * request. The adapter receives this fragment as its ItemOrderDetailsListener, so its accept,
 * reject, change-status and track callbacks come back here. Accept and reject go through
 * apiHitToAcceptRejct, and a status choice goes through apiHitToUpdateOrderStatus. After either
 * request succeeds, the host activity, cast to ChangeItemStatusListener, is asked to reload its
 * pager fragments for the job. Rejects can pass through a dialog that collects an amount first;
 * that amount is kept in refundedAmount and read by the next reject request.
 */
package com.example.yelomerchantappp.orderDetails.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.ItemOrderUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.changeOrderStatus.callback.ChangeOrderStatusListener;
import com.example.yelomerchantappp.changeOrderStatus.dialog.ChangeOrderStatusDailog;
import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.adapter.ItemsAdapter;
import com.example.yelomerchantappp.orderDetails.callBacks.ChangeItemStatusListener;
import com.example.yelomerchantappp.orderDetails.callBacks.ItemOrderDetailsListener;
import com.example.yelomerchantappp.orderDetails.callBacks.RejectButtonDialogListener;
import com.example.yelomerchantappp.orderDetails.dialog.GenericDialog;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.webview.WebviewActivity;

import java.util.ArrayList;

/**
 * Besides the adapter callbacks, this class also acts as listener for the status dialog and the
 * reject-amount dialog it opens.
 */
public class OrderItemsFragment extends BaseFragment implements ItemOrderDetailsListener, ChangeOrderStatusListener, RejectButtonDialogListener {

    private int skip, length;
    private RecyclerView recyclerItems;
    private ItemsAdapter itemsAdapter;
    private Order order;
    private Dialog changeOrderStatusDialog;
    private ChangeItemStatusListener changeItemStatusListener;
    /**
     * Written by onRejectItemOrder just before a reject request and read by apiHitToAcceptRejct.
     * It starts at 0.0 and keeps the last value entered.
     */
    private double refundedAmount;
    private Dialog rejectOrderDilog;
    /**
     * Set to true by either successful request and never reset, so every reload call made from
     * here passes true.
     */
    private boolean isStatusUpdated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_items, container, false);
        init(view);
        // The host activity must implement ChangeItemStatusListener; otherwise the cast in
        // setChangeItemStatusListener throws.
        setChangeItemStatusListener();
        getOrderData();
        // setData depends on getOrderData running first, because it does nothing while order is
        // null.
        setData();
        return view;
    }

    private void setChangeItemStatusListener() {
        changeItemStatusListener = (ChangeItemStatusListener) mActivity;
    }

    private void init(View view) {
        recyclerItems = view.findViewById(R.id.recyclerItems);
        recyclerItems.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void getOrderData() {
        Bundle bundle = getArguments();
        if (bundle.containsKey("EXTRA_ORDER_DATA")) {
            order = (Order) bundle.getSerializable("EXTRA_ORDER_DATA");
        }
    }

    private void setData() {
        if (order == null) {
            return;
        }
        setItemsAdapter(order.getOrderDetails());
    }

    private void setItemsAdapter(ArrayList<OrderDetail> orderDetailsList) {
        // The adapter keeps a reference to this fragment for its action callbacks and to the whole
        // order alongside its item list.
        itemsAdapter = new ItemsAdapter(this, order);
        itemsAdapter.setItemOrderList(orderDetailsList, order.getOrderCurrencySymbol());
        recyclerItems.setAdapter(itemsAdapter);
    }

    /**
     * acceptReject is 1 to accept and 0 to reject, as sent by onAcceptClicked, onRejectClicked and
     * onRejectItemOrder.
     */
    private void apiHitToAcceptRejct(final Order order, int acceptReject, int productId) {
        //1 for accept
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("job_id", order.getJobId())
                .add("accept_reject", acceptReject);
        // refunded_amount is sent only on reject. For example, a reject after the dialog received
        // 25.0 sends 25.0, while a direct reject sends whatever value was stored last, 0.0 if
        // none.
        if (acceptReject != 1) {
            builder.add("refunded_amount", refundedAmount);
        }

        builder.add("user_id", order.getUserId());
        builder.add("user_type", CommonData.getUserType());
        builder.add("vendor_id", order.getCustomerId());
        builder.add("product_id", productId);
        RestClient.getApiInterface(mActivity).acceptRejectOrder(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(mActivity, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                isStatusUpdated = true;
                // Signals the host activity to refresh its pages for this job now that the server
                // has changed the order.
                changeItemStatusListener.reloadPagerFragments(order.getJobId(), isStatusUpdated);
                Utils.snackBarSuccess(mActivity, getStrings(R.string.updated_successfully));
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    private void apiHitToUpdateOrderStatus(final Order order, OrderStatus orderStatus, OrderDetail orderDetail) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        // The status code comes from the OrderStatus picked in the change-status dialog.
        builder.add("job_id", order.getJobId())
                .add("status", orderStatus.getOrderStatusValue());

        // The seller and product ids come from the item the dialog was opened for, not from the
        // order.
        builder.add("user_id", orderDetail.getProduct().getSellerId());
        builder.add("product_id", orderDetail.getProduct().getProductId());

        RestClient.getApiInterface(mActivity).updateOrderStatus(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(mActivity, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                isStatusUpdated = true;
                changeItemStatusListener.reloadPagerFragments(order.getJobId(), isStatusUpdated);
                Utils.snackBarSuccess(mActivity, getStrings(R.string.updated_successfully));
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    @Override
    public void onAcceptClicked(Order order, int productId) {
        apiHitToAcceptRejct(order, 1, productId);
    }

    @Override
    public void onChangeStatusClicked(Order order, OrderDetail orderDetail) {
        // The status choices are built from the current order, and this fragment is passed in to
        // receive onItemStatusChanged.
        changeOrderStatusDialog = ChangeOrderStatusDailog.getInstance(mActivity, order, ItemOrderUtil.getOrderStatusList(order), this, orderDetail);
        changeOrderStatusDialog.setCancelable(true);
        changeOrderStatusDialog.setCanceledOnTouchOutside(true);
        changeOrderStatusDialog.show();
    }

    @Override
    public void onTrackOrderClicked(OrderDetail orderDetail) {
        Intent intent = new Intent(mActivity, WebviewActivity.class);
        intent.putExtra("HEADER_WEBVIEW", getStrings(R.string.track));
        // The tracking link of the item's service is opened as the page in WebviewActivity, with
        // the track string as its header.
        intent.putExtra("URL_WEBVIEW", orderDetail.getProduct().getServices().getTrackingLink());
        startActivity(intent);
    }

    @Override
    public void onRejectClicked(Order order, int productId) {

        // ItemOrderUtil decides whether a cancellation amount must be entered first. If it must,
        // the dialog calls back onRejectItemOrder; if not, the reject request goes out at once.
        if (ItemOrderUtil.getIsDialogToShow(order)) {
            rejectOrderDilog = GenericDialog.getDialogInstanceToRejectOrder(getContext(),
                    this,
                    productId,
                    order,
                    getString(R.string.text_enter_cancellation_charge),
                    getStrings(R.string.text_cancellation_charge),
                    getStrings(R.string.text_submit),
                    getStrings(R.string.text_cancel),
                    getString(R.string.text_enter_cancellation_charge));
            rejectOrderDilog.show();
        } else {
            apiHitToAcceptRejct(order, 0, productId);
        }
    }


    @Override
    public void onItemStatusChanged(Order order, OrderStatus orderStatus, OrderDetail orderDetail) {
        // This assumes onChangeStatusClicked created the dialog first, since
        // changeOrderStatusDialog is only assigned there.
        changeOrderStatusDialog.dismiss();
        apiHitToUpdateOrderStatus(order, orderStatus, orderDetail);
    }

    @Override
    public void onRejectItemOrder(Order order, double refundedAmount, int productId) {
        // The amount must be stored before the request is built, because apiHitToAcceptRejct reads
        // the field rather than a parameter.
        this.refundedAmount = refundedAmount;
        apiHitToAcceptRejct(order, 0, productId);
        rejectOrderDilog.dismiss();
    }

    @Override
    public void onOrderRejectioAmountSubmit(com.example.yelomerchantappp.home.model.myOrdersData.Order order, double amount) {

    }

    @Override
    public void onStatusChanged(com.example.yelomerchantappp.home.model.myOrdersData.Order order, OrderStatus orderStatus) {

    }
}
