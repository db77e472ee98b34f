/*
 * Gson-mapped payload holding a numeric step, a single user record and a new-signup flag. Each
 * field is marked @Expose for Gson setups that only map annotated fields.
 */
package com.example.yelomerchantappp.otpScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable
{

    @SerializedName("step")
    @Expose
    private int step;
    @SerializedName("user_data")
    @Expose
    private UserData userData;
    /**
     * Kept as an int rather than a boolean. Gson leaves it at 0 when the key is missing.
     */
    @SerializedName("new_signup")
    @Expose
    private int newSignup;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public int getNewSignup() {
        return newSignup;
    }

    public void setNewSignup(int newSignup) {
        this.newSignup = newSignup;
    }

}
