/*
 * RecyclerView holder for an image row with a label and a nested RecyclerView, each found once
 * when the holder is created and reused on every rebind.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;

public class MyViewHolderImageRecycler extends RecyclerView.ViewHolder {
    public RecyclerView rvImageRecycler;
    public TextView tvImageLabel;
    public MyViewHolderImageRecycler(@NonNull View itemView) {
        super(itemView);
        // The field name and the layout id differ; the nested list is found through
        // rvImageCheckoutTemplate in the row layout.
        rvImageRecycler = itemView.findViewById(R.id.rvImageCheckoutTemplate);
        tvImageLabel = itemView.findViewById(R.id.tvImageLabel);
    }
}
