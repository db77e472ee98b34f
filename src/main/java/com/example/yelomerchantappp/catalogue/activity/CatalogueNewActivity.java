/*
 * Shows one level of a merchant catalogue tree: the categories under a parent category or, when a
 * level has no categories, the products under it. The launching intent supplies the parent
 * category, a cached child list and the row position. From these the activity either binds the
 * cached list or fetches categories or products over the REST API, then binds the matching
 * RecyclerView adapter. Row taps open deeper levels by starting this same activity for a result,
 * and menu and add actions open add or edit screens; most successful returns refetch the
 * categories. A tax list fetched separately at start-up is forwarded to the add and edit screens.
 */
package com.example.yelomerchantappp.catalogue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.dialog.DoubleBtnDialog;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.catalogue.adapter.CategoryAdapter;
import com.example.yelomerchantappp.catalogue.adapter.ProductAdapter;
import com.example.yelomerchantappp.catalogue.listener.CatalogueMenuOnClickListener;
import com.example.yelomerchantappp.catalogue.listener.CatalogueProductMenuListener;
import com.example.yelomerchantappp.catalogue.listener.MyCategoryListener;
import com.example.yelomerchantappp.catalogue.listener.MyProductListener;
import com.example.yelomerchantappp.catalogue.listener.OnNewAddProductAndCategoryClicked;
import com.example.yelomerchantappp.catalogue.model.category.Data;
import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;
import com.example.yelomerchantappp.catalogue.model.product.CatalogueData;
import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;
import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The activity itself is the listener for category rows, product rows, row menus and the
 * empty-catalogue add actions. It receives clicks on the header icons through the onClick it
 * overrides from BaseActivity.
 */
