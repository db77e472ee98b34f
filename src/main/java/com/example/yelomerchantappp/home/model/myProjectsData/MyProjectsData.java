package com.example.yelomerchantappp.home.model.myProjectsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the project list with the total count of projects in the tab.
 */
public class MyProjectsData {

    @SerializedName("total_count")
    @Expose
    private int totalCount;
    @SerializedName("projects")
    @Expose
    private ArrayList<Project> projectList;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<Project> getProjectList() {
        return projectList;
    }
}
