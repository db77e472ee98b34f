/*
 * Collects a catalogue product's details in a form and sends them to the server, either as a new
 * product or as an edit of a product passed in the launching intent. onCreate reads the intent
 * extras, binds the views and requests form settings. The settings reply arrives later, decides
 * which fields show, and then reveals the form; when a product extra is present the form is filled
 * from it and switched to edit mode. Name, short description and long description are kept per
 * language in three JSON maps keyed by language code, and the current field text is written into
 * them before a language switch and before saving. Images are uploaded one at a time as they are
 * picked, and the returned URLs are held in a list that both the image adapter and the save
 * request use.
 */
package com.example.yelomerchantappp.catalogue.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.AnalyticsUtil;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.PathUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.additionalInformation.imageModel.ImageRef;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.base.activity.ViewImagesActivity;
import com.example.yelomerchantappp.base.callback.ImageSelectionListener;
import com.example.yelomerchantappp.catalogue.TxesDialog.TaxesDialog;
import com.example.yelomerchantappp.catalogue.adapter.ProductImageAdapter;
import com.example.yelomerchantappp.catalogue.listener.OnProductImageClickListener;
import com.example.yelomerchantappp.catalogue.listener.OnSubmitButtonClickedListener;
import com.example.yelomerchantappp.catalogue.model.catalogueManager.Data;
import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;
import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;
import com.example.yelomerchantappp.catalogue.model.productViewData.ProductView;
import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.imagepicker.ImageChooser;
import com.example.yelomerchantappp.languagePicker.LanguageSelectionDialog;
import com.example.yelomerchantappp.languagePicker.adapter.LanguagePickerAdapter;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.MultipartParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.gson.JsonArray;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the taxes dialog, the image chooser and the product image
 * adapter, and handles clicks on its own views through onClick.
 */
public class AddProductActivity extends BaseActivity implements OnSubmitButtonClickedListener, ImageSelectionListener, OnProductImageClickListener, ImageChooser.OnImageSelectListener {
    /**
     * Keys for intent extras. getProductId and getParentId read the product, category, parent
     * category id and tax list under these names, and a successful add returns the category under
     * EXTRA_CATEGORY_DATA.
     */
    public static final String EXTRA_PRODUCT_ID = "EXTRA_CATEGORY_DATA";
    public static final String EXTRA_IS_EDIT_PRODUCT = "EXTRA_IS_EDIT_PRODUCT";
    public static final String EXTRA_PRODUCT_DATA = "EXTRA_PRODUCT_DATA";
    public static final String EXTRA_CATEGORY_DATA = "EXTRA_CATEGORY_DATA";
    public static final String EXTRA_PARENT_CATEGORY_ID = "EXTRA_PARENT_CATEGORY_ID";
    public static final String EXTRA_ADD_PRODUCT_HEADER = "EXTRA_ADD_PRODUCT_HEADER";
    public static final String EXTRA_TAXES_LIST = "EXTRA_TAXES_LIST";
    public static final String EXTRA_PARENT_PRODUCT = "EXTRA_PARENT_PRODUCT";
    private MaterialEditText metProductName, metTaxes, metCostPrice;
    private ScrollView scrollPrentAddProduct;
    private TextView tvNonveg, tvVeg, tvTookanAgent, tvProductImagesHeading, tvHeader, tvInventry, tvAdd, tvLongDscription, shortDescription, tvMarkAsSideOrder;
    private EditText etDescription, etLongDescription;
    private ImageView ivProductImage, ivBack;
    private SwitchCompat switchNonvegVeg, switchInventry, switchEnableTookanAgent, switchMarkAsSide;
    private CheckBox cbReturnAvailable;
    private RecyclerView rvProductImage;
    private ProductImageAdapter adapter;
    private RelativeLayout rlVegNonVeg, rlSwitchInventry,rlSwitchMarkAsSide;
    /**
     * Taxes offered by the dialog. They come from EXTRA_TAXES_LIST, and in edit mode the product's
     * own taxes replace them when it has any.
     */
    private ArrayList<TexesData> taxesList;
    private MaterialEditText metMinimumQuantity, metMaximumQuantity, metAvailableQuantity, metPrice, metSelectLanguage;
    /**
     * Tax ids sent as "taxes". Edit mode fills them from the product's taxes, and each dialog
     * submit replaces the whole list.
     */
    private ArrayList<Integer> appendedTaxes = new ArrayList<>();
    private String taxesString = "", tax = "";
    private JsonArray imageJsonArray;
    /**
     * Image URLs shown by the adapter and sent as multi_image_url. Each upload appends the URL the
     * server returns, and a confirmed long press removes one by position.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private int parentId;
    /**
     * Form settings from apiHitToGetFormSettings; null until that reply arrives.
     */
    private Data catalogueManager;
    private LinearLayout llParent;
    /**
     * Product being edited; non-null only when EXTRA_PRODUCT_DATA was passed.
     */
    private ResultProduct product;
    private ResultCategory categoryData;
    private int productId;
    private ImageChooser mImageChooser;
    /**
     * Plain values sent as name, description and long_description;
     * productNameAndDescriptionManager and the language callback decide when they change.
     */
    private String productName = "", description = "", longDescription = "";
    /**
     * Per-language maps from language code to text. In edit mode spaces in the description texts
     * are held as "*p", and the send methods turn them back into spaces.
     */
    private JSONObject productNameObject, shortDescriptionObjec, longDescriptionObject;
    /**
     * Chooses between the edit and the add request on save; only getProductId sets it.
     */
    private boolean isInEditMode = false;
    private BigDecimal bigDecimal;
    private ProductView productView;
    private Dialog dialog;
    /**
     * Comma-split form of the product's image URLs, used when multi_image_url does not parse as a
     * JSON array.
     */
    private Object object;
    /**
     * Key for reading and writing the three language maps; it starts as "en" to match the
     * "English" label set in init.
     */
    private String languageCode = "en";


