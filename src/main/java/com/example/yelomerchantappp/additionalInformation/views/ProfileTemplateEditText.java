/*
 * Builds one form row for a custom profile field: it inflates a layout with a MaterialEditText and
 * a country-code strip, then render fills and configures them from the field's data type string.
 * Text, email and number values are shown directly. Telephone values go through Utils, which fills
 * the country-code label and the phone input. Date and date-time values are shown in local format.
 * The same object handles clicks on the input and on the strip, opening a country picker, a
 * SingleSelectDialog or the DateTimePickerDialog by type, and takes the single-select result back.
 * render must run before any click, since onClick reads customField.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.additionalInformation.callback.SingleSelectListener;
import com.example.yelomerchantappp.countryCodePicker.adapter.CountryPickerAdapter;
import com.example.yelomerchantappp.countryCodePicker.dialog.CountrySelectionDailog;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;

import java.util.Calendar;

public class ProfileTemplateEditText implements SingleSelectListener, View.OnClickListener{

    private View view;
    private Activity activity;
    /**
     * Set by render; setCountryCodeAndPhone and onClick both read it.
     */
    private CustomField customField;
    private TextView tvCountryCodeLabel, tvCountryCode;
    private LinearLayout llCountryCode;
    /**
     * Public, so callers can reach the input directly; its id is also the one onClick matches.
     */
    public MaterialEditText metText;
    private Dialog dialog;

    /**
     * Built once around metText in init and reused for every picker opened from onClick.
     */
    private DateTimePickerDialog dateTimePickerDialog;

    public ProfileTemplateEditText(Activity activity) {
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the caller must attach the view that render returns.
        view = inflater.inflate(R.layout.profile_template_edit_text, null);

        init();

    }

    private void init() {
        tvCountryCode = view.findViewById(R.id.tvCountryCode);
        tvCountryCodeLabel = view.findViewById(R.id.tvCountryCodeLabel);
        llCountryCode = view.findViewById(R.id.llCountryCode);
        metText =  view.findViewById(R.id.metDateCheckoutTemplate);

        dateTimePickerDialog = new DateTimePickerDialog(metText);

        setString();
    }

    private void setString() {
        tvCountryCodeLabel.setText(TextUtil.getString(tvCountryCode.getContext(), R.string.country_code));
    }

    /**
     * Returns the same inflated view on every call. A data type not listed in the switch gets only
     * the floating label.
     */
    public View render(CustomField customField) {

        setClickListener();

        // Must be stored before the switch, because the Telephone case reads it through
        // setCountryCodeAndPhone.
        this.customField = customField;

        metText.setFloatingLabelText(customField.getDisplayName());

        switch (customField.getDataType()) {
            case "Text":
            case "Email":
                metText.setText(customField.getValue().toString());
                break;

            case "Number":

                // The value is cast to Number and truncated to a long, so 12.7 shows as 12; a null
                // or empty value leaves the text unchanged.
                if (customField.getValue() != null && !customField.getValue().toString().isEmpty())
                    metText.setText( String.valueOf(((Number) customField.getValue()).longValue()));

                if (customField.getValue() != null && !customField.getValue().toString().isEmpty())
                    metText.setText(String.valueOf(((Number) customField.getValue()).longValue()));

                metText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case "Telephone":
                setCountryCodeAndPhone();
                metText.setInputType(InputType.TYPE_CLASS_PHONE);
                // Only this case makes the country-code strip visible.
                llCountryCode.setVisibility(View.VISIBLE);
                break;

            case "Date-Past":
            case "Date-Future":
            case "Date":

                // Non-focusable, so a tap goes to onClick and opens a picker instead of the
                // keyboard.
                metText.setFocusable(false);

                // Only String values are formatted; any other value type leaves the text as it
                // was.
                if (customField.getValue() instanceof String) {
                    metText.setText(DateUtil.displayLocalDate(customField.getValue().toString()));
                }
                break;

            case "Datetime-Past":
            case "Datetime-Future":
            case "Date-Time":

                metText.setFocusable(false);

                if (customField.getValue() instanceof String) {
                    metText.setText(DateUtil.displayLocalDateTime((customField.getValue().toString())));
                }
                break;

            case "Single-Select":
                // Shows the stored choice as is; a tap opens the option list in onClick.
                metText.setFocusable(false);
                metText.setText(customField.getValue().toString());
                break;

        }
        return view;
    }

    private void setClickListener() {
        metText.setOnClickListener(this);
        llCountryCode.setOnClickListener(this);
    }

    /**
     * Returns what is currently shown, so date fields give the local display format, not the
     * stored value.
     */
    public String getText() {
        return metText.getText().toString();
    }

    public String getCountryCode() {
        return tvCountryCode.getText().toString();
    }

    private void setCountryCodeAndPhone() {
        Utils.setCountryCodeAndCodeForProfileTemplate(Utils.getCountryList(activity), tvCountryCode, metText, customField.getValue().toString());
    }

    @Override
    public void onSingleSelectClicked(String item) {
        metText.setText(item);
        SingleSelectDialog.dismissDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llCountryCode) {

            // The picked country's code replaces the label text, which getCountryCode reads back.
            CountrySelectionDailog.getInstance(activity, new CountryPickerAdapter.OnCountrySelectedListener() {
                @Override
                public void onCountrySelected(Country country) {
                    tvCountryCode.setText(country.getCountryCode());
                    CountrySelectionDailog.dismissDialog();
                }
            }).show();

        } else if (id == R.id.metDateCheckoutTemplate) {

            // Picker bounds depend on the field type: (withTime, start, pastOnly, futureOnly)
            switch (customField.getDataType()) {

                case "Single-Select":
                    // A new dialog is created on each tap, with the field's allowed values, its
                    // display name as header, and this row as listener.
                    dialog = SingleSelectDialog.getInstance(activity, customField.getAllowedValues(), customField.getDisplayName(), ProfileTemplateEditText.this);
                    dialog.show();
                    break;

                case "Date":
                    dateTimePickerDialog.dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), false, false);
                    break;

                case "Date-Future":
                    dateTimePickerDialog.dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), false, true);
                    break;

                case "Date-Past":
                    // For example, Date-Past passes pastOnly true and futureOnly false with the
                    // current time as start, while plain Date sets neither flag.
                    dateTimePickerDialog.dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), true, false);
                    break;

                case "Datetime-Future":
                    dateTimePickerDialog.dateTimePicker(true, Calendar.getInstance().getTimeInMillis(), false, true);
                    break;

                case "Datetime-Past":
                    dateTimePickerDialog.dateTimePicker(true, Calendar.getInstance().getTimeInMillis(), true, false);
                    break;

                case "Date-Time":
                    dateTimePickerDialog.dateTimePicker(true, Calendar.getInstance().getTimeInMillis(), false, false);
                    break;
            }
        }
    }
}
