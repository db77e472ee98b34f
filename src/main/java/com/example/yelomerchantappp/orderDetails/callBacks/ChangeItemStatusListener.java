/*
 * Callback to reload pager fragments at a position, with a next-order flag.
 */
package com.example.yelomerchantappp.orderDetails.callBacks;

public interface ChangeItemStatusListener {

    void reloadPagerFragments(int position, boolean isNextOrdertoChange);
}
