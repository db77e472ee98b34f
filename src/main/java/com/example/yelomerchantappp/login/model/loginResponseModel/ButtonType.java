/*
 * Gson-bound holder for the nested "button_names" object of a response; it carries one ButtonNames
 * value that Gson writes by reflection and callers read through the getter.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ButtonType {

    @SerializedName("button_names")
    @Expose
    private ButtonNames buttonNames;

    public ButtonNames getButtonNames() {
        return buttonNames;
    }

    public void setButtonNames(ButtonNames buttonNames) {
        this.buttonNames = buttonNames;
    }

}
