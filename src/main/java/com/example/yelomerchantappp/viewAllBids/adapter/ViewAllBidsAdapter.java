/*
 * Binds each BidDetail of the given list to a row of three text views. The amount line is built
 * from terminology, a string resource and the currency symbol.
 */
package com.example.yelomerchantappp.viewAllBids.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.home.model.myProjectsData.BidDetail;

import java.util.List;

/**
 * One row per bid: the bidding store, the amount in the login's currency and the proposal.
 */
public class ViewAllBidsAdapter extends RecyclerView.Adapter<ViewAllBidsAdapter.BidViewHolder> {

    /**
     * Held as given. The activity only builds this adapter for a non-null, non-empty list.
     */
    private List<BidDetail> list;

    public ViewAllBidsAdapter(List<BidDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_all_bids_row, parent, false);
        return new BidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidViewHolder holder, int position) {
        BidDetail bidDetail = list.get(position);
        holder.tvBidStoreName.setText(bidDetail.getStoreName());
        // Example: with the word "Bid", label "Amount", symbol "$" and a bid of 25.0, the line
        // reads "Bid Amount: $" followed by TextUtil.getDoubleValue's formatting of "25.0".
        holder.tvBidAmount.setText(TextUtil.getTerminology().getBid() + " "
                + TextUtil.getString(holder.itemView.getContext(), R.string.label_amount) + ": "
                + TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(bidDetail.getBidAmount())));
        holder.tvBidProposal.setText(bidDetail.getProposal());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A static nested holder, so it keeps no reference to the adapter. The three views are looked
     * up once per holder, not on every bind.
     */
    static class BidViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBidStoreName, tvBidAmount, tvBidProposal;

        BidViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBidStoreName = itemView.findViewById(R.id.tvBidStoreName);
            tvBidAmount = itemView.findViewById(R.id.tvBidAmount);
            tvBidProposal = itemView.findViewById(R.id.tvBidProposal);
        }
    }
}
