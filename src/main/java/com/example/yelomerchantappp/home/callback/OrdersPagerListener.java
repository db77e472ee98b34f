/*
 * Callback asking its implementer to reload pager fragments for an integer type.
 */
package com.example.yelomerchantappp.home.callback;

public interface OrdersPagerListener {
    void reloadPagerFragments(int type);
}
