/*
 * Binds a list of Country objects to rows that show the name and dial code, and tells an
 * OnCountrySelectedListener which country was tapped. Each bind captures its Country for the click
 * handler, so a tap reports the object shown when the row was bound. A null list shows no rows,
 * and a null listener makes taps do nothing.
 */
package com.example.yelomerchantappp.countryCodePicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.countryCodePicker.model.Country;

import java.util.ArrayList;

/**
 * Shows one row per country, name and dial code, and reports a tap through
 * OnCountrySelectedListener.
 */
public class CountryPickerAdapter extends RecyclerView.Adapter<CountryPickerAdapter.CountryViewHolder> {

    /**
     * The caller's list itself, not a copy.
     */
    private ArrayList<Country> list;
    private OnCountrySelectedListener listener;

    public CountryPickerAdapter(ArrayList<Country> list, OnCountrySelectedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code_picker, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CountryViewHolder holder, int position) {
        // Final so the click handler can capture it. The tap then reports this exact object
        // without looking it up again by position.
        final Country country = list.get(position);
        holder.tvCountryName.setText(country.getCountryName());
        holder.tvCountryDialCode.setText(country.getCountryCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a tap is ignored instead of throwing.
                if (listener != null) {
                    listener.onCountrySelected(country);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set before data exists.
        return list == null ? 0 : list.size();
    }

    /**
     * Called with the tapped country.
     */
    public interface OnCountrySelectedListener {
        void onCountrySelected(Country country);
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class CountryViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCountryName, tvCountryDialCode;

        CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCountryName = itemView.findViewById(R.id.tvCountryName);
            tvCountryDialCode = itemView.findViewById(R.id.tvCountryDialCode);
        }
    }
}
