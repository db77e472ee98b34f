package com.example.yelomerchantappp.catalogue.listener;

import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;
import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;

/**
 * The interface Product catalogue listener.
 */
public interface ProductCatalogueListener {
    /**
     * On category catalogue clicked.
     *
     * @param position the position
     * @param result   the result
     */
    void onCategoryCatalogueClicked(int position, ResultCategory result);

    /**
     * On product catalogue clicked.
     *
     * @param result the result
     */
    void onProductCatalogueClicked(ResultProduct result);
}
