/*
 * Shows and edits the logged-in user's profile. It fills the form from the login data cached in
 * CommonData and from optional intent extras. Dialogs, place search and logo upload each store
 * values in fields that the Update request reads later. On Update, the user type picks one of
 * three edit endpoints. A successful edit writes the new language strings and form values back
 * into the cached login data, returns RESULT_OK and finishes. onCreate must read the extras before
 * init, and setData must run before any code that reads loginData.
 */
package com.example.yelomerchantappp.profile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.AnalyticsUtil;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.Validation;
import com.example.yelomerchantappp.additionalInformation.AdditionalInformationActivity;
import com.example.yelomerchantappp.additionalInformation.imageModel.ImageRef;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.countryCodePicker.adapter.CountryPickerAdapter;
import com.example.yelomerchantappp.countryCodePicker.dialog.CountrySelectionDailog;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.home.model.managerData.RoleData;
import com.example.yelomerchantappp.imagepicker.ImageChooser;
import com.example.yelomerchantappp.languagePicker.LanguageSelectionDialog;
import com.example.yelomerchantappp.languagePicker.adapter.LanguagePickerAdapter;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.placeapi.Location;
import com.example.yelomerchantappp.placeapi.PlaceSearchActivity;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.MarketplaceSfData;
import com.example.yelomerchantappp.profile.activity.model.Data;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.MultipartParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the click listener for every wired view and as the ImageChooser callback. A chosen
 * image is uploaded on its own first, and the returned reference is sent later as the logo in the
 * merchant or admin edit.
 */
public class ProfileDetailActivity extends BaseActivity implements ImageChooser.OnImageSelectListener {

    /**
     * Key for the serializable MarketplaceSfData extra. When it is absent, data stays null, which
     * hides the additional-information link and makes tvEdit do nothing.
     */
    public static final String EXTRA_MODEL_CLASS = "EXTRA_MODEL_CLASS";
    /**
     * Key for the RoleData extra. setData reads its role name whenever CommonData.isManager() is
     * true, so a manager launch depends on this extra being present.
     */
    public static final String EXTRA_MODEL_CLASS_MANAGER = "EXTRA_MODEL_CLASS_MANAGER";
    private ImageView ivBack,ivProfileImagee, ivDown;
    private TextView tvEdit;
    private Button btnUpdate;
    private MaterialEditText metName, metId, metEmail, metAddress, metPhone;
    private TextView tvCountryCode, tvCountryCodeLabel;
    /**
     * Coordinates kept as strings. They start from the login data, are replaced by a place-search
     * result, are sent with the merchant or admin edit, and are cached again by setProfileData.
     */
    private String companyLongitude, companyLatitude;

