/*
 * RecyclerView holder for a date field row that looks up its MaterialEditText once at construction
 * so binding can reuse the reference each time the holder is recycled.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.plugin.MaterialEditText;

public class MyViewHolderDateFuturePast extends RecyclerView.ViewHolder {
    public MaterialEditText metDateCheckoutTemplate;
    public MyViewHolderDateFuturePast(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the inflated row layout lacks this id, and the failure then
        // surfaces only when the field is used.
        metDateCheckoutTemplate = itemView.findViewById(R.id.metDateCheckoutTemplate);
    }
}
