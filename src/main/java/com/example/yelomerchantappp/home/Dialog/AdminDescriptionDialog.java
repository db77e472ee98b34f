/*
 * Collects an admin's name, email, phone number with country code, and a business description in a
 * full-width, centered dialog. Fields are prefilled from the caller's bundle, and a country picker
 * dialog sets the code. Save runs field validation before handing the result to an
 * AdminDescriptionSaveListener. The result is the same bundle that was passed in, overwritten with
 * the current field values under the key constants below, so the caller's bundle changes. Save
 * does not dismiss the dialog itself, while the cancel icon does.
 */
package com.example.yelomerchantappp.home.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.Validation;
import com.example.yelomerchantappp.countryCodePicker.dialog.CountrySelectionDailog;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.callback.AdminDescriptionSaveListener;
import com.example.yelomerchantappp.plugin.MaterialEditText;

import java.util.ArrayList;

public class AdminDescriptionDialog extends Dialog {


    private TextView tvCountryCode, tvDescriptionHeader,tvCountryCodeLabel;
    private EditText etDescription;
    private MaterialEditText metName, metEmail, metPhoneNumber;
    private Button btnSave;
    private AdminDescriptionSaveListener listener;
    /**
     * Read for prefilling and then written by getUserData; Save needs it non-null, because
     * getUserData puts values into it directly.
     */
    private final Bundle userBundle;
    private ImageView ivCancel;
    private LinearLayout rlCountryCode;
    /**
     * Stays empty until a country is picked, which makes getUserData fall back to the login data.
     */
    private String countryShortCode = "";

    /**
     * Bundle keys used both to read prefill values and to write the saved result.
     */
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_EMAIL_ID = "USER_EMAIL_ID";
    public static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";
    public static final String COUNTRY_SHORT_CODE = "COUNTRY_SHORT_CODE";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";

    /**
     * Private, so instances come only from getInstance, which returns them typed as Dialog.
     */
    private AdminDescriptionDialog(@NonNull Context context, AdminDescriptionSaveListener listener, Bundle userBundle) {
        super(context);
        this.listener = listener;
        this.userBundle = userBundle;
    }


    public static Dialog getInstance(Context context, AdminDescriptionSaveListener listener, Bundle userBundle) {
        return new AdminDescriptionDialog(context, listener, userBundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_admin_description);

        init();
        // Window size is set after the content view, making the dialog full width, wrap height and
        // centered.
        setDialogWindow();

    }

    private void init() {
        rlCountryCode = findViewById(R.id.rlCountryCode);
        etDescription = findViewById(R.id.etDescription);
        tvCountryCode = findViewById(R.id.tvCountryCode);
        tvCountryCodeLabel = findViewById(R.id.tvCountryCodeLabel);
        ivCancel = findViewById(R.id.ivCancel);
        tvDescriptionHeader = findViewById(R.id.tvDescriptionHeader);
        metPhoneNumber = findViewById(R.id.metPhoneNumber);
        metEmail = findViewById(R.id.metEmail);
        metName = findViewById(R.id.metName);
        btnSave = findViewById(R.id.btnSave);

        setOnClickListener();
        setString();
        setUserData();
    }

    private void setString() {
        metEmail.setHint(TextUtil.getString(getContext(), R.string.email_id));
        metName.setHint(TextUtil.getString(getContext(), R.string.text_name));
        metPhoneNumber.setHint(TextUtil.getString(getContext(), R.string.phone_number));

        metEmail.setFloatingLabelText(TextUtil.getString(getContext(), R.string.email_id));
        metName.setFloatingLabelText(TextUtil.getString(getContext(), R.string.text_name));
        metPhoneNumber.setFloatingLabelText(TextUtil.getString(getContext(), R.string.phone_number));

        tvDescriptionHeader.setText(R.string.text_tell_us_about_yourself);
        btnSave.setText(TextUtil.getString(getContext(), R.string.text_save));
        tvCountryCodeLabel.setText(TextUtil.getString(getContext(), R.string.country_code));

        etDescription.setHint(TextUtil.getString(getContext(), R.string.text_tell_us_about_your_business));
    }