public class CatalogueNewActivity extends BaseActivity implements MyCategoryListener,
        MyProductListener, CatalogueMenuOnClickListener,
        CatalogueProductMenuListener, OnNewAddProductAndCategoryClicked {
    /**
     * Stays 0 unless both EXTRA_PARENT_ID and EXTRA_PARENT_POSITION arrive in the intent. It is
     * forwarded unchanged to child levels and returned to the caller on back.
     */
    private Integer parentCategoryId = 0;
    public static final String EXTRA_PARENT_ID = "EXTRA_PARENT_ID";
    public static final String EXTRA_PARENT_POSITION = "EXTRA_PARENT_POSITION";
    public static final String EXTRA_CATEGORY_LIST = "EXTRA_CATEGORY_LIST";
    public static final String EXTRA_CATEGORY_DATA = "EXTRA_CATEGORY_DATA";
    /**
     * Null until it arrives in the intent or a category fetch completes. A non-null list from the
     * intent lets getCategories skip the network, and this list is what onBackPressed returns to
     * the caller.
     */
    private ArrayList<ResultCategory> categoryList;
    public static final String EXTRA_CATEGORY_UPDATE_MESSAGE = "EXTRA_SUCCESS_MESSAGE";
    public static final String EXTRA_IS_PARENT_ENABLED = "EXTRA_IS_PARENT_ENABLED";
    /**
     * Each request code selects a branch in onActivityResult, so the codes passed to
     * startActivityForResult here must stay distinct from one another.
     */
    private static final int REQUEST_CODE_TO_ADD_SUBCATEGORY = 113;
    private static final int REQUEST_CODE_TO_ADD_CATEGORY = 1122;
    private static final int REQUEST_CODE_TO_ADD_PRODUCT = 1002;
    private static final int REQUEST_CODE_TO_EDIT_CATEGORY = 112;
    private static final int REQUEST_CODE_TO_ADD_PRODUCT_ADD_ICON = 114;
    public static final String EXTRA_HAS_CHILDREN_TO_ENABLE = "EXTRA_HAS_CHILDREN_TO_ENABLE";
    private static final int REQUEST_CODE_TO_EDIT_PRODUCT = 111;
    /**
     * This is the code under which the activity starts itself for every deeper level, and under
     * which a returned child list is handled.
     */
    public static final int REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST = 1001;
    public static final String EXTRA_HEADER = "EXTRA_HEADER";
    /**
     * Holds the last parsed category response. onActivityResult stores returned child lists into
     * its result list by position, and onClick treats a non-null value as proof that a category
     * fetch has finished.
     */
    private Data categoryData;
    /**
     * Holds the last parsed product response; it stays null until a product fetch succeeds.
     */
    private CatalogueData catalogueData;
    private RecyclerView rvCatalogue;
    private ImageView ivAdd, ivBack;
    private TextView tvHeader;
    /**
     * Row index of this level within the parent's list. It stays null when either position extra
     * is missing, and onBackPressed then returns no list.
     */
    private Integer parentPosition;
    private String action;
    /**
     * Tax list, null until apiHitToGetTaxes succeeds. Some launch paths skip the extra while it is
     * null; others put it anyway.
     */
    private ArrayList<TexesData> mList;
    private boolean isProductActivity = false;
    /**
     * Defaults to true, so a level opened without the extra behaves as if its parent is enabled.
     * The value is handed to ProductAdapter.
     */
    private boolean isParentEnabled = true;
    private boolean hasChildren = true;
    public static final String ACTION_GET_STARTED_ADD_PRODUCT = "ACTION_GET_STARTED_ADD_PRODUCT";

    /**
     * The category whose children this level shows, or null at the root. Being null makes requests
     * omit parent_category_id and makes the header use the terminology text.
     */
    private ResultCategory parentCategoryData;
    private String header = "";
    private CategoryAdapter categoryAdapter;
    private ProductAdapter productAdapter;
    /**
     * A child level returns this flag when it has neither categories nor products; the parent then
     * refetches its categories.
     */
    private static final String EXTRA_NO_CHILD = "EXTRA_NO_CHILD";
    private static final String EXTRA_HAS_CHILDREN = "EXTRA_HAS_CHILDREN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init looks up views. getParameters must run before init
        // and getCategories, because both read parentCategoryData and categoryList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_new);
        getParameters();
        init();
        getCategories();
        // Taxes load alongside the catalogue. An add screen opened before this call succeeds gets
        // no tax list, or a null one.
        apiHitToGetTaxes();
    }

    @Override
    public void onBackPressed() {
        // No result is set unless one of the two cases below holds. The caller then sees RESULT_OK
        // only if an earlier setResult ran, for example the one in the product fetch.
        Intent resultIntent = new Intent();
        if (action != null) {
            if (action.equals(ACTION_GET_STARTED_ADD_PRODUCT)) {
                resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
            }
        }
        // The caller stores this list on its row at parentPosition, in the
        // REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST branch, so reopening that row reuses the list. For
        // example, a level opened from row 2 hands back its children, and the parent saves them on
        // result item 2.
        if (categoryList != null && parentPosition != null) {
            resultIntent.putExtra(EXTRA_PARENT_ID, parentCategoryId);
            resultIntent.putExtra(EXTRA_CATEGORY_LIST, categoryList);
            resultIntent.putExtra(EXTRA_PARENT_POSITION, parentPosition);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    /**
     * Chooses the first load for this level. A cached list from the intent is bound directly, and
     * an empty cached list binds nothing and sends no request. Without a cache, the root or a
     * parent with children fetches categories, while a parent without children goes straight to
     * products.
     */
    private void getCategories() {
        if (categoryList != null) {
            if (categoryList.size() > 0)
                setCategoryAdapter(categoryList);
        } else {
            if (parentCategoryData == null) {
                apiHitToGetCategoryCatalogue();
            } else {
                if (parentCategoryData.getHasChildren())
                    apiHitToGetCategoryCatalogue();
                else  apiHitToGetProductCatalogue();
            }
        }
    }

    /**
     * At a nested level the header shows the parent's name immediately. At the root only the
     * header field is filled, and the root title is set later by the fetch callbacks.
     */
    private void init() {
        ivAdd = findViewById(R.id.ivAdd);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        rvCatalogue = findViewById(R.id.rvCatalogue);
        ivAdd.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        if (parentCategoryData != null)
            tvHeader.setText(parentCategoryData.getName());
        else header = getStrings(R.string.text_my_categories);
        setClickListener();
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    /**
     * An empty header leaves the text view's current text as it is.
     */
    private void setActionBar(String header) {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setVisibility(View.VISIBLE);
        if (!header.isEmpty())
            tvHeader.setText(header);
    }

    /**
     * Builds a new layout manager and adapter on each call, so every refetch replaces the whole
     * list rather than updating rows in place.
     */
    private void setCategoryAdapter(ArrayList<ResultCategory> categoryList) {
        rvCatalogue.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new CategoryAdapter(categoryList, this, this);
        rvCatalogue.setAdapter(categoryAdapter);
    }

    private void setProductAdapter(ArrayList<ResultProduct> list) {
        rvCatalogue.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed for three listener roles, and the parent's enabled state goes to
        // the adapter as well.
        productAdapter = new ProductAdapter(list, this, this, this, isParentEnabled);
        rvCatalogue.setAdapter(productAdapter);
    }

    /**
     * Id and position are read only when both extras are present. A caller that sends only one
     * leaves parentCategoryId at 0 and parentPosition null.
     */
    private void getParameters() {
        action = getIntent().getAction();
        if (getIntent().hasExtra(EXTRA_PARENT_ID) && getIntent().hasExtra(EXTRA_PARENT_POSITION)) {
            parentCategoryId = getIntent().getIntExtra(EXTRA_PARENT_ID, 0);
            parentPosition = getIntent().getIntExtra(EXTRA_PARENT_POSITION, 0);
        }
        if (getIntent().hasExtra(EXTRA_CATEGORY_DATA)) {
            // The unchecked cast requires the extra to hold a ResultCategory; any other
            // Serializable throws ClassCastException here.
            parentCategoryData = (ResultCategory) getIntent().getSerializableExtra(EXTRA_CATEGORY_DATA);
        }
        if (getIntent().hasExtra(EXTRA_CATEGORY_LIST)) {
            categoryList = (ArrayList<ResultCategory>) getIntent().getSerializableExtra(EXTRA_CATEGORY_LIST);
        }
        if (getIntent().hasExtra(EXTRA_IS_PARENT_ENABLED))
            isParentEnabled = getIntent().getBooleanExtra(EXTRA_IS_PARENT_ENABLED, false);
        if (getIntent().hasExtra(EXTRA_HAS_CHILDREN))
            hasChildren = getIntent().getBooleanExtra(EXTRA_HAS_CHILDREN, false);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, for every view, before the header icons are
        // matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAdd:
                // At a nested level the parent's flags choose the screen, with children checked
                // first, so a parent flagged for both opens the add-category screen. A parent
                // flagged for neither leaves the tap without effect.
                if (parentCategoryData != null) {
                    if (parentCategoryData.getHasChildren()) {
                        Intent intent = new Intent(this, AddCategoryActivity.class);
                        if (parentCategoryData != null)
                            intent.putExtra(EXTRA_CATEGORY_DATA, parentCategoryData);
                        intent.putExtra("EXTRA_TAXES_LIST", mList);
                        intent.putExtra("EXTRA_ADD_CATEGORY_HEADING", getStrings(R.string.text_add_category));
                        startActivityForResult(intent, REQUEST_CODE_TO_ADD_CATEGORY);
                    } else if (parentCategoryData.getHasProducts()) {
                        Intent intent = new Intent(this, AddProductActivity.class);
                        if (mList != null) {
                            intent.putExtra("EXTRA_TAXES_LIST", mList);
                        }
                        if (parentCategoryData != null)
                            intent.putExtra(EXTRA_CATEGORY_DATA, parentCategoryData);
                        startActivityForResult(intent, REQUEST_CODE_TO_ADD_PRODUCT_ADD_ICON);
                    }
                } else {
                    // At the root the choice depends on the last fetch. If categories exist, it
                    // adds a category. If the category fetch came back empty and the product fetch
                    // returned products, it adds a product. Until categoryData is set, the tap
                    // does nothing.
                    if (categoryData!=null && categoryList.size() > 0) {
                        Intent intent = new Intent(this, AddCategoryActivity.class);
                        intent.putExtra("EXTRA_TAXES_LIST", mList);
                        intent.putExtra("EXTRA_ADD_CATEGORY_HEADING", (getStrings(R.string.text_add)
                                + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY()));
                        startActivityForResult(intent, REQUEST_CODE_TO_ADD_CATEGORY);
                    } else if(categoryData!=null && categoryList.size() == 0) {
                        if (catalogueData!=null && catalogueData.getResult().size() > 0) {
                            Intent intent = new Intent(this, AddProductActivity.class);
                            if (mList != null) {
                                intent.putExtra("EXTRA_TAXES_LIST", mList);
                            }
                            startActivityForResult(intent, REQUEST_CODE_TO_ADD_PRODUCT_ADD_ICON);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled child screen triggers no
        // refresh. Under RESULT_OK the data intent is assumed to be non-null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST:
                    // The child's list is written onto the row at its position, which defaults to
                    // 0. After a category fetch, categoryList and categoryData's result are the
                    // same list, so the change shows through both. A returned EXTRA_NO_CHILD makes
                    // this level reload.
                    int parentPosition = data.getIntExtra(EXTRA_PARENT_POSITION, 0);
                    ArrayList<ResultCategory> arraylist = (ArrayList<ResultCategory>) data.getSerializableExtra(EXTRA_CATEGORY_LIST);
                    if (categoryData != null)
                        categoryData.getResult().get(parentPosition).setCategoryResultList(arraylist);
                    if (data.getBooleanExtra(EXTRA_NO_CHILD, false))
                        apiHitToGetCategoryCatalogue();
                    break;
                case REQUEST_CODE_TO_ADD_PRODUCT:
                    // A product added from a category's menu returns that category. It is marked
                    // as holding products and its level opens at once, while this level refetches
                    // in the background.
                    apiHitToLogStep();
                    if (data.hasExtra(EXTRA_CATEGORY_DATA) && data.getSerializableExtra(EXTRA_CATEGORY_DATA) != null) {
                        ResultCategory catalogueResultList = (ResultCategory) data.getSerializableExtra(EXTRA_CATEGORY_DATA);
                        // The flag is set on the deserialized copy so the opened level's add
                        // button and fetch choice treat it as holding products.
                        catalogueResultList.setHasProducts(1);
                        Intent intent = new Intent(this, CatalogueNewActivity.class);
                        intent.putExtra(EXTRA_CATEGORY_DATA, catalogueResultList);
                        startActivityForResult(intent, REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST);
                    }
                    apiHitToGetCategoryCatalogue();
                    break;
                case REQUEST_CODE_TO_ADD_SUBCATEGORY:
                    apiHitToLogStep();
                    if (data.hasExtra(EXTRA_CATEGORY_DATA)) {
                        ResultCategory catalogueResultList = (ResultCategory) data.getSerializableExtra(EXTRA_CATEGORY_DATA);
                        // Marking the copy as having children makes the opened level's
                        // getCategories fetch categories rather than products.
                        catalogueResultList.setHasChildren(1);
                        Intent intent = new Intent(this, CatalogueNewActivity.class);
                        intent.putExtra(EXTRA_CATEGORY_DATA, catalogueResultList);
                        startActivityForResult(intent, REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST);
                    }
                    apiHitToGetCategoryCatalogue();
                    break;
                // Edits only show a success message and reload this level; no child level is
                // opened.
                case REQUEST_CODE_TO_EDIT_CATEGORY:
                    Utils.snackBarSuccess(this, getStrings(R.string.text_successful));
                    apiHitToGetCategoryCatalogue();
                    break;
                case REQUEST_CODE_TO_ADD_CATEGORY:
                    apiHitToLogStep();
                    Utils.snackBarSuccess(this, getStrings(R.string.text_successful));
                    apiHitToGetCategoryCatalogue();
                    apiHitToLogStep();
                    break;
                case REQUEST_CODE_TO_ADD_PRODUCT_ADD_ICON:
                    apiHitToLogStep();
                    Utils.snackBarSuccess(this, getStrings(R.string.text_successful));
                    apiHitToGetCategoryCatalogue();
                    break;
                // A product edit also refetches categories. At a product-only level the empty
                // category result falls through to apiHitToGetProductCatalogue, which reloads the
                // products that way.
                case REQUEST_CODE_TO_EDIT_PRODUCT:
                    Utils.snackBarSuccess(this, getStrings(R.string.text_successful));
                    apiHitToGetCategoryCatalogue();
                    break;
            }
        }
    }

    /**
     * Sends the marketplace reference, plus parent_category_id only when the parent's catalogue id
     * is above 0, so root requests omit it. On success it replaces categoryData and categoryList
     * and rebinds the list.
     */
    private void apiHitToGetCategoryCatalogue() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        if (parentCategoryData != null && parentCategoryData.getCatalogueId() > 0)
            builder.add("parent_category_id", parentCategoryData.getCatalogueId());
        RestClient.getApiInterface(this).getCategoryCatalogue(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel response) {
                categoryData = response.toResponseModel(Data.class);
                categoryList = categoryData.getResult();
                // No categories at this level: fall back to listing products
                if (categoryList.size() < 1) {
                    apiHitToGetProductCatalogue();
                } else {
                    setCategoryAdapter(categoryList);
                    ivAdd.setVisibility(View.VISIBLE);
                }
                // Only the root sets its title from the category terminology; nested levels keep
                // the parent name set in init.
                if (parentCategoryData == null)
                    setActionBar(TextUtil.getTerminology().getCATEGORY());
            }

            // A failed fetch leaves the current list and header unchanged.
            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Sends the access token with a fixed step value of 3. Its success and failure are both
     * ignored, so the call never changes the screen.
     */
    private void apiHitToLogStep() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("access_token", CommonData.getAccessToken());
        builder.add("step", 3);
        RestClient.getApiInterface(this).logStep(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, false, false) {
            @Override
            public void success(BaseModel response) {
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Requests products from offset 0 with a limit of 200, so a level holding more than that shows
     * only the first 200 returned. A parent id above 0 is added the same way as for categories.
     */
    private void apiHitToGetProductCatalogue() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        builder.add("skip", 0).add("limit", 200);
        if (parentCategoryData != null && parentCategoryData.getCatalogueId() > 0)
            builder.add("parent_category_id", parentCategoryData.getCatalogueId());
        RestClient.getApiInterface(this).getProductCatalogue(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel response) {
                isProductActivity = true;
                catalogueData = response.toResponseModel(CatalogueData.class);
                // A nested level whose category fetch came back empty and which has no products
                // reports EXTRA_NO_CHILD and closes. When categoryList is null because
                // getCategories went straight to products, this branch is skipped, though the
                // later empty-result check still closes the level.
                if (parentCategoryData != null && catalogueData.getResult().size() == 0 && categoryList != null && categoryList.size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_NO_CHILD, true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    setProductAdapter(catalogueData.getResult());
                    ivAdd.setVisibility(View.VISIBLE);
                }
                if (parentCategoryData == null)
                    setActionBar(TextUtil.getTerminology().getPRODUCT());
                // At the root with no categories and no products, the title switches to the
                // catalogue term and the add icon is hidden. Adding then goes through the
                // onAddProductClicked and onAddCategoryClicked callbacks.
                if (categoryList != null) {
                    if (categoryList.size() == 0 && catalogueData.getResult() != null && catalogueData.getResult().size() == 0) {
                        setActionBar(TextUtil.getTerminology().getCATALOGUE());
                        ivAdd.setVisibility(View.GONE);
                    }
                }
                // Any nested level with an empty product result closes, whether or not a result
                // was set above.
                if (parentCategoryData != null && catalogueData.getResult() != null && catalogueData.getResult().size() == 0) {
                    finish();
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * A category with neither children nor products only shows a message. Otherwise a child level
     * opens. A cached child list goes along only when it is non-empty, because an empty cache
     * would make the child bind nothing and skip fetching.
     */
    @Override
    public void onCategoryClicked(ResultCategory catalogueResultList, int parentPosition) {
        if (!catalogueResultList.getHasChildren() && !catalogueResultList.getHasProducts()) {
            Utils.snackBar(this, getStrings(R.string.text_no_sub_category_product_found));
        } else {
            Intent intent = new Intent(this, CatalogueNewActivity.class);
            intent.putExtra(EXTRA_PARENT_ID, parentCategoryId);
            intent.putExtra(EXTRA_CATEGORY_DATA, catalogueResultList);
            intent.putExtra(EXTRA_IS_PARENT_ENABLED, catalogueResultList.getIsEnabled());
            intent.putExtra(EXTRA_PARENT_POSITION, parentPosition);
            intent.putExtra(EXTRA_HEADER, catalogueResultList.getName());
            if (catalogueResultList.getCategoryResultList() != null && catalogueResultList.getCategoryResultList().size() > 0)
                intent.putExtra(EXTRA_CATEGORY_LIST, catalogueResultList.getCategoryResultList());
            startActivityForResult(intent, REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST);
        }

    }

    /**
     * Requests taxes filtered by tax_applied_on and status, both sent as 1, and keeps the list for
     * later add and edit screens.
     */
    private void apiHitToGetTaxes() {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("tax_applied_on", 1)
                .add("status", 1);
        RestClient.getApiInterface(this).getTaxes(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // Serializing the untyped data back to JSON and parsing it with a
                        // TypeToken turns it into a typed ArrayList of TexesData.
                        mList = new Gson().fromJson(new Gson().toJson(baseModel.data), new TypeToken<ArrayList<TexesData>>() {
                        }.getType());
                        Log.e("TexesData", "" + mList.size());
                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });
    }

    /**
     * Opens the product screen with the tapped product. Its result refreshes this level through
     * REQUEST_CODE_TO_EDIT_PRODUCT.
     */
    @Override
    public void onProductClicked(ResultProduct productResultList) {
        if (productResultList != null) {
            Intent intent = new Intent(this, AddProductActivity.class);
            intent.putExtra("EXTRA_TAXES_LIST", mList);
            intent.putExtra("EXTRA_PRODUCT_DATA", productResultList);
            startActivityForResult(intent, REQUEST_CODE_TO_EDIT_PRODUCT);
        }
    }

    @Override
    public void onCategoryMenuClicked(ResultCategory catalogueResultList, ImageView ivView) {
        showPopUpMenu(catalogueResultList, null, ivView);
    }

    @Override
    public void onProductMenuCliked(ResultProduct productResultList, ImageView ivMenu) {
        showPopUpMenu(null, productResultList, ivMenu);
    }

    /**
     * One menu serves both row types: callers pass exactly one of the category or the product, and
     * a non-null product selects the product behaviour. Items are set up before show, and the
     * click listener is attached before any tap can arrive.
     */
    private void showPopUpMenu(ResultCategory resultCategory, ResultProduct productResultList, ImageView ivMenu) {
        PopupMenu popupMenu = new PopupMenu(this, ivMenu);
        popupMenu.inflate(R.menu.product_option_menu);
        checkForProductInPopupMenu(popupMenu, productResultList, resultCategory);
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuDisable:
                        // Both branches toggle the current state
                        if (productResultList != null) {
                            if (productResultList.getIsEnabled()) {
                                // The request itself sends the inverse of the current enabled
                                // flag, so each branch flips the state.
                                apiHitToDisableProduct(productResultList);
                            } else apiHitToDisableProduct(productResultList);
                        } else {
                            if (resultCategory.getIsEnabled()) {
                                apiHitToEnableDisableCategory(resultCategory);
                            } else apiHitToEnableDisableCategory(resultCategory);
                        }
                        break;
                    case R.id.menuDelete:
                        // Deletion waits for the positive answer. The same product-first check
                        // then chooses product or category deletion.
                        DoubleBtnDialog.with(CatalogueNewActivity.this).setMessage(getStrings(R.string.alert_delete_catalogue))
                                .setOptionPositive(getStrings(R.string.text_yes))
                                .setOptionNegative(getStrings(R.string.text_no))
                                .setCallback(new DoubleBtnDialog.OnActionPerformed() {
                                    @Override
                                    public void positive() {
                                        if (productResultList != null)
                                            apiHitToDeleteProduct(productResultList);
                                        else apiHitToDeleteCatalogueCategory(resultCategory);
                                    }

                                    @Override
                                    public void negative() {

                                    }
                                }).show();
                        break;
                    // Only the category branch of checkForProductInPopupMenu makes Edit visible,
                    // and this case always opens the category editor with the row's category.
                    case R.id.menuEdit:
                        Intent intent = new Intent(CatalogueNewActivity.this, AddCategoryActivity.class);
                        intent.putExtra(EXTRA_CATEGORY_DATA, resultCategory);
                        intent.putExtra("EXTRA_IS_IN_EDIT_MODE", true);
                        startActivityForResult(intent, REQUEST_CODE_TO_EDIT_CATEGORY);
                        break;
                    // Uses REQUEST_CODE_TO_ADD_PRODUCT, so when the result carries the category,
                    // that category's level is opened after the add.
                    case R.id.menuAddProduct:
                        Intent intentAddProduct = new Intent(CatalogueNewActivity.this, AddProductActivity.class);
                        if (mList != null) {
                            intentAddProduct.putExtra("EXTRA_TAXES_LIST", mList);
                        }
                        intentAddProduct.putExtra(EXTRA_CATEGORY_DATA, resultCategory);
                        startActivityForResult(intentAddProduct, REQUEST_CODE_TO_ADD_PRODUCT);
                        break;
                    // On success the new sub-category's parent comes back and is opened as a level
                    // with children.
                    case R.id.menuAddSubCategory:
                        Intent intentAddSubcategory = new Intent(CatalogueNewActivity.this, AddCategoryActivity.class);
                        intentAddSubcategory.putExtra(EXTRA_CATEGORY_DATA, resultCategory);
                        intentAddSubcategory.putExtra("EXTRA_TAXES_LIST", mList);
                        intentAddSubcategory.putExtra("EXTRA_HEADING_SUBCATEGORY", (getStrings(R.string.text_add) + getStrings(R.string.text_sub) + TextUtil.getTerminology().getCATEGORY()));
                        startActivityForResult(intentAddSubcategory, REQUEST_CODE_TO_ADD_SUBCATEGORY);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * Product rows show the enable/disable toggle at the root or under an enabled parent, and hide
     * it under a disabled parent. History becomes visible only when product approval is on and the
     * business model is one of the two hyperlocal types; otherwise it keeps the menu resource's
     * default.
     */
    private void checkForProductInPopupMenu(PopupMenu popupMenu, ResultProduct productResultList, ResultCategory resultCategory) {
        Menu menu = popupMenu.getMenu();
        if (productResultList != null) {
            if (parentCategoryData != null && parentCategoryData.getIsEnabled()) {
                if (productResultList.getIsEnabled()) {
                    menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_disable));
                    menu.findItem(R.id.menuDisable).setVisible(true);
                } else {
                    menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_enable));
                    menu.findItem(R.id.menuDisable).setVisible(true);
                }
                menu.findItem(R.id.menuDisable).setVisible(true);
            } else if (parentCategoryData == null) {
                if (productResultList.getIsEnabled()) {
                    menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_disable));
                    menu.findItem(R.id.menuDisable).setVisible(true);
                } else {
                    menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_enable));
                    menu.findItem(R.id.menuDisable).setVisible(true);
                }
            } else {
                menu.findItem(R.id.menuDisable).setVisible(false);
            }
            if (CommonData.getLoginResponseData().getIsProductApprovalOn()
                    && ("HYPERLOCAL_PRODUCT".equals(CommonData.getLoginResponseData().getBusinessModelType())
                    || "HYPERLOCAL_SERVICE".equals(CommonData.getLoginResponseData().getBusinessModelType()))) {
                menu.findItem(R.id.menuHistory).setVisible(true);
            }
            menu.findItem(R.id.menuHistory).setTitle(getString(R.string.text_history));
            menu.findItem(R.id.menuDelete).setVisible(true);
            menu.findItem(R.id.menuDelete).setTitle(getStrings(R.string.text_delete));
        } else {
            if (!UserUtil.isLaundryFlow()) {
                // Outside the laundry flow, Add sub-category is offered for a category that has
                // children or no products, is not a side order and has no taxes. For example, a
                // category with products but no children gets no sub-category option.
                if ((!resultCategory.getHasProducts() || resultCategory.getHasChildren()) && !resultCategory.getIsSideOrder()) {
                    if (resultCategory.getTaxes().size() == 0) {
                        menu.findItem(R.id.menuAddSubCategory).setVisible(true);
                        menu.findItem(R.id.menuAddSubCategory).setTitle(getStrings(R.string.text_add) + getStrings(R.string.empty_space)
                                + getStrings(R.string.text_sub) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY());
                    }
                }
            }
            // Add product is offered for a category that has products or no children. An empty
            // category, with neither flag, therefore qualifies for both add options.
            if (resultCategory.getHasProducts() || !resultCategory.getHasChildren()) {
                menu.findItem(R.id.menuAddProduct).setVisible(true);
                menu.findItem(R.id.menuAddProduct).setTitle(getStrings(R.string.text_add) + getStrings(R.string.empty_space)
                        + TextUtil.getTerminology().getPRODUCT());
            }
            if (resultCategory.getIsEnabled()) {
                menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_disable));
                menu.findItem(R.id.menuDisable).setVisible(true);
            } else {
                menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_enable));
                menu.findItem(R.id.menuDisable).setVisible(true);
            }
            // A disabled parent hides the toggle on its child categories, overriding the
            // visibility set just above.
            if (parentCategoryData != null) {
                if (parentCategoryData.getIsEnabled())
                    menu.findItem(R.id.menuDisable).setVisible(true);
                else menu.findItem(R.id.menuDisable).setVisible(false);
            } else menu.findItem(R.id.menuDisable).setVisible(true);
            menu.findItem(R.id.menuDelete).setVisible(true);
            menu.findItem(R.id.menuDelete).setTitle(getStrings(R.string.text_delete));
            menu.findItem(R.id.menuEdit).setVisible(true);
            menu.findItem(R.id.menuEdit).setTitle(getStrings(R.string.edit));
        }
    }

    /**
     * Sends the inverse of the current flag: an enabled product sends is_enabled 0 and a disabled
     * one sends 1. On success it refetches products rather than categories.
     */
    private void apiHitToDisableProduct(ResultProduct clickedProduct) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("is_enabled", clickedProduct.getIsEnabled() ? 0 : 1)
                .add("product_ids", clickedProduct.getProductId()).add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        RestClient.getApiInterface(this).disableProduct(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel response) {
                apiHitToGetProductCatalogue();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * parent_id is sent only when this level has a parent with a catalogue id above 0. The product
     * list is reloaded on success.
     */
    private void apiHitToDeleteProduct(ResultProduct clickedProduct) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        if (parentCategoryData != null && parentCategoryData.getCatalogueId() > 0)
            builder.add("parent_id", parentCategoryData.getCatalogueId());
        builder.add("product_id", clickedProduct.getProductId());
        RestClient.getApiInterface(this).deleteProduct(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, true, true) {
                    @Override
                    public void success(BaseModel response) {
                        apiHitToGetProductCatalogue();
                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });
    }

    /**
     * Sends status as the inverse of the category's current enabled flag, then reloads categories
     * so the row shows its new state.
     */
    private void apiHitToEnableDisableCategory(ResultCategory resultCategory) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId())
                .add("status", resultCategory.getIsEnabled() ? 0 : 1)
                .add("catalogue_id", resultCategory.getCatalogueId());
        RestClient.getApiInterface(this).enableDisableCatalog(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, true, true) {
                    @Override
                    public void success(BaseModel response) {
                        apiHitToGetCategoryCatalogue();
                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });
    }

    /**
     * Uses the deleted category's own parent id rather than this level's parent, then reloads the
     * categories.
     */
    private void apiHitToDeleteCatalogueCategory(ResultCategory resultCategory) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId())
                .add("parent_id", resultCategory.getParentCategoryId())
                .add("catalogue_id", resultCategory.getCatalogueId());
        RestClient.getApiInterface(this).deleteCategory(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, true, true) {
                    @Override
                    public void success(BaseModel response) {
                        apiHitToGetCategoryCatalogue();
                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });
    }


    /**
     * Attaches no category, so the result follows REQUEST_CODE_TO_ADD_PRODUCT and opens a level
     * only if the add screen returns category data.
     */
    @Override
    public void onAddProductClicked() {
        Intent intent = new Intent(this, AddProductActivity.class);
        if (mList != null) {
            intent.putExtra("EXTRA_TAXES_LIST", mList);
        }
        intent.putExtra("EXTRA_ADD_PRODUCT_HEADER", (getStrings(R.string.text_add)
                + getStrings(R.string.empty_space) + TextUtil.getTerminology().getPRODUCT()));
        startActivityForResult(intent, REQUEST_CODE_TO_ADD_PRODUCT);
    }

    /**
     * Unlike the nested add path, this puts the tax list even when it is still null.
     */
    @Override
    public void onAddCategoryClicked() {
        Intent intent = new Intent(this, AddCategoryActivity.class);
        intent.putExtra("EXTRA_TAXES_LIST", mList);
        intent.putExtra("EXTRA_ADD_CATEGORY_HEADING", (getStrings(R.string.text_add)
                + getStrings(R.string.empty_space)
                + TextUtil.getTerminology().getCATEGORY()));
        startActivityForResult(intent, REQUEST_CODE_TO_ADD_CATEGORY);
    }
}
