/*
 * Shows a list of payment history entries as a vertical timeline, or one "no result" row when the
 * list is empty. getItemCount and getItemViewType both look at the same list: a non-empty list
 * gives one data row per entry, an empty list gives one row of the no-data type, and a null list
 * gives no rows. onCreateViewHolder inflates the layout for the view type, and onBindViewHolder
 * picks a private binder by the holder's class. Each data row gets a date, an amount, a dot colour
 * that alternates by position, end connectors hidden at the list edges, and its labels.
 */
package com.example.yelomerchantappp.orderDetails.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.orderDetails.model.paymentHistory.Datum;

import java.util.ArrayList;

public class PaymentHistoryAdapter extends RecyclerView.Adapter {
    private ArrayList<Datum> mList;
    /**
     * The two view type values only need to differ from each other; getItemViewType returns one of
     * them and onCreateViewHolder compares against VIEW_TYPE_DATA.
     */
    private int VIEW_TYPE_DATA = 1;
    private  int VIEW_TYPE_NO_DATA = 2;

    public PaymentHistoryAdapter(ArrayList<Datum> orderList){
        mList = orderList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_DATA falls through to the no-result layout.
        if (viewType == VIEW_TYPE_DATA){
            return new MyPaymentHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history, parent, false));
        }else {
            return new MyNoResultFoundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_no_result_found, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is read again from the holder and used in place of the position argument.
        int pos = holder.getAdapterPosition();

        // A holder is an instance of only one of the two holder classes, so only one of these two
        // checks can match.
        if (holder instanceof MyPaymentHistoryViewHolder){
            onBindViewHolder(((MyPaymentHistoryViewHolder)holder), pos);
        }

        if (holder instanceof MyNoResultFoundViewHolder){
            onBindNoResultViewHolder(((MyNoResultFoundViewHolder) holder));
        }
    }

    private void onBindNoResultViewHolder(MyNoResultFoundViewHolder holder) {
        holder.tvNoResult.setText(TextUtil.getString(holder.tvNoResult.getContext(), R.string.no_result_found));
    }

    private void onBindViewHolder(MyPaymentHistoryViewHolder holder, int position) {
        holder.tvHistoryDateTime.setText(DateUtil.displayLocalDateTime(mList.get(position).getCreationDatetime()));
        // The raw amount is turned into a string with no currency symbol and no number formatting.
        holder.tvHistoryText.setText(String.valueOf(mList.get(position).getAmount()));
        // Even positions get the even dot colour and odd positions get the odd one, so the colours
        // alternate down the list: 0 even, 1 odd, 2 even.
        int color = holder.getAdapterPosition() % 2 == 0 ? R.color.task_history_dot_color_even : R.color.task_history_dot_color_odd;
        holder.ivCenterDot.setColorFilter(ContextCompat.getColor(holder.tvHistoryText.getContext(), color), PorterDuff.Mode.SRC_IN);
        // The first row hides its upper connector and the last row hides its lower one. With a
        // one-entry list both are hidden, because position 0 is also size - 1.
        holder.vUpperView.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        holder.vLowerView.setVisibility(holder.getAdapterPosition() == mList.size() - 1 ? View.GONE : View.VISIBLE);
        setPaymentLabel(holder,position);
        holder.tvPaymentDateLabel.setText(TextUtil.getString(holder.tvPaymentDateLabel.getContext(),R.string.label_payment_date)
                + TextUtil.getString(holder.tvPaymentDateLabel.getContext(), R.string.colon)
                + TextUtil.getString(holder.tvPaymentDateLabel.getContext(), R.string.empty_space));
    }

    /**
     * Only user types 7 and 3 set a label; for any other type the view shows the label text the
     * layout was inflated with.
     */
    private void setPaymentLabel(MyPaymentHistoryViewHolder holder, int position) {
        switch (mList.get(position).getUserType()) {
            case 7:
                holder.tvBidAmountLabel.setText(TextUtil.getString(holder.tvBidAmountLabel.getContext(), R.string.label_bid_amount
                        ) + TextUtil.getString(holder.tvBidAmountLabel.getContext(),
                        R.string.colon) + TextUtil.getString(holder.tvPaymentDateLabel.getContext()
                        , R.string.empty_space));
                break;
            case 3:
                holder.tvBidAmountLabel.setText(TextUtil.getString(holder.tvBidAmountLabel.getContext(), R.string.label_payment_initiated
                        ) + TextUtil.getString(holder.tvBidAmountLabel.getContext(),
                        R.string.colon) + TextUtil.getString(holder.tvPaymentDateLabel.getContext()
                        , R.string.empty_space));
                break;
            default:
                // Holders are recycled, so the label the layout was inflated with has to be
                // restored here. Without this, a row reused from a type 7 or type 3 entry would
                // keep that entry's label.
                holder.tvBidAmountLabel.setText(holder.defaultBidAmountLabel);
        }
    }

    @Override
    public int getItemCount() {
        // The null check comes first in each branch so that size() is never called on a null list.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else if (mList != null && mList.size() == 0) {
                // single "no result" row
                return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // This returns the no-data type for both an empty and a null list. With a null list the
        // count is 0, so no row is requested.
        if (mList != null && mList.size() > 0){
            return VIEW_TYPE_DATA;
        }
        else {
            return VIEW_TYPE_NO_DATA;
        }
    }

    public class MyPaymentHistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView tvPaymentDateLabel;
        private TextView tvBidAmountLabel;
        private CharSequence defaultBidAmountLabel;

        private ImageView ivCenterDot;
        private View vUpperView;
        private View vLowerView;

        private TextView tvHistoryDateTime;
        private TextView tvHistoryText;

        public MyPaymentHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            ivCenterDot = itemView.findViewById(R.id.ivCenterDot);
            vUpperView = itemView.findViewById(R.id.vUpperView);
            vLowerView = itemView.findViewById(R.id.vLowerView);
            tvHistoryDateTime = itemView.findViewById(R.id.tvHistoryDateTime);
            tvHistoryText = itemView.findViewById(R.id.tvHistoryText);

            tvPaymentDateLabel = itemView.findViewById(R.id.tvPaymentDateLabel);
            tvBidAmountLabel = itemView.findViewById(R.id.tvBidAmountLabel);
            // This captures the text from the freshly inflated layout before any bind changes it.
            // setPaymentLabel uses it as the fallback label.
            defaultBidAmountLabel = tvBidAmountLabel.getText();

        }

    }

    private class MyNoResultFoundViewHolder extends RecyclerView.ViewHolder{
        private TextView tvNoResult;
        public MyNoResultFoundViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNoResult = itemView.findViewById(R.id.tvNoResult);
        }
    }
}
