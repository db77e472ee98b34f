/*
 * Shows product images from a list of image strings, loading each into its row through GlideUtil
 * with a placeholder drawable and hiding the row's progress bar once the load completes or fails.
 * A tap passes the whole list and the tapped index to OnProductImageClickListener, and a long
 * press passes just the index. A null list gives no rows.
 */
package com.example.yelomerchantappp.catalogue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.catalogue.listener.OnProductImageClickListener;

import java.util.ArrayList;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.MyProductImageViewHolder> {

    private ArrayList<String> imageList;
    private OnProductImageClickListener listener;

    public ProductImageAdapter(ArrayList<String> imageList, OnProductImageClickListener listener) {
        this.imageList = imageList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_image, parent, false);
        return new MyProductImageViewHolder(view);
    }

    @NonNull
    @Override
    public void onBindViewHolder(@NonNull MyProductImageViewHolder myProductImageViewHolder, int position) {
        // Captured once so the load and both click handlers below all refer to the same index.
        final int adapterPosition = myProductImageViewHolder.getAdapterPosition();
        // The progress bar is hidden in both callbacks, so it also goes away when a load fails.
        new GlideUtil.GlideUtilBuilder(myProductImageViewHolder.ivProductImage).setLoadItem(imageList.get(adapterPosition)).setCenterCrop(true).setFitCenter(true).setPlaceholder(R.drawable.ic_image_placeholder).setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {
            @Override
            public void onLoadCompleted() {
                myProductImageViewHolder.pbImage.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed() {
                myProductImageViewHolder.pbImage.setVisibility(View.GONE);
            }
        }).build();

        // The listener receives the adapter's own imageList reference along with the index
        // captured at bind time.
        myProductImageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onImageClick(imageList,adapterPosition);
                }
            }
        });

        // Returns true only when a listener handled the long press; with no listener it returns
        // false, leaving the event unconsumed.
        myProductImageViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onImageLongClickListener(adapterPosition);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving no rows.
        return imageList != null ? imageList.size() : 0;
    }

    /**
     * Holder for one image row: the image view and the progress bar shown while it loads.
     */
    public class MyProductImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivProductImage;
        private ProgressBar pbImage;

        public MyProductImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            pbImage = itemView.findViewById(R.id.pbImage);
        }
    }
}
