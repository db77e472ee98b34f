package com.example.yelomerchantappp.additionalInformation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.additionalInformation.callback.OnImageClickedListener;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

import java.util.ArrayList;

/**
 * The image slots of an image field: an empty url shows the upload icon and a tap asks for an
 * upload; an image is loaded from its url and a tap offers to view or replace it. Taps name the
 * field's position.
 */
public class ProfileTemplateImageAdapter extends RecyclerView.Adapter<ProfileTemplateImageAdapter.MyViewHolder> {

    private ArrayList<String> imageList;
    private OnImageClickedListener listener;
    private int position;

    public ProfileTemplateImageAdapter(ArrayList<String> imageList, OnImageClickedListener listener, CustomField customField, int position) {
        this.imageList = imageList;
        this.listener = listener;
        this.position = position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_template_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final String url = imageList.get(i);
        if (url.isEmpty()) {
            holder.ivTemplateImage.setImageResource(R.drawable.ic_upload);
        } else {
            new GlideUtil.GlideUtilBuilder(holder.ivTemplateImage)
                    .setLoadItem(url)
                    .setCenterCrop(true)
                    .setPlaceholder(R.drawable.ic_image_placeholder)
                    .build();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url.isEmpty()) listener.onImageUploadClickedListener(position);
                else listener.onImageClicked(imageList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivTemplateImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTemplateImage = itemView.findViewById(R.id.ivTemplateImage);
        }
    }
}
