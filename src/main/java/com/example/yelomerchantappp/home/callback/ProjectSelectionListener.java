/*
 * Callbacks the projects adapter fires when a row or its bid button is clicked.
 */
package com.example.yelomerchantappp.home.callback;

import com.example.yelomerchantappp.home.model.myProjectsData.Project;

public interface ProjectSelectionListener {
    void onProjectSelected(Project project);

    void onBidSelected(Project project);
}
