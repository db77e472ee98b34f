/*
 * Displays a list of integer order ids as text rows, each with a delete icon whose tap passes the
 * row position to an OrderOrderIdDeleteClicked listener. It reuses the customer-name filter row
 * layout and its view ids, and it does not change the list itself.
 */
package com.example.yelomerchantappp.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.filter.callbacks.OrderOrderIdDeleteClicked;

import java.util.ArrayList;

public class OrderIdAdapter extends RecyclerView.Adapter{


    /**
     * Integer ids kept by reference as passed in; each is shown through String.valueOf, so 1042
     * appears as "1042".
     */
    private ArrayList<Integer> customerDataArrayList;
    private OrderOrderIdDeleteClicked listener;


    public OrderIdAdapter(ArrayList<Integer> customerDataArrayList,OrderOrderIdDeleteClicked listener){
        this.customerDataArrayList = customerDataArrayList;
        this.listener = listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_name_filter, parent, false);
        return new MyOrderIdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind-time position is what the click handler reports, so rows need rebinding after
        // items shift.
        final int itemPosition = holder.getAdapterPosition();
        ((MyOrderIdViewHolder) holder).tvCustomerName.setText(String.valueOf(customerDataArrayList.get(itemPosition)));

        ((MyOrderIdViewHolder) holder).ivDeleteCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onOrderIdDeleteClicked(itemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return  customerDataArrayList != null ? customerDataArrayList.size() : 0;
    }

    /**
     * Caches the text and icon views found in the shared row layout; the field names follow that
     * layout's ids.
     */
    private class MyOrderIdViewHolder extends RecyclerView.ViewHolder {

        TextView tvCustomerName;
        ImageView ivDeleteCustomerName;

        public MyOrderIdViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerNameFilter);
            ivDeleteCustomerName = itemView.findViewById(R.id.ivDeleteCustomerName);
        }
    }
}
