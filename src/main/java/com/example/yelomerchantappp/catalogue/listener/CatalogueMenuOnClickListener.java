package com.example.yelomerchantappp.catalogue.listener;

import android.widget.ImageView;

import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;

/**
 * The interface Catalogue menu on click listener.
 */

public interface CatalogueMenuOnClickListener {
    /**
     * On category menu clicked.
     *
     * @param category  the category
     * @param menuImage the menu image
     */
    void onCategoryMenuClicked(ResultCategory category, ImageView menuImage);
}
