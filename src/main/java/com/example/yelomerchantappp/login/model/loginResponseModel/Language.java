/*
 * Gson-bound description of one language entry, holding a numeric id, a code, a name, a display
 * name and an integer active flag. Lists of these are built while a larger response is
 * deserialized, and the class only stores and returns what Gson wrote.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {

    @SerializedName("language_id")
    @Expose
    private int languageId;
    @SerializedName("language_code")
    @Expose
    private String languageCode;
    @SerializedName("language_name")
    @Expose
    private String languageName;
    @SerializedName("language_display_name")
    @Expose
    private String languageDisplayName;

    /**
     * Kept as the integer flag the server sends; isActivelanguage turns it into a boolean, while
     * getIsActive returns the raw number.
     */
    @SerializedName("is_active")
    @Expose
    private int isActive;

    @SerializedName("i 2019-07-03 15:10:18.075 16275-16315/com.yelo.merchant D/OkHttp: ge_id")
    @Expose
    private int extraId;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageDisplayName() {
        return languageDisplayName;
    }

    public void setLanguageDisplayName(String languageDisplayName) {
        this.languageDisplayName = languageDisplayName;
    }

    public int getIsActive() {
        return isActive;
    }
    /**
     * True only for exactly 1. A value of 0, any other number, or a missing key (which leaves the
     * default 0) all read as inactive.
     */
    public boolean isActivelanguage() {
        return isActive == 1;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getExtraId() {
        return extraId;
    }

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

}
