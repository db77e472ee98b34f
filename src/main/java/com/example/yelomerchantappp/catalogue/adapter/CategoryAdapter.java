/*
 * Lists categories from a list given at construction, one item_catalogue row each, drawing
 * disabled categories greyed. A tap on a row sends the category and its position to
 * MyCategoryListener, and a tap on the row's menu icon sends the category and the icon view to
 * CatalogueMenuOnClickListener. A null list gives zero rows, and a null listener makes its taps do
 * nothing.
 */
package com.example.yelomerchantappp.catalogue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.catalogue.listener.CatalogueMenuOnClickListener;
import com.example.yelomerchantappp.catalogue.listener.MyCategoryListener;
import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyCatalogueViewHolder> {

    private ArrayList<ResultCategory> catgoryList;
    private MyCategoryListener listener;
    private CatalogueMenuOnClickListener menuOnClickListener;

    public CategoryAdapter(ArrayList<ResultCategory> catgoryList, MyCategoryListener listener, CatalogueMenuOnClickListener menuOnClickListener) {
        this.catgoryList = catgoryList;
        this.listener = listener;
        this.menuOnClickListener = menuOnClickListener;
    }

    @NonNull
    @Override
    public MyCatalogueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalogue, parent, false);
        return new MyCatalogueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCatalogueViewHolder holder, int position) {
        // Stored final so both click handlers below reuse the index from this bind; they read
        // catgoryList only when tapped.
        final int adapterPosition = holder.getAdapterPosition();
        holder.tvProductName.setText(catgoryList.get(adapterPosition).getName());
        // A grey background and 0.4 alpha mark a disabled category. Alpha is set back to 1
        // when a recycled view is rebound for an enabled one.
        if(!catgoryList.get(adapterPosition).getIsEnabled()) {
            holder.cvCatalogueItem.setBackgroundColor(holder.tvProductName.getResources().getColor(R.color.light_grey));
            holder.tvProductName.setTextColor(holder.tvProductName.getResources().getColor(R.color.black));
            holder.tvProductName.setAlpha(Float.parseFloat("0.4"));
        }
        else{
            holder.cvCatalogueItem.setBackgroundColor(holder.tvProductName.getResources().getColor(R.color.white));
            holder.tvProductName.setTextColor(holder.tvProductName.getResources().getColor(R.color.text_color));
            holder.tvProductName.setAlpha(1f);
        }
        // Handlers are set on every bind, replacing those left on a recycled view by the item it
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCategoryClicked(catgoryList.get(adapterPosition), adapterPosition);
                }
            }
        });

        holder.ivMenuIcon.setOnClickListener(view -> {
            if (menuOnClickListener != null) {
                menuOnClickListener.onCategoryMenuClicked(catgoryList.get(adapterPosition), holder.ivMenuIcon);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder is never
        // reached.
        return catgoryList != null ? catgoryList.size() : 0;
    }

    /**
     * Holder for one category row; ivMenuIcon is the target of the menu tap handler.
     */
    public class MyCatalogueViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductName;
        private ImageView ivMenuIcon;
        private CardView cvCatalogueItem;

        public MyCatalogueViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            ivMenuIcon = itemView.findViewById(R.id.ivMenuIcon);
            cvCatalogueItem=(CardView)itemView.findViewById(R.id.cvCatalogueItem);
        }
    }
}
