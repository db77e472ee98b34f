/*
 * Displays each CustomerData name as a row with a delete icon, and reports a tapped icon's row
 * position to a DeleteCustomerNameClickListener. The adapter never removes items itself. It keeps
 * the caller's list and shows whatever that list holds when rows are bound, so any removal and the
 * matching notify call belong to the listener's owner.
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
import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;
import com.example.yelomerchantappp.filter.callbacks.DeleteCustomerNameClickListener;

import java.util.ArrayList;

public class CustomerNameFilterAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference as passed in, so edits the caller makes to this list show up once the
     * adapter is notified.
     */
    private ArrayList<CustomerData> customerNameList;
    private DeleteCustomerNameClickListener listener;




    public CustomerNameFilterAdapter(ArrayList<CustomerData> customerNameList, DeleteCustomerNameClickListener listener) {
        this.customerNameList = customerNameList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_name_filter, parent, false);
        return new MyCustomerNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is captured at bind time for the click handler, so after an item is
        // removed, rows must be rebound for later taps to report current positions.
        final int itemPosition = holder.getAdapterPosition();

        CustomerData data = customerNameList.get(itemPosition);

        ((MyCustomerNameViewHolder) holder).tvCustomerName.setText(data.getName());

        ((MyCustomerNameViewHolder) holder).ivDeleteCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps on the icon are ignored.
                if (listener != null){
                    listener.onDeleteCustomerNameClicked(itemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return customerNameList != null ? customerNameList.size() : 0;
    }

    private class MyCustomerNameViewHolder extends RecyclerView.ViewHolder {

        TextView tvCustomerName;
        ImageView ivDeleteCustomerName;


        public MyCustomerNameViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerNameFilter);
            ivDeleteCustomerName = itemView.findViewById(R.id.ivDeleteCustomerName);
        }
    }
}
