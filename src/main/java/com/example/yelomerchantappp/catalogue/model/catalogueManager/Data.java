package com.example.yelomerchantappp.catalogue.model.catalogueManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Data.
 */
public class Data {

    /**
     * The User id.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    /**
     * The Color.
     */
    @SerializedName("color")
    @Expose
    private Object color;

    /**
     * The Logo.
     */
    @SerializedName("logo")
    @Expose
    private Object logo;


    /**
     * The Font.
     */
    @SerializedName("font")
    @Expose
    private Object font;

    /**
     * The Status.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The Nav bar.
     */
    @SerializedName("nav_bar")
    @Expose
    private Object navBar;
    /**
     * The Login required.
     */
    @SerializedName("login_required")
    @Expose
    private Integer loginRequired;
    /**
     * The Signup allow.
     */
    @SerializedName("signup_allow")
    @Expose
    private Integer signupAllow;
    /**
     * The Auto assign.
     */
    @SerializedName("auto_assign")
    @Expose
    private Integer autoAssign;
    /**
     * The Call tasks as.
     */
    @SerializedName("call_tasks_as")
    @Expose
    private String callTasksAs;
    /**
     * The Pickup delivery flag.
     */
    @SerializedName("pickup_delivery_flag")
    @Expose
    private Integer pickupDeliveryFlag;
    /**
     * The Pd or appointment.
     */
    @SerializedName("pd_or_appointment")
    @Expose
    private Integer pdOrAppointment;
    /**
     * The Creation datetime.
     */
    @SerializedName("creation_datetime")
    @Expose
    private String creationDatetime;

    /**
     * The Product multi select.
     */
    @SerializedName("product_multi_select")
    @Expose
    private Integer productMultiSelect;

    /**
     * The Business type.
     */
    @SerializedName("business_type")
    @Expose
    private Integer businessType;

    /**
     * The Autofill required.
     */
    @SerializedName("autofill_required")
    @Expose
    private Integer autofillRequired;

    /**
     * The Map theme.
     */
    @SerializedName("map_theme")
    @Expose
    private Integer mapTheme;

    /**
     * The Language.
     */
    @SerializedName("language")
    @Expose
    private Object language;

    /**
     * The vertical
     */

    @SerializedName("vertical")
    @Expose
    private Integer vertical;

    /**
     * Gets user id.
     *
     * @return the user id
     */
    public Integer getUserId() {
        // May be null when the response omits user_id, since the field is a boxed Integer.
        return userId;
    }

    /**
     * Sets user id.
     *
     * @param userId the user id
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Gets color.
     *
     * @return the color
     */
    public Object getColor() {
        // Untyped, so Gson yields whatever JSON shape arrives, for example a string or a map.
        return color;
    }

    /**
     * Sets color.
     *
     * @param color the color
     */
    public void setColor(Object color) {
        this.color = color;
    }

    /**
     * Gets logo.
     *
     * @return the logo
     */
    public Object getLogo() {
        // Untyped like color; there is no setter for the logo.
        return logo;
    }

    /**
     * Gets font.
     *
     * @return the font
     */
    public Object getFont() {
        return font;
    }

    /**
     * Sets font.
     *
     * @param font the font
     */
    public void setFont(Object font) {
        this.font = font;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public Integer getStatus() {
        // May be null if status is absent from the response.
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Gets creation datetime.
     *
     * @return the creation datetime
     */
    public String getCreationDatetime() {
        // Kept as the raw string from the response; it is not parsed here.
        return creationDatetime;
    }

    /**
     * Sets creation datetime.
     *
     * @param creationDatetime the creation datetime
     */
    public void setCreationDatetime(String creationDatetime) {
        this.creationDatetime = creationDatetime;
    }

    /**
     * Gets vertical.
     *
     * @return the vertical
     */
    public Integer getVertical() {
        // Null when vertical is absent from the response.
        return vertical;
    }

    /**
     * Sets vertical.
     *
     * @param vertical the vertical
     */
    public void setVertical(Integer vertical) {
        this.vertical = vertical;
    }


    /**
     * Gets language.
     *
     * @return the language
     */
    public Object getLanguage() {
        // Untyped; callers must check the runtime type before use.
        return language;
    }

    /**
     * Sets language.
     *
     * @param language the language
     */
    public void setLanguage(Object language) {
        this.language = language;
    }

    /**
     * Gets product multi select.
     *
     * @return the product multi select
     */
    public boolean getProductMultiSelect() {
        // Only a value of exactly 1 means true, so 0 or 2 both give false. Unboxing throws a
        // NullPointerException if product_multi_select was absent.
        return productMultiSelect==1;
    }

    /**
     * Gets business type.
     *
     * @return the business type
     */
    public Integer getBusinessType() {
        // May be null; unboxing it into an int would throw.
        return businessType;
    }

    /**
     * Sets business type.
     *
     * @param businessType the business type
     */
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * Gets pd or appointment.
     *
     * @return the pd or appointment
     */
    public Integer getPdOrAppointment() {
        // Returned as the raw integer flag with no boolean mapping.
        return pdOrAppointment;
    }
}
