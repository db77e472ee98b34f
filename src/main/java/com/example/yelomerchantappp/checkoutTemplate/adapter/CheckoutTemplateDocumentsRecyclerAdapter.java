/*
 * Shows a row of document icons for one checkout-template field and passes taps to a
 * DocumentClickListener. Each string in the list picks an icon: an empty string is an upload slot,
 * a string whose extension is pdf gets the PDF icon, and anything else gets the generic document
 * icon. Tapping a filled entry reports that string with the stored position, and tapping an empty
 * one asks for an upload at that position.
 */
package com.example.yelomerchantappp.checkoutTemplate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.checkoutTemplate.callBack.DocumentClickListener;

import java.util.ArrayList;

public class CheckoutTemplateDocumentsRecyclerAdapter extends RecyclerView.Adapter {

    private DocumentClickListener listener;
    /**
     * Index handed back to the listener unchanged; it is not the tapped entry's index within
     * documentList.
     */
    private int position;
    private ArrayList<String> documentList;

    public CheckoutTemplateDocumentsRecyclerAdapter(ArrayList<String> documentList, DocumentClickListener listener, int position) {
        this.documentList = documentList;
        this.listener = listener;
        this.position = position;
    }

    /**
     * Leaves position at Java's default of 0, so every callback from an adapter built this way
     * reports 0.
     */
    public CheckoutTemplateDocumentsRecyclerAdapter(ArrayList<String> documentList, DocumentClickListener listener) {
        this.documentList = documentList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_documents_checkout_template, viewGroup, false);
        return new MyViewHolderDocumets(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The holder's current adapter position is used instead of i; the click listener below
        // captures this value.
        int pos = viewHolder.getAdapterPosition();
        // The extension is worked out even for an empty entry, but the empty check runs first, so
        // an empty entry always shows the upload icon. The pdf match ignores case, so "report.PDF"
        // also gets the PDF icon.
        String ex = MimeTypeMap.getFileExtensionFromUrl(documentList.get(pos));
        if (documentList.get(pos).isEmpty()) {
            ((MyViewHolderDocumets) viewHolder).ivDocumentsItem.setImageResource(R.drawable.ic_upload);
        } else if (ex.equalsIgnoreCase("pdf")) {
            ((MyViewHolderDocumets) viewHolder).ivDocumentsItem.setImageResource(R.drawable.ic_pdf);
        } else
            ((MyViewHolderDocumets) viewHolder).ivDocumentsItem.setImageResource(R.drawable.ic_doc);

        // Each bind installs a new listener, which replaces the one a recycled row had. With a
        // null listener, taps do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!documentList.get(pos).isEmpty())
                        listener.onDocumentClicked(documentList.get(pos), position);
                    else listener.onDocumentUploadClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return documentList != null ? documentList.size() : 0;
    }

    private class MyViewHolderDocumets extends RecyclerView.ViewHolder {

        private ImageView ivDocumentsItem;

        public MyViewHolderDocumets(@NonNull View itemView) {
            super(itemView);
            ivDocumentsItem = itemView.findViewById(R.id.ivDocumentsItem);
        }
    }
}
