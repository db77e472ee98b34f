/*
 * Binds categories to list rows and turns row taps and switch changes into listener calls. Rows
 * with children show a next arrow and open a deeper level when tapped. Leaf rows show a switch
 * only when the user is not admin. The list is the same object the activity holds, so
 * updateCategory changes shared item data.
 */
package com.example.yelomerchantappp.categories.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.categories.callback.MyCategoriesListener;
import com.example.yelomerchantappp.categories.model.CategoryData;
import com.example.yelomerchantappp.database.CommonData;

import java.util.ArrayList;

public class MyCategoriesAdapter extends RecyclerView.Adapter<MyCategoriesAdapter.MyViewHolder> {

    /**
     * Starts empty so getItemCount works before any data arrives; setCategoryList replaces the
     * reference rather than copying it.
     */
    private ArrayList<CategoryData> categoryList;
    private MyCategoriesListener listener;

    public MyCategoriesAdapter(MyCategoriesListener listener) {
        categoryList = new ArrayList<>();
        this.listener = listener;
    }

    public void setCategoryList(ArrayList<CategoryData> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    /**
     * Only the data changes, with no notify. The switch already shows what the user set, and the
     * stored value is used when the row is next bound.
     */
    public void updateCategory(int position,int isEnabled){
        categoryList.get(position).setIsEnabled(isEnabled);
    }

    @NonNull
    @Override
    public MyCategoriesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_my_categories_adapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCategoriesAdapter.MyViewHolder myViewHolder, int i) {
        // Reads the item at the holder's adapter position, not the passed index.
        CategoryData data = categoryList.get(myViewHolder.getAdapterPosition());
        if (data.getHasChildren()) {
            myViewHolder.ivNext.setVisibility(View.VISIBLE);
            myViewHolder.ivToggle.setVisibility(View.GONE);
        } else {
            myViewHolder.ivNext.setVisibility(View.GONE);
            // Admins never see the switch, so only non-admin users can send enable changes from a
            // leaf row.
            if (!CommonData.isAdmin()) {
                myViewHolder.ivToggle.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ivToggle.setVisibility(View.GONE);
            }
        }
        // Drop the listener of a recycled binding so setting the state below doesn't report a toggle
        myViewHolder.ivToggle.setOnCheckedChangeListener(null);
        // Runs after the listener is cleared, so restoring the stored state on a reused row
        // reports nothing.
        if (data.getIsEnabled()) {
            myViewHolder.ivToggle.setChecked(true);
        } else {
            myViewHolder.ivToggle.setChecked(false);
        }

        myViewHolder.tvCategoryName.setText(data.getName());

        // Taps on leaf rows do nothing; only rows with children open a deeper level.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getHasChildren() && listener != null) {
                    listener.onCategoryOpened(data, myViewHolder.getAdapterPosition());
                }
            }
        });

        // data is the item captured at bind time, while the position is read at event time so it
        // follows later moves.
        myViewHolder.ivToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCategorySelected(isChecked, data, myViewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategoryName;
        private ImageView ivNext;
        private Switch ivToggle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            ivNext = itemView.findViewById(R.id.ivNext);
            ivToggle = itemView.findViewById(R.id.ivToggle);
        }
    }
}
