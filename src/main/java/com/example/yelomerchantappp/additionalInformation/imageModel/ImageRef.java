package com.example.yelomerchantappp.additionalInformation.imageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of a file upload: the url of the uploaded file.
 */
public class ImageRef {

    @SerializedName("ref_image")
    @Expose
    private String refImage;

    public String getRefImage() {
        return refImage;
    }
}
