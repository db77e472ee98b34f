/*
 * Callback for a product's menu icon click, passing the product and the tapped icon view.
 */
package com.example.yelomerchantappp.catalogue.listener;

import android.widget.ImageView;

import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;

public interface CatalogueProductMenuListener {
     void onProductMenuCliked(ResultProduct product,ImageView menuIcon);
}
