package com.example.yelomerchantappp.catalogue.listener;

import java.util.ArrayList;

/**
 * Reports the chosen indexes together with the entered note when the form is submitted.
 */
public interface OnSubmitButtonClickedListener {
    /**
     * On submit button clicked listener.
     *
     * @param selectedIndexArray the selected indexes
     * @param note               the note
     */
    void onSubmitButtonClicked(ArrayList<Integer> selectedIndexArray,String note);

}
