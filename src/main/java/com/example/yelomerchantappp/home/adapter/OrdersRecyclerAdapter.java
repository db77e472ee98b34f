/*
 * Drives a RecyclerView of orders that shows one of three row kinds: an order row, a single
 * loading row marked by a null entry at the end of the list, or a single no-result row shown
 * whenever the list is empty. Order rows use one of two layouts and holders, picked when a row is
 * created from UserUtil.isFreelanceOnboarding(). Callers replace the list with setOrderList,
 * append pages with addOrderList, and bracket a page load with addLoaderFooter and
 * removeLoaderFooter. Those calls keep orderList, the isLoaderAdded flag and the change
 * notifications in step. Every click on a row is passed to the OrderSelectionListener, if one is
 * set.
 */
package com.example.yelomerchantappp.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.OrderUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.PaymentConstants;
import com.example.yelomerchantappp.home.callback.OrderSelectionListener;
import com.example.yelomerchantappp.home.model.myOrdersData.Order;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;

import java.util.ArrayList;

public class OrdersRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder; their values
     * only need to be distinct.
     */
    private static final int VIEW_TYPE_RESULT = 1;
    private static final int VIEW_TYPE_NO_RESULT = 2;
    private static final int VIEW_TYPE_LOADING = 3;
    /**
     * Holds order entries, plus at most a trailing null that stands for the loading row;
     * getItemCount and getItemViewType both read it.
     */
    private ArrayList<Order> orderList = new ArrayList<>();
    /**
     * May be null; every click handler checks it before calling.
     */
    private OrderSelectionListener listener;
    /**
     * Read only by the no-result row, where 10, 12, 13 and 15 each add a different terminology
     * word to its message.
     */
    private int orderStatus;
    /**
     * Source of the strings for the create-order button and its heading texts in the no-result
     * row.
     */
    private Activity mActivity;
    private  boolean isLoaderAdded = false;


    public OrdersRecyclerAdapter(OrderSelectionListener listener, int orderStatus,Activity activity) {
        this.listener = listener;
        this.orderStatus = orderStatus;
        this.mActivity = activity;
    }

    /**
     * Drops any loader from the current list before swapping, so a footer from a previous load
     * never survives. The caller's list object is stored as is, so later addOrder calls append to
     * that same list. A full refresh follows, so rows are rebound from scratch.
     */
    public void setOrderList(ArrayList<Order> orderList) {
        removeLoaderFooter();
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    /**
     * Clears the loader, then appends one order at a time. For example, [A, B, null] becomes [A,
     * B] with notifyItemRemoved(2); adding C then gives size 3 and notifyItemInserted(2).
     */
    public void addOrderList(ArrayList<Order> orderList) {
        removeLoaderFooter();
        for (Order order : orderList) {
            addOrder(order);
        }
    }


    /**
     * Notifies one insert per order rather than a full refresh, which keeps the scroll position
     * and lets RecyclerView animate only the new rows. The first entry takes the place of the
     * no-result row that getItemCount counted, so it is a change, not an insert.
     */
    private void addOrder(Order order) {
        orderList.add(order);
        if (orderList.size() == 1)
            notifyItemChanged(0);
        else
            notifyItemInserted(orderList.size() - 1);
    }


    /**
     * Marks the loader with a null entry at the end of the list; getItemViewType turns that null
     * into the loading row. Calling this twice adds two nulls, and removeLoaderFooter drops only
     * one of them. It is added like an order, so in an empty list it takes the place of the
     * no-result row.
     */
    public void addLoaderFooter() {
        isLoaderAdded = true;
        addOrder(null);
    }

    public void removeLoaderFooter() {
        isLoaderAdded = false;
        if (orderList.size() > 0) {
            if (orderList.get(orderList.size() - 1) == null) {
                // remove(null) drops the first null in the list, which is the trailing one when
                // the list holds a single footer.
                orderList.remove(null);
                // the footer was the last item, so its former position equals the new size; a
                // footer that was the only item gives way to the no-result row
                if (orderList.isEmpty())
                    notifyItemChanged(0);
                else
                    notifyItemRemoved(orderList.size());
            }
        }
    }

    /**
     * Reports the flag, not the list contents. addLoaderFooter sets it; removeLoaderFooter clears
     * it, and so do setOrderList and addOrderList, because they call it.
     */
    public boolean isLoading() {
        return isLoaderAdded;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The result layout is chosen at creation time, so rows already built keep their layout
        // even if the onboarding flag later changes.
        if (viewType == VIEW_TYPE_RESULT) {
            if (UserUtil.isFreelanceOnboarding()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_orders_recycler_adapter, parent, false);
                return new MyFreelancerViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_hyperlocal_orders_recycler_adapter, parent, false);
                return new MyViewHolder(view);
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_loading, parent, false);
            return new LoaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_no_result_found, parent, false);
            return new NoResultViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class rather than the viewType. The current adapter
        // position is passed on instead of the position argument.
        if (holder instanceof MyFreelancerViewHolder) {
            onBindViewHolderFreelancerResult(((MyFreelancerViewHolder) holder), holder.getAdapterPosition());
        } else if(holder instanceof MyViewHolder){
            onBindViewHolderResult(((MyViewHolder) holder), holder.getAdapterPosition());
        }
        else if (holder instanceof LoaderViewHolder) {
            onBindViewHolderLoader(((LoaderViewHolder) holder), holder.getAdapterPosition());
        }
        else{
            onBindViewHolderNoResult(((NoResultViewHolder) holder), holder.getAdapterPosition());
        }
    }

    private void onBindViewHolderLoader(LoaderViewHolder holder, int position) {
        holder.tvLoading.setText(TextUtil.getString(holder.tvLoading.getContext(), R.string.text_loading));
    }

    /**
     * Builds the message from text_no, a space, the status word picked by orderStatus, a space,
     * the ORDERS term, a space and text_found. For orderStatus 13 that is text_no + space +
     * COMPLETED term + space + ORDERS term + space + text_found. Any other status adds no word,
     * which leaves two spaces in a row.
     */
    private void onBindViewHolderNoResult(NoResultViewHolder holder, int pos) {
        String s = TextUtil.getString(holder.tvNoResult.getContext(), R.string.text_no) + TextUtil.getString(holder.tvNoResult.getContext(), R.string.empty_space);
        if (orderStatus == 10) {
            s = s + TextUtil.getTerminology().getPENDING();
        } else if (orderStatus == 12) {
            s = s + TextUtil.getTerminology().getDISPATCHED();
        } else if (orderStatus == 13) {
            s = s + TextUtil.getTerminology().getCOMPLETED();
        } else if (orderStatus == 15) {
            s = s + TextUtil.getTerminology().getCANCELLED();
        }
        s = s + TextUtil.getString(holder.tvNoResult.getContext(), R.string.empty_space) +
                TextUtil.getTerminology().getORDERS() +
                TextUtil.getString(holder.tvNoResult.getContext(), R.string.empty_space) +
                TextUtil.getString(holder.tvNoResult.getContext(), R.string.text_found);

        holder.tvNoResult.setText(s);
        LoginData loginResponseData = CommonData.getLoginResponseData();
        // This branch assumes login data is present, because the transaction count is read from
        // it.
        if (CommonData.isAdmin()) {
            // With a transaction count of zero, the admin sees the create-order prompt, its image
            // and the manage-orders texts in place of the plain message. Otherwise only the
            // message is shown. Both branches set every view, because recycled holders keep their
            // last visibility.
            if (loginResponseData.getTransaction_count() == 0) {
                holder.btnCreateOrder.setVisibility(View.VISIBLE);
                holder.ivNoPendingOrders.setVisibility(View.VISIBLE);
                holder.tvManageOrders.setVisibility(View.VISIBLE);
                holder.tvNotifiedOrderMessage.setVisibility(View.VISIBLE);
                holder.tvNoResult.setVisibility(View.GONE);
            } else {
                holder.tvNoResult.setText(s);
                holder.btnCreateOrder.setVisibility(View.GONE);
                holder.ivNoPendingOrders.setVisibility(View.GONE);
                holder.tvManageOrders.setVisibility(View.GONE);
                holder.tvNotifiedOrderMessage.setVisibility(View.GONE);
                holder.tvNoResult.setVisibility(View.VISIBLE);
            }
        }else{
            // This row is bound only while the list is empty, so the check passes whenever it is
            // reached. The create-order views are not touched here and keep whatever visibility
            // the layout gives them.
            if(orderList!= null && orderList.size() == 0){
                holder.tvNoResult.setVisibility(View.VISIBLE);
            }

        }

        // The texts and the click handler are set for every caller, even when the button is
        // hidden.
        holder.btnCreateOrder.setText(TextUtil.getString(mActivity, R.string.text_create_order));
        holder.tvNotifiedOrderMessage.setText(TextUtil.getString(mActivity, R.string.text_manage_your_order_sub_heading));
        holder.tvManageOrders.setText(TextUtil.getString(mActivity, R.string.text_manage_your_order_heading));
        holder.btnCreateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Handing off to the listener is the only action this row triggers.
                    listener.openWebApp();
                }
            }
        });

    }

    private void onBindViewHolderFreelancerResult(MyFreelancerViewHolder holder, int pos) {
        // pos must point at a non-null order; only VIEW_TYPE_RESULT rows reach this method, and
        // those never hold the loader's null.
        Order order = orderList.get(pos);
        // Each label joins a terminology word or string with a space or colon resource, e.g. ORDER
        // term + space + label_id.
        holder.tvOrderIdLabel.setText(TextUtil.getTerminology().getORDER()+TextUtil.getString(holder.tvOrderIdLabel.getContext(),R.string.empty_space)+
                TextUtil.getString(holder.tvOrderIdLabel.getContext(),R.string.label_id));
        holder.tvProjectIdLabel.setText(TextUtil.getTerminology().getPROJECT()+TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.empty_space)+
                TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.label_id));
        holder.tvAmountLabel.setText(TextUtil.getString(holder.tvAmountLabel.getContext(),R.string.label_amount));
        holder.tvCustomerNameLabel.setText(TextUtil.getTerminology().getCUSTOMER()+TextUtil.getString(holder.tvCustomerNameLabel.getContext(),R.string.colon));
        holder.tvOrderTimeLabel.setText(TextUtil.getTerminology().getORDER()+TextUtil.getString(holder.tvOrderTimeLabel.getContext(),R.string.empty_space)+
                TextUtil.getString(holder.tvOrderTimeLabel.getContext(),R.string.label_time));
        holder.tvOrderIdValue.setText(String.valueOf(order.getJobId()));
        holder.tvProjectIdValue.setText(String.valueOf(order.getProjectId()));
        // The amount is shown as the app's currency symbol, a space, then the total formatted by
        // TextUtil.getDoubleValue.
        holder.tvAmountValue.setText(TextUtil.getCurrencySymbol()+ TextUtil.getString(holder.tvAmountValue.getContext(),R.string.empty_space)+ TextUtil.getDoubleValue(String.valueOf(order.getTotalAmount())));
        holder.tvCustomerNameValue.setText(order.getCustomerUsername());
        holder.tvOrderTimeValue.setText(order.getJobPickupDatetime());

        // This holder is created only while freelance onboarding is on, so the second branch runs
        // only if that flag reads differently at bind time than at creation.
        if(UserUtil.isFreelanceOnboarding()){
            if(OrderUtil.canFreelancerChangeStatus(order)){
                holder.btnChangeStatus.setVisibility(View.VISIBLE);
            } else {
                holder.btnChangeStatus.setVisibility(View.GONE);
            }
        }else{
            if(OrderUtil.canChangeStatus(order)){
                holder.btnChangeStatus.setVisibility(View.VISIBLE);
            } else {
                holder.btnChangeStatus.setVisibility(View.GONE);
            }
        }


        holder.btnChangeStatus.setText(TextUtil.getString(holder.tvAmountValue.getContext(),R.string.text_change_Status));


        // Listeners are set again on every bind, so a recycled holder acts on the order it now
        // shows, not the one it was first built for.
        holder.btnChangeStatus.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChangeStatusSelected(order);
            }
        });

        holder.itemView.setOnClickListener((v -> {
            if(listener!=null){
                listener.onOrderSelected(order);
            }
        }));

        // Only the project id is passed here, not the whole order.
        holder.tvProjectIdValue.setOnClickListener( view -> {
            if (listener != null) {
                listener.OnProjectIdSelected(order.getProjectId());
            }
        });
    }

    /**
     * Fills the non-freelancer order row. Each optional view has its visibility set both ways,
     * since holders are reused across orders with different states.
     */
    private void onBindViewHolderResult(MyViewHolder holder, int pos) {
        Order order = orderList.get(pos);
        holder.tvAcceptButton.setText(TextUtil.getString(holder.tvAcceptButton.getContext(), R.string.text_accept));
        holder.tvRejectButton.setText(TextUtil.getString(holder.tvAcceptButton.getContext(), R.string.text_reject));
        holder.btnChangeStatus.setText(TextUtil.getString(holder.tvAcceptButton.getContext(), R.string.text_change_Status));
        holder.btnTrackLink.setText(TextUtil.getString(holder.tvAcceptButton.getContext(), R.string.track));
        String symbol = orderList.get(pos).getOrderCurrencySymbol();
        holder.tvOrderIdValue.setText(TextUtil.getString(holder.tvAmountValue.getContext(), R.string.hash) + order.getJobId());
        // The order's own currency symbol wins when it is present and non-empty; otherwise the
        // app-wide symbol is used. Neither case puts a space before the amount, unlike the
        // freelancer row.
        if (symbol != null && !symbol.isEmpty())
            holder.tvAmountValue.setText(orderList.get(pos).getOrderCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getTotalAmount())));
        else
            holder.tvAmountValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getTotalAmount())));
        holder.tvCustomerNameValue.setText(order.getCustomerUsername());
        // Task type 2 shows the job address; every other task type shows the pickup address.
        if (order.getTaskType() == 2) {
            holder.tvDeliveryAddressValue.setText(order.getJobAddress());
        } else {
            holder.tvDeliveryAddressValue.setText(order.getJobPickupAddress());
        }

        // Business type 2 shows the creation time in local form; business type 1 shows the pickup
        // time for task type 1 and the delivery time for any other task type. Any other business
        // type hides the time view.
        if (order.getBusinessType() == 2) {
            holder.tvOrderScheduleTime.setText(DateUtil.displayLocalDateTime(order.getCreationDateTime()));
            holder.tvOrderScheduleTime.setVisibility(View.VISIBLE);
        } else if (order.getBusinessType() == 1) {
            holder.tvOrderScheduleTime.setVisibility(View.VISIBLE);
            if (order.getTaskType() == 0) {
                holder.tvOrderScheduleTime.setText(order.getJobDeliveryDatetime());
            } else if (order.getTaskType() == 1) {
                holder.tvOrderScheduleTime.setText(order.getJobPickupDatetime());
            } else {
                holder.tvOrderScheduleTime.setText(order.getJobDeliveryDatetime());
            }
        } else {
            holder.tvOrderScheduleTime.setVisibility(View.GONE);
        }
        holder.tvItemNamesValue.setText(order.getProductNames());

        // OrderUtil decides which actions fit the order's state: change status, track, and
        // accept/reject (shown or hidden as one group).
        if (OrderUtil.canChangeStatus(order)) {
            holder.btnChangeStatus.setVisibility(View.VISIBLE);
        } else {
            holder.btnChangeStatus.setVisibility(View.GONE);
        }

        if (OrderUtil.canTrackOrder(order)) {
            holder.btnTrackLink.setVisibility(View.VISIBLE);
        } else {
            holder.btnTrackLink.setVisibility(View.GONE);
        }

        if (OrderUtil.canAcceptReject(order)) {
            holder.llAcceptRejectButtonsParent.setVisibility(View.VISIBLE);
        } else {
            holder.llAcceptRejectButtonsParent.setVisibility(View.GONE);
        }

        // Each handler captures the order fetched at the top of this bind.
        holder.tvRejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRejectStatusSelected(order);
                }
            }
        });
        holder.tvAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAcceptStatusSelected(order);
                }
            }
        });

        holder.btnChangeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChangeStatusSelected(order);
                }
            }
        });

        holder.btnTrackLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTrackLinkClicked(order);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderSelected(order);
                }
            }
        });

        // Only the cash payment value gets the cash icon; every other method, known or not, shows
        // the card icon.
        if (order.getPaymentMethod() == PaymentConstants.PaymentValue.CASH.intValue) {
            holder.ivPamentType.setImageResource(R.drawable.ic_cash);
        } else {
            holder.ivPamentType.setImageResource(R.drawable.ic_card);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the no-result row can appear. A list that holds
        // only the loader's null reports one row too, which is the loading row.
        return orderList.size() > 0 ? orderList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the loading row. Non-empty lists never yield VIEW_TYPE_NO_RESULT,
        // so the no-result and loading rows never appear together.
        if (orderList.size() > 0) {
            return orderList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_RESULT;
        } else return VIEW_TYPE_NO_RESULT;
    }


    /**
     * Holds the views of the empty-state layout; the bind method toggles all five.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNoResult;
        private TextView tvManageOrders;
        private TextView tvNotifiedOrderMessage;
        private ImageView ivNoPendingOrders;
        private Button btnCreateOrder;

        public NoResultViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNoResult = itemView.findViewById(R.id.tvNoResult);
            tvManageOrders = itemView.findViewById(R.id.tvManageOrders);
            tvNotifiedOrderMessage = itemView.findViewById(R.id.tvNotifiedOrderMessage);
            ivNoPendingOrders = itemView.findViewById(R.id.ivNoPendingOrders);
            btnCreateOrder = itemView.findViewById(R.id.btnCreateOrder);
        }
    }

    /**
     * The loading row's single text is set on every bind.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLoading;

        public LoaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLoading = itemView.findViewById(R.id.tvLoading);

        }
    }

    /**
     * Holds the non-freelancer order layout. Views are looked up once here, so binds only set
     * text, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llSelpPickupModeParent;
        private TextView tvOrderIdValue;
        private TextView tvAmountValue;
        private TextView tvCustomerNameValue;
        private TextView tvOrderScheduleTime;
        private TextView tvItemNamesValue;
        private TextView tvDeliveryAddressValue;
        private ImageView ivPamentType;
        private LinearLayout llAcceptRejectButtonsParent;
        private TextView tvRejectButton;
        private TextView tvAcceptButton;
        private Button btnChangeStatus;
        private Button btnTrackLink;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderIdValue = itemView.findViewById(R.id.tvOrderIdValue);
            tvAmountValue = itemView.findViewById(R.id.tvAmountValue);
            tvCustomerNameValue = itemView.findViewById(R.id.tvCustomerNameValue);
            tvOrderScheduleTime = itemView.findViewById(R.id.tvOrderScheduleTime);
            tvItemNamesValue = itemView.findViewById(R.id.tvItemNamesValue);
            tvDeliveryAddressValue = itemView.findViewById(R.id.tvDeliveryAddressValue);
            ivPamentType = itemView.findViewById(R.id.ivPaymentType);
            llAcceptRejectButtonsParent = itemView.findViewById(R.id.llAcceptRejectButtonsParent);
            tvRejectButton = itemView.findViewById(R.id.tvRejectButton);
            tvAcceptButton = itemView.findViewById(R.id.tvAcceptButton);
            btnChangeStatus = itemView.findViewById(R.id.btnChangeStatus);
            btnTrackLink = itemView.findViewById(R.id.btnTrackLink);

        }
    }

    /**
     * Holds the freelancer order layout, which has separate label and value views for id, project
     * id, amount, customer and time.
     */
    public class MyFreelancerViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderIdLabel;
        private TextView tvOrderIdValue;
        private TextView tvProjectIdLabel;
        private TextView tvProjectIdValue;
        private TextView tvAmountLabel;
        private TextView tvAmountValue;
        private TextView tvCustomerNameLabel;
        private TextView tvCustomerNameValue;
        private TextView tvOrderTimeLabel;
        private TextView tvOrderTimeValue;
        private Button btnChangeStatus;

        public MyFreelancerViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderIdLabel = itemView.findViewById(R.id.tvOrderIdLabel);
            tvOrderIdValue = itemView.findViewById(R.id.tvOrderIdValue);
            tvProjectIdLabel = itemView.findViewById(R.id.tvProjectIdLabel);
            tvProjectIdValue = itemView.findViewById(R.id.tvProjectIdValue);
            tvAmountLabel = itemView.findViewById(R.id.tvAmountLabel);
            tvAmountValue = itemView.findViewById(R.id.tvAmountValue);
            tvCustomerNameLabel = itemView.findViewById(R.id.tvCustomerNameLabel);
            tvCustomerNameValue = itemView.findViewById(R.id.tvCustomerNameValue);
            tvOrderTimeLabel = itemView.findViewById(R.id.tvOrderTimeLabel);
            tvOrderTimeValue = itemView.findViewById(R.id.tvOrderTimeValue);
            btnChangeStatus = itemView.findViewById(R.id.btnChangeStatus);
        }
    }

}
