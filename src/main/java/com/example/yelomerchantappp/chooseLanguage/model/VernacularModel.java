package com.example.yelomerchantappp.chooseLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One selectable language as Gson reads it: its code, its English and local names, and the texts
 * the language screen shows in that language before any switch is made. The checked flag has no
 * serialized name. It is screen state that starts false and marks the row carrying the tick.
 */
public class VernacularModel implements Serializable {

    @SerializedName("language_id")
    @Expose
    private int languageId;
    /**
     * Sent as the language request parameter, and saved locally once this entry is chosen and the
     * server accepts it.
     */
    @SerializedName("language_code")
    @Expose
    private String languageCode;
    /**
     * Shown on every row; it is bold black on the first row only.
     */
    @SerializedName("language_name_english")
    @Expose
    private String languageNameEnglish;
    /**
     * Shown under the English name on every row except the first.
     */
    @SerializedName("language_name_local")
    @Expose
    private String languageNameLocal;
    /**
     * Header text. Together with change_language_later_profile and continue_string, it replaces
     * the screen's texts when this row is ticked.
     */
    @SerializedName("choose_language")
    @Expose
    private String chooseLanguage;
    @SerializedName("change_language_later_profile")
    @Expose
    private String changeLanguageLaterProfile;
    @SerializedName("error_change_language")
    @Expose
    private String errorChangeLanguage;
    @SerializedName("continue_string")
    @Expose
    private String continueString;
    /**
     * The two wait texts and the success text are kept by the screen and shown in the sheets after
     * Continue is tapped.
     */
    @SerializedName("please_wait_heading")
    @Expose
    private String pleaseWaitHeading;
    @SerializedName("please_wait_subHeading")
    @Expose
    private String pleaseWaitSubHeading;
    @SerializedName("success_change_language")
    @Expose
    private String successChangeLanguage;
    /**
     * Set by the adapter on tap and by the activity for row 0 on load; the adapter shows the tick
     * from it.
     */
    boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getChangeLanguageLaterProfile() {
        return changeLanguageLaterProfile;
    }

    public String getErrorChangeLanguage() {
        return errorChangeLanguage;
    }

    public int getLanguageId() {
        return languageId;
    }


    public String getLanguageCode() {
        return languageCode;
    }


    public String getLanguageNameEnglish() {
        return languageNameEnglish;
    }


    public String getLanguageNameLocal() {
        return languageNameLocal;
    }

    public String getChooseLanguage() {
        return chooseLanguage;
    }


    public String getContinueString() {
        return continueString;
    }

    public String getPleaseWaitHeading() {
        return pleaseWaitHeading;
    }


    public String getPleaseWaitSubHeading() {
        return pleaseWaitSubHeading;
    }


    public String getSuccessChangeLanguage() {
        return successChangeLanguage;
    }


}
