package com.example.yelomerchantappp.catalogue.listener;

import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;

/**
 * The interface My product listener.
 */
public interface MyProductListener {

    /**
     * On product clicked.
     *
     * @param result the result
     */
    void onProductClicked(ResultProduct result);
}
