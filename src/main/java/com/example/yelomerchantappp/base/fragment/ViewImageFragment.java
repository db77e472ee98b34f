/*
 * One page of the image viewer. ViewImagesPagerAdapter passes a URL under EXTRA_IMAGE_URL, and
 * onCreateView loads it into a zoomable image view through GlideUtil.
 */
package com.example.yelomerchantappp.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.hippo.utils.zoomview.ZoomageView;

public class ViewImageFragment extends BaseFragment {
    public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
    private String imageUrl;
    private ZoomageView zvImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_image, container, false);
        // Views are bound first because setData loads into zvImage.
        init(view);
        imageUrl = getImageUrl();
        setData();
        return view;
    }

    private void init(View view) {
        zvImage = view.findViewById(R.id.zvImage);
    }

    private String getImageUrl() {
        String url = "";
        // Assumes arguments were set, as ViewImagesPagerAdapter always does; a missing key leaves
        // an empty URL.
        if(getArguments().containsKey(EXTRA_IMAGE_URL)) {
            url = getArguments().getString(EXTRA_IMAGE_URL);
        }
        return url;
    }

    private void setData() {
        // The same placeholder is given for the loading, error and fallback states.
        new GlideUtil.GlideUtilBuilder(zvImage).setLoadItem(imageUrl)
                .setPlaceholder(R.drawable.ic_image_placeholder)
                .setError(R.drawable.ic_image_placeholder)
                .setFallback(R.drawable.ic_image_placeholder)
                .build();
    }
}