    /**
     * Request code for PlaceSearchActivity. Its result sets the address text and the coordinates
     * above.
     */
    private final static int REQUEST_CODE_LOCATION = 100;
    private LoginData loginData;
    private JSONObject jsonObjectStore;
    private JSONObject jsonObjectDescription;
    private LinearLayout llCountryCode;
    private RelativeLayout rlSelectLanguage;
    /**
     * Starts as the stored language code in setLanguageText and is replaced by a dialog pick. It
     * is sent as "language" and saved by languageUpdate.
     */
    private String languageCode = "";
    /**
     * Starts as the login's country phone code and is replaced by the picked country's short code.
     * It is sent as "country_phone_code", while tvCountryCode shows the dialing code that is
     * prefixed to the phone.
     */
    private String countryShortCode = "";
    private TextView tvHeader;
    private RoleData roleData;
    private MaterialEditText etSelectLanguage;
    /**
     * Stays null until a logo upload succeeds. Once set, its reference is sent as the logo in
     * place of data's logo.
     */
    private ImageRef imageRef;
    private ImageChooser mImageChooser;
    private ImageView ivUploadImage;
    private TextView tvNoteNoEmail;
    private TextView tvAdditionalInformation;
    /**
     * Request code for AdditionalInformationActivity. Its result is handled in onActivityResult.
     */
    private static final int REQUEST_CODE_SUCCESS_MESSAGE = 101;
    /**
     * Handed to the additional-information screen and expected back in its result. Its presence
     * triggers a data refresh and a success snackbar.
     */
    public static final String EXTRA_SUCCESS_MESSAGE = "EXTRA_SUCCESS_MESSAGE";
    private MarketplaceSfData data;
    private ProgressBar pbProfileImagee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // This runs before init because init checks data to decide whether the
        // additional-information link is shown.
        getIntentModel();
        init();
    }

    private void getIntentModel() {
        // Each extra is read only when present, so a missing extra leaves its field null.
        if (getIntent().hasExtra(EXTRA_MODEL_CLASS)) {
            data = (MarketplaceSfData) getIntent().getSerializableExtra(EXTRA_MODEL_CLASS);
        }
        if (getIntent().hasExtra(EXTRA_MODEL_CLASS_MANAGER)) {
            roleData = (RoleData) getIntent().getSerializableExtra(EXTRA_MODEL_CLASS_MANAGER);
        }
    }

    private void setCountryCodeAndPhone() {
        // Utils.getCountryList may return null. In that case the country code and phone fields
        // keep whatever setData already put there.
        ArrayList<Country> countryArrayList = Utils.getCountryList(this);
        if (countryArrayList != null)
            Utils.setCountryCodeAndPhone(countryArrayList, tvCountryCode, metPhone);
    }

    /**
     * Compares the stored code with each language case-insensitively. The loop has no break, so if
     * several entries match, the last one's name is shown; with no match the field keeps its text.
     * It needs loginData, which setData loads.
     */
    private void setLanguageText() {
        languageCode = CommonData.getLanguageCode();
        for (int i = 0; i < loginData.getLanguageArrayList().size(); i++) {
            if (CommonData.getLanguageCode().equalsIgnoreCase(loginData.getLanguageArrayList().get(i).getLanguageCode())) {
                etSelectLanguage.setText(loginData.getLanguageArrayList().get(i).getLanguageName());
            }

        }
    }

    private void init() {
        pbProfileImagee = findViewById(R.id.pbProfileImagee);
        mImageChooser = new ImageChooser(this);
        ivUploadImage = findViewById(R.id.ivUploadImage);
        ivProfileImagee = findViewById(R.id.ivProfileImagee);
        tvEdit = findViewById(R.id.tvEdit);
        tvHeader = findViewById(R.id.tvHeader);
        tvNoteNoEmail = findViewById(R.id.tvNoteNoEmail);
        tvNoteNoEmail.setText(getStrings(R.string.text_update_email_note));
        tvCountryCode = findViewById(R.id.tvCountryCode);
        tvCountryCodeLabel = findViewById(R.id.tvCountryCodeLabel);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setVisibility(View.VISIBLE);
        ivDown = findViewById(R.id.ivDown);
        ivDown = findViewById(R.id.ivDown);
        metId = findViewById(R.id.metId);
        metName = findViewById(R.id.metName);
        metEmail = findViewById(R.id.metEmail);
        metAddress = findViewById(R.id.metAddress);

        // Managers never see the address field; setData hides it again for the same condition.
        if (CommonData.isManager()) {
            metAddress.setVisibility(View.GONE);
        }
        metPhone = findViewById(R.id.metPhoneNumber);
        btnUpdate = findViewById(R.id.btnUpdate);
        llCountryCode = findViewById(R.id.rlCountryCode);
        rlSelectLanguage = findViewById(R.id.rlSelectLanguage);
        tvAdditionalInformation = findViewById(R.id.tvAdditionalInformation);
        etSelectLanguage = findViewById(R.id.etSelectLanguage);
        // The id field is disabled here and then hidden below, so its text set in setData is never
        // editable.
        metId.setEnabled(false);
        jsonObjectStore = new JSONObject();
        jsonObjectDescription = new JSONObject();
        tvEdit.setVisibility(View.GONE);
        // The link is shown only when the extra was passed and its custom fields are active.
        if (data != null && data.getCustomFieldsIsActive()) {
            tvAdditionalInformation.setVisibility(View.VISIBLE);
        } else {
            tvAdditionalInformation.setVisibility(View.GONE);
        }
        metId.setVisibility(View.GONE);
        // Order matters here: setData loads loginData, and setLanguageText and
        // selectLanguageFieldInvisible both dereference it.
        setOnClickListeners();
        setString();
        setData();
        setLanguageText();
        selectLanguageFieldInvisible();
    }

    /**
     * Type 2 always shows the language selector. Types 3 and 8 show it only when more than one
     * visible language exists. Any other type keeps the layout's default visibility.
     */
    private void selectLanguageFieldInvisible() {
        switch (loginData.getUserType()) {
            case 2:
                rlSelectLanguage.setVisibility(View.VISIBLE);
                break;
            default:
        }
        switch (loginData.getUserType()) {
            case 3:
            case 8:
                if (Utils.getVisibleLanguageList().size() > 1) {
                    rlSelectLanguage.setVisibility(View.VISIBLE);
                } else {
                    rlSelectLanguage.setVisibility(View.GONE);
                }
                break;
            default:
        }
    }

    /**
     * Each label gets a trailing colon only when the localized text lacks one. For example, "Name"
     * becomes "Name:", while "Name:" stays as is.
     */
    private void setString() {
        tvAdditionalInformation.setText(getStrings(R.string.text_additional_information));
        tvEdit.setText(getStrings(R.string.edit));
        tvHeader.setText(getStrings(R.string.account_details));
        if (getStrings(R.string.country_code).contains(":")) {
            tvCountryCodeLabel.setText(getStrings(R.string.country_code));
        } else {
            tvCountryCodeLabel.setText(getStrings(R.string.country_code) + ":");
        }
        // The phone label is checked for a colon before periods are removed. For example, "Phone
        // No." has no colon, so it becomes "Phone No" plus ":", giving "Phone No:".
        if (getStrings(R.string.label_phone_number).contains(":")) {
            metPhone.setFloatingLabelText(getStrings(R.string.label_phone_number).replace(".", ""));
            metPhone.setHint(getStrings(R.string.label_phone_number).replace(".", ""));
        } else {
            metPhone.setFloatingLabelText(getStrings(R.string.label_phone_number).replace(".", "") + ":");
            metPhone.setHint(getStrings(R.string.label_phone_number).replace(".", "") + ":");
        }
        if (getStrings(R.string.email_id).contains(":")) {
            metEmail.setFloatingLabelText(getStrings(R.string.email_id));
            metEmail.setHint(getStrings(R.string.email_id));
        } else {
            metEmail.setFloatingLabelText(getStrings(R.string.email_id) + ":");
            metEmail.setHint(getStrings(R.string.email_id) + ":");
        }
        if (getStrings(R.string.address_label).contains(":")) {
            metAddress.setFloatingLabelText(getStrings(R.string.address_label));
            metAddress.setHint(getStrings(R.string.address_label));
        } else {
            metAddress.setFloatingLabelText(getStrings(R.string.address_label) + ":");
            metAddress.setHint(getStrings(R.string.address_label) + ":");
        }
        if (getStrings(R.string.label_name).contains(":")) {
            metName.setFloatingLabelText(getStrings(R.string.label_name));
            metName.setHint(getStrings(R.string.label_name));
        } else {
            metName.setFloatingLabelText(getStrings(R.string.label_name) + ":");
            metName.setHint(getStrings(R.string.label_name) + ":");
        }
        // The id field is labelled as a role for managers and as an id for everyone else, matching
        // what setData puts in it.
        if (CommonData.isManager()) {
            if (getStrings(R.string.label_role_name).contains(":")) {
                metId.setFloatingLabelText(getStrings(R.string.label_role_name));
                metId.setHint(getStrings(R.string.label_role_name));
            } else {
                metId.setFloatingLabelText(getStrings(R.string.label_role_name) + ":");
                metId.setHint(getStrings(R.string.label_role_name) + ":");
            }
        } else {
            if (getStrings(R.string.label_id).contains(":")) {
                metId.setFloatingLabelText(getStrings(R.string.label_id));
                metId.setHint(getStrings(R.string.label_id));
            } else {
                metId.setFloatingLabelText(getStrings(R.string.label_id) + ":");
                metId.setHint(getStrings(R.string.label_id) + ":");
            }
        }
        btnUpdate.setText(TextUtil.getString(this, R.string.update));
        if (getStrings(R.string.select_language).contains(":")) {
            etSelectLanguage.setFloatingLabelText(getStrings(R.string.select_language));
            etSelectLanguage.setHint(getStrings(R.string.select_language));
        } else {
            etSelectLanguage.setFloatingLabelText(getStrings(R.string.select_language) + ":");
            etSelectLanguage.setHint(getStrings(R.string.select_language) + ":");
        }

    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Every later read of loginData in this class depends on this assignment.
        loginData = CommonData.getLoginResponseData();
        companyLongitude = loginData.getCompanyLongitude();
        companyLatitude = loginData.getCompanyLatitude();
        countryShortCode = loginData.getCountryPhoneCode();
        tvCountryCode.setText(loginData.getCountryPhoneCode());
        if (CommonData.isManager()) {
            // Colons are stripped from the shown role name or user id, so "Admin:" shows as
            // "Admin".
            metId.setText(roleData.getRoleName().replaceAll(":", ""));
        } else {
            metId.setText(String.valueOf(loginData.getUserId()).replaceAll(":", ""));
        }
        setCountryCodeAndPhone();
        // Accounts without a real email carry a generated placeholder address
        if (loginData.getEmail().contains("@noemail-login.example")) {
            // Name and email are left blank for placeholder accounts so the user must enter real
            // values, and the note view explains why.
            metName.setText("");
            metEmail.setText("");
            tvNoteNoEmail.setVisibility(View.VISIBLE);
        } else {
            metName.setText(loginData.getFirstName());
            metEmail.setText(loginData.getEmail());
            tvNoteNoEmail.setVisibility(View.GONE);
        }
        metAddress.setText(loginData.getCompanyAddress());
        // Without the extra, an empty string is loaded. The placeholder drawable is set for both
        // loading and error.
        if (data != null) {
            imageGlide(data.getLogo());
        } else {
            imageGlide("");
        }
        // This repeats the manager check from init. Non-managers get the address text set a second
        // time.
        if (CommonData.isManager()) {
            metAddress.setVisibility(View.GONE);
        } else {
            metAddress.setText(loginData.getCompanyAddress());
        }
    }

    /**
     * Toggles the editable fields and swaps the Update button and upload icon against the Edit
     * label. The merchant and admin success paths call it with false just before languageUpdate
     * finishes the screen.
     */
    private void metEditableNonEditable(boolean isEditable) {
        metName.setEnabled(isEditable);
        metAddress.setEnabled(isEditable);
        metPhone.setEnabled(isEditable);
        metEmail.setEnabled(isEditable);
        etSelectLanguage.setEnabled(isEditable);
        llCountryCode.setEnabled(isEditable);
        if (isEditable) {
            tvEdit.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.VISIBLE);
            ivUploadImage.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
        } else {
            btnUpdate.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            ivUploadImage.setVisibility(View.GONE);
            ivDown.setVisibility(View.GONE);
        }
    }

    /**
     * Every listener is this activity, so onClick dispatches on the view id.
     */
    private void setOnClickListeners() {
        ivBack.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        llCountryCode.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        etSelectLanguage.setOnClickListener(this);
        metAddress.setOnClickListener(this);
        tvAdditionalInformation.setOnClickListener(this);
        ivUploadImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etSelectLanguage:
                // The display name is always shown, but the code is kept only when it is non-null,
                // so a language without a code leaves the previous languageCode.
                LanguageSelectionDialog.getInstance(this, new LanguagePickerAdapter.LanguageSelectInterfacce() {
                    @Override
                    public void onSelectedLanguage(int position, Language selectedLanguage) {
                        etSelectLanguage.setText(selectedLanguage.getLanguageDisplayName());
                        if (selectedLanguage.getLanguageCode() != null) {
                            languageCode = selectedLanguage.getLanguageCode();
                        }
                        LanguageSelectionDialog.dismissDialog();
                    }
                }).show();
                break;
            case R.id.tvEdit:
                // Editing is enabled only when the marketplace extra was provided.
                if (data != null) {
                    metEditableNonEditable(true);
                    tvEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.rlCountryCode:
                // The text view gets the dialing code while countryShortCode gets the short code.
                // The two are sent in different request keys.
                CountrySelectionDailog.getInstance(this, new CountryPickerAdapter.OnCountrySelectedListener() {
                    @Override
                    public void onCountrySelected(Country country) {
                        tvCountryCode.setText(country.getCountryCode());
                        countryShortCode = country.getCountryShortCode();
                        CountrySelectionDailog.dismissDialog();
                    }
                }).show();
                break;
            case R.id.btnUpdate:
                // Types 3, 2 and 8 each validate first and then call their own endpoint. Any other
                // user type makes Update do nothing.
                switch (loginData.getUserType()) {
                    case 3:
                        if (isValidDetails()) {
                            apiHitForEditMerchantDetails();
                        }
                        break;
                    case 2:
                        if (isValidDetails()) {
                            apiHitForEditAdminDetails();
                        }
                        break;
                    case 8:
                        if (isValidDetails()) {
                            apiHitForProfileUpdateManager();
                        }
                        break;
                }
                break;
            case R.id.ivUploadImage:
                // The picked image comes back through onActivityResult to the chooser, which then
                // calls loadImage.
                mImageChooser.selectImage();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.metAddress:
                // The result comes back under REQUEST_CODE_LOCATION and sets the address and
                // coordinates.
                Intent intent = new Intent(this, PlaceSearchActivity.class);
                startActivityForResult(intent, REQUEST_CODE_LOCATION);
                break;
            case R.id.tvAdditionalInformation:
                Intent intent_info = new Intent(this, AdditionalInformationActivity.class);
                intent_info.putExtra(EXTRA_SUCCESS_MESSAGE, getStrings(R.string.profile_updated_message));
                // Passes the current marketplace data, which may be null, under the key the target
                // screen reads.
                intent_info.putExtra("EXTRA_MODEL_DATA", data);
                startActivityForResult(intent_info, REQUEST_CODE_SUCCESS_MESSAGE);
                break;
        }

    }

    /**
     * The checks run in order: email format, email not empty, name, then phone. The && operator
     * stops at the first failing check, so later validators are not called.
     */
    private boolean isValidDetails() {

        return Validation.isValidEmail(metEmail) && !TextUtil.isEmpty(metEmail.getText().toString()) && TextUtil.isValidName(metName.getText().toString(), metName) && TextUtil.isValidePhone(metPhone.getText().toString(), metPhone);
    }

    private void apiHitForEditMerchantDetails() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        // An email containing the placeholder domain is rebuilt from the phone digits plus the
        // placeholder domain, matching the value cached by setProfileData.
        if (metEmail.getText().toString().contains("@noemail-login.example")) {
            builder.add("email", metPhone.getText().toString() + "@noemail-login.example");
        } else {
            builder.add("email", metEmail.getText().toString());
        }
        // The name is sent under both "first_name" and "name".
        builder.add("first_name", metName.getText().toString());
        builder.add("country_phone_code", countryShortCode);
        builder.add("company_address", metAddress.getText().toString());
        // The phone is the shown dialing code joined to the typed number. For example, "+1" and
        // "5551234" are sent as "+15551234". setProfileData caches the same joined value.
        builder.add("phone", tvCountryCode.getText().toString() + metPhone.getText().toString());
        builder.add("company_latitude", companyLatitude);
        builder.add("company_longitude", companyLongitude);
        builder.add("name", metName.getText().toString());
        builder.add("language", languageCode);
        builder.add("store_name", loginData.getStoreName());
        // A logo is sent only for the merchant and admin user types. A freshly uploaded reference
        // takes priority over the logo from the extra.
        if (loginData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT || loginData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN) {
            if (imageRef != null) {
                builder.add("logo", imageRef.getRefImage());
            } else {
                builder.add("logo", data.getLogo());
            }
        }
        RestClient.getApiInterface(this).editSfDetail(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {

            @Override
            public void success(BaseModel baseModel) {

                // On success, the fields are locked, languageUpdate stores the returned strings
                // and closes the screen, and the update is logged with the label "MERCHANT".
                metEditableNonEditable(false);
                Data data = baseModel.toResponseModel(Data.class);
                languageUpdate(data);
                AnalyticsUtil.analyticsLogEvent(ProfileDetailActivity.this, "PROFILE_UPDATED", setLogForProfileUpdate("MERCHANT"));
            }

            @Override
            public void failure(APIError error) {

            }


        });


    }

    /**
     * Same flow as the merchant edit, but it uses different keys: "username", "address",
     * "company_name", "latitude" and "longitude". It also sends the company name from the login
     * data in place of the store name.
     */
    private void apiHitForEditAdminDetails() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        if (metEmail.getText().toString().contains("@noemail-login.example")) {
            builder.add("email", metPhone.getText().toString() + "@noemail-login.example");
        } else {
            builder.add("email", metEmail.getText().toString());
        }
        builder.add("first_name", metName.getText().toString());
        builder.add("username", metName.getText().toString());
        builder.add("country_phone_code", countryShortCode);
        builder.add("address", metAddress.getText());
        builder.add("company_name", loginData.getCompanyName());
        builder.add("phone", tvCountryCode.getText().toString() + metPhone.getText().toString());
        builder.add("latitude", companyLatitude);
        builder.add("longitude", companyLongitude);
        builder.add("language", languageCode);
        if (loginData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT || loginData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN) {
            if (imageRef != null) {
                builder.add("logo", imageRef.getRefImage());
            } else {
                builder.add("logo", data.getLogo());
            }
        }

        RestClient.getApiInterface(this).editAdminProfile(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                metEditableNonEditable(false);
                Data data = baseModel.toResponseModel(Data.class);
                languageUpdate(data);
                AnalyticsUtil.analyticsLogEvent(ProfileDetailActivity.this, "PROFILE_UPDATED", setLogForProfileUpdate("ADMIN"));
            }

            @Override
            public void failure(APIError error) {
            }
        });


    }

    /**
     * The manager edit sends the email exactly as typed, with no placeholder rebuild, and no logo
     * or address. It identifies the manager by the login's manager id.
     */
    private void apiHitForProfileUpdateManager() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("email", metEmail.getText().toString());
        builder.add("first_name", metName.getText().toString());
        builder.add("phone", tvCountryCode.getText().toString() + metPhone.getText().toString());
        builder.add("manager_id", loginData.getManagerId());
        builder.add("name", metName.getText().toString());
        builder.add("language", languageCode);
        RestClient.getApiInterface(this).editManagerProfile(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true) {
            @Override
            public void success(BaseModel baseModel) {
                // Unlike the other two success paths, the fields are not locked here.
                // languageUpdate finishes the screen anyway.
                Data data = baseModel.toResponseModel(Data.class);
                languageUpdate(data);
                AnalyticsUtil.analyticsLogEvent(ProfileDetailActivity.this, "PROFILE_UPDATED", setLogForProfileUpdate("MANAGER"));
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // A place result may carry an address string under "data1", a Location parcelable
                // keyed by its class name, or both. Each one is applied independently.
                if (resultCode == RESULT_OK && data.hasExtra("data1")) {
                    Bundle bundle = data.getExtras();
                    String address = bundle.getString("data1");
                    metAddress.setText(address);
                }
                if (resultCode == RESULT_OK && data.getExtras().containsKey(Location.class.getName())) {
                    Location location = data.getExtras().getParcelable(Location.class.getName());
                    // The coordinates are stored as decimal strings, for example 12.5 becomes
                    // "12.5", ready for the request map.
                    companyLatitude = Double.toString(location.getLatLng().latitude);
                    companyLongitude = Double.toString(location.getLatLng().longitude);
                    Log.d("===latlng", "" + location.getLatLng().longitude);
                }
                break;
            // These two request codes are forwarded to the image chooser. The return keeps the
            // forward below from running a second time.
            case 3111:
            case 4222:
                mImageChooser.onActivityResult(requestCode, resultCode, data);
                return;
            // On a confirmed success, marketplace data is refetched in the background and the
            // returned message is shown.
            case REQUEST_CODE_SUCCESS_MESSAGE:
                if (resultCode == RESULT_OK && data.hasExtra(EXTRA_SUCCESS_MESSAGE)) {
                    apiHitToGetMarketplaceSfDetails();
                    Utils.snackBarSuccess(this, data.getStringExtra(EXTRA_SUCCESS_MESSAGE));
                }
                return;
            // Other request codes return without reaching the image chooser forward.
            default:
                return;
        }
        // Only the location case reaches this line, so place-search results are also forwarded to
        // the image chooser.
        mImageChooser.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters here. Terminology and language go into the cached login data, the strings are
     * saved, the language code is set, and TextUtil reloads before the form values are copied. The
     * screen then returns RESULT_OK and finishes, so every successful edit closes it.
     */
    private void languageUpdate(Data data) {
        CommonData.getLoginResponseData().setTerminology(data.getTerminology());
        CommonData.getLoginResponseData().setLanguage(languageCode);
        CommonData.saveLanguageStrings(data.getMerchantAppStings());
        CommonData.setLanguageCode(languageCode);
        TextUtil.setTerminology();
        TextUtil.setLanguageStrings();
        setProfileData();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void setProfileData() {
        // The cache gets the same joined dialing code and number that was sent as "phone".
        CommonData.getLoginResponseData().setPhone(tvCountryCode.getText().toString() + metPhone.getText().toString());
        CommonData.getLoginResponseData().setCountryPhoneCode(countryShortCode);
        // Uses the same rebuild rule as the edit requests, so the cached email matches what the
        // server was sent.
        if (metEmail.getText().toString().contains("@noemail-login.example")) {
            CommonData.getLoginResponseData().setEmail(metPhone.getText().toString() + "@noemail-login.example");
        } else {
            CommonData.getLoginResponseData().setEmail(metEmail.getText().toString());
        }
        CommonData.getLoginResponseData().setFirstName(metName.getText().toString());
        CommonData.getLoginResponseData().setCompanyAddress(metAddress.getText().toString());
        CommonData.getLoginResponseData().setCompanyLatitude(companyLatitude);
        CommonData.getLoginResponseData().setCompanyLongitude(companyLongitude);
    }

    /**
     * Only the first chosen image's thumbnail path is used. A null or empty path triggers no
     * upload, and exceptions here are caught without any action.
     */
    @Override
    public void loadImage(List<ChosenImage> chosenImageList) {
        if (chosenImageList != null && chosenImageList.size() > 0) {
            try {
                if (chosenImageList.get(0).getThumbnailPath() != null && !chosenImageList.get(0).getThumbnailPath().equalsIgnoreCase("")) {
                    apiHitForRefImage(new File(chosenImageList.get(0).getThumbnailPath()));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uploads the file as multipart field "ref_image". On success, the returned reference is
     * stored in imageRef and shown right away. It is sent as the logo only when Update is pressed.
     */
    private void apiHitForRefImage(File file) {
        MultipartParams.Builder builder = new MultipartParams.Builder();
        builder.addFile("ref_image", file);
        RestClient.getApiInterface(this).uploadRefImage(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                try {
                    imageRef = baseModel.toResponseModel(ImageRef.class);
                    imageGlide(imageRef.getRefImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Loads the given address into the profile image. The progress bar is hidden whether the load
     * completes or fails.
     */
    private void imageGlide(String strImageUrl) {
        new GlideUtil.GlideUtilBuilder(ivProfileImagee)
                .setLoadItem(strImageUrl)
                .setError(R.drawable.ic_image_placeholder)
                .setPlaceholder(R.drawable.ic_image_placeholder)
                .setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {
                    @Override
                    public void onLoadCompleted() {
                        pbProfileImagee.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed() {
                        pbProfileImagee.setVisibility(View.GONE);
                    }
                })
                .build();
    }

    /**
     * Refetches marketplace data into the data field. The custom fields are cached only when the
     * list is non-empty, so an empty list leaves the earlier cached fields in place.
     */
    private void apiHitToGetMarketplaceSfDetails() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        RestClient.getApiInterface(this).getMarketplaceSfDetails(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, false, true) {

            @Override
            public void success(BaseModel baseModel) {
                ProfileDetailActivity.this.data = baseModel.toResponseModel(MarketplaceSfData.class);
                Log.d("-----", "" + ProfileDetailActivity.this.data);
                if (ProfileDetailActivity.this.data.getCustomFields() != null && ProfileDetailActivity.this.data.getCustomFields().size() > 0) {
                    CommonData.setCustomFields(ProfileDetailActivity.this.data.getCustomFields());
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Builds the analytics bundle with the numeric user id and a type label. Integer.parseInt
     * throws NumberFormatException if the stored id is not a plain integer.
     */
    private Bundle setLogForProfileUpdate(String userType) {
        Bundle bundle = new Bundle();
        bundle.putInt("USER_ID", Integer.parseInt(CommonData.getUserId()));
        bundle.putString("USER_TYPE", userType);
        return bundle;
    }
}
