/*
 * Callback that hands a Bundle to its implementer when save is clicked.
 */
package com.example.yelomerchantappp.home.callback;

import android.os.Bundle;

public interface AdminDescriptionSaveListener {

    void onSaveButtonClicked(Bundle bundle);
}
