/*
 * Callback reporting a tax entry together with whether it is now selected.
 */
package com.example.yelomerchantappp.catalogue.listener;

import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;

public interface OnTaxesSelectedListener {

     void onTaxesSelected(TexesData texesData,boolean isSelected);
}
