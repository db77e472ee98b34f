package com.example.yelomerchantappp.placeapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the place autocomplete path: the places matching the typed text.
 */
public class AutoComplete {

    @SerializedName("predictions")
    @Expose
    private List<Prediction> predictions;

    public List<Prediction> getPredictions() {
        return predictions;
    }

    /**
     * One matching place: its text and the id its details are asked for by.
     */
    public static class Prediction {

        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("place_id")
        @Expose
        private String placeId;

        public String getDescription() {
            return description;
        }

        public String getPlaceId() {
            return placeId;
        }
    }
}