    /**
     * getParentId runs before init so the tax list is known when init decides whether to show the
     * taxes field. The form settings request is asynchronous, so getProductId fills the form first
     * and viewsValidation adjusts visibility later, when the reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        getParentId();
        init();
        apiHitToGetFormSettings();

        // A JSONException from setProductData() is logged, and the activity still opens.
        try {
            getProductId();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * A product extra switches the screen to edit mode and copies its values into the form;
     * without one the form stays in add mode with the defaults from init.
     */
    private void getProductId() throws JSONException {
        if (getIntent().hasExtra(EXTRA_PRODUCT_DATA)) {
            product = (ResultProduct) getIntent().getSerializableExtra(EXTRA_PRODUCT_DATA);
        }
        if (getIntent().hasExtra(EXTRA_CATEGORY_DATA)) {
            categoryData = (ResultCategory) getIntent().getSerializableExtra(EXTRA_CATEGORY_DATA);
        }

        if (product != null) {
            isInEditMode = true;
            setProductData();
        }
    }


    /**
     * Creates empty language maps so the add path can write into them, binds every view, and sets
     * the defaults: language label "English", minimum quantity 1, maximum quantity 0.
     */
    private void init() {
        productNameObject = new JSONObject();
        shortDescriptionObjec = new JSONObject();
        longDescriptionObject = new JSONObject();
        mImageChooser = new ImageChooser(this);
        scrollPrentAddProduct = findViewById(R.id.scrollPrentAddProduct);
        switchMarkAsSide = findViewById(R.id.switchMarkAsSide);
        tvMarkAsSideOrder = findViewById(R.id.tvMarkAsSideOrder);
        rlSwitchMarkAsSide = findViewById(R.id.rlSwitchMarkAsSide);
        metCostPrice = findViewById(R.id.metCostPrice);
        tvProductImagesHeading = findViewById(R.id.tvProductImagesHeading);
        rlSwitchInventry = findViewById(R.id.rlSwitchInventry);
        llParent = findViewById(R.id.llParent);
        // Hidden until apiHitToGetFormSettings succeeds; its failure handler does nothing, so on
        // failure the form stays hidden.
        llParent.setVisibility(View.GONE);
        tvAdd = findViewById(R.id.tvAdd);
        tvInventry = findViewById(R.id.tvInventry);
        cbReturnAvailable = findViewById(R.id.cbReturnAvailable);
        tvTookanAgent = findViewById(R.id.tvEnableTookanAgent);
        ivProductImage = findViewById(R.id.ivProductImage);
        tvLongDscription = findViewById(R.id.tvLongDscription);
        shortDescription = findViewById(R.id.shortDescription);
        etDescription = findViewById(R.id.etDescription);
        etLongDescription = findViewById(R.id.etLongDescription);
        rlVegNonVeg = findViewById(R.id.rlVegNonVeg);
        metAvailableQuantity = findViewById(R.id.metAvailableQuantity);
        switchInventry = findViewById(R.id.switchInventry);
        switchEnableTookanAgent = findViewById(R.id.switchEnableTookanAgent);
        metMaximumQuantity = findViewById(R.id.metMaximumQuantity);
        metMinimumQuantity = findViewById(R.id.metMinimumQuantity);
        rvProductImage = findViewById(R.id.rvProductImage);
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        metProductName = findViewById(R.id.metProductName);
        metTaxes = findViewById(R.id.metTaxes);
        metSelectLanguage = findViewById(R.id.metLanguage);
        metPrice = findViewById(R.id.metPrice);
        tvVeg = findViewById(R.id.tvVeg);
        tvNonveg = findViewById(R.id.tvNonVeg);
        switchNonvegVeg = findViewById(R.id.switchNonvegVeg);
        // Not focusable, so a tap opens the language dialog through onClick instead of the
        // keyboard.
        metSelectLanguage.setFocusable(false);
        metSelectLanguage.setText("English");

        // taxesList already holds EXTRA_TAXES_LIST here because getParentId ran first; a null or
        // empty list leaves the field as the layout defines it.
        if (taxesList != null && taxesList.size() > 0) {
            metTaxes.setVisibility(View.VISIBLE);
        }

        metMinimumQuantity.setText("1");
        metMaximumQuantity.setText("0");
        setClickListener();
        setString();
        tvVeg.setTextSize(16);
        setOnCheckChangedListener();
        setVisibility();
        rvProductImage.setNestedScrollingEnabled(false);
        setFocusChangeListener();


    }


