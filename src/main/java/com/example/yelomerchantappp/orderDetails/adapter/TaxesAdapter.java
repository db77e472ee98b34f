/*
 * Lists an order's taxes, one row per UserTax, showing the tax name and its amount with the
 * currency symbol in front. The adapter keeps the list it is given and reports its size as the
 * item count.
 */
package com.example.yelomerchantappp.orderDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.UserTax;

import java.util.ArrayList;

public class TaxesAdapter extends RecyclerView.Adapter<TaxesAdapter.MyViewHolder> {
    /**
     * The initial empty list is replaced by the constructor argument, which must be non-null
     * because getItemCount calls size() on it.
     */
    private ArrayList<UserTax> taxesList = new ArrayList<>();

    public TaxesAdapter(ArrayList<UserTax> taxesList) {
        this.taxesList=taxesList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_taxes_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserTax tax = taxesList.get(holder.getAdapterPosition());
        holder.tvLabel.setText(tax.getTaxName());
        // The tax amount is turned into a string and passed to getDoubleValue, and the currency
        // symbol is placed before the result.
        holder.tvValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(tax.getTaxAmount())));
    }

    @Override
    public int getItemCount() {
        return taxesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tvLabel;
        private TextView tvValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
