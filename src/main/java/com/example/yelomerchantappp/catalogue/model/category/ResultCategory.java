package com.example.yelomerchantappp.catalogue.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Result category.
 */
public class ResultCategory implements Serializable {
    /**
     * Has no Gson annotations, so it is not filled from the response and is only set through the
     * setter.
     */
    private  ArrayList<ResultCategory> categoryResultList;

    /**
     * The Catalogue id.
     */
    @SerializedName("catalogue_id")
    @Expose
    private Integer catalogueId;

    /**
     * The Parent category id.
     */
    @SerializedName("parent_category_id")
    @Expose
    private int parentCategoryId;

    /**
     * The Name.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The Description.
     */
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The Image url.
     */
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    /**
     * The Thumb url.
     */
    @SerializedName("thumb_url")
    @Expose
    private String thumbUrl;

    /**
     * The Has products.
     */
    @SerializedName("has_products")
    @Expose
    private Integer hasProducts;

    /**
     * The Is side order.
     */
    @SerializedName("is_side_order")
    @Expose
    private Integer isSideOrder;

    /**
     * The Has children.
     */
    @SerializedName("has_children")
    @Expose
    private Integer hasChildren;

    /**
     * The Is enabled.
     */
    @SerializedName("is_enabled")
    @Expose
    private Integer isEnabled;

    /**
     * The Thumb list.
     */
    @SerializedName("thumb_list")
    @Expose
    private Object thumbList;

    /**
     * The Taxes.
     */
    @SerializedName("taxes")
    @Expose
    private List<Object> taxes = null;

    /**
     * Gets catalogue id.
     *
     * @return the catalogue id
     */
    public Integer getCatalogueId() {
        // Boxed, so it may be null if catalogue_id is missing.
        return catalogueId;
    }

    /**
     * Gets parent category id.
     *
     * @return the parent category id
     */
    public int getParentCategoryId() {
        return parentCategoryId;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Sets image url.
     *
     * @param imageUrl the image url
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Gets has products.
     *
     * @return the has products
     */
    public boolean getHasProducts() {
        // True only when has_products is exactly 1. Unboxing throws if the field was absent.
        return hasProducts==1;
    }

    /**
     * Sets has products.
     *
     * @param hasProducts the has products
     */
    public void setHasProducts(Integer hasProducts) {
        this.hasProducts = hasProducts;
    }

    /**
     * Gets is side order.
     *
     * @return the is side order
     */
    public boolean getIsSideOrder() {
        // Same rule as getHasProducts: 1 means true, and null throws.
        return isSideOrder==1;
    }

    /**
     * Gets has children.
     *
     * @return the has children
     */
    public boolean getHasChildren() {
        // True only when has_children is exactly 1. Unboxing throws when the field is missing.
        return hasChildren==1;
    }

    /**
     * Sets has children.
     *
     * @param hasChildren the has children
     */
    public void setHasChildren(Integer hasChildren) {
        this.hasChildren = hasChildren;
    }

    /**
     * Gets is enabled.
     *
     * @return the is enabled
     */
    public boolean getIsEnabled() {
        // Any value other than 1 is treated as disabled. Null throws.
        return isEnabled==1;
    }

    /**
     * Gets taxes.
     *
     * @return the taxes
     */
    public List<Object> getTaxes() {
        // Elements are untyped, since Gson maps each one to a map, list, string or number.
        return taxes;
    }

    /**
     * Sets taxes.
     *
     * @param taxes the taxes
     */
    public void setTaxes(List<Object> taxes) {
        this.taxes = taxes;
    }



    /**
     * Child categories attached by the caller. Null until setCategoryResultList is called.
     */
    public ArrayList<ResultCategory> getCategoryResultList() {
        return categoryResultList;
    }



    public void setCategoryResultList(ArrayList<ResultCategory> categoryResultList) {
        this.categoryResultList = categoryResultList;
    }
}
