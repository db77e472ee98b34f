/*
 * Carries a latitude and longitude through an Intent extra as a Parcelable. The parcel holds just
 * two doubles, latitude then longitude, and the Parcel constructor reads them back in that same
 * order.
 */
package com.example.yelomerchantappp.placeapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coordinates of a place chosen in PlaceSearchActivity, handed back in the result Intent.
 */
public class Location implements Parcelable {

    private LatLng latLng;

    public Location(LatLng latLng) {
        this.latLng = latLng;
    }

    protected Location(Parcel in) {
        // Java evaluates arguments left to right, so the first double read becomes the latitude,
        // matching the write order below.
        latLng = new LatLng(in.readDouble(), in.readDouble());
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // latLng must be non-null when the object is parcelled, since both of its fields are read
        // directly.
        dest.writeDouble(latLng.latitude);
        dest.writeDouble(latLng.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * A latitude and longitude in degrees.
     */
    public static class LatLng {
        public final double latitude;
        public final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
