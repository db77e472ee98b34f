/*
 * View holder for a list's loading row; it exposes tvLoading so that an adapter can set the
 * loading text.
 */
package com.example.yelomerchantappp.base.adapterViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;

public class LoaderViewHolder extends RecyclerView.ViewHolder {
    public TextView tvLoading;

    public LoaderViewHolder(@NonNull View itemView) {
        super(itemView);
        tvLoading = itemView.findViewById(R.id.tvLoading);
    }
}
