/*
 * Callbacks from category rows: a switch change on a leaf, or a tap on a row with children.
 */
package com.example.yelomerchantappp.categories.callback;

import com.example.yelomerchantappp.categories.model.CategoryData;

public interface MyCategoriesListener {

    void onCategorySelected(boolean checked,CategoryData item,int position);

    void onCategoryOpened(CategoryData item,int position);
}
