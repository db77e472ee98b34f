/*
 * Callback receiving the list of checked integer ids when submit is clicked.
 */
package com.example.yelomerchantappp.home.callback;

import java.util.ArrayList;

public interface OnSubmitButtonClickedListener {

    void onSubmitButtonClicked(ArrayList<Integer> checkedIds);
}
