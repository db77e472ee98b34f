/*
 * RecyclerView holder for a documents row that holds a label and a nested RecyclerView, both found
 * once when the holder is created.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;

public class MyViewHolderDocumentsRecycler extends RecyclerView.ViewHolder {
    public TextView tvDocumentsLabel;
    public RecyclerView rvDocuments;
    public MyViewHolderDocumentsRecycler(@NonNull View itemView) {
        super(itemView);
        tvDocumentsLabel = itemView.findViewById(R.id.tvDocumentsLabel);
        // The nested list has no layout manager or adapter set here; whoever binds this holder
        // must attach them before items can appear.
        rvDocuments = itemView.findViewById(R.id.rvDocuments);
    }
}
