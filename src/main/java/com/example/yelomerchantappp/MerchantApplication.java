package com.example.yelomerchantappp;

import android.app.Application;

import io.paperdb.Paper;

/**
 * The app's Application: sets up the Paper store that database/CommonData keeps the session in.
 */
public class MerchantApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
    }
}
