package com.example.yelomerchantappp.catalogue.listener;

import java.util.ArrayList;

/**
 * The interface On product image click listener.
 */
public interface OnProductImageClickListener {

    /**
     * On image click.
     *
     * @param imgUrl   the img url
     * @param position the position
     */
    void onImageClick(ArrayList<String> imgUrl, int position);

    /**
     * On image long click listener.
     *
     * @param position the position
     */
    void onImageLongClickListener(int position);
}
