/*
 * Gson-mapped payload with the same keys as Data, except that user_data is read as a list of
 * UserDatum records instead of one object.
 */
package com.example.yelomerchantappp.otpScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataNew implements Serializable
{

    @SerializedName("step")
    @Expose
    private int step;
    /**
     * The user_data key must hold a JSON array for this class; an object there makes Gson reject
     * the payload. The field stays null when the key is absent.
     */
    @SerializedName("user_data")
    @Expose
    private ArrayList<UserDatum> userDataList = null;
    @SerializedName("new_signup")
    @Expose
    private int newSignup;

    @SerializedName("user_data")
    public ArrayList<UserDatum> getUserDataList() {
        return userDataList;
    }

    public void setUserDataList(ArrayList<UserDatum> userDataList) {
        this.userDataList = userDataList;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getNewSignup() {
        return newSignup;
    }

    public void setNewSignup(int newSignup) {
        this.newSignup = newSignup;
    }

}
