package com.example.yelomerchantappp.accountDetail.model.setupIntentData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of the card setup call: the payment setup intent to confirm.
 */
public class SetupIntentData {

    @SerializedName("intent")
    @Expose
    private Intent intent;

    public Intent getIntent() {
        return intent;
    }
}
