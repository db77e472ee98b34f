/*
 * Gson model for the app config reply: the language_string object becomes a map from string key to
 * display text, which SplashActivity stores as the language strings.
 */
package com.example.yelomerchantappp.splash.model.fetchAppConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class LanguageData implements Serializable {

    @SerializedName("language_string")
    @Expose
    private HashMap<String, String> languageStrings;

    public HashMap<String, String> getLanguageStrings() {
        return languageStrings;
    }

    public void setLanguageStrings(HashMap<String, String> languageStrings) {
        this.languageStrings = languageStrings;
    }

}
