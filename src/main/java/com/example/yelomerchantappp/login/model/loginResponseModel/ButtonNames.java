package com.example.yelomerchantappp.login.model.loginResponseModel;

/**
 * The button names of the login answer's button_type; the app reads none of them.
 */
public class ButtonNames {
}
