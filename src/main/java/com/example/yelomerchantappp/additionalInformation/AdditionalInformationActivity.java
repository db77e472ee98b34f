/*
 * Screen that renders a merchant's custom profile fields as input views, lets the user fill them
 * in or upload files for them, and posts the result. onCreate calls init to find the header,
 * container and buttons, then getIntentModel reads the MarketplaceSfData extra and builds one view
 * per field from CommonData's field list, keyed by label in customMap. Image and document views
 * call back with their field index, which is kept in position; the picked file is uploaded and the
 * returned URL is written to that field in the model. The update button collects every field into
 * a JSONObject and stops at the first empty required field. Otherwise it sends the values with the
 * store's profile data and, on success, returns RESULT_OK with a message.
 */
package com.example.yelomerchantappp.additionalInformation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.PathUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.additionalInformation.callback.CheckboxClickListener;
import com.example.yelomerchantappp.additionalInformation.callback.OnImageClickedListener;
import com.example.yelomerchantappp.additionalInformation.imageModel.ImageRef;
import com.example.yelomerchantappp.additionalInformation.views.ProfileTemplateCheckboxes;
import com.example.yelomerchantappp.additionalInformation.views.ProfileTemplateDocuments;
import com.example.yelomerchantappp.additionalInformation.views.ProfileTemplateEditText;
import com.example.yelomerchantappp.additionalInformation.views.ProfileTemplateImage;
import com.example.yelomerchantappp.additionalInformation.views.ProfileTemplateTextField;
import com.example.yelomerchantappp.additionalInformation.views.ProfiletemplateMulticheckout;
import com.example.yelomerchantappp.appData.AppManager;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.base.activity.ViewImagesActivity;
import com.example.yelomerchantappp.checkoutTemplate.callBack.DocumentClickListener;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.imagepicker.ImageChooser;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.CustomField;
import com.example.yelomerchantappp.profile.activity.marketplaceSfDetail.MarketplaceSfData;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.MultipartParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for image picks, image and document clicks and multi-select changes, so the
 * field views and the image chooser all report back to this one object.
 */
public class AdditionalInformationActivity extends BaseActivity implements ImageChooser.OnImageSelectListener, OnImageClickedListener, DocumentClickListener, CheckboxClickListener {

    /**
     * Intent extra key under which a successful update hands its message back to the caller along
     * with RESULT_OK.
     */
    public final static String EXTRA_SUCCESS_MESSAGE = "EXTRA_SUCCESS_MESSAGE";
    /**
     * Intent extra key for the serialized MarketplaceSfData; without it no field views are built
     * and data stays null.
     */
    public static final String EXTRA_MODEL_DATA = "EXTRA_MODEL_DATA";
    private ImageView ivBack;
    /**
     * Profile being edited; its custom field list holds uploaded URLs and multi-select choices and
     * is indexed in step with CommonData.getCustomeField().
     */
    private MarketplaceSfData data;
    /**
     * Index of the field whose image or document control was last used; the upload callback writes
     * its URL to this index when the response arrives.
     */
    private int position;
    /**
     * Set just before a document upload so the shared upload callback sends the returned URL to
     * the document view; cleared once that is handled.
     */
    private boolean isDocumentSelected = false;
    private Button btnUpdate;
    private LinearLayout llCheckoutTemplateViews;
    private TextView tvHeader;
    /**
     * Collected field values keyed by label, rebuilt on every update tap and sent as
     * custom_fields.
     */
    private JSONObject jsonObject;
    /**
     * Pattern passed to DateUtil for types that Utils.getIsDate accepts.
     */
    public static final String DATE_FORMAT = "dd MMM yyyy";
    /**
     * Pattern passed to DateUtil for types that Utils.getIsDateTime accepts.
     */
    public static final String END_USER_DATE_FORMAT_12HOUR_FORMAT = "dd MMM yyyy, hh:mm a";
    public static final String END_USER_DATE_FORMAT_24HOUR_FORMAT = "dd MMM yyyy, HH:mm";

    /**
     * Request parameters for the update call; addBuilderData replaces this with a fresh builder
     * each time it runs.
     */
    private CommonParams.Builder builder;

    /**
     * Maps each field label to the view object that renders it, so values can be read back by
     * label on submit; TextArea labels map to null.
     */
    HashMap<String, Object> customMap;

