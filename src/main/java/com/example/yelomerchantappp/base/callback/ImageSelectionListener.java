/*
 * Callback giving the tapped position together with the full image URL list.
 */
package com.example.yelomerchantappp.base.callback;

import java.util.ArrayList;

public interface ImageSelectionListener {
    void onImageSelected(int pos, ArrayList<String> imageUrlList);
}
