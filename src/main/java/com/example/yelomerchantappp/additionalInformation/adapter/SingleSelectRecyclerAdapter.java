/*
 * Lists the allowed values of a single-select field as rows of text and passes the tapped row's
 * value to a SingleSelectListener. The adapter keeps the caller's list and listener as given. Each
 * bind sets the row text and a click handler that reads the list again at the holder's current
 * position when the row is tapped.
 */
package com.example.yelomerchantappp.additionalInformation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.additionalInformation.callback.SingleSelectListener;

import java.util.ArrayList;

/**
 * One row per allowed value of a single-select field; a tap hands the value to the listener.
 */
public class SingleSelectRecyclerAdapter extends RecyclerView.Adapter<SingleSelectRecyclerAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy, so changes made to it show once the adapter is
     * notified.
     */
    private ArrayList<String> singleSelectList;
    private SingleSelectListener listener;

    public SingleSelectRecyclerAdapter(ArrayList<String> singleSelectList, SingleSelectListener listener) {
        this.singleSelectList = singleSelectList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached (false), since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_template_single_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.tvSingleSelectItem.setText(singleSelectList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not taken from the bound position, so the
                // value matches the row as it stands after items move without a rebind.
                listener.onSingleSelectClicked(singleSelectList.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A field without allowed values shows no rows.
        return singleSelectList != null ? singleSelectList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSingleSelectItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSingleSelectItem = itemView.findViewById(R.id.tvSingleSelectItem);
        }
    }
}
