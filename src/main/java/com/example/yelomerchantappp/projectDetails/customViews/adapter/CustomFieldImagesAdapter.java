/*
 * Shows each string in imagesList as an image cell loaded through GlideUtil, with a progress bar
 * that hides once loading completes or fails. Tapping a cell passes its position and the whole
 * list to the ImageSelectionListener, if one was given. There is a single view type, and
 * onBindViewHolder checks the holder's class before delegating to onBindViewHolderImage.
 */
package com.example.yelomerchantappp.projectDetails.customViews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.base.callback.ImageSelectionListener;

import java.util.ArrayList;

public class CustomFieldImagesAdapter extends RecyclerView.Adapter {

    private ArrayList<String> imagesList;
    private ImageSelectionListener listener;

    public CustomFieldImagesAdapter(ArrayList<String> imagesList, ImageSelectionListener listener) {
        this.imagesList = imagesList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_custom_field_images_adapter, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position taken here is captured by the click listener set during binding, so a tap
        // reports the item's place at bind time.
        int pos = holder.getAdapterPosition();
        if (holder instanceof MyViewHolder) {
            onBindViewHolderImage((MyViewHolder) holder, pos);
        }
    }


    private void onBindViewHolderImage(MyViewHolder viewHolder, int position) {
        // The placeholder shows while the string is loaded; center crop and fit center are both
        // requested on the same load.
        new GlideUtil.GlideUtilBuilder(viewHolder.ivSnapshot)
                .setLoadItem(imagesList.get(position))
                .setCenterCrop(true)
                .setFitCenter(true)
                .setPlaceholder(R.drawable.ic_image_placeholder)
                .setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {
                    @Override
                    public void onLoadCompleted() {
                        // The progress bar is hidden on success and on failure alike, so it never
                        // stays visible after a load ends.
                        viewHolder.pbProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed() {
                        viewHolder.pbProgressBar.setVisibility(View.GONE);
                    }
                })
                .build();
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps on an image do nothing.
                if (listener != null) {
                    listener.onImageSelected(position, imagesList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // The size is read directly, so imagesList must be non-null.
        return imagesList.size();
    }

    /**
     * The item layout must contain ivSnapshot and pbProgressBar for binding to work.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSnapshot;
        private ProgressBar pbProgressBar;

        public MyViewHolder(@NonNull View item) {
            super(item);
            ivSnapshot = item.findViewById(R.id.ivSnapshot);
            pbProgressBar = item.findViewById(R.id.pbProgressBar);
        }
    }
}
