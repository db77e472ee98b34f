package com.example.yelomerchantappp.chooseLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson target for the language list payload. The vernacular_data array maps to VernacularModel
 * entries, which are read through getLanguageList. If the key is absent from the JSON, the list
 * stays null.
 */
public class VernacularDatum implements Serializable {

    @SerializedName("vernacular_data")
    @Expose
    private ArrayList<VernacularModel> userDataList = null;

    public ArrayList<VernacularModel> getLanguageList() {
        return userDataList;
    }

    public void setLanguageList(ArrayList<VernacularModel> userDataList) {
        this.userDataList = userDataList;
    }
}
