package com.example.yelomerchantappp.home.model.managerData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A manager record with the manager's role.
 */
public class ManagerData {

    @SerializedName("role_data")
    @Expose
    private RoleData roleData;

    public RoleData getRoleData() {
        return roleData;
    }
}
