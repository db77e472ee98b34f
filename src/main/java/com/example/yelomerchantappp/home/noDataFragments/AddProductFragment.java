/*
 * Shows a fixed "add product" prompt with a header, a longer message and a button. Tapping the
 * button opens CatalogueNewActivity.
 */
package com.example.yelomerchantappp.home.noDataFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.catalogue.activity.CatalogueNewActivity;

public class AddProductFragment extends BaseFragment {
    private TextView tvMessageHeader, tvMessageAddProduct;
    private Button btnAddProduct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_product, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        tvMessageHeader = view.findViewById(R.id.tvMessageHeader);
        tvMessageAddProduct = view.findViewById(R.id.tvMessageAddProduct);
        btnAddProduct = view.findViewById(R.id.btnAddProduct);
        setStrings();
        setClickListener();
    }

    private void setClickListener() {
        btnAddProduct.setOnClickListener(this);
    }

    private void setStrings() {
        tvMessageHeader.setText(getStrings(R.string.text_add_product_message));
        tvMessageAddProduct.setText(getStrings(R.string.text_long_add_product_message));
        btnAddProduct.setText(getStrings(R.string.text_add_product));

    }

    @Override
    public void onClick(View v) {
        // Unlike AddDomainFragment, this handler does not call super.onClick, so BaseFragment's
        // click handling is skipped here.
        if (v.getId() == R.id.btnAddProduct) {
            // Started with plain startActivity, so no result comes back to this screen.
            startActivity(new Intent(getContext(),CatalogueNewActivity.class));

        }
    }


}
