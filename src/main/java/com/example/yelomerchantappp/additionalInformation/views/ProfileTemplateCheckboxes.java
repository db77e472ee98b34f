/*
 * Builds one checkbox view per instance in its constructor. render fills that view from a
 * CustomField and returns the same view each time. getIsChecked then reads back the user's current
 * tick.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

/**
 * Checkbox row for a CustomField: labelled with the field's name and ticked when its value is
 * true.
 */
public class ProfileTemplateCheckboxes {

    private View view;
    private CheckBox cbTemplate;

    public ProfileTemplateCheckboxes(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.profile_template_checkbox, null);
        cbTemplate = view.findViewById(R.id.cbTemplate);
    }

    public View render(CustomField customField) {
        cbTemplate.setText(customField.getDisplayName());
        // A null value leaves the box unticked; otherwise the value's text is parsed, so only
        // "true" in any letter case ticks it, e.g. Boolean true or "TRUE", while "yes" or 1 leave
        // it unticked.
        cbTemplate.setChecked(customField.getValue() != null && Boolean.parseBoolean(customField.getValue().toString()));
        return view;
    }

    public boolean getIsChecked() {
        return cbTemplate.isChecked();
    }
}