    private void setFocusChangeListener() {
        // Lets the multi-line short description scroll its own text inside the outer ScrollView.
        // While a touch is in progress the parent is told not to take the gesture, and ACTION_UP
        // hands control back. Returning false lets the EditText still handle the event.
        etDescription.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.etDescription) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
        // Same touch handling for the long description field.
        etLongDescription.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.etLongDescription) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
    }

    private void setVisibility() {
        ivBack.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.VISIBLE);
    }

    /**
     * A missing extra leaves parentId at 0 and taxesList null.
     */
    private void getParentId() {
        if (getIntent().hasExtra(EXTRA_PARENT_CATEGORY_ID)) {
            parentId = getIntent().getIntExtra(EXTRA_PARENT_CATEGORY_ID, 0);
        }
        if (getIntent().hasExtra(EXTRA_TAXES_LIST)) {
            // The serialized extra is cast straight to a list of TexesData.
            taxesList = (ArrayList<TexesData>) getIntent().getSerializableExtra(EXTRA_TAXES_LIST);
        }
    }


    /**
     * Routes the views' clicks to onClick.
     */
    private void setClickListener() {
        metSelectLanguage.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        metTaxes.setOnClickListener(this);
        ivProductImage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // A checked switch means non-veg: the selected label is enlarged to 16 and the other
        // shrunk to 12. The save requests send is_veg as 1 only while the switch is off.
        switchNonvegVeg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switchNonvegVeg.isChecked()) {
                    tvNonveg.setTextColor(getResources().getColor(R.color.red));
                    tvVeg.setTextSize(12);
                    tvNonveg.setTextSize(16);
                } else {
                    tvVeg.setTextColor(getResources().getColor(R.color.green));
                    tvVeg.setTextSize(16);
                    tvNonveg.setTextSize(12);
                }

            }
        });

    }

    /**
     * Copies an existing product into the form. A multi_image_url that is not a JSON array is
     * read as comma-separated URLs, and a null or empty one leaves the image list empty.
     */
    private void setProductData() throws JSONException {
        if (product.getTaxes() != null && product.getTaxes().size() > 0) {
            taxesList = product.getTaxes();
            String tax = "";
            if (taxesList != null) {
                // Joins tax names with commas. For names A and B: after i=0 the text is ",A",
                // which the replace turns into "A". After i=1 it is "A,B". The replace runs only
                // on the first pass, so later commas stay. The ids are kept to be sent back unless
                // the taxes dialog replaces them.
                for (int i = 0; i < taxesList.size(); i++) {
                    tax = tax + "," + taxesList.get(i).getTaxName();
                    appendedTaxes.add(taxesList.get(i).getTaxId());
                    if (i == 0) {
                        tax = tax.replace(",", "");
                    }
                }
                metTaxes.setText(tax);
            }
        }
        metCostPrice.setText(product.getCostPrice());
        metCostPrice.setVisibility(View.VISIBLE);
        // Example: "a.jpg, b.jpg" is not a JSON array, so parsing throws and the list becomes
        // [a.jpg, b.jpg] from the split, whose pattern also strips spaces around the commas. The
        // clear drops anything already added before the failure.
        if (product.getMultiImageUrl() != null && !product.getMultiImageUrl().isEmpty()) {
            object = Arrays.asList(product.getMultiImageUrl().split("\\s*,\\s*"));
            try {
                JSONArray jsonArray = new JSONArray(product.getMultiImageUrl());
                for (int i = 0; i < jsonArray.length(); i++) {
                    imageList.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                imageList.clear();
                imageList.addAll((List<String>) object);
            }
        }
        try {
            // A null JSON value becomes the text "null" through + "", which does not parse as an
            // object and throws. The catch then leaves any map not yet reassigned at its empty
            // value from init. In the two description texts, spaces become "*p" before parsing.
            productNameObject = new JSONObject(product.getNameJson() + "");
            shortDescriptionObjec = new JSONObject((product.getDescriptionJson() + "").replace(" ", "*p"));
            longDescriptionObject = new JSONObject((product.getLongDescriptionJson() + "").replace(" ", "*p"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        metProductName.setText(product.getName());
        metPrice.setText(String.valueOf(new BigDecimal(product.getPrice())));
        // The available quantity field and the inventory switch row are shown only for products
        // with inventory on.
        if (product.getInventoryEnabled()) {
            metAvailableQuantity.setVisibility(View.VISIBLE);
            BigDecimal bigDecimal = new BigDecimal(product.getAvailableQuantity());
            metAvailableQuantity.setText(String.valueOf(bigDecimal));
            rlSwitchInventry.setVisibility(View.VISIBLE);
            switchInventry.setChecked(product.getInventoryEnabled());
        } else {
            switchInventry.setChecked(false);
        }
        // Checking the switch fires its listener, which enlarges the non-veg label; a veg product
        // keeps the switch off.
        if (!product.getIsVeg()) {
            switchNonvegVeg.setChecked(true);
        }
        // The price field shows only for a hyperlocal business model outside the laundry flow.
        if (isHyperLocalMarketPlace() && !UserUtil.isLaundryFlow())
            metPrice.setVisibility(View.VISIBLE);
        switchEnableTookanAgent.setChecked(product.getEnableTookanAgent());
        metMinimumQuantity.setText(String.valueOf(new BigDecimal(product.getMinimumQuantity())));
        metMaximumQuantity.setText(String.valueOf(new BigDecimal(product.getMaximumQuantity())));
        cbReturnAvailable.setChecked(product.getReturnEnabled());
        // Turns literal backslash-n sequences into real line breaks so the text shows on separate
        // lines.
        etDescription.setText(product.getDescription().replace("\\n", "\n"));
        if (product.getLongDescription() != null) {
            etLongDescription.setText(product.getLongDescription().replace("\\n", "\n"));
        }
        setAdapter();
        // Replaces the add-mode header and button text that setString set earlier in init.
        tvHeader.setText(getStrings(R.string.edit) + getStrings(R.string.empty_space) + product.getName());
        tvAdd.setText(getStrings(R.string.update));
        // Shows the available quantity field again for non-service, non-laundry products that have
        // inventory on.
        if (!isBusinessTypeService() && !UserUtil.isLaundryFlow() && product.getInventoryEnabled()) {
            metAvailableQuantity.setVisibility(View.VISIBLE);
        }
        switchMarkAsSide.setChecked(product.getIsSideOrder());
        // Shows the taxes field only when the product or the intent supplied at least one tax.
        if (taxesList != null && taxesList.size() > 0) {
            metTaxes.setVisibility(View.VISIBLE);
        } else {
            metTaxes.setVisibility(View.GONE);
        }


    }


    /**
     * Rebuilds the adapter over imageList. The methods that add or remove an image call it
     * afterwards so the row redraws. reverseLayout true lays the first image at the far end of the
     * horizontal row.
     */
    private void setAdapter() {
        rvProductImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rvProductImage.setNestedScrollingEnabled(false);
        adapter = new ProductImageAdapter(imageList, this);
        rvProductImage.setAdapter(adapter);
    }

    private void setOnCheckChangedListener() {
        // Shows the available quantity field only while inventory is on, matching validateFields,
        // which requires that field only then.
        switchInventry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switchInventry.isChecked()) {
                    metAvailableQuantity.setVisibility(View.VISIBLE);
                } else {
                    metAvailableQuantity.setVisibility(View.GONE);
                }
            }
        });


        cbReturnAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        cbReturnAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbReturnAvailable.isChecked()) {

                }
            }
        });
        switchMarkAsSide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


            }
        });

    }

    /**
     * Fills labels and hints from string resources, the merchant's product term and the currency
     * symbol. For example, the price hint is the price string followed by the symbol in
     * parentheses.
     */
    private void setString() {
        tvInventry.setText(getStrings(R.string.text_inventory));
        tvTookanAgent.setText(getStrings(R.string.text_enable_tookan_agent));
        tvAdd.setText(getStrings(R.string.text_add));
        tvHeader.setText(getStrings(R.string.text_add) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getPRODUCT());
        cbReturnAvailable.setText(getStrings(R.string.text_return_available));
        tvVeg.setText(getStrings(R.string.text_veg));
        tvNonveg.setText(getStrings(R.string.text_non_veg));
        tvNonveg.setTextColor(getResources().getColor(R.color.red));
        tvVeg.setTextColor(getResources().getColor(R.color.green));
        metPrice.setHint(getStrings(R.string.text_price) + "(" + TextUtil.getCurrencySymbol() + ")");
        metPrice.setFloatingLabelText((getStrings(R.string.text_price).toUpperCase() + "(" + TextUtil.getCurrencySymbol() + ")"));
        metSelectLanguage.setHint(getStrings(R.string.select_language));
        metTaxes.setHint(getStrings(R.string.text_taxes));
        metTaxes.setFloatingLabelText(getStrings(R.string.text_taxes).toUpperCase());
        metProductName.setHint(TextUtil.getTerminology().getPRODUCT() + getStrings(R.string.empty_space) + getStrings(R.string.text_name));
        metProductName.setFloatingLabelText((TextUtil.getTerminology().getPRODUCT() + getStrings(R.string.empty_space) + getStrings(R.string.text_name)).toUpperCase());
        metMinimumQuantity.setHint(getStrings(R.string.text_minimum_quantity_to_order));
        metMinimumQuantity.setFloatingLabelText(getStrings(R.string.text_minimum_quantity_to_order).toUpperCase());
        metMaximumQuantity.setHint(getStrings(R.string.text_maximum_quantity_per_order));
        metMaximumQuantity.setFloatingLabelText(getStrings(R.string.text_maximum_quantity_per_order).toUpperCase());
        metAvailableQuantity.setHint(getStrings(R.string.text_available_quantity));
        metAvailableQuantity.setFloatingLabelText(getStrings(R.string.text_available_quantity).toUpperCase());
        metMinimumQuantity.setFloatingLabelText(getStrings(R.string.text_minimum_quantity_to_order).toUpperCase());
        metMaximumQuantity.setFloatingLabelText(getStrings(R.string.text_maximum_quantity_per_order).toUpperCase());
        metAvailableQuantity.setFloatingLabelText(getStrings(R.string.text_available_quantity).toUpperCase());
        tvLongDscription.setText(getStrings(R.string.text_long_description));
        shortDescription.setText(getStrings(R.string.text_short_description));
        tvProductImagesHeading.setText(TextUtil.getTerminology().getPRODUCT() + getStrings(R.string.empty_space) + getStrings(R.string.text_images));
        metCostPrice.setHint(getStrings(R.string.text_cost_price).toUpperCase() + "(" + TextUtil.getCurrencySymbol() + ")");
        tvMarkAsSideOrder.setText(getStrings(R.string.text_mark) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getPRODUCT() + getStrings(R.string.empty_space) + getStrings(R.string.text_as_side_order));
        metCostPrice.setFloatingLabelText(getStrings(R.string.text_cost_price) + "(" + TextUtil.getCurrencySymbol() + ")");
    }

    /**
     * The base class handles the click first, then one branch runs per view id.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivProductImage:
                // The picked image comes back through onActivityResult, then loadImage, which
                // uploads it.
                mImageChooser.selectImage();
                break;
            case R.id.metLanguage:

                LanguageSelectionDialog
                        .getInstance(this, new LanguagePickerAdapter.LanguageSelectInterfacce() {
                            @Override
                            public void onSelectedLanguage(int position, Language langData) {
                                LanguageSelectionDialog.dismissDialog();
                                metSelectLanguage.setText(langData.getLanguageDisplayName());
                                // A language without a code keeps the previous languageCode.
                                if (langData.getLanguageCode() != null)
                                    languageCode = langData.getLanguageCode();
                                // For a new product the fields are filled from the maps. A
                                // language with no stored entry makes get throw before the fields
                                // are set; the exception is logged and the fields keep their text.
                                if (product == null) {
                                    try {
                                        productName = productNameObject.get(languageCode).toString();
                                        description = shortDescriptionObjec.get(languageCode).toString();
                                        longDescription = longDescriptionObject.get(languageCode).toString();
                                        metProductName.setText(productName.trim());
                                        etDescription.setText(description.trim());
                                        etLongDescription.setText(longDescription.trim());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // Existing product: the maps are rebuilt from the
                                        // current maps on every pick. Spaces in the
                                        // description JSON text become "*p" before parsing and
                                        // turn back into spaces on read, so "a b" is held as
                                        // "a*pb".
                                        productNameObject = new JSONObject(productNameObject.toString());
                                        shortDescriptionObjec = new JSONObject(shortDescriptionObjec.toString().replace(" ", "*p"));
                                        longDescriptionObject = new JSONObject(longDescriptionObject.toString().replace(" ", "*p"));
                                        product.setNameJson(productNameObject);
                                        product.setDescriptionJson(shortDescriptionObjec);
                                        product.setLongDescriptionJson(longDescriptionObject);
                                        productName = productNameObject.get(languageCode).toString();
                                        try {
                                            description = shortDescriptionObjec.get(languageCode).toString().replace("*p", " ");
                                            longDescription = longDescriptionObject.get(languageCode).toString().replace("*p", " ");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("", e.getMessage());
                                            // Retries under "*p" plus the code, which is the form
                                            // a key takes when its stored text began with a space
                                            // before the replacement.
                                            description = shortDescriptionObjec.get("*p" + languageCode).toString().replace("*p", " ");
                                            longDescription = longDescriptionObject.get("*p" + languageCode).toString().replace("*p", " ");
                                        }
                                        metProductName.setText(productName.trim());
                                        etDescription.setText(description.trim());
                                        etLongDescription.setText(longDescription.trim());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Log.d("", e.getMessage());
                                    }
                                }
                            }
                        })
                        .show();

                // Runs right after show, which returns without waiting for a pick. The text typed
                // for the language being left is therefore saved under the old languageCode before
                // the callback changes it.
                try {
                    productNameAndDescriptionManager();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.metTaxes:
                // The dialog gets the offered taxes and reports the chosen ids and names to
                // onSubmitButtonClicked.
                dialog = TaxesDialog.getInstance(this, taxesList, this);
                dialog.show();
                break;

            case R.id.tvAdd:
                try {
                    // Validation runs first. A failed check marks the field and sends nothing.
                    if (isInEditMode) {
                        if (validateFields())
                            apiHitToEditProduct();
                    } else {
                        if (validateFields())
                            apiHitToAddProduct();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


        }

    }


    /**
     * Invokes, with no arguments, each public method whose name starts with "get" (except
     * getClass) and maps the name without "get" to the result. For example, getName() returning
     * "Tea" gives "Name" → "Tea". A result that is not a String or null makes the cast throw
     * ClassCastException, and a method that takes parameters makes invoke throw
     * IllegalArgumentException.
     */
    public HashMap<String, String> ConvertObjectToMap(Object obj) throws IllegalAccessException,
            IllegalArgumentException, InvocationTargetException {

        Method[] mth = obj.getClass().getMethods();

        HashMap<String, String> map = new HashMap<>();
        for (Method method : mth) {
            if (method.getName().startsWith("get")
                    && !method.getName().startsWith("getClass")) {
                String x = (String) method.invoke(obj);
                map.put(method.getName().substring(3), x);
            }
        }
        return map;
    }


    /**
     * Applies the login data and form settings to field visibility. It runs only from the settings
     * success callback, possibly after edit data is already in the form.
     */
    private void viewsValidation() {

        LoginData loginResponseData = CommonData.getLoginResponseData();
        // The veg/non-veg row appears only when the login data enables it and the laundry flow is
        // off.
        if (loginResponseData.getIsVegNonVeg()) {
            if (!UserUtil.isLaundryFlow()) {
                rlVegNonVeg.setVisibility(View.VISIBLE);
            }
        }

        // Because && binds tighter than ||, this reads: (getPdOrAppointment() is 3 and service) or
        // not service or hyperlocal or (hyperlocal and multi-select and not laundry). Example: a
        // service user whose value is 1 and who is not hyperlocal fails every term, so the
        // quantity fields keep the layout's visibility.
        if (loginResponseData.getPdOrAppointment() == 3 && isBusinessTypeService() || !isBusinessTypeService() || isHyperLocalMarketPlace() || (isHyperLocalMarketPlace() && catalogueManager.getProductMultiSelect()) && !UserUtil.isLaundryFlow()) {

            metMinimumQuantity.setVisibility(View.VISIBLE);
            metMaximumQuantity.setVisibility(View.VISIBLE);
        }

        if (isHyperLocalMarketPlace() && !UserUtil.isLaundryFlow())
            metPrice.setVisibility(View.VISIBLE);
        if (!isBusinessTypeService() && !UserUtil.isLaundryFlow()) {
            switchInventry.setVisibility(View.VISIBLE);
        } else
            switchInventry.setVisibility(View.VISIBLE);

        // Keeps the available quantity field in step with the inventory switch, which edit data
        // may already have turned on.
        if (!isBusinessTypeService() && !UserUtil.isLaundryFlow()) {
            if (switchInventry.isChecked()) {
                metAvailableQuantity.setVisibility(View.VISIBLE);
            }
        }

        if (isHyperLocalMarketPlace() && !UserUtil.isLaundryFlow())
            etLongDescription.setVisibility(View.VISIBLE);
        if (isBusinessTypeService() && !UserUtil.isLaundryFlow()) {
            cbReturnAvailable.setVisibility(View.GONE);

        } else {
            cbReturnAvailable.setVisibility(View.GONE);

        }
        if (isHyperLocalMarketPlace() && !UserUtil.isLaundryFlow())
            metCostPrice.setVisibility(View.VISIBLE);
        // The mark-as-side row shows only when getSideOrder() is 2 and the laundry flow is off.
        if (!UserUtil.isLaundryFlow() && loginResponseData.getSideOrder() == 2) {
            rlSwitchMarkAsSide.setVisibility(View.VISIBLE);
        }
    }


    private boolean isBusinessTypeService() {
        // Compares the stored user type as the string "2".
        return CommonData.getUserType().equals(String.valueOf(2));
    }

    private boolean isHyperLocalMarketPlace() {
        // True for either of the two hyperlocal business model types.
        return CommonData.getLoginResponseData().getBusinessModelType().equals("HYPERLOCAL_PRODUCT") || CommonData.getLoginResponseData().getBusinessModelType().equals("HYPERLOCAL_SERVICE");
    }

    /**
     * On success the settings are stored, visibility is applied and the form is revealed. The
     * failure handler is empty, so the form stays hidden.
     */
    private void apiHitToGetFormSettings() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        RestClient.getApiInterface(this).getFormSettings(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                catalogueManager = baseModel.toResponseModel(Data.class);
                viewsValidation();
                llParent.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(APIError error) {

            }
        });

    }


    @Override
    public void onSubmitButtonClicked(ArrayList<Integer> dataList, String productAndCategoryName) {
        metTaxes.setText(productAndCategoryName);
        this.appendedTaxes = dataList;

    }

    @Override
    public void onImageClick(ArrayList<String> imageUrlList, int pos) {
        Intent intent = new Intent(this, ViewImagesActivity.class);
        intent.putExtra("EXTRA_IMAGE_LIST", imageUrlList);
        intent.putExtra("EXTRA_CURRENT_POS", pos);
        startActivity(intent);
    }

    @Override
    public void onImageLongClickListener(final int position) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_delete_this_item)
                .setPositiveButton(getStrings(R.string.text_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        imageList.remove(position);
                        setAdapter();
                    }
                })
                .setNegativeButton(getStrings(R.string.text_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onImageSelected(int requestCode, ArrayList<String> imgPathArrayList) {

    }

    @Override
    public void loadImage(List<ChosenImage> list) {
        if (list != null && list.size() > 0) {
            try {
                if (list.get(0).getThumbnailPath() != null && !list.get(0).getThumbnailPath().equalsIgnoreCase("")) {
                    apiHitForRefImage(new File(list.get(0).getThumbnailPath()));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the file as the multipart part "ref_image". On success the returned image URL is
     * appended and the adapter rebuilt; a failure leaves the list unchanged.
     */
    private void apiHitForRefImage(File file) {
        MultipartParams.Builder builder = new MultipartParams.Builder();
        builder.addFile("ref_image", file);
        RestClient.getApiInterface(this).uploadRefImage(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                try {
                    ImageRef imageRef = baseModel.toResponseModel(ImageRef.class);
                    imageList.add(imageRef.getRefImage());
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 3111 and 4222 are passed to the image chooser, which reports back through
        // loadImage. Code 578 with RESULT_OK resolves the returned content URI to a file path and
        // uploads it, and any exception there is dropped.
        switch (requestCode) {
            case 3111:
                mImageChooser.onActivityResult(requestCode, resultCode, data);
                break;

            case 4222:
                mImageChooser.onActivityResult(requestCode, resultCode, data);
                break;

            case 578:
                if (resultCode == RESULT_OK) {
                    try {
                        Log.e("doc", "doc");
                        String photoPath = PathUtil.getPath(this, data.getData());
                        apiHitForRefImage(new File(photoPath));
                    } catch (Exception e) {
                    }
                }
        }

    }

    /**
     * First writes the field text into the language maps, then sends them with the image URLs, the
     * switch states and the tax ids. On success it logs an ADD_PRODUCT analytics event and returns
     * RESULT_OK with the category; a failure leaves the screen open.
     */
    private void apiHitToAddProduct() throws JSONException {
        productNameAndDescriptionManager();
        imageJsonArray = new JsonArray();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                imageJsonArray.add(imageList.get(i));
            }
        }
        JSONObject obj = new JSONObject();
        JSONObject longDesc = new JSONObject();
        JSONObject desc = new JSONObject();
        longDesc.put(languageCode, etLongDescription.getText());
        desc.put(languageCode, etDescription.getText());
        obj.put("en", metProductName.getText());
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());

        // name, description and long_description carry the values last set, either from the fields
        // while the language is "en" or by a language pick. The JSON maps are sent with "*p"
        // turned back into spaces, and is_veg is 1 only while the non-veg switch is off.
        builder.
                add("no_parent", 1)
                .add("name", productName)
                .add("name_json", productNameObject.toString().replace("*p", " "))
                .add("minimum_quantity", metMinimumQuantity.getText().toString())
                .add("maximum_quantity", metMaximumQuantity.getText().toString())
                .add("description", description)
                .add("long_description", longDescription)
                .add("description_json", shortDescriptionObjec.toString().replace("*p", " "))
                .add("long_description_json", longDescriptionObject.toString().replace("*p", " "))
                .add("cost_price", "")
                .add("multi_image_url", imageJsonArray)
                .add("multi_video_url", "")
                .add("price", metPrice.getText().toString())
                .add("unit_type", 1)
                .add("unit", 1)
                .add("service_time", "")
                .add("return_enabled", cbReturnAvailable.isChecked() ? 1 : 0)
                .add("is_recurring_enabled", true)
                .add("inventory_enabled", switchInventry.isChecked() ? 1 : 0)
                .add("available_quantity", metAvailableQuantity.getText().toString())
                .add("is_veg", !switchNonvegVeg.isChecked() ? 1 : 0)
                .add("taxes", appendedTaxes)
                .add("cost_price", metCostPrice.getText().toString())
                .add("is_side_order", switchMarkAsSide.isChecked() ? 1 : 0);
        // parent_category_id is sent only when a category came in the intent.
        if (categoryData != null) {
            builder.add("parent_category_id", categoryData.getCatalogueId());
        }

        RestClient.getApiInterface(this).addProduct(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                AnalyticsUtil.analyticsLogEvent(AddProductActivity.this, "ADD_PRODUCT", setLogToAddProduct());
                Intent intent = new Intent();

                intent.putExtra(EXTRA_CATEGORY_DATA, categoryData);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Builds the analytics event bundle with one fixed key and value.
     */
    private Bundle setLogToAddProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("ADD_PRODUCT", "ADD_PRODUCT");
        return bundle;
    }

    /**
     * Follows the same steps as the add request, adds product_id when a product is held, and on
     * success returns RESULT_OK with no extras.
     */
    private void apiHitToEditProduct() throws JSONException {
        productNameAndDescriptionManager();
        imageJsonArray = new JsonArray();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                imageJsonArray.add(imageList.get(i));
            }
        }

        JSONObject obj = new JSONObject();
        JSONObject longDesc = new JSONObject();
        JSONObject desc = new JSONObject();
        longDesc.put(languageCode, etLongDescription.getText().toString());
        desc.put(languageCode, etDescription.getText().toString());
        obj.put("en", metProductName.getText());

        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());

        builder.add("no_parent", 1)
                .add("name", productName)
                .add("minimum_quantity", metMinimumQuantity.getText().toString())
                .add("maximum_quantity", metMaximumQuantity.getText().toString())
                .add("description", description)
                .add("long_description", longDescription)
                .add("description_json", shortDescriptionObjec.toString().replace("*p", " "))
                .add("long_description_json", longDescriptionObject.toString().replace("*p", " "))
                .add("cost_price", metCostPrice.getText().toString())
                .add("multi_image_url", imageJsonArray)
                .add("multi_video_url", "")
                .add("price", metPrice.getText().toString())
                .add("unit_type", 1)
                .add("unit", 1)
                .add("service_time", 23)
                .add("return_enabled", cbReturnAvailable.isChecked() ? 1 : 0)
                .add("is_recurring_enabled", true)
                .add("inventory_enabled", switchInventry.isChecked() ? 1 : 0)
                .add("available_quantity", metAvailableQuantity.getText().toString())
                .add("taxes", appendedTaxes)
                .add("is_veg", !switchNonvegVeg.isChecked() ? 1 : 0)
                .add("name_json", productNameObject.toString().replace("*p", " "))
                .add("is_side_order", switchMarkAsSide.isChecked() ? 1 : 0);

        // product is non-null in edit mode, since isInEditMode is set only together with it.
        if (product != null)
            builder.add("product_id", product.getProductId());
        RestClient.getApiInterface(this).editProduct(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Writes the three field texts into the language maps under languageCode. Each block checks
     * one map: if the key exists it overwrites that map's entry and, for "en", refreshes
     * productName, description and longDescription from the fields. Otherwise it puts the field
     * text into all three maps. The short description is trimmed and the long description is not.
     */
    private void productNameAndDescriptionManager() throws JSONException {
        // Example: for a new product in "en" with empty maps, this else branch fills all three
        // maps, and the next two blocks then find "en" and refresh the plain values. For "fr" the
        // maps gain "fr" entries and the plain values stay as they were.
        if (shortDescriptionObjec != null && shortDescriptionObjec.has(languageCode)) {
            shortDescriptionObjec.remove(languageCode);
            shortDescriptionObjec.put(languageCode, etDescription.getText().toString().trim());
            if (languageCode.equals("en")) {
                productName = metProductName.getText().toString();
                description = etDescription.getText().toString();
                longDescription = etLongDescription.getText().toString();
            }
        } else {
            productNameObject.put(languageCode, metProductName.getText().toString());
            shortDescriptionObjec.put(languageCode, etDescription.getText().toString().trim());
            longDescriptionObject.put(languageCode, etLongDescription.getText().toString());
        }

        if (productNameObject != null && productNameObject.has(languageCode)) {
            productNameObject.remove(languageCode);
            productNameObject.put(languageCode, metProductName.getText());
            if (languageCode.equals("en")) {
                productName = metProductName.getText().toString();
                description = etDescription.getText().toString();
                longDescription = etLongDescription.getText().toString();
            }
        } else {
            productNameObject.put(languageCode, metProductName.getText().toString());
            shortDescriptionObjec.put(languageCode, etDescription.getText().toString().trim());
            longDescriptionObject.put(languageCode, etLongDescription.getText().toString());
        }

        //long description
        if (longDescriptionObject != null && longDescriptionObject.has(languageCode)) {
            longDescriptionObject.remove(languageCode);
            longDescriptionObject.put(languageCode, etLongDescription.getText().toString());
            if (languageCode.equals("en")) {
                productName = metProductName.getText().toString();
                description = etDescription.getText().toString();
                longDescription = etLongDescription.getText().toString();
            }
        } else {
            productNameObject.put(languageCode, metProductName.getText().toString());
            shortDescriptionObjec.put(languageCode, etDescription.getText().toString());
            longDescriptionObject.put(languageCode, etLongDescription.getText().toString());
        }
    }

    /**
     * Checks in order and stops at the first failure, showing its error and focusing the field:
     * empty name, empty price, empty minimum, minimum exactly "0", then empty available quantity
     * while inventory is on. The maximum quantity is not checked.
     */
    private boolean validateFields() {
        if (metProductName.getText().toString().isEmpty()) {
            metProductName.setError(getStrings(R.string.text_enter_product_name));
            metProductName.requestFocus();
            return false;
        } else if (metPrice.getText().toString().isEmpty()) {
            metPrice.setError(getStrings(R.string.text_enter_price));
            metPrice.requestFocus();
            return false;
        } else if (metMinimumQuantity.getText().toString().isEmpty()) {
            metMinimumQuantity.setError(getStrings(R.string.text_enter_minimum_quantity));
            metMinimumQuantity.requestFocus();
            return false;
        } else if (metMinimumQuantity.getText().toString().equals("0")) {
            metMinimumQuantity.setError(getStrings(R.string.text_minimum_quantity_can_not_be_zero));
            metMinimumQuantity.requestFocus();
            return false;
        } else if (metAvailableQuantity.getText().toString().isEmpty() && switchInventry.isChecked()) {
            metAvailableQuantity.setError(getStrings(R.string.text_enter_available_quantity));
            metAvailableQuantity.requestFocus();
            return false;
        } else {
            return true;
        }
    }
}
