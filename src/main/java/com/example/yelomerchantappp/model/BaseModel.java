/*
 * Maps a server response envelope with Gson, keeping data and metaInfo untyped so one class fits
 * every endpoint; callers convert either payload to a concrete class afterwards.
 */
package com.example.yelomerchantappp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseModel {

    @Expose
    @SerializedName("data")
    public Object data;

    @Expose
    @SerializedName("metaInfo")
    public Object metaInfo;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("ip")
    private String ip;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIp() {
        return ip;
    }

    /**
     * A round trip through JSON turns the generic structure Gson built for data into an instance
     * of type; a null data becomes the JSON null and comes back as null.
     */
    public <T> T toResponseModel(Class<T> type) {
        String json = new Gson().toJson(this.data);
        return new Gson().fromJson(json, type);
    }

    public <T> T toResponseModelMetaInfo(Class<T> type) {
        String json = new Gson().toJson(this.metaInfo);
        return new Gson().fromJson(json, type);
    }
}
