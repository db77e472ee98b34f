/*
 * Callback for an edited preparation time; GenericDialog passes the non-empty field text unparsed.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;

public interface EditPreparationTimeListener {
    void onPreparationtimeEdited(Order order ,String preparationTime);



}
