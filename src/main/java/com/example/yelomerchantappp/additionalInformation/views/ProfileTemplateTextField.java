/*
 * Inflates a labelled EditText for a custom field: renderTextField fills the label and value, and
 * getTextField reads back what the user typed.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

public class ProfileTemplateTextField {

    private View view;

    private EditText editText;

    private TextView textView;

    private DateTimePickerDialog dateTimePickerDialog;

    private Context context;

    public ProfileTemplateTextField(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.profile_template_text_field, null);

        init();
    }

    private void init() {

        editText = view.findViewById(R.id.etProfileTemplateText);
        textView = view.findViewById(R.id.tvProfileTemplateText);

    }

    /**
     * Returns the same view on each call, overwriting the previous text and label.
     */
    public View renderTextField(CustomField customField) {


        // toString() is called on a non-null value; a null value shows an empty field.
        editText.setText(customField.getValue() != null ? customField.getValue().toString() : "");
        textView.setText(customField.getDisplayName());


        return view;
    }



    /**
     * Returns the current edited text, not the field's stored value.
     */
    public String getTextField(){

        String s = editText.getText().toString();

        return s;
    }



}
