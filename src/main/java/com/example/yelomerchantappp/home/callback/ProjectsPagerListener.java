/*
 * Callback asking its implementer to reload project pager fragments for an integer type.
 */
package com.example.yelomerchantappp.home.callback;

public interface ProjectsPagerListener {
    void reloadPagerFragments(int type);
}
