/*
 * Shows customers in a RecyclerView as rows of the form name(email), or a single "no result found"
 * row when the list is null or empty. getItemViewType and getItemCount test the same null-or-empty
 * condition, so in that case exactly one row exists and it is given the placeholder type.
 * onCreateViewHolder inflates a layout by view type, and onBindViewHolder binds according to the
 * holder's class. Tapping a customer row hands that row's CustomerData to the listener, if one was
 * given.
 */
package com.example.yelomerchantappp.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.customerNameSearch.CustomerNameListener;
import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;

import java.util.List;

public class CustomerNameAdapter extends RecyclerView.Adapter {

    /**
     * View type for the placeholder row; it is chosen for the whole list, so data and placeholder
     * rows never appear together.
     */
    private static int VIEWTYPE_NODATA = 1;
    private static int VIEW_TYPE_DATA = 2;
    private List<CustomerData> customerNameArrayList;
    private CustomerNameListener listener;

    public CustomerNameAdapter(List<CustomerData> customerNameArrayList, CustomerNameListener listener) {
        this.customerNameArrayList = customerNameArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_DATA falls through to the placeholder layout.
        if (VIEW_TYPE_DATA == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_name, parent, false);
            return new CustomerNameAdapter.MyCustomerViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_no_result_found, parent, false);
        return new CustomerNameAdapter.NoResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's current adapter position is used for the lookup instead of the position
        // argument.
        int adapterPosition = holder.getAdapterPosition();
        if (holder instanceof CustomerNameAdapter.MyCustomerViewHolder) {
            onBindViewHolderResult(((CustomerNameAdapter.MyCustomerViewHolder) holder), adapterPosition);
        }
        if (holder instanceof CustomerNameAdapter.NoResultViewHolder) {
            onBindViewHolderNoResult(((CustomerNameAdapter.NoResultViewHolder) holder));
        }
    }

    private void onBindViewHolderNoResult(CustomerNameAdapter.NoResultViewHolder holder) {
        holder.tvNoResult.setText(TextUtil.getString(holder.tvNoResult.getContext(), R.string.no_result_found));
    }


    private void onBindViewHolderResult(CustomerNameAdapter.MyCustomerViewHolder holder, final int position) {
        holder.tvCustomerName.setText(customerNameArrayList.get(position).getName() + "("
                + customerNameArrayList.get(position).getEmail() + ")");
        // The click looks up the list again when tapped, using the position captured at bind time,
        // so an item must still exist at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomerNameclicked(customerNameArrayList.get(position));
                }
            }
        });

    }

    /**
     * The type depends only on whether the list is empty, never on the position, so every row
     * shares one type.
     */
    public int getItemViewType(final int position) {
        if (customerNameArrayList == null || customerNameArrayList.size() == 0) {
            return VIEWTYPE_NODATA;
        }
        return VIEW_TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // a single "no result" row is shown when there is no data
        return customerNameArrayList != null && customerNameArrayList.size() != 0 ? customerNameArrayList.size() : 1;
    }

    private class MyCustomerViewHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerName;

        public MyCustomerViewHolder(@NonNull View view) {
            super(view);
            tvCustomerName = view.findViewById(R.id.tvCustomerNameSearch);
        }
    }

    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNoResult;

        public NoResultViewHolder(@NonNull View view) {
            super(view);
            tvNoResult = view.findViewById(R.id.tvNoResult);
        }

    }

}