    /**
     * Picks images and receives the matching onActivityResult codes; the chosen images come back
     * through loadImage.
     */
    private ImageChooser mImageChooser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_information);
        // init must run first, because addViewsToLayout, reached through getIntentModel, adds
        // views to the container that init looks up.
        init();
        getIntentModel();

    }

    private void getIntentModel() {
        if (getIntent().hasExtra(EXTRA_MODEL_DATA)) {
            data = (MarketplaceSfData) getIntent().getSerializableExtra(EXTRA_MODEL_DATA);
            // Views are built from the global CommonData field list, not from data;
            // getDataFromFields later reads both lists by the same index, so they must describe
            // the same fields in the same order.
            addViewsToLayout(CommonData.getCustomeField());
        }
    }

    /**
     * Rebuilds the request parameters from the profile held in data, starting from
     * ApiUtil.getBuilder(true), so the update call resends the store's existing details alongside
     * the custom fields.
     */
    private void addBuilderData() {
        builder = ApiUtil.getBuilder(true);
        builder.add("banner_image", data.getBannerImage());
        builder.add("city_id", data.getCityId());
        builder.add("company_address", data.getCompanyAddress());
        builder.add("country_id", data.getCountryId());
        builder.add("company_lattitude", data.getLatitude());
        builder.add("company_longitude", data.getLongitude());
        builder.add("country_phone_code", data.getCountryPhoneCode());
        builder.add("display_address", data.getDisplayAddress());
        builder.add("display_store_name", data.getStoreName());
        builder.add("email", data.getEmail());
        builder.add("first_name", data.getFirstName());
        builder.add("last_name", data.getLastName());
        builder.add("logo", data.getLogo());
        builder.add("name", data.getFirstName());
        builder.add("phone", data.getPhone());
        builder.add("state_id", data.getStateId());
        builder.add("store_name", data.getStoreName());
        builder.add("phone", data.getPhone());
        builder.add("phone", data.getPhone());
    }

    @Override
    public void onClick(View v) {
        // ivBack closes the screen; btnUpdate validates the fields and submits only if every
        // required one has a value.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnUpdate:
                getDataFromFields();
                break;
        }
    }

    private void init() {
        tvHeader = findViewById(R.id.tvHeader);
        builder = new CommonParams.Builder();
        btnUpdate = findViewById(R.id.btnUpdate);

        // The chooser is created here so it exists before any image view can ask it to pick an
        // image.
        mImageChooser = new ImageChooser(this);

        btnUpdate.setText(TextUtil.getString(this, R.string.update));
        llCheckoutTemplateViews = findViewById(R.id.llCheckoutTemplateViews);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setVisibility(View.VISIBLE);
        // Listeners are attached only after both views are found, since setClickListener
        // dereferences them.
        setClickListener();
        setString();
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
    }

    private void setString() {
        tvHeader.setText(getStrings(R.string.text_additional_information));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // Codes 3111 and 4222 are passed to the image chooser, which hands a picked image on
            // to loadImage.
            case 3111:
                mImageChooser.onActivityResult(requestCode, resultCode, data);
                break;
            // Result of the PDF picker started by documentUploadPermission; the content URI is
            // turned into a file path and uploaded.
            case 578:
                if (resultCode == RESULT_OK) {
                    try {
                        Log.e("doc", "doc");
                        // If the URI cannot be resolved to a path, the exception is swallowed, the
                        // flag stays unset and nothing is uploaded.
                        String filePathCompressed = PathUtil.getPath(this, data.getData());
                        File imageFile = new File(filePathCompressed);
                        // The flag is set before the upload so its callback treats the returned
                        // URL as a document rather than an image.
                        isDocumentSelected = true;
                        apiHitForRefImage(imageFile);

                    } catch (Exception e) {
                    }
                }
                break;
            case 4222:
                mImageChooser.onActivityResult(requestCode, resultCode, data);
                break;


        }


    }

    /**
     * Builds one view per field in list order and keys it by label in customMap; a repeated label
     * overwrites the earlier map entry, and a data type not listed here gets neither a view nor an
     * entry. The loop index is handed to the image, document and multi-select views, and the
     * position their callbacks report is used to index data's field list.
     */
    private void addViewsToLayout(ArrayList<CustomField> listtemp) {
        customMap = new HashMap<>();
        for (int i = 0; i < listtemp.size(); i++) {

            CustomField obj = listtemp.get(i);

            switch (listtemp.get(i).getDataType()) {
                case "Multi-Select":
                    ProfiletemplateMulticheckout profileTemplateMultiCheckoutView = new ProfiletemplateMulticheckout(this, this);
                    customMap.put(obj.getLabel(), profileTemplateMultiCheckoutView);
                    View viewMultiSelect = profileTemplateMultiCheckoutView.renderMulticheckout(obj, i);
                    llCheckoutTemplateViews.addView(viewMultiSelect);

                    break;

                // Date, number, select, email and telephone types all share the edit-text view;
                // getDataFromFields decides later how each value is formatted.
                case "Date-Future":
                case "Datetime-Past":
                case "Datetime-Future":
                case "Date-Past":
                case "Date-Time":
                case "Number":
                case "Date":
                case "Single-Select":
                case "Email":
                case "Telephone":
                    ProfileTemplateEditText profileTemplateEditText = new ProfileTemplateEditText(this);
                    customMap.put(obj.getLabel(), profileTemplateEditText);
                    View view = profileTemplateEditText.render(obj);
                    llCheckoutTemplateViews.addView(view);
                    break;

                // TextArea gets a null map entry and no view; on submit it reaches the default
                // case and is sent as an empty string.
                case "TextArea":
                    customMap.put(obj.getLabel(), null);


                    break;

                case "Text":
                    ProfileTemplateTextField profileTemplateTextField = new ProfileTemplateTextField(this);
                    View viewText = profileTemplateTextField.renderTextField(obj);
                    llCheckoutTemplateViews.addView(viewText);
                    customMap.put(obj.getLabel(), profileTemplateTextField);
                    break;

                case "Checkbox":
                    ProfileTemplateCheckboxes profileTemplateCheckboxes = new ProfileTemplateCheckboxes(this);
                    View viewCheckBox = profileTemplateCheckboxes.render(obj);
                    llCheckoutTemplateViews.addView(viewCheckBox);
                    customMap.put(obj.getLabel(), profileTemplateCheckboxes);
                    break;

                case "Image":
                    ProfileTemplateImage profileTemplateViewImage = new ProfileTemplateImage(this, this);
                    View viewImage = profileTemplateViewImage.renderImage(obj, i);
                    llCheckoutTemplateViews.addView(viewImage);
                    customMap.put(obj.getLabel(), profileTemplateViewImage);
                    break;

                case "Document":
                    ProfileTemplateDocuments profileTemplateDocuments = new ProfileTemplateDocuments(this, this);
                    View viewDocuments = profileTemplateDocuments.renderDocuments(obj, i);
                    llCheckoutTemplateViews.addView(viewDocuments);
                    customMap.put(obj.getLabel(), profileTemplateDocuments);
                    break;


            }
        }
    }

    /**
     * Walks the field list in order, reads each value from its view or from the model, and puts it
     * into jsonObject under the field's label. The first required field that is empty shows a
     * snackbar and returns, so later fields are not read and no request is sent. A JSONException
     * on one field is logged and the loop moves on to the next.
     */
    void getDataFromFields() {
        jsonObject = new JSONObject();
        boolean isDataValid = true;
        for (int i = 0; i < CommonData.getCustomeField().size(); i++) {
            try {
                // Keys are labels, so two fields with the same label leave only the later value in
                // the JSON.
                String key = CommonData.getCustomeField().get(i).getLabel();

                switch (CommonData.getCustomeField().get(i).getDataType()) {
                    case "Number":
                    case "Date":
                    case "Date-Past":
                    case "Date-Time":
                    case "Date-Future":
                    case "Single-Select":
                    case "Email":
                    case "Datetime-Past":
                    case "Datetime-Future":
                    case "Telephone":
                        // The cast relies on addViewsToLayout having stored an edit-text view for
                        // this label, which it does because it uses the same list of types.
                        ProfileTemplateEditText profileTemplateEditText = (ProfileTemplateEditText) customMap.get(CommonData.getCustomeField().get(i).getLabel());
                        Object outPutEditText = "";
                        // Date-time is tested before date, so a type that both helpers accept is
                        // formatted with the 12-hour pattern.
                        if (Utils.getIsDateTime(CommonData.getCustomeField().get(i).getDataType())) {
                            outPutEditText = DateUtil.timeStampConvertToTime(profileTemplateEditText.getText(), END_USER_DATE_FORMAT_12HOUR_FORMAT);
                        }
                        else if (Utils.getIsDate(CommonData.getCustomeField().get(i).getDataType())) {
                            outPutEditText = DateUtil.timeStampConvertToTime(profileTemplateEditText.getText(), DATE_FORMAT);
                        }
                        else if (CommonData.getCustomeField().get(i).getDataType().equals("Telephone")) {
                            // Country code and number are joined with no separator; for example
                            // "+1" and "5550100" become "+15550100".
                            outPutEditText = profileTemplateEditText.getCountryCode() + profileTemplateEditText.getText();

                        } else {
                            outPutEditText = profileTemplateEditText.getText();
                        }

                        // Required is read from data's list at the same index as the CommonData
                        // entry, which relies on the two lists matching.
                        if (data.getCustomFields().get(i).getRequired()) {
                            // A null or empty value fails only when the field is required; a
                            // non-required field is still sent, even when it is empty.
                            if (outPutEditText == null || outPutEditText.toString().isEmpty()) {
                                isDataValid = false;
                                Utils.snackBar(this, data.getCustomFields().get(i).getDisplayName() + " is required");
                                return;
                            } else {
                                jsonObject.put(key, outPutEditText);
                                Log.d("-----", jsonObject.toString());
                                break;
                            }
                        } else {
                            jsonObject.put(key, outPutEditText);
                            Log.d("-----", jsonObject.toString());
                            break;
                        }
                    // Text fields are read from the text-field view and follow the same required
                    // rule as above.
                    case "Text":
                        ProfileTemplateTextField profileTemplateTextField = (ProfileTemplateTextField) customMap.get(CommonData.getCustomeField().get(i).getLabel());
                        Object outPutTextField = profileTemplateTextField.getTextField();

                        if (data.getCustomFields().get(i).getRequired()) {
                            if (outPutTextField == null || outPutTextField.toString().isEmpty()) {
                                isDataValid = false;
                                Utils.snackBar(this, data.getCustomFields().get(i).getDisplayName() + " is required");
                                return;
                            } else {
                                jsonObject.put(key, outPutTextField);
                                Log.d("-----", jsonObject.toString());
                                break;
                            }
                        } else {
                            jsonObject.put(key, outPutTextField);
                            Log.d("-----", jsonObject.toString());
                            break;
                        }
                    case "Checkbox":
                        ProfileTemplateCheckboxes outPutCheckBox = (ProfileTemplateCheckboxes) customMap.get(CommonData.getCustomeField().get(i).getLabel());
                        // The checkbox value is sent as returned; the required check rejects it
                        // only when it is null or its string form is empty.
                        Object outPutCheckBoxModel = outPutCheckBox.getIsChecked();
                        if (data.getCustomFields().get(i).getRequired()) {
                            if (outPutCheckBoxModel == null || outPutCheckBoxModel.toString().isEmpty()) {
                                isDataValid = false;
                                Utils.snackBar(this, data.getCustomFields().get(i).getDisplayName() + " is required");
                                return;
                            } else {
                                jsonObject.put(key, outPutCheckBoxModel);
                                Log.d("-----", jsonObject.toString());
                                break;
                            }
                        } else {
                            jsonObject.put(key, outPutCheckBoxModel);
                            Log.d("-----", jsonObject.toString());
                            break;
                        }

                    case "Multi-Select":

                        // Reads the selection from the model, which onCheckboxClicked keeps
                        // updated, and not from the view. A null value counts as no selection; if
                        // the value is not a list, the exception is caught and "" is sent.
                        Object outPutMultiSelect = "";

                        try {
                            ArrayList<String> multiSelectedList = (ArrayList<String>) data.getCustomFields().get(i).getValue();

                            JSONArray jsonArray = new JSONArray();
                            for (int j = 0; multiSelectedList != null && j < multiSelectedList.size(); j++) {
                                jsonArray.put(multiSelectedList.get(j));
                            }
                            // Example: a stored list ["Red", "Blue"] is sent as the JSON array
                            // ["Red","Blue"]; a null list gives an empty array, or a snackbar if
                            // the field is required.
                            outPutMultiSelect = jsonArray;
                            if (data.getCustomFields().get(i).getRequired()) {
                                if (multiSelectedList == null || multiSelectedList.size() < 1) {

                                    isDataValid = false;
                                    Utils.snackBar(this, data.getCustomFields().get(i).getDisplayName() + " is required");
                                    return;
                                }
                            }
                            jsonObject.put(key, outPutMultiSelect);
                            Log.d("-----", jsonObject.toString());
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            jsonObject.put(key, outPutMultiSelect);
                            Log.d("-----", jsonObject.toString());
                            break;

                        }


                    case "Document":
                        Object outPutDocumentObj="";
                        // The uploaded URL stored by the upload callback is sent as a string. No
                        // upload yet sends an empty string, which counts as missing when the field
                        // is required.
                        outPutDocumentObj = Objects.toString(data.getCustomFields().get(i).getValue(), "");
                        if (data.getCustomFields().get(i).getRequired()) {
                            if (outPutDocumentObj == null || outPutDocumentObj.toString().isEmpty()) {
                                isDataValid = false;
                                Utils.snackBar(this, data.getCustomFields().get(i).getDisplayName() + " is required");
                                return;

                            } else {
                                jsonObject.put(key, outPutDocumentObj);
                                Log.d("-----", jsonObject.toString());
                                break;
                            }
                        } else {
                            jsonObject.put(key, outPutDocumentObj);
                            Log.d("-----", jsonObject.toString());
                            break;
                        }

                    // Image works like Document: the URL stored in the model by the upload
                    // callback is sent, and null becomes an empty string.
                    case "Image":
                        Object outPutImageObj="";
                        outPutImageObj = Objects.toString(data.getCustomFields().get(i).getValue(), "");

                        if (data.getCustomFields().get(i).getRequired()) {
                            if (outPutImageObj == null || outPutImageObj.toString().isEmpty()) {
                                isDataValid = false;
                                Utils.snackBar(this, data.getCustomFields().get(i).getDisplayName() + " is required");
                                return;
                            } else {
                                jsonObject.put(key, outPutImageObj);
                                Log.d("-----", jsonObject.toString());
                                break;
                            }
                        } else {
                            jsonObject.put(key, outPutImageObj);
                            Log.d("-----", jsonObject.toString());
                            break;
                        }

                    // Types with no case here, including TextArea, are sent as an empty string and
                    // never fail the required check.
                    default:
                        jsonObject.put(key, "");
                        Log.d("-----", jsonObject.toString());
                        break;
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Reached with the flag still true only when no required field was empty, since each
        // failure returns early.
        if (isDataValid) {
            apiKeyToUpdateAdditionalInformation();
        }
    }


    /**
     * Uploads one file as the multipart part ref_image and, on success, stores the returned URL on
     * the field at position. isDocumentSelected chooses the target: either the document view is
     * refreshed and the flag cleared, or the image view receives the URL. Both position and the
     * flag are read when the response arrives, not when the upload starts.
     */
    private void apiHitForRefImage(File file) {
        MultipartParams.Builder builder = new MultipartParams.Builder();
        builder.addFile("ref_image", file);
        RestClient.getApiInterface(this).uploadRefImage(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel refImage) {
                try {
                    ImageRef obj = refImage.toResponseModel(ImageRef.class);

                    Log.d("imageUrl", String.valueOf(data.getCustomFields().get(position).getValue()));
                    if (isDocumentSelected) {

                        // The model is updated before the view, so the URL is kept for submission
                        // even if the view cast or refresh throws.
                        data.getCustomFields().get(position).setValue(obj.getRefImage());
                        ProfileTemplateDocuments profileTemplateDocuments = (ProfileTemplateDocuments) customMap.get(CommonData.getCustomeField().get(position).getLabel());
                        profileTemplateDocuments.refreshAdapter(obj.getRefImage());
                        isDocumentSelected = false;

                    } else {
                        data.getCustomFields().get(position).setValue(obj.getRefImage());
                        ProfileTemplateImage profileTemplateViewImage = (ProfileTemplateImage) customMap.get(CommonData.getCustomeField().get(position).getLabel());
                        profileTemplateViewImage.addImageUrl(obj.getRefImage(), data.getCustomFields().get(position));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Nothing is done here on failure; the field keeps its previous value and, for a
            // document, isDocumentSelected stays set.
            @Override
            public void failure(APIError error) {
            }
        });
    }

    /**
     * Only the first chosen image is uploaded, using its thumbnail path; an empty list, a null or
     * empty path, or an exception means no upload. The flag is not set here, so the callback
     * treats the upload as an image.
     */
    @Override
    public void loadImage(List<ChosenImage> imageFiles) {

        if (imageFiles != null && imageFiles.size() > 0) {
            try {
                String filePathCompressed = imageFiles.get(0).getThumbnailPath();
                if (filePathCompressed != null && !filePathCompressed.equalsIgnoreCase("")) {
                    File imageFile = new File(filePathCompressed);
                    apiHitForRefImage(imageFile);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDocumentClicked(String document, int position) {
        // The field index is stored before the dialog appears, so an upload started from it goes
        // to this field.
        this.position = position;
        dialogForDocument(document);
    }

    @Override
    public void onDocumentUploadClicked(int position) {
        // The field index is stored before the picker opens, so the uploaded URL is written to
        // this field.
        this.position = position;
        documentUploadPermission();
    }

    @Override
    public void onImageClicked(ArrayList<String> images, int position) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Choose Action");
        builder.setCancelable(true);
        builder.setPositiveButton(getStrings(R.string.text_upload), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mImageChooser.selectImage();

            }
        });

        builder.setNegativeButton(getStrings(R.string.text_view), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(AdditionalInformationActivity.this, ViewImagesActivity.class);
                intent.putExtra("EXTRA_IMAGE_LIST", images);
                intent.putExtra("EXTRA_CURRENT_POS", AdditionalInformationActivity.this.position);
                startActivity(intent);
            }
        });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        // Show the Alert Dialog box
        alertDialog.show();
        // position is assigned after the dialog is shown, but its buttons can only be clicked
        // later, so both actions see this field's index; the view action passes it as the starting
        // image.
        this.position = position;


    }

    @Override
    public void onImageUploadClickedListener(int position) {
        // The index is stored before the chooser opens, so the image it returns is uploaded for
        // this field.
        this.position = position;
        mImageChooser.selectImage();
    }


    /**
     * Sends custom_fields as the JSON text of jsonObject together with the profile values from
     * addBuilderData; because putAll runs last, a builder key named custom_fields would replace
     * the JSON.
     */
    private void apiKeyToUpdateAdditionalInformation() {

        addBuilderData();

        HashMap<String, String> map = new HashMap<>();
        map.put("custom_fields", jsonObject.toString());
        map.putAll(builder.build().getMap());

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE, jsonObject + "");
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("custom_fields", jsonObject);

        // On success the activity finishes with RESULT_OK and EXTRA_SUCCESS_MESSAGE; on failure
        // nothing happens here and the screen stays open.
        RestClient.getApiInterface(this).editSfDetailObj(map).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel model) {
                Log.e("sucess", "sucess");

                Intent intent= new Intent();
                intent.putExtra(EXTRA_SUCCESS_MESSAGE, getStrings(R.string.updated_successfully));
                setResult(RESULT_OK,intent);
                finish();

            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    @Override
    public void onCheckboxClicked(ArrayList<String> list, String countryCode, int position) {
        // Replaces the model value at the reported index with the current selection list, which is
        // where getDataFromFields reads multi-select values from.
        data.getCustomFields().get(position).setValue(list);
    }

    /**
     * Opens the system picker for PDF files only, and only when askUserToGrantPermission returns
     * true; the result comes back to onActivityResult with code 578.
     */
    private void documentUploadPermission() {
        if (AppManager.getInstance().askUserToGrantPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, TextUtil.getString(this, R.string.please_grant_permission_to_access_documents), 7)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 578);
        }
    }

    /**
     * Upload reuses the permission-gated PDF picker; View opens WebviewActivity on an online
     * viewer page, with the document URL appended to the viewer address.
     */
    private void dialogForDocument(String document) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Choose Action");
        builder.setCancelable(true);
        builder.setPositiveButton(getStrings(R.string.text_upload), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                documentUploadPermission();

            }
        });

        builder.setNegativeButton(getStrings(R.string.text_view), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(AdditionalInformationActivity.this, WebviewActivity.class);
                intent.putExtra("URL_WEBVIEW", "https://docs.google.com/viewer?url=" + document);
                startActivity(intent);
            }
        });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        // Show the Alert Dialog box
        alertDialog.show();
    }

}
