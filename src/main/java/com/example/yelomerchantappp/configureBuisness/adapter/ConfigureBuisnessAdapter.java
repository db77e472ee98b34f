/*
 * Shows a list of business options as cards, each with a label and a logo loaded through GlideUtil
 * with a placeholder image. The adapter keeps the list reference it is given rather than a copy.
 * Tapping a card looks up the item by the position stored in the card's tag and passes that item's
 * vertical id to the hosting ConfigureBuisnessActivity's sendData. Any other host activity gets no
 * callback.
 */
package com.example.yelomerchantappp.configureBuisness.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.configureBuisness.activity.ConfigureBuisnessActivity;
import com.example.yelomerchantappp.configureBuisness.model.Data;

import java.util.ArrayList;

public class ConfigureBuisnessAdapter extends RecyclerView.Adapter<ConfigureBuisnessAdapter.ConfigureBuisnessViewHolder> {

    /**
     * Holds the caller's list, not a copy; it may be null, and then the list shows no rows.
     */
    private ArrayList<Data> configureBusinessList;
    private Activity mContext;
    private Boolean flag = false;

    public ConfigureBuisnessAdapter(ArrayList<Data> configureBusinessList, Activity mContext) {
        this.configureBusinessList = configureBusinessList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ConfigureBuisnessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configure_buisness_template, parent, false);
        return new ConfigureBuisnessViewHolder(view);
    }

    /**
     * Swaps only the backing list reference; the caller must notify the adapter afterwards before
     * the visible rows change.
     */
    public void setItems(ArrayList<Data> configureBusinessList) {
        this.configureBusinessList = configureBusinessList;
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigureBuisnessViewHolder holder, int position) {

        holder.tvProfessionTitle.setText(configureBusinessList.get(position).getLabel());

        new GlideUtil.GlideUtilBuilder(holder.ivImage)
                .setLoadItem(configureBusinessList.get(position).getLogo())
                .setPlaceholder(R.drawable.ic_image_placeholder)
                .setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {
                    @Override
                    public void onLoadCompleted() {

                    }

                    @Override
                    public void onLoadFailed() {

                    }
                }).build();

        // The position is written to the card on every bind, so a recycled card reports the item
        // it now shows; a card rebound from row 2 to row 7 reports 7.
        holder.cvProfessionalLogoHolder.setTag(position);

        holder.cvProfessionalLogoHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the tag instead of the captured position, so the click uses the value from
                // the latest bind.
                final int pos = (int) view.getTag();
                if (mContext instanceof ConfigureBuisnessActivity) {

                    ((ConfigureBuisnessActivity) mContext).sendData(configureBusinessList.get(pos).getVerticalId());

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView can be attached before any data arrives.
        return configureBusinessList != null ? configureBusinessList.size() : 0;
    }

    public static class ConfigureBuisnessViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rvItemViewHolder;
        CardView cvProfessionalLogoHolder;
        TextView tvProfessionTitle;
        ImageView ivImage;
        ProgressBar pbImageLoading;


        public ConfigureBuisnessViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProfessionTitle = itemView.findViewById(R.id.tv_profession_title);
            ivImage = itemView.findViewById(R.id.ivConfigurationImage);
            cvProfessionalLogoHolder = itemView.findViewById(R.id.cvProfessionalLogoHolder);

        }
    }
}
