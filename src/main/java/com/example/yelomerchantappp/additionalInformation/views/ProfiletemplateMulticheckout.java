/*
 * Shows a multi-select custom field as a header above a vertical RecyclerView. renderMulticheckout
 * stores the row position and header, then setAdapter hands the field, the checkbox listener, the
 * field label and the position to MulticheckoutRecyclerAdapter.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.additionalInformation.adapter.MulticheckoutRecyclerAdapter;
import com.example.yelomerchantappp.additionalInformation.callback.CheckboxClickListener;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

import java.util.ArrayList;

public class ProfiletemplateMulticheckout {

    private View  view;
    private RecyclerView multicheckoutRecuycler;
    private TextView tvMultichackoutHeader;
    private CheckBox checkBox;
    private MulticheckoutRecyclerAdapter adapter;
    private CheckboxClickListener listener;
    private Context context;
    /**
     * Set in renderMulticheckout before setAdapter reads it, so that order must be kept.
     */
    private int position;

    public ProfiletemplateMulticheckout(Context context, CheckboxClickListener listener) {

        this.listener = listener;
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.item_multi_select_recycler_checkout_template, null);

        init();
    }

    private void init() {

        tvMultichackoutHeader = view.findViewById(R.id.tvMultiSelect);

        multicheckoutRecuycler = view.findViewById(R.id.rvMultiSelectItem);
        // The layout manager takes the RecyclerView's own context.
        multicheckoutRecuycler.setLayoutManager(new LinearLayoutManager(multicheckoutRecuycler.getContext()));
    }

    private void setAdapter(CustomField customField) {

        // The adapter is set only when the value is an ArrayList, or null when nothing is chosen
        // yet; any other value leaves the list empty.
        if (customField.getValue() == null || customField.getValue() instanceof ArrayList) {

            // Each render builds a new adapter instead of updating the old one.
            adapter = new MulticheckoutRecyclerAdapter(customField, listener, customField.getLabel(), position);
            multicheckoutRecuycler.setAdapter(adapter);
        }

    }

    /**
     * Returns the same inflated view on every call.
     */
    public View renderMulticheckout(CustomField customField, int position) {

        this.position = position;

        tvMultichackoutHeader.setText(customField.getDisplayName());

        setAdapter(customField);

        return view;
    }


}
