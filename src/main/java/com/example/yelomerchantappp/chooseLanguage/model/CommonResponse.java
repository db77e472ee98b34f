package com.example.yelomerchantappp.chooseLanguage.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a bundled JSON answer ({status, message, data}); its data is read like BaseModel's.
 */
public class CommonResponse {

    @SerializedName("data")
    @Expose
    private Object data;

    /**
     * The data section serialised back to JSON and parsed into the given type; null data gives
     * null.
     */
    public <T> T toResponseModel(Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), type);
    }
}
