/*
 * RecyclerView holder for one multi-select option, holding a single CheckBox found once when the
 * holder is created.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;

public class MyViewHolderMultiSelect extends RecyclerView.ViewHolder {
    public CheckBox cbMultiSelect;
    public MyViewHolderMultiSelect(@NonNull View itemView) {
        super(itemView);
        // Because holders are recycled, the binding code must set this box's checked state on
        // every bind or a stale state from an earlier row will show.
        cbMultiSelect = itemView.findViewById(R.id.cbMulitSelect);
    }
}
