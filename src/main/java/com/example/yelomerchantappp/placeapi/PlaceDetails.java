/*
 * Gson target for the place details answer, nested as result, then geometry, then location.
 * Coordinates are reached through getResult().getGeometry().getLocation(), and any level absent
 * from the JSON stays null.
 */
package com.example.yelomerchantappp.placeapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the place details path: one place's address and coordinates.
 */
public class PlaceDetails {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Holds the address text and the geometry; each is null when its key is missing from the
     * answer.
     */
    public static class Result {

        @SerializedName("formatted_address")
        @Expose
        private String formattedAddress;
        @SerializedName("geometry")
        @Expose
        private Geometry geometry;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class Geometry {

        @SerializedName("location")
        @Expose
        private Point location;

        public Point getLocation() {
            return location;
        }
    }

    /**
     * Latitude and longitude in degrees; as primitives they read 0.0 when the keys are absent.
     */
    public static class Point {

        @SerializedName("lat")
        @Expose
        private double lat;
        @SerializedName("lng")
        @Expose
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
