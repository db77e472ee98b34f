/*
 * Callback fired when the item order fragment at a position is refreshed.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

public interface RefreshItemOrderFragmentListener {
    void onItemOrderRFragmentRefreshed(int pos);

}
