/*
 * Callbacks for the add-product and add-category actions.
 */
package com.example.yelomerchantappp.catalogue.listener;

public interface OnNewAddProductAndCategoryClicked {
    void onAddProductClicked();

    void onAddCategoryClicked();
}
