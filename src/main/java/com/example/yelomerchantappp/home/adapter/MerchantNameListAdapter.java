/*
 * Lists merchants as checkboxes labelled with their store names, each checkbox mirroring the
 * isSelected flag of its MerchantListData. Selection state is kept in the list objects themselves,
 * so whoever passed in the list can read the toggles from it. A tap finds its item through the
 * position stored in the checkbox tag, flips that flag and rebinds every row.
 */
package com.example.yelomerchantappp.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.model.merchantListData.MerchantListData;

import java.util.ArrayList;

public class MerchantNameListAdapter extends RecyclerView.Adapter {

    private ArrayList<MerchantListData> merchantListData;

    public MerchantNameListAdapter(ArrayList<MerchantListData> merchantListData){
        this.merchantListData = merchantListData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxes,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.cbMerchantName.setText(merchantListData.get(adapterPosition).getStoreName());
        myViewHolder.cbMerchantName.setChecked(merchantListData.get(adapterPosition).isSelected);
        // The tag carries the bind-time position into the click handler, which reads it back
        // instead of capturing a variable.
        myViewHolder.cbMerchantName.setTag(adapterPosition);

        myViewHolder.cbMerchantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int getPosition = (Integer) v.getTag();
                // The model flag is toggled from its own value, not from the checkbox's checked
                // state.
                merchantListData.get(getPosition).isSelected = !merchantListData.get(getPosition).isSelected;
                // Rebinding every row calls setChecked again from the model, so each checkbox
                // matches its flag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows and no placeholder.
        if(merchantListData != null) return merchantListData.size();
        else return 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbMerchantName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cbMerchantName = itemView.findViewById(R.id.cbMulitSelect);
        }
    }

}
