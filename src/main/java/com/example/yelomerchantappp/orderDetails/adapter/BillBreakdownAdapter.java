/*
 * Shows an order's bill lines as label and amount rows in a RecyclerView, and opens a detail
 * screen for rows that carry a nested list. The label is the row's Spannable when it has one;
 * otherwise it is the name plus a percentage suffix. The amount gets a "- " prefix for discounts
 * and the order's currency symbol, or TextUtil's default symbol when the order has none. A tap on
 * a row whose getList() is non-null starts CheckoutTemplateActivity with that list and the order
 * id from setOrderId.
 */
package com.example.yelomerchantappp.orderDetails.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.checkoutTemplate.activity.CheckoutTemplateActivity;
import com.example.yelomerchantappp.orderDetails.model.BillBreakdownData;

import java.util.ArrayList;

public class BillBreakdownAdapter extends RecyclerView.Adapter<BillBreakdownAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor with the caller's own list reference, so later changes the
     * caller makes to that list show up here.
     */
    private ArrayList<BillBreakdownData> billBreakdownList = new ArrayList<>();
    private String orderCurrencySymbol;
    /**
     * Stays at 0 unless setOrderId is called before a row is tapped; it is only read when the
     * click starts the detail activity.
     */
    private int orderId;

    public BillBreakdownAdapter(ArrayList<BillBreakdownData> billBreakdownList, String orderCurrencySymbol) {
        this.orderCurrencySymbol = orderCurrencySymbol;
        this.billBreakdownList = billBreakdownList;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_taxes_adapter, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BillBreakdownData data = billBreakdownList.get(holder.getAdapterPosition());
        // A non-null Spannable takes priority over the plain name and percentage label.
        Spannable spannable = billBreakdownList.get(holder.getAdapterPosition()).getSpannable();
        if (spannable != null) {
            holder.tvLabel.setText(billBreakdownList.get(holder.getAdapterPosition()).getSpannable());
        } else {
            // The " @" + percentage + "%" suffix is added only when the percentage is above zero
            // and the tax type is 0; other tax types show the bare name.
            holder.tvLabel.setText(data.getName() + (data.getTaxPercentage() > 0 && data.getTaxType() == 0 ? " @" + data.getTaxPercentage() + "%" : ""));
        }
        if (orderCurrencySymbol != null && !orderCurrencySymbol.isEmpty()) {
            // Discount rows show the prefix, then the symbol, then the amount formatted by
            // TextUtil.getDoubleValue. With symbol "$" the row reads "- $" followed by that
            // formatted amount.
            holder.tvValue.setText((data.isDiscount() ? "- " : "") + orderCurrencySymbol + String.valueOf(TextUtil.getDoubleValue(String.valueOf(data.getAmount()))));
        } else
            holder.tvValue.setText((data.isDiscount() ? "- " : "") + TextUtil.getCurrencySymbol() + String.valueOf(TextUtil.getDoubleValue(String.valueOf(data.getAmount()))));

        holder.itemView.setOnClickListener(view -> {
            // The holder may have been unbound or its item removed before the click runs; reading
            // the list at NO_POSITION (-1) would throw.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Every row gets a listener, but only rows with a nested list do anything on tap.
            if (billBreakdownList.get(holder.getAdapterPosition()).getList() != null) {
                Intent intent = new Intent(holder.itemView.getContext(), CheckoutTemplateActivity.class);
                intent.putExtra("EXTRA_CHECKOUT_TEMPLATE", billBreakdownList.get(holder.getAdapterPosition()).getList());
                intent.putExtra("EXTRA_CHECKOUT_ORDER_ID", orderId);

                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return billBreakdownList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvLabel, tvValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
