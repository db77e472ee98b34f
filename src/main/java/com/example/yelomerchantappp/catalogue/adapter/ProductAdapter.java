/*
 * Lists products given at construction, or a single placeholder row with add-category and
 * add-product buttons when the list is null or empty. getItemViewType and getItemCount apply the
 * same null-or-empty test, so when the placeholder appears it is the only row. A data row is
 * greyed when isParentEnabled is false or the product's own enabled flag is false. Row taps go to
 * MyProductListener, menu icon taps to CatalogueProductMenuListener, and placeholder button taps
 * to OnNewAddProductAndCategoryClicked.
 */
package com.example.yelomerchantappp.catalogue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.catalogue.listener.CatalogueProductMenuListener;
import com.example.yelomerchantappp.catalogue.listener.MyProductListener;
import com.example.yelomerchantappp.catalogue.listener.OnNewAddProductAndCategoryClicked;
import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter {
    private static final int NO_CATALOGUE_AND_CATEGORY = 1;
    private static final int CATALOGUE_DATA = 2;

    private ArrayList<ResultProduct> productArrayList;
    private MyProductListener listener;
    private CatalogueProductMenuListener menuOnClickListener;
    private OnNewAddProductAndCategoryClicked newAddProductAndCategoryClicked;
    /**
     * False greys every product row, whatever each product's own flag says.
     */
    private boolean isParentEnabled;

    public ProductAdapter(ArrayList<ResultProduct> productArrayList, MyProductListener listener, CatalogueProductMenuListener menuOnClickListener, OnNewAddProductAndCategoryClicked newAddProductAndCategoryClicked, boolean isParentEnabled) {
        this.productArrayList = productArrayList;
        this.listener = listener;
        this.menuOnClickListener = menuOnClickListener;
        this.newAddProductAndCategoryClicked = newAddProductAndCategoryClicked;
        this.isParentEnabled = isParentEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CATALOGUE_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalogue, parent, false);
            return new MyCatalogueViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.not_catalogue_data, parent, false);
            return new MyNoCatalogueViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's current adapter position, not the position parameter, selects the product.
        int adapterPosition = holder.getAdapterPosition();
        if (holder instanceof MyCatalogueViewHolder) {
            onBindViewHolderCatalogue((MyCatalogueViewHolder) holder, adapterPosition);
        }

        if (holder instanceof MyNoCatalogueViewHolder) {
            onBindNoDataViewHolder((MyNoCatalogueViewHolder) holder);
        }
    }

    private void onBindViewHolderCatalogue(MyCatalogueViewHolder viewHolder, int position) {
        viewHolder.tvProductName.setText(productArrayList.get(position).getName());
        // With isParentEnabled true the normal style is applied first and then overwritten only
        // for a disabled product, so each bind fully resets a recycled view. Example:
        // isParentEnabled true and product disabled ends with a grey background, black text and
        // 0.4 alpha.
        if (isParentEnabled) {
            viewHolder.cvCatalogueItem.setBackgroundColor(viewHolder.tvProductName.getResources().getColor(R.color.white));
            viewHolder.tvProductName.setTextColor(viewHolder.tvProductName.getResources().getColor(R.color.text_color));
            viewHolder.tvProductName.setAlpha(1f);
            // Alpha is reset to full above and lowered to 0.4 only for a disabled product.
            if(!productArrayList.get(position).getIsEnabled()) {
                viewHolder.cvCatalogueItem.setBackgroundColor(viewHolder.tvProductName.getResources().getColor(R.color.light_grey));
                viewHolder.tvProductName.setTextColor(viewHolder.tvProductName.getResources().getColor(R.color.black));
                viewHolder.tvProductName.setAlpha(Float.parseFloat("0.4"));
            }
        } else {
            viewHolder.cvCatalogueItem.setBackgroundColor(viewHolder.tvProductName.getResources().getColor(R.color.light_grey));
            viewHolder.tvProductName.setTextColor(viewHolder.tvProductName.getResources().getColor(R.color.black));
            viewHolder.tvProductName.setAlpha(Float.parseFloat("0.4"));
        }
        // Both handlers use the position captured at bind time and look the product up when
        // tapped; a null listener makes the tap do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProductClicked(productArrayList.get(position));
                }
            }
        });
        viewHolder.ivMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOnClickListener != null) {
                    menuOnClickListener.onProductMenuCliked(productArrayList.get(position), viewHolder.ivMenuIcon);
                }
            }
        });
    }

    /**
     * Each label joins the text_add string, a space and the term returned by
     * TextUtil.getTerminology() for a category or product. The button handlers call
     * newAddProductAndCategoryClicked with no null check, so it has to be non-null whenever the
     * placeholder is shown.
     */
    private void onBindNoDataViewHolder(MyNoCatalogueViewHolder holder) {
        holder.btnAddCategory.setText(TextUtil.getString(holder.btnAddCategory.getContext(), R.string.text_add) + " " + TextUtil.getTerminology().getCATEGORY());
        holder.btnAddProduct.setText(TextUtil.getString(holder.btnAddCategory.getContext(), R.string.text_add) + " " + TextUtil.getTerminology().getPRODUCT());
        holder.btnAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newAddProductAndCategoryClicked.onAddProductClicked();
            }
        });
        holder.btnAddCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newAddProductAndCategoryClicked.onAddCategoryClicked();
            }
        });
    }


    /**
     * Returns the same type for every position. Example: an empty list gives 1, so
     * onCreateViewHolder inflates not_catalogue_data.
     */
    @Override
    public int getItemViewType(int position) {
        if (productArrayList == null || productArrayList.size() == 0) {
            return NO_CATALOGUE_AND_CATEGORY;
        } else {
            return CATALOGUE_DATA;
        }
    }

    /**
     * Never returns 0: a null or empty list still gives one placeholder row. Example: 3 products
     * give 3, while 0 products give 1.
     */
    @Override
    public int getItemCount() {
        return (productArrayList != null && productArrayList.size() > 0) ? productArrayList.size() : 1;
    }

    /**
     * Holder for one product row from item_catalogue.
     */
    public class MyCatalogueViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductName;
        private ImageView ivMenuIcon;
        private CardView cvCatalogueItem;

        public MyCatalogueViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            ivMenuIcon = itemView.findViewById(R.id.ivMenuIcon);
            cvCatalogueItem = itemView.findViewById(R.id.cvCatalogueItem);
        }
    }

    /**
     * Holder for the placeholder row and its two add buttons.
     */
    public class MyNoCatalogueViewHolder extends RecyclerView.ViewHolder {
        private Button btnAddCategory, btnAddProduct;

        public MyNoCatalogueViewHolder(@NonNull View itemView) {
            super(itemView);
            btnAddCategory = itemView.findViewById(R.id.btnAddCategoryNoData);
            btnAddProduct = itemView.findViewById(R.id.btnAddProductNoData);
        }
    }
}
