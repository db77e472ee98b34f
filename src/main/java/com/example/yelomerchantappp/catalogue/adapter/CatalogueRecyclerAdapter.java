/*
 * Shows either a category list or a product list in one RecyclerView, or a single placeholder row
 * with add-product and add-category buttons when there is nothing to show. One of the four setters
 * supplies the data, and the four-argument setCategoryList also switches the adapter into category
 * mode through isCategoryCatlogue, which no method here sets back to false. getItemCount and
 * getItemViewType read the same two lists to decide how many rows exist and whether they are data
 * rows or the placeholder, and onCreateViewHolder and onBindViewHolder follow that view type. Row
 * taps go to the ProductCatalogueListener, and placeholder button taps go to
 * OnNewAddProductAndCategoryClicked.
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
import com.example.yelomerchantappp.catalogue.listener.CatalogueMenuOnClickListener;
import com.example.yelomerchantappp.catalogue.listener.OnNewAddProductAndCategoryClicked;
import com.example.yelomerchantappp.catalogue.listener.ProductCatalogueListener;
import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;
import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;

import java.util.ArrayList;

public class CatalogueRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * View type values returned by getItemViewType: 1 selects the placeholder layout, 2 selects a
     * data row.
     */
    private static final int NO_CATALOGUE_AND_CATEGORY = 1;
    private static final int CATALOGUE_DATA = 2;

    private ArrayList<ResultProduct> productArrayList;
    private ArrayList<ResultCategory> categoryArrayList;
    private ProductCatalogueListener listener;
    private CatalogueMenuOnClickListener menuOnClickListener;
    /**
     * Set to true only by the four-argument setCategoryList; while true, rows, counts and taps all
     * use categoryArrayList instead of productArrayList.
     */
    private boolean isCategoryCatlogue = false;
    private OnNewAddProductAndCategoryClicked newAddProductAndCategoryClicked;
    /**
     * Used only in product mode: true draws every product row grey at 0.4 alpha and false draws it
     * white at full alpha, whatever each product's own flag says.
     */
    private boolean isParentEnabled=false;

    /**
     * Replaces the product list and every callback, then redraws. It leaves isCategoryCatlogue
     * unchanged, so once a category list has been set the adapter keeps counting and binding
     * categories.
     */
    public void setProductList(ArrayList<ResultProduct> productArrayList, ProductCatalogueListener listener, CatalogueMenuOnClickListener menuOnClickListener, OnNewAddProductAndCategoryClicked newAddProductAndCategoryClicked, boolean isParentEnabled) {
        this.menuOnClickListener = menuOnClickListener;
        this.productArrayList = productArrayList;
        this.newAddProductAndCategoryClicked = newAddProductAndCategoryClicked;
        this.listener = listener;
        this.isParentEnabled=isParentEnabled;
        notifyDataSetChanged();
    }

    /**
     * Switches to category mode. newAddProductAndCategoryClicked is not touched here, so it keeps
     * whatever an earlier setProductList call stored.
     */
    public void setCategoryList(ArrayList<ResultCategory> categoryArrayList, ProductCatalogueListener listener, CatalogueMenuOnClickListener menuOnClickListener, boolean isParentEnabled) {
        this.menuOnClickListener = menuOnClickListener;
        this.categoryArrayList = categoryArrayList;
        this.listener = listener;
        this.isCategoryCatlogue = true;
        this.isParentEnabled=isParentEnabled;
        notifyDataSetChanged();
    }


    /**
     * Swaps only the list; the listeners, isParentEnabled and the mode stay as an earlier full
     * setter left them.
     */
    public void setCategoryList(ArrayList<ResultCategory> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
        notifyDataSetChanged();
    }

    /**
     * Swaps only the product list and keeps the current mode, so in category mode the new products
     * are not shown.
     */
    public void setProductList(ArrayList<ResultProduct> productArrayList) {
        this.productArrayList = productArrayList;
        notifyDataSetChanged();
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
        // The holder's current adapter position, not the position parameter, picks the list entry
        // for both kinds of row.
        int adapterPosition = holder.getAdapterPosition();
        if (holder instanceof MyCatalogueViewHolder) {
            onBindViewHolderCatalogue((MyCatalogueViewHolder) holder, adapterPosition);
        }
        if (holder instanceof MyNoCatalogueViewHolder) {
            onBindNoDataViewHolder((MyNoCatalogueViewHolder) holder, adapterPosition);
        }
    }

    /**
     * Labels both buttons from string resources and sends their taps to
     * newAddProductAndCategoryClicked, which is assigned only by the five-argument setProductList.
     */
    private void onBindNoDataViewHolder(MyNoCatalogueViewHolder holder, int position) {
        holder.btnAddCategory.setText(TextUtil.getString(holder.btnAddCategory.getContext(), R.string.text_add_category));
        holder.btnAddProduct.setText(TextUtil.getString(holder.btnAddCategory.getContext(), R.string.text_add_product));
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
     * Fills a data row from categoryArrayList in category mode and from productArrayList
     * otherwise. Each branch sets background, text colour and alpha, so a recycled view never
     * keeps the style of its earlier item.
     */
    private void onBindViewHolderCatalogue(MyCatalogueViewHolder holder, int position) {
        // A grey background and 0.4 alpha mark a disabled category. The enabled branch restores
        // full alpha, so a recycled view that was once dimmed is shown normally.
        if (isCategoryCatlogue) {
            holder.tvProductName.setText(categoryArrayList.get(position).getName());
            if(!categoryArrayList.get(position).getIsEnabled()) {
                holder.cvCatalogueItem.setBackgroundColor(holder.tvProductName.getResources().getColor(R.color.light_grey));
                holder.tvProductName.setTextColor(holder.tvProductName.getResources().getColor(R.color.black));
                holder.tvProductName.setAlpha(Float.parseFloat("0.4"));
            }
            else{
                holder.cvCatalogueItem.setBackgroundColor(holder.tvProductName.getResources().getColor(R.color.white));
                holder.tvProductName.setTextColor(holder.tvProductName.getResources().getColor(R.color.text_color));
                holder.tvProductName.setAlpha(1f);
            }
        }
        else {
            holder.tvProductName.setText(productArrayList.get(position).getName());
            // Product rows are styled by isParentEnabled alone: false gives white and full alpha,
            // true gives grey and 0.4.
            if(!isParentEnabled) {
                holder.cvCatalogueItem.setBackgroundColor(holder.tvProductName.getResources().getColor(R.color.white));
                holder.tvProductName.setTextColor(holder.tvProductName.getResources().getColor(R.color.text_color));
                holder.tvProductName.setAlpha(1f);
            }
            else{
                holder.cvCatalogueItem.setBackgroundColor(holder.tvProductName.getResources().getColor(R.color.light_grey));
                holder.tvProductName.setTextColor(holder.tvProductName.getResources().getColor(R.color.black));
                holder.tvProductName.setAlpha(Float.parseFloat("0.4"));
            }
        }
        // The handler uses the position captured at bind time and reads the list when tapped.
        // Category taps report position and item, product taps report only the item, and nothing
        // is reported while listener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isCategoryCatlogue) {
                    listener.onCategoryCatalogueClicked(position, categoryArrayList.get(position));
                } else if (listener != null) {
                    listener.onProductCatalogueClicked(productArrayList.get(position));
                }
            }
        });
    }

    /**
     * Returns the same type for every position. Data rows are chosen when either list is
     * non-empty, with categories checked first; otherwise the placeholder is chosen. Example:
     * categories null and products empty gives 1, so not_catalogue_data is inflated.
     */
    @Override
    public int getItemViewType(int position) {
        if (categoryArrayList == null) {
            if (productArrayList == null) {
                return NO_CATALOGUE_AND_CATEGORY;
            } else if (productArrayList != null && productArrayList.size() > 0) {
                return CATALOGUE_DATA;
            } else {
                return NO_CATALOGUE_AND_CATEGORY;
            }
        } else {
            if (categoryArrayList.size() > 0) {
                return CATALOGUE_DATA;
            } else if (productArrayList == null) {
                return NO_CATALOGUE_AND_CATEGORY;
            } else if (productArrayList.size() > 0) {
                return CATALOGUE_DATA;
            } else {
                return NO_CATALOGUE_AND_CATEGORY;
            }
        }
    }

    /**
     * In category mode the count is the category list size, so a null or empty list shows no rows
     * and no placeholder. In product mode a non-empty product list gives its size; otherwise one
     * placeholder row, or zero when categories exist. Example: products null and 3 categories give
     * 0 rows.
     */
    @Override
    public int getItemCount() {
        if (isCategoryCatlogue) {
            return categoryArrayList != null ? categoryArrayList.size() : 0;
        } else {
            if (productArrayList == null) {
                if (categoryArrayList == null) {
                    return 1;
                } else if (categoryArrayList.size() > 0) {
                    return 0;
                } else {
                    return 1;
                }
            } else if (productArrayList.size() > 0) {
                return productArrayList.size();
            } else {
                if (categoryArrayList == null) {
                    return 1;
                } else if (categoryArrayList.size() > 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        }
    }


    /**
     * Holder for a data row inflated from item_catalogue.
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

    /**
     * Holder for the placeholder row from not_catalogue_data and its two add buttons.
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
