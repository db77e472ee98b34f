package com.example.yelomerchantappp.additionalInformation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.additionalInformation.callback.CheckboxClickListener;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

import java.util.ArrayList;

/**
 * One checkbox per allowed value of a multi-select field, ticked when the field's value list holds
 * it. Each tap updates the ticked list and hands it to the listener with the field's label and
 * position.
 */
public class MulticheckoutRecyclerAdapter extends RecyclerView.Adapter<MulticheckoutRecyclerAdapter.MyViewHolder> {

    private ArrayList<String> allowedValues;
    private ArrayList<String> selectedValues;
    private CheckboxClickListener listener;
    private String label;
    private int position;

    /**
     * The field's value must be a list or null (the caller checks); the ticked values start as a
     * copy of it, or empty.
     */
    public MulticheckoutRecyclerAdapter(CustomField customField, CheckboxClickListener listener, String label, int position) {
        this.allowedValues = customField.getAllowedValues() != null ? customField.getAllowedValues() : new ArrayList<String>();
        this.selectedValues = customField.getValue() != null ? new ArrayList<>((ArrayList<String>) customField.getValue()) : new ArrayList<String>();
        this.listener = listener;
        this.label = label;
        this.position = position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_template_multi_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        String value = allowedValues.get(i);
        holder.cbMultiSelectValue.setText(value);
        holder.cbMultiSelectValue.setChecked(selectedValues.contains(value));
        holder.cbMultiSelectValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clicked = allowedValues.get(holder.getAdapterPosition());
                if (holder.cbMultiSelectValue.isChecked()) {
                    if (!selectedValues.contains(clicked)) selectedValues.add(clicked);
                } else {
                    selectedValues.remove(clicked);
                }
                listener.onCheckboxClicked(new ArrayList<>(selectedValues), label, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allowedValues.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbMultiSelectValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cbMultiSelectValue = itemView.findViewById(R.id.cbMultiSelectValue);
        }
    }
}
