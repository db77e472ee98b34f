/*
 * RecyclerView holder for a date-and-time field row; it keeps one MaterialEditText looked up at
 * construction so each rebind after recycling reuses the same view without searching again.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.plugin.MaterialEditText;

public class MyViewHolderDateTimeFuturePast extends RecyclerView.ViewHolder {
    public MaterialEditText metDateTimeCheckoutTemplate;
    public MyViewHolderDateTimeFuturePast(@NonNull View itemView) {
        super(itemView);
        metDateTimeCheckoutTemplate = itemView.findViewById(R.id.metDateCheckoutTemplate);
    }
}
