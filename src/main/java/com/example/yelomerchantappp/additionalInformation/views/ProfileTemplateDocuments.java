/*
 * Builds one labelled horizontal list in its constructor. renderDocuments fills it from a
 * CustomField and returns it, and refreshAdapter later puts the uploaded url in its place. Both
 * hand the same list, listener and position to a fresh CheckoutTemplateDocumentsRecyclerAdapter,
 * so taps report this field's position.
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
import com.example.yelomerchantappp.checkoutTemplate.adapter.CheckoutTemplateDocumentsRecyclerAdapter;
import com.example.yelomerchantappp.checkoutTemplate.callBack.DocumentClickListener;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

import java.util.ArrayList;

/**
 * Document row for a CustomField: its name over a single document slot, empty (upload) until a
 * document url is set. Taps go to the listener with the field's position.
 */
public class ProfileTemplateDocuments {

    private View view;
    private TextView tvLabel;
    private RecyclerView rvDocuments;
    private DocumentClickListener listener;
    private ArrayList<String> documentList = new ArrayList<>();
    /**
     * Kept from renderDocuments so refreshAdapter can build its adapter with the same position.
     */
    private int position;

    public ProfileTemplateDocuments(Activity activity, DocumentClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.profile_template_documents, null);
        tvLabel = view.findViewById(R.id.tvTemplateDocumentsLabel);
        rvDocuments = view.findViewById(R.id.rvTemplateDocuments);
        rvDocuments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }

    public View renderDocuments(CustomField customField, int position) {
        this.position = position;
        tvLabel.setText(customField.getDisplayName());
        // Each call appends one entry, so after the first call the list holds exactly one slot; a
        // null value adds an empty string.
        documentList.add(customField.getValue() != null ? customField.getValue().toString() : "");
        rvDocuments.setAdapter(new CheckoutTemplateDocumentsRecyclerAdapter(documentList, listener, position));
        return view;
    }

    /**
     * Replaces the slot with the uploaded document's url; renderDocuments must have run first.
     */
    public void refreshAdapter(String url) {
        // Only index 0 is replaced; with an empty list, set throws IndexOutOfBoundsException.
        documentList.set(0, url);
        // A new adapter is set so the RecyclerView redraws with the changed list.
        rvDocuments.setAdapter(new CheckoutTemplateDocumentsRecyclerAdapter(documentList, listener, position));
    }
}
