/*
 * Gson binding target for a response's data object: the terminology key becomes a Terminology
 * instance, while language_json and merchant_app_stings are each read as a flat string-to-string
 * map. Any key missing from the JSON leaves its field null.
 */
package com.example.yelomerchantappp.profile.activity.model;

import com.example.yelomerchantappp.login.model.loginResponseModel.Terminology;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Data {

    @SerializedName("terminology")
    @Expose
    private Terminology terminology;

    public HashMap<String, String> getLanguageJson() {
        return languageJson;
    }

    /**
     * No setter is declared for this map, so only Gson's reflective field write fills it. A value
     * that is a nested JSON object makes Gson throw while parsing.
     */
    @SerializedName("language_json")
    @Expose
    private HashMap<String,String> languageJson;



    public Terminology getTerminology() {
        return terminology;
    }

    public void setTerminology(Terminology terminology) {
        this.terminology = terminology;
    }

    public HashMap<String, String> getMerchantAppStings() {
        return merchantAppStings;
    }

    public void setMerchantAppStings(HashMap<String, String> merchantAppStings) {
        this.merchantAppStings = merchantAppStings;
    }

    @SerializedName("merchant_app_stings")
    @Expose
    private HashMap<String,String> merchantAppStings;
}
