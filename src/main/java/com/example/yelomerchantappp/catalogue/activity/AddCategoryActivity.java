/*
 * Lets a merchant create a catalogue category, or edit one passed in, and send it to the server.
 * Extras are read first, and the form fields are bound and filled from them. Name and description
 * are kept per language in two JSON maps keyed by language code, and the current field text is
 * saved into them before each language switch and each submit. Taxes come from a dialog callback,
 * and an image is uploaded first as a reference image whose URL later goes out with the request. A
 * successful add or edit finishes the screen with RESULT_OK.
 */
package com.example.yelomerchantappp.catalogue.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.GlideUtil;
import com.example.yelomerchantappp.Utils.PathUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.additionalInformation.imageModel.ImageRef;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.base.activity.ViewImagesActivity;
import com.example.yelomerchantappp.catalogue.TxesDialog.TaxesDialog;
import com.example.yelomerchantappp.catalogue.listener.OnSubmitButtonClickedListener;
import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;
import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;
import com.example.yelomerchantappp.imagepicker.ImageChooser;
import com.example.yelomerchantappp.languagePicker.LanguageSelectionDialog;
import com.example.yelomerchantappp.languagePicker.adapter.LanguagePickerAdapter;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.MultipartParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCategoryActivity extends BaseActivity implements ImageChooser.OnImageSelectListener, OnSubmitButtonClickedListener {
    /**
     * Intent extra keys read in getIntentExtra and getParentId; EXTRA_CATEGORY_DATA is also used
     * to return the category in the result intent after an add.
     */
    public static final String EXTRA_CATEGORY_DATA = "EXTRA_CATEGORY_DATA";
    public static final String EXTRA_IS_IN_EDIT_MODE = "EXTRA_IS_IN_EDIT_MODE";
    public static final String EXTRA_PARENT_CATEGORY_ID = "EXTRA_PARENT_CATEGORY_ID";
    public static final String EXTRA_HEADING_SUBCATEGORY = "EXTRA_HEADING_SUBCATEGORY";
    public static final String EXTRA_TAXES_LIST = "EXTRA_TAXES_LIST";
    public static final String EXTRA_ADD_CATEGORY_HEADING = "EXTRA_ADD_CATEGORY_HEADING";
    private Button btnAddCategory;
    private ImageView ivBack;
    private MaterialEditText metCategoryName, metLanguage, metTaxes;
    private TextView tvHeader;
    private TextView tvDescriptionLabel, tvImageUpload;
    private EditText metDescription;
    private Integer parentCategoryId;
    private Dialog dialog;
    /**
     * Language code to category name, sent whole as "name_json"; descriptionMap mirrors it for
     * descriptions and "description_json".
     */
    private JSONObject categoryNameMap;
    private JSONObject descriptionMap;
    private ImageChooser imageChooser;
    /**
     * Set only by a successful reference-image upload; the add request sends its URL when present.
     */
    private ImageRef imageRef;
    private ImageView ivImage;
    private ProgressBar pbImage;
    /**
     * Plain "name" and "description" values; categoryNameAndDescriptionManager updates them only
     * while languageCode is "en", so they stay empty if only other languages are filled.
     */
    private String categoryName = "";
    private String description = "";
    /**
     * Starts as "en" to match the "English" label that setString puts in the language field.
     */
    private String languageCode = "en";
    private ImageView ivDown;
    private ArrayList<TexesData> taxesList;
    /**
     * Replaced, not merged, by each tax dialog submit; sent as "taxes" only when non-empty.
     */
    private ArrayList<Integer> taxesIdList = new ArrayList<>();
    private ResultCategory resultCategory;
    private boolean isInEditMode;
    private int productId;

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_add_category);
        // Despite its name this loads the taxes list, and it must run before init so init can
        // decide whether the tax field is shown.
        getParentId();
        init();
        // Runs after init because it writes into views that init binds.
        getIntentExtra();
    }

    /**
     * Later checks override the header: the add-heading extra replaces the subcategory heading,
     * and edit mode replaces both. For the add heading only the extra's presence matters; its
     * value is not read.
     */
    private void getIntentExtra() {
        if (getIntent().hasExtra(EXTRA_PARENT_CATEGORY_ID)) {
            parentCategoryId = getIntent().getIntExtra(EXTRA_PARENT_CATEGORY_ID, 0);
        }
        if (getIntent().hasExtra(EXTRA_CATEGORY_DATA)) {
            resultCategory = (ResultCategory) getIntent().getSerializableExtra(EXTRA_CATEGORY_DATA);
        }
        if (getIntent().hasExtra(EXTRA_HEADING_SUBCATEGORY)) {
            tvHeader.setText(getIntent().getStringExtra(EXTRA_HEADING_SUBCATEGORY));
        }
        if (getIntent().hasExtra(EXTRA_ADD_CATEGORY_HEADING)) {
            tvHeader.setText(getStrings(R.string.text_add) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY());
        }
        if (getIntent().hasExtra(EXTRA_IS_IN_EDIT_MODE)) {
            isInEditMode = getIntent().getBooleanExtra(EXTRA_IS_IN_EDIT_MODE, false);
            // setEditCategoryData reads resultCategory directly, so edit mode needs
            // EXTRA_CATEGORY_DATA in the same intent.
            if (isInEditMode) {
                setEditCategoryData();
            }
        }

    }

    private void getParentId() {
        if (getIntent().hasExtra(EXTRA_TAXES_LIST)) {
            taxesList = (ArrayList<TexesData>) getIntent().getSerializableExtra(EXTRA_TAXES_LIST);
        }
    }

    /**
     * Setting the name text fires the name watcher, which enables the language picker for the
     * loaded category. A category with children has its tax field hidden.
     */
    private void setEditCategoryData() {
        metCategoryName.setText(resultCategory.getName());
        metDescription.setText(resultCategory.getDescription());
        imageUpload(resultCategory.getImageUrl());
        if (resultCategory.getHasChildren())
            metTaxes.setVisibility(View.GONE);
        tvHeader.setText(getStrings(R.string.text_edit) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY());
        btnAddCategory.setText(getStrings(R.string.update));
    }

    private void init() {
        // Defaulting to an empty list keeps the size check in onClick from failing when no taxes
        // extra was passed.
        if (taxesList == null)
            taxesList = new ArrayList<>();
        imageChooser = new ImageChooser(this);
        categoryNameMap = new JSONObject();
        descriptionMap = new JSONObject();
        ivDown = findViewById(R.id.ivDown);
        ivBack = findViewById(R.id.ivBack);
        pbImage = findViewById(R.id.pbImage);
        ivImage = findViewById(R.id.ivImage);
        btnAddCategory = findViewById(R.id.btnAddCategory);
        tvHeader = findViewById(R.id.tvHeader);
        metCategoryName = findViewById(R.id.metCategoryName);
        metLanguage = findViewById(R.id.metLanguage);
        metDescription = findViewById(R.id.metDescription);
        metTaxes = findViewById(R.id.metTaxes);
        tvDescriptionLabel = findViewById(R.id.tvDescriptionLabel);
        tvImageUpload = findViewById(R.id.tvImageUpload);
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setVisibility(View.VISIBLE);
        // The language field stays disabled until a name is typed; the text watcher toggles it.
        metLanguage.setEnabled(false);
        metLanguage.setFocusable(false);
        setString();
        setClickListener();
        categoryNameTextWatcher();
        // Hides the tax field when there are no taxes to choose from.
        if (taxesList == null || taxesList.size() == 0 || (isInEditMode && resultCategory.getHasChildren()))
            metTaxes.setVisibility(View.GONE);
        else
            metTaxes.setVisibility(View.VISIBLE);
    }

    private void setString() {
        // Labels are built from the configured terminology for "category" plus localized words,
        // with the floating labels in upper case.
        metCategoryName.setHint(TextUtil.getTerminology().getCATEGORY() + getStrings(R.string.empty_space) + getStrings(R.string.text_name));
        metCategoryName.setFloatingLabelText((TextUtil.getTerminology().getCATEGORY() + getStrings(R.string.empty_space) + TextUtil.getString(this, R.string.text_name)).toUpperCase());
        metLanguage.setHint(getStrings(R.string.select_language));
        metLanguage.setFloatingLabelText(TextUtil.getString(this, R.string.select_language).toUpperCase());
        metDescription.setHint(getStrings(R.string.text_enter_description));
        metTaxes.setHint(getStrings(R.string.text_taxes));
        metTaxes.setFloatingLabelText(getStrings(R.string.text_taxes).toUpperCase());
        tvDescriptionLabel.setText(getStrings(R.string.text_description));
        tvImageUpload.setText(getStrings(R.string.text_tap_here_to_upload_image));
        btnAddCategory.setText(TextUtil.getString(this, R.string.text_add));
        metLanguage.setText("English");
        tvHeader.setText(getStrings(R.string.text_add) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY());
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        tvImageUpload.setOnClickListener(this);
        metLanguage.setOnClickListener(this);
        btnAddCategory.setOnClickListener(this);
        metTaxes.setOnClickListener(this);
        ivImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs first, so the base activity also sees every click before the cases
        // here.
        switch (view.getId()) {
            case R.id.metTaxes:
                // The dialog reports the chosen ids and display text back through
                // onSubmitButtonClicked, because this activity is passed as the listener.
                if (taxesList.size() > 0)
                    TaxesDialog.getInstance(this, taxesList, this).show();
                else Utils.snackBar(this, "No taxes available");
                break;
            case R.id.tvImageUpload:
                imageChooser.selectImage();
                break;
            case R.id.metLanguage:
                // Selecting a language switches languageCode and loads that language's stored
                // text. JSONObject.get throws when the key is absent, so with {"en":"Shoes"}
                // stored, picking a language with no entry throws, the exception is caught, and
                // the fields keep showing "Shoes".
                LanguageSelectionDialog.getInstance(this, new LanguagePickerAdapter.LanguageSelectInterfacce() {
                    @Override
                    public void onSelectedLanguage(int position, Language item) {
                        metLanguage.setText(item.getLanguageDisplayName());
                        // A null language code keeps the previous code, so text stays filed under
                        // the old language.
                        if (item.getLanguageCode() != null)
                            languageCode = item.getLanguageCode();
                        try {
                            String catName = (String) categoryNameMap.get(languageCode);
                            String catDescription = (String) descriptionMap.get(languageCode);
                            metCategoryName.setText(catName);
                            metDescription.setText(catDescription);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LanguageSelectionDialog.dismissDialog();

                    }
                }).show();

                // This runs right after show(), before any language is picked, so the text
                // currently on screen is saved under the language being left.
                try {
                    categoryNameAndDescriptionManager();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivImage:
                // The viewer opens only when a category with a non-empty image URL is held; after
                // an upload that URL is the new image.
                if (resultCategory != null && !resultCategory.getImageUrl().isEmpty()) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(resultCategory.getImageUrl());
                    Intent intent = new Intent(AddCategoryActivity.this, ViewImagesActivity.class);
                    intent.putExtra("EXTRA_IMAGE_LIST", imageList);
                    startActivity(intent);
                }
                break;
            case R.id.btnAddCategory:
                try {
                    // The edit request needs both the category data and the edit flag; in every
                    // other case a new category is added. Neither request is sent until validation
                    // passes.
                    if (resultCategory != null && (isInEditMode)) {
                        if (addCategoryValidations())
                            apiHitToEditCategory();
                    } else {
                        if (addCategoryValidations())
                            apiHitToAddCategory();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request codes 3111 and 4222 are passed to the image chooser, which handles its own
            // results.
            case 3111:
                imageChooser.onActivityResult(requestCode, resultCode, data);
                break;
            case 4222:
                imageChooser.onActivityResult(requestCode, resultCode, data);
                break;
            case 578:
                // A picked file's URI is resolved to a path and uploaded like a chosen image. Any
                // failure, including a null intent, is swallowed with no message to the user.
                if (resultCode == RESULT_OK) {
                    try {
                        Log.e("doc", "doc");
                        String path = PathUtil.getPath(this, data.getData());
                        File sourceFile = new File(path);
                        apiHitForRefImage(sourceFile);
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    @Override
    public void loadImage(List<ChosenImage> images) {
        // Only the first chosen image is used, and its thumbnail path is uploaded rather than the
        // full image.
        if (images != null && images.size() > 0) {
            try {
                if (images.get(0).getThumbnailPath() != null && !images.get(0).getThumbnailPath().equalsIgnoreCase("")) {
                    File sourceFile = new File(images.get(0).getThumbnailPath());
                    apiHitForRefImage(sourceFile);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Uploads the file as a multipart "ref_image". On success the returned URL is stored in
     * imageRef, copied into resultCategory so an edit sends it, and shown in the preview. A
     * failure does nothing here beyond what ResponseResolver itself does.
     */
    private void apiHitForRefImage(File sourceFile) {
        MultipartParams.Builder builder = new MultipartParams.Builder();
        builder.addFile("ref_image", sourceFile);
        RestClient.getApiInterface(this).uploadRefImage(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                try {
                    imageRef = baseModel.toResponseModel(ImageRef.class);
                    if (resultCategory != null)
                        resultCategory.setImageUrl(imageRef.getRefImage());
                    imageUpload(imageRef.getRefImage());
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
     * Loads the URL into the preview with a placeholder, showing the spinner until Glide reports
     * either completion or failure.
     */
    private void imageUpload(String imgUrl) {
        pbImage.setVisibility(View.VISIBLE);
        new GlideUtil.GlideUtilBuilder(ivImage).setLoadItem(imgUrl).setError(R.drawable.ic_image_placeholder).setPlaceholder(R.drawable.ic_image_placeholder)
                .setLoadCompleteListener(new GlideUtil.OnLoadCompleteListener() {
                    @Override
                    public void onLoadCompleted() {
                        pbImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed() {
                        pbImage.setVisibility(View.GONE);
                    }

                }).build();
    }

    /**
     * Typing any text enables the language picker. Clearing the name disables and greys it again,
     * but the down arrow stays visible once shown.
     */
    private void categoryNameTextWatcher() {
        metCategoryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                metLanguage.setMetTextColor(getResources().getColor(R.color.text_color));
                metLanguage.setEnabled(true);
                ivDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (metCategoryName.getText().toString().isEmpty()) {
                    metLanguage.setMetTextColor(getResources().getColor(R.color.light_grey));
                    metLanguage.setEnabled(false);
                }
            }
        });
    }


    private void apiHitToAddCategory() throws JSONException {
        // Saves the on-screen text first, so edits made since the last language switch are
        // included in the maps.
        categoryNameAndDescriptionManager();
        boolean showLoader = true;
        CommonParams.Builder builder = ApiUtil.getBuilder(showLoader);
        builder.add("description", description);
        builder.add("description_json", descriptionMap);
        builder.add("name", categoryName);
        builder.add("name_json", categoryNameMap);
        builder.add("device_type", "ANDROID");
        if (taxesIdList.size() > 0)
            builder.add("taxes", taxesIdList);
        if (imageRef != null)
            builder.add("image_url", imageRef.getRefImage());
        if (resultCategory != null)
            builder.add("parent_category_id", resultCategory.getCatalogueId());
        RestClient.getApiInterface(this).addCatalogue(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, showLoader, showLoader) {
                    @Override
                    public void success(BaseModel baseModel) {
                        Intent intent = new Intent();
                        // Returns the passed category, or null when none was passed, so the caller
                        // can tell which list to refresh.
                        intent.putExtra(EXTRA_CATEGORY_DATA, resultCategory);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void failure(APIError error) {
                    }

                });
    }

    /**
     * Stores the field text under languageCode in both maps. Example: with "en" and empty maps,
     * the first block's else puts both entries; the second block then finds "en", rewrites the
     * name, and sets categoryName and description. With "fr" the maps are filled the same way, but
     * the plain values are left unchanged.
     */
    private void categoryNameAndDescriptionManager() throws JSONException {
        if (descriptionMap != null && descriptionMap.has(languageCode)) {
            descriptionMap.remove(languageCode);
            descriptionMap.put(languageCode, metDescription.getText().toString());
            if (languageCode.equals("en")) {
                categoryName = metCategoryName.getText().toString();
                description = metDescription.getText().toString();
            }
        } else {
            categoryNameMap.put(languageCode, metCategoryName.getText().toString());
            descriptionMap.put(languageCode, metDescription.getText().toString());
        }
        if (categoryNameMap != null && categoryNameMap.has(languageCode)) {
            categoryNameMap.remove(languageCode);
            categoryNameMap.put(languageCode, metCategoryName.getText().toString());
            if (languageCode.equals("en")) {
                categoryName = metCategoryName.getText().toString();
                description = metDescription.getText().toString();
            }
        } else {
            categoryNameMap.put(languageCode, metCategoryName.getText().toString());
            descriptionMap.put(languageCode, metDescription.getText().toString());
        }
    }

    /**
     * Called by the tax dialog; the id list replaces any earlier selection, and name is shown as
     * the field text.
     */
    @Override
    public void onSubmitButtonClicked(ArrayList<Integer> list, String name) {
        metTaxes.setText(name);
        taxesIdList = list;
    }

    private void apiHitToEditCategory() throws JSONException {
        categoryNameAndDescriptionManager();
        boolean showLoader = true;
        CommonParams.Builder builder = ApiUtil.getBuilder(showLoader);
        builder.add("description", description);
        builder.add("description_json", descriptionMap);
        builder.add("name", categoryName);
        // catalogue_id identifies the category being updated; unlike the add request no parent id
        // or device type is sent.
        builder.add("catalogue_id", resultCategory.getCatalogueId());
        builder.add("name_json", categoryNameMap);
        if (taxesIdList.size() > 0)
            builder.add("taxes", taxesIdList);
        // The image URL comes from resultCategory, which a successful upload updates, so the
        // current image is always sent when one exists.
        if (resultCategory != null && !resultCategory.getImageUrl().isEmpty())
            builder.add("image_url", resultCategory.getImageUrl());

        RestClient.getApiInterface(this).editCategory(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, showLoader, showLoader) {
                    @Override
                    public void success(BaseModel baseModel) {
                        Intent intent = new Intent();
                        // The result carries no extras, only RESULT_OK.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void failure(APIError error) {
                    }

                });
    }

    /**
     * Checks only the name field, which shows the current language's text, so other languages may
     * still be empty when this passes.
     */
    private boolean addCategoryValidations() {
        if (metCategoryName.getText().toString().isEmpty()) {
            metCategoryName.setError(getStrings(R.string.text_enter) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY() + getStrings(R.string.empty_space) + getStrings(R.string.text_name));
            return false;
        }
        return true;
    }


}
