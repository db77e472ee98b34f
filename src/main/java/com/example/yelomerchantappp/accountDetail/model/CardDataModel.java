/*
 * Gson wrapper that maps the JSON key card_detail onto a CardDetail object and exposes it
 * read-only.
 */
package com.example.yelomerchantappp.accountDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDataModel {
    @Expose
    @SerializedName("card_detail")
    private CardDetail cardDetail;

    public CardDetail getCardDetail() {
        return cardDetail;
    }
}
