/*
 * Pager adapter for the image viewer. It creates one ViewImageFragment per URL and passes the URL
 * as the fragment's argument, so the page count equals the list size.
 */
package com.example.yelomerchantappp.base.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.yelomerchantappp.base.fragment.ViewImageFragment;

import java.util.ArrayList;

public class ViewImagesPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> imagesList = new ArrayList<>();

    public ViewImagesPagerAdapter(FragmentManager fm, ArrayList<String> viewImagesActivity) {
        super(fm);
        // Replaces the default list, so the argument must not be null because getCount calls
        // size() on it.
        imagesList = viewImagesActivity;
    }

    @Override
    public Fragment getItem(int i) {
        ViewImageFragment fragment = new ViewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ViewImageFragment.EXTRA_IMAGE_URL, imagesList.get(i));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }
}
