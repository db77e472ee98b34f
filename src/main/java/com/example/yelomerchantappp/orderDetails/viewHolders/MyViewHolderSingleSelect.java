/*
 * RecyclerView holder for a single-select field row, keeping the MaterialEditText found once when
 * the holder is created so each rebind after recycling reuses it.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.plugin.MaterialEditText;

public class MyViewHolderSingleSelect extends RecyclerView.ViewHolder {

    public MaterialEditText metSingleSelect;

    public MyViewHolderSingleSelect(@NonNull View itemView) {
        super(itemView);
        // Yields null if the inflated row layout lacks metSingleSelect.
        metSingleSelect = itemView.findViewById(R.id.metSingleSelect);
    }
}
