/*
 * Shows CurrencyList rows in a RecyclerView and reports taps by index. The listener only gets the
 * adapter position, so the caller looks the currency up in the same list it passed in. The adapter
 * holds that very list, not a copy, so changes the caller makes show after a RecyclerView notify
 * call.
 */
package com.example.yelomerchantappp.paymentSetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.paymentSetup.callback.CurrencyListner;
import com.example.yelomerchantappp.paymentSetup.currencyList.CurrencyList;

import java.util.ArrayList;

/**
 * One row per currency code; a tap tells the listener the row's position.
 */
public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.MyViewHolder> {

    private ArrayList<CurrencyList> currencyList;
    private CurrencyListner listener;

    public CurrencyAdapter(ArrayList<CurrencyList> currencyList, CurrencyListner listener) {
        this.currencyList = currencyList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.tvCurrencyItem.setText(currencyList.get(position).getCurrencyItem());
        // The click listener is set again on every bind. It reads getAdapterPosition at tap time
        // instead of capturing position, so it reports the row's current index even if rows moved
        // after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return currencyList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCurrencyItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCurrencyItem = itemView.findViewById(R.id.tvCurrencyItem);
        }
    }
}
