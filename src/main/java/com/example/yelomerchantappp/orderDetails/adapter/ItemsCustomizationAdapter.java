/*
 * Lists one line item's customizations, each showing its name and unit price with TextUtil's
 * default currency symbol. ItemsAdapter creates a new instance on each bind, passing the item's
 * customization list, and attaches it to that row's nested RecyclerView.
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
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Customization;

import java.util.ArrayList;

public class ItemsCustomizationAdapter extends RecyclerView.Adapter<ItemsCustomizationAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor with the caller's list reference; getItemCount reads its size
     * directly.
     */
    private ArrayList<Customization> customizationsList = new ArrayList<>();

    public ItemsCustomizationAdapter(ArrayList<Customization> customizationsList) {
        this.customizationsList = customizationsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_customization_items_recycler_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads through the holder's current adapter position rather than the position argument.
        Customization item = customizationsList.get(holder.getAdapterPosition());
        holder.tvCustomizationName.setText(item.getCustName());
        // Shows the customization's unit price, not the total price that ItemsAdapter adds into
        // the item total, and always uses TextUtil's symbol rather than the order's.
        holder.tvCustomizationPrice.setText(TextUtil.getCurrencySymbol() + String.valueOf(TextUtil.getDoubleValue(String.valueOf(item.getUnitPrice()))));
    }

    @Override
    public int getItemCount() {
        return customizationsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCustomizationPrice, tvCustomizationName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCustomizationName = itemView.findViewById(R.id.tvCustomizationName);
            tvCustomizationPrice = itemView.findViewById(R.id.tvCustomizationPrice);
        }
    }
}
