/*
 * Shows tax entries as checkboxes in a RecyclerView and toggles each entry's isSelected flag when
 * its checkbox is clicked. The caller's list is kept by reference and its flags are changed in
 * place, so the caller reads the selections from that same list.
 */
package com.example.yelomerchantappp.catalogue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.catalogue.listener.OnTaxesSelectedListener;
import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;

import java.util.ArrayList;

public class TaxesAdapter  extends RecyclerView.Adapter<TaxesAdapter.MyTaxesViewHolder> {



    private ArrayList<TexesData> taxesList;
    private OnTaxesSelectedListener listener;

    public TaxesAdapter( ArrayList<TexesData> taxesList,  OnTaxesSelectedListener listener) {
        this.taxesList = taxesList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyTaxesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taxes,parent,false);

        return new MyTaxesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTaxesViewHolder holder, int position) {

        int adapterPosition = holder.getAdapterPosition();

        holder.cbTaxes.setText(taxesList.get(adapterPosition).getTaxName());
        holder.cbTaxes.setChecked(taxesList.get(adapterPosition).isSelected);
        // The index stored here is what the click handler reads later, so each row toggles the
        // entry it was last bound to.
        holder.cbTaxes.setTag(adapterPosition);

        holder.cbTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // the tag holds the position of the bound tax item
                int index = (int) view.getTag();
                // Flips the flag in the shared list itself; the checkbox's own checked state is
                // then overwritten from this flag on rebind.
                taxesList.get(index).isSelected = !taxesList.get(index).isSelected;
                // Rebinds every row so all checkboxes are redrawn from the flags in the list.
                notifyDataSetChanged();

            }
        });


    }

    @NonNull
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return taxesList != null ? taxesList.size() : 0;
    }

    public class MyTaxesViewHolder extends RecyclerView.ViewHolder {
         private CheckBox cbTaxes;

        public MyTaxesViewHolder(@NonNull View itemView) {
            super(itemView);

            cbTaxes = itemView.findViewById(R.id.cbTaxes);


        }
    }
}
