/*
 * RecyclerView holder for a row holding a label above a nested RecyclerView of selectable items;
 * both views are found once when the holder is created and reused across rebinds.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;

public class MyViewHolderRecyclerCheckoutTemplate extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView tvMultiSelect;
    public MyViewHolderRecyclerCheckoutTemplate(@NonNull View itemView) {
        super(itemView);
        // Items appear only after the binding code gives this nested list a layout manager and an
        // adapter.
        recyclerView = itemView.findViewById(R.id.rvMultiSelectItem);
        tvMultiSelect = itemView.findViewById(R.id.tvMultiSelect);
    }
}
