/*
 * Callback pair that reports, with a list position, a tap on a shown document or on its upload
 * action.
 */
package com.example.yelomerchantappp.checkoutTemplate.callBack;

public interface DocumentClickListener {

    void onDocumentClicked(String imageUrl, int position);

    void onDocumentUploadClicked(int position);
}
