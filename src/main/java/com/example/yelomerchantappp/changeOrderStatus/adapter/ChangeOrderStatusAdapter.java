/*
 * Shows the selectable order statuses as tappable rows and reports the tapped status to a
 * ChangeOrderStatusListener. The adapter works in one of two modes, fixed by which constructor
 * ran: with a home-list Order, or with an order-details Order plus the OrderDetail product being
 * changed. Each row shows a status name from the caller's orderStatusList. A tap goes to
 * onStatusChanged when the home-list order is set, and to onItemStatusChanged otherwise.
 */
package com.example.yelomerchantappp.changeOrderStatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.changeOrderStatus.callback.ChangeOrderStatusListener;
import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.home.model.myOrdersData.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;

import java.util.ArrayList;

public class ChangeOrderStatusAdapter extends RecyclerView.Adapter<ChangeOrderStatusAdapter.MyViewHolder> {

    private ChangeOrderStatusListener listener;
    /**
     * Set only by the first constructor; a non-null value here sends taps to onStatusChanged.
     */
    private Order order;
    /**
     * Set only by the second constructor and handed back unchanged with each tap in item mode.
     */
    private OrderDetail product;
    private com.example.yelomerchantappp.orderDetails.model.orderDetails.Order itemOrder;
    /**
     * The constructors replace this empty list with the caller's list by plain assignment, so
     * getItemCount reads the caller's list.
     */
    private ArrayList<OrderStatus> orderStatusList = new ArrayList<>();

    public ChangeOrderStatusAdapter(Order order, ArrayList<OrderStatus> orderStatusList,
                                    ChangeOrderStatusListener listener)
    {
        this.order = order;
        this.orderStatusList = orderStatusList;
        this.listener = listener;
    }

    public ChangeOrderStatusAdapter(com.example.yelomerchantappp.orderDetails.model.orderDetails.Order itemOrder,
                                    ArrayList<OrderStatus> orderStatusList, ChangeOrderStatusListener listener,
                                    OrderDetail product)
    {
        this.itemOrder = itemOrder;
        this.orderStatusList = orderStatusList;
        this.listener = listener;
        this.product = product;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_change_order_status_adapter, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        // The status is looked up by the holder's adapter position, not the position argument. It
        // is captured as final so the click listener below reports the status this row was bound
        // with.
        final OrderStatus orderStatus = orderStatusList.get(holder.getAdapterPosition());

        holder.tvOrderStatus.setText(orderStatus.getOrderStatusName());

        // Each bind sets a new listener, replacing the one from the holder's previous binding when
        // the row is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // With no listener the row still shows its text, but taps do nothing.
                if(listener != null)
                {
                    // For example, a dialog built from the home list passes a non-null order, so
                    // onStatusChanged fires. One built from order details leaves order null, so it
                    // falls through to onItemStatusChanged with itemOrder and product.
                    if(order != null) {
                        listener.onStatusChanged(order, orderStatus);
                    }
                    else
                    {
                        listener.onItemStatusChanged(itemOrder, orderStatus, product);
                    }

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return orderStatusList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvOrderStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
        }
    }
}
