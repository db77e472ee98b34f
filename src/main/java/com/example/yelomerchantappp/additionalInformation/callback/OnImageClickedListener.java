package com.example.yelomerchantappp.additionalInformation.callback;

import java.util.ArrayList;

/**
 * Told of taps on an image field: on an image (to view or replace it) or on the empty upload slot.
 */
public interface OnImageClickedListener {

    void onImageClicked(ArrayList<String> images, int position);

    void onImageUploadClickedListener(int position);
}
