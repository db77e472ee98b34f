/*
 * Callback that passes a selected business option's vertical id.
 */
package com.example.yelomerchantappp.configureBuisness.callback;

public interface ConfigureBuisnessListner {
    public void sendData(int verticalId);
}
