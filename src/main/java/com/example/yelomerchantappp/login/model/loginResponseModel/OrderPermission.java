/*
 * Gson-bound set of four integer rights (read, create, update, delete) for one permission group.
 * The read and update getters return booleans that are true only for 1, while create and delete
 * are returned as raw ints that callers compare themselves.
 */
package com.example.yelomerchantappp.login.model.loginResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPermission {
    @SerializedName("read")
    @Expose
    private int read;
    @SerializedName("create")
    @Expose
    private int create;
    @SerializedName("update")
    @Expose
    private int update;
    @SerializedName("delete")
    @Expose
    private int delete;

    public int getCreate() {
        return create;
    }

    public void setCreate(int create) {
        this.create = create;
    }

    /**
     * A missing key leaves the field at 0, so read access defaults to false.
     */
    public boolean getRead() {
        return read == 1;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public boolean getUpdate() {
        return update == 1;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }
}
