/*
 * Shows an image custom field as a labelled horizontal RecyclerView. renderImage stores the row
 * position, sets the label and adds one entry to imageList, then builds a
 * ProfileTemplateImageAdapter from the list, click listener, field and position. addImageUrl later
 * swaps the first entry for a new url and rebuilds the adapter with the position kept from
 * renderImage.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.additionalInformation.adapter.ProfileTemplateImageAdapter;
import com.example.yelomerchantappp.additionalInformation.callback.OnImageClickedListener;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

import java.util.ArrayList;

public class ProfileTemplateImage {

    private View view;
    private Activity activity;
    private TextView tvLabel;
    private RecyclerView rvImage;
    private ProfileTemplateImageAdapter adapter;
    private OnImageClickedListener listener;
    /**
     * Entries shown by the adapter: renderImage appends one, and addImageUrl replaces the one at
     * index 0.
     */
    private ArrayList<String> imageList;
    /**
     * Row index from renderImage, passed to every adapter built here.
     */
    private int position;

    public ProfileTemplateImage(Activity activity, OnImageClickedListener listener) {
        this.activity = activity;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.item_recycler_image_checkout_template, null);

        init(view);
    }

    private void init(View view) {
        imageList = new ArrayList<>();
        rvImage = view.findViewById(R.id.rvImageCheckoutTemplate);
        rvImage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tvLabel = view.findViewById(R.id.tvImageLabel);

    }

    private void setAdapter(CustomField customField) {

        // A missing or empty value still adds an empty-string slot, so a null value gives [""] and
        // the list has an entry to replace.
        if(customField.getValue() != null && !customField.getValue().toString().isEmpty()) {
            imageList.add(customField.getValue().toString());
        }
        else{
            imageList.add("");
        }

        adapter = new ProfileTemplateImageAdapter(imageList, listener,customField, position);
        rvImage.setAdapter(adapter);
    }

    /**
     * Must run before addImageUrl, which relies on the entry added here; each call appends another
     * entry.
     */
    public View renderImage(CustomField customField, int position) {
        tvLabel.setText(customField.getDisplayName());
        this.position = position;
        setAdapter(customField);
        return view;
    }

    public View getView() {
        return view;
    }

    public void addImageUrl(String url, CustomField customField) {
        // Replaces the single image slot with the new url
        imageList.remove(0);
        imageList.add(url);

        // A new adapter is built and set, so the list redraws with the new url.
        adapter = new ProfileTemplateImageAdapter(imageList, listener, customField, position);
        rvImage.setAdapter(adapter);
    }
}
