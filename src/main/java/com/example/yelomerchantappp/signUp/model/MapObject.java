package com.example.yelomerchantappp.signUp.model;

/**
 * The map_object entry of the sign-up answer; the app reads none of its fields.
 */
public class MapObject {
}
