/*
 * Holds one category as Gson parses it from a JSON response, and carries it between levels as a
 * Parcelable. Flags such as has_children and is_enabled are ints, and the boolean getters treat
 * only 1 as true. categoryList does not come from the JSON response. It holds subcategories once
 * they are loaded and is written into the parcel with the item, so a loaded subtree moves in a
 * single extra.
 */
package com.example.yelomerchantappp.categories.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryData implements Parcelable {

    @SerializedName("catalogue_id")
    @Expose
    private int catalogueId;
    @SerializedName("has_children")
    @Expose
    private int hasChildren;
    @SerializedName("has_products")
    @Expose
    private int hasProducts;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thumb_url")
    @Expose
    private String thumbUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("parent_category_id")
    @Expose
    private int parentCategoryId;
    @SerializedName("is_enabled")
    @Expose
    private int isEnabled;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("has_active_children")
    @Expose
    private int hasActiveChildren;

    /**
     * Has no SerializedName or Expose mark; the activity sets it when a child level returns, and
     * it travels in the parcel.
     */
    private ArrayList<CategoryData> categoryList;

    public int getCatalogueId() {
        return catalogueId;
    }

    public void setCatalogueId(int catalogueId) {
        this.catalogueId = catalogueId;
    }

    /**
     * True only for exactly 1; a value of 0, or any other number such as 2, reads as false.
     */
    public boolean getHasChildren() {
        return hasChildren == 1;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public int getHasProducts() {
        return hasProducts;
    }

    public void setHasProducts(int hasProducts) {
        this.hasProducts = hasProducts;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    /**
     * Same rule as getHasChildren: only 1 is enabled. The adapter and activity write back 0 or 1
     * through setIsEnabled.
     */
    public boolean getIsEnabled() {
        return isEnabled == 1;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getHasActiveChildren() {
        return hasActiveChildren;
    }

    public void setHasActiveChildren(int hasActiveChildren) {
        this.hasActiveChildren = hasActiveChildren;
    }

    public ArrayList<CategoryData> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<CategoryData> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Fields must be written in exactly the order the Parcel constructor reads them. A new field
     * needs a matching write and read at the same position, or every later value is read wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.catalogueId);
        dest.writeInt(this.hasChildren);
        dest.writeInt(this.hasProducts);
        dest.writeInt(this.priority);
        dest.writeString(this.name);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.description);
        dest.writeInt(this.parentCategoryId);
        dest.writeInt(this.isEnabled);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.hasActiveChildren);
        // Each element is written through its own writeToParcel, so nested subcategory lists go
        // along recursively.
        dest.writeList(this.categoryList);
    }

    public CategoryData() {
    }

    /**
     * No file descriptors are carried, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads mirror writeToParcel field by field in the same order.
     */
    protected CategoryData(Parcel in) {
        this.catalogueId = in.readInt();
        this.hasChildren = in.readInt();
        this.hasProducts = in.readInt();
        this.priority = in.readInt();
        this.name = in.readString();
        this.thumbUrl = in.readString();
        this.description = in.readString();
        this.parentCategoryId = in.readInt();
        this.isEnabled = in.readInt();
        this.imageUrl = in.readString();
        this.hasActiveChildren = in.readInt();
        // The list is created first because readList fills an existing list. A null list that was
        // written comes back as an empty one, which onCategoryOpened treats the same as null.
        this.categoryList = new ArrayList<>();
        in.readList(this.categoryList, CategoryData.class.getClassLoader());
    }

    /**
     * Used when getParcelableArrayListExtra and readList rebuild items from a parcel.
     */
    public static final Parcelable.Creator<CategoryData> CREATOR = new Parcelable.Creator<CategoryData>() {
        @Override
        public CategoryData createFromParcel(Parcel source) {
            return new CategoryData(source);
        }

        @Override
        public CategoryData[] newArray(int size) {
            return new CategoryData[size];
        }
    };
}
