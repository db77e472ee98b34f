/*
 * View holder for a list's empty-result row; it exposes tvNoResult so that an adapter can set the
 * text shown when nothing matches.
 */
package com.example.yelomerchantappp.base.adapterViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;

public class NoResultViewHolder extends RecyclerView.ViewHolder {
    public TextView tvNoResult;

    public NoResultViewHolder(@NonNull View itemView) {
        super(itemView);
        tvNoResult = itemView.findViewById(R.id.tvNoResult);
    }
}
