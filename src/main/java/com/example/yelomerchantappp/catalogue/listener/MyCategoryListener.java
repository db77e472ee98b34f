/*
 * Callback for a category tap, passing the category and its list position.
 */
package com.example.yelomerchantappp.catalogue.listener;

import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;

public interface MyCategoryListener {

    void onCategoryClicked(ResultCategory resultCategory, int position);
}