    private void setUserData() {
        if (userBundle != null) {
            if (userBundle.containsKey(AdminDescriptionDialog.USER_EMAIL_ID) && !userBundle.getString(AdminDescriptionDialog.USER_EMAIL_ID).contains("merchantauth.example")) {
                if (userBundle.containsKey(AdminDescriptionDialog.USER_NAME)) {
                    metName.setText(userBundle.getString(AdminDescriptionDialog.USER_NAME));
                }
                metEmail.setText(userBundle.getString(AdminDescriptionDialog.USER_EMAIL_ID));
            }
            // Only the key's presence is checked; the bundle's phone value is not read here. The
            // code and number fields are passed to Utils.setCountryCodeAndPhone along with the
            // country list, and nothing happens when that list is null.
            if (userBundle.containsKey(AdminDescriptionDialog.USER_PHONE_NUMBER)) {
                ArrayList<Country> countryList = Utils.getCountryList(getContext());
                if (countryList != null) {
                    Utils.setCountryCodeAndPhone(countryList, tvCountryCode, metPhoneNumber);
                }
            }
        }
    }

    private void setOnClickListener() {

        btnSave.setOnClickListener(view -> {
            // Without a listener, or with invalid fields, Save does nothing.
            if (listener != null) {
                if (isValidDetails()){
                    listener.onSaveButtonClicked(getUserData());
                }
            }
        });

        ivCancel.setOnClickListener(view -> dismiss());

        rlCountryCode.setOnClickListener(view -> {
            // The picker reports the chosen country. Its code goes to the code text view and its
            // short code to countryShortCode, then the picker is closed through the static
            // dismissDialog.
            Dialog selectionDialog = CountrySelectionDailog.getInstance(getContext(), selectedCountry -> {
                tvCountryCode.setText(selectedCountry.getCountryCode());
                // The short code picked here is saved by getUserData.
                countryShortCode = selectedCountry.getCountryShortCode();
                CountrySelectionDailog.dismissDialog();
            });
            selectionDialog.show();
        });


    }

    private Bundle getUserData() {
        // The login data value is used only when no country was picked.
        if (countryShortCode.isEmpty()) {
            countryShortCode = CommonData.getLoginResponseData().getCountryPhoneCode();
        }
        // Values are stored untrimmed, exactly as typed in the fields.
        userBundle.putString(USER_EMAIL_ID,metEmail.getText().toString());
        userBundle.putString(USER_NAME,metName.getText().toString());
        userBundle.putString(COUNTRY_CODE,tvCountryCode.getText().toString());
        userBundle.putString(COUNTRY_SHORT_CODE,countryShortCode);
        // The phone is stored as the code text followed by the number, so "+1" and "5550100" give
        // "+15550100", while COUNTRY_CODE keeps "+1" alone.
        userBundle.putString(USER_PHONE_NUMBER,tvCountryCode.getText().toString()+metPhoneNumber.getText().toString());
        userBundle.putString(DESCRIPTION,etDescription.getText().toString());
        // Returns the same bundle object that was given to getInstance.
        return userBundle;
    }

    private void setDialogWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }
    private boolean isValidDetails() {
        // Checks run in order and stop at the first failure: name, non-empty email, email format,
        // then phone; each helper is given its field.
        return TextUtil.isValidName(metName.getText().toString(),metName)
                && !TextUtil.isEmptyField(metEmail.getText().toString(), metEmail, TextUtil.getString(getContext(), R.string.enter_email_address))
                && Validation.isValidEmail(metEmail)
                && TextUtil.isValidePhone(metPhoneNumber.getText().toString(), metPhoneNumber);
    }
}
