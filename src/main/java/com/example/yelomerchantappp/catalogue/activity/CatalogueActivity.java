/*
 * Shows one level of a merchant's catalogue, either a list of categories or, when a level has no
 * subcategories, its products, and opens a new instance of itself for each deeper level. onCreate
 * wires the views and adapter, reads the parent id, header and any cached child list from the
 * intent, then shows the cached list or fetches categories or products, and also fetches taxes for
 * the add screens. Adapter clicks and popup menus start add, edit, enable/disable and delete
 * flows; each successful change refetches the category list, which falls back to products when it
 * comes back empty. On back, a nested screen returns its child list and parent position so the
 * calling level can cache it.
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
import com.example.yelomerchantappp.catalogue.adapter.CatalogueRecyclerAdapter;
import com.example.yelomerchantappp.catalogue.listener.CatalogueMenuOnClickListener;
import com.example.yelomerchantappp.catalogue.listener.OnNewAddProductAndCategoryClicked;
import com.example.yelomerchantappp.catalogue.listener.ProductCatalogueListener;
import com.example.yelomerchantappp.catalogue.model.category.Data;
import com.example.yelomerchantappp.catalogue.model.category.ResultCategory;
import com.example.yelomerchantappp.catalogue.model.product.CatalogueData;
import com.example.yelomerchantappp.catalogue.model.product.ResultProduct;
import com.example.yelomerchantappp.catalogue.model.taxes.Taxes;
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
 * CatalogueActivity class is used to show category list
 */
public class CatalogueActivity extends BaseActivity implements
        ProductCatalogueListener, CatalogueMenuOnClickListener, OnNewAddProductAndCategoryClicked {
    //intent extras and request codes
    public static final String EXTRA_CATEGORY_DATA_TO_ENABLE = "EXTRA_CATEGORY_DATA";
    /**
     * Serialized ArrayList<ResultCategory>: read as a cached child list that skips the network
     * fetch, and sent back as the result in onBackPressed.
     */
    public static final String EXTRA_CATEGORY_LIST = "EXTRA_CATEGORY_LIST";
    public static final String EXTRA_CATEGORY_UPDATE_MESSAGE = "EXTRA_SUCCESS_MESSAGE";
    /**
     * Index of the clicked row in the calling screen; returned unchanged so the caller knows which
     * row's child list to replace.
     */
    public static final String EXTRA_PARENT_POSITION = "EXTRA_PARENT_POSITION";
    public static final String EXTRA_HEADER = "EXTRA_HEADER";
    public static final String EXTRA_IS_PARENT_ENABLED = "EXTRA_IS_PARENT_ENABLED";
    /**
     * Read in getParameters only when EXTRA_PARENT_POSITION is also present.
     */
    public static final String EXTRA_PARENT_ID = "EXTRA_PARENT_ID";
    public static final String EXTRA_HAS_CHILDREN_TO_ENABLE = "EXTRA_HAS_CHILDREN_TO_ENABLE";
    /**
     * Used to open a nested instance of this same activity; its result carries
     * EXTRA_PARENT_POSITION and EXTRA_CATEGORY_LIST.
     */
    public static final int REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST = 1001;
    /**
     * Chooses the category or the product fetch when no cached list is passed in.
     */
    private static final String EXTRA_HAS_CHILDREN = "EXTRA_HAS_CHILDREN";
    private static final int REQUEST_CODE_TO_ADD_PRODUCT = 1002;
    private static final int REQUEST_CODE_TO_EDIT_PRODUCT = 111;
    private static final int REQUEST_CODE_TO_EDIT_CATEGORY = 112;
    private static final int REQUEST_CODE_TO_ADD_CATEGORY = 1122;

    /**
     * catalogue activity views
     */
    private ImageView ivAdd, ivBack;
    private RecyclerView rvCatalogue;
    private TextView tvHeader;
    private CatalogueRecyclerAdapter adapter;

    /**
     * parentCategoryId 0 means the top level; parentPosition stays null at the top level, so
     * onBackPressed sends no result there.
     */
    private Integer parentCategoryId = 0, parentPosition;
    private String header = "";
    /**
     * Last product response; set only by apiHitToGetProductCatalogue.
     */
    private CatalogueData catalogueData;
    /**
     * Last category response; its row order is what onActivityResult indexes into with the
     * returned position.
     */
    private Data data;
    private Taxes taxesData;

    /**
     * other uses variables
     */
    private boolean isProductActivity = false;
    /**
     * Defaults to true so a screen opened without EXTRA_HAS_CHILDREN fetches categories.
     */
    private boolean hasChildren = true;
    /**
     * Comes from the intent or from the latest category fetch, and is what onBackPressed returns.
     */
    private ArrayList<ResultCategory> categoryList;
    private boolean isParentEnabled;
    /**
     * Filled asynchronously by apiHitToGetTaxes, so it may still be null when an add screen is
     * opened.
     */
    private ArrayList<TexesData> mList;
    /**
     * The category row that opened this screen, or null at the top level; it gates sending the
     * parent id and showing the enable/disable item.
     */
    private ResultCategory parentCategoryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);
        // init must run first because getParameters writes to tvHeader and getCategories uses the
        // adapter; getParameters must precede getCategories, which reads categoryList, hasChildren
        // and parentCategoryId.
        init();
        getParameters();
        getCategories();
        apiHitToGetTaxes();
    }

    /**
     * onClick for catalogue activity
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAdd:
                // Branches on what the screen currently shows, as recorded by the last successful
                // fetch.
                if (isProductActivity) {
                    Intent intent = new Intent(this, AddProductActivity.class);
                    if (mList != null)
                        intent.putExtra("EXTRA_TAXES_LIST", mList);
                    // The parent id is sent only below the top level, where it is greater than 0.
                    if (parentCategoryId != null && parentCategoryId > 0)
                        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", parentCategoryId);
                    startActivityForResult(intent, REQUEST_CODE_TO_ADD_PRODUCT);
                } else {
                    Intent intent = new Intent(this, AddCategoryActivity.class);
                    // Category add also needs parentCategoryData, so a screen with an id but no
                    // category data adds without a parent id.
                    if (parentCategoryId != null && parentCategoryId > 0 && parentCategoryData != null)
                        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", parentCategoryId);
                    intent.putExtra("EXTRA_TAXES_LIST", mList);
                    // Heading is the "add" string, a space string, then the terminology word for
                    // category.
                    intent.putExtra("EXTRA_ADD_CATEGORY_HEADING", getStrings(R.string.text_add) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getCATEGORY());
                    startActivityForResult(intent, REQUEST_CODE_TO_ADD_CATEGORY);
                }
                break;

        }
    }

    /**
     * onBackPressed
     */
    @Override
    public void onBackPressed() {
        // Only nested screens have parentPosition set, so only they hand a result back; the top
        // level just finishes.
        if (categoryList != null && parentPosition != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PARENT_ID, parentCategoryId);
            intent.putExtra(EXTRA_CATEGORY_LIST, categoryList);
            intent.putExtra(EXTRA_PARENT_POSITION, parentPosition);
            setResult(RESULT_OK, intent);

        }
        finish();
    }

    /**
     * getParameters is used to get data from intent
     */
    private void getParameters() {
        // Both extras are required; with only one, parentCategoryId stays 0 and the screen acts as
        // the top level.
        if (getIntent().hasExtra(EXTRA_PARENT_ID) && getIntent().hasExtra(EXTRA_PARENT_POSITION)) {
            parentCategoryId = getIntent().getIntExtra(EXTRA_PARENT_ID, 0);
            parentPosition = getIntent().getIntExtra(EXTRA_PARENT_POSITION, 0);
        }
        // Without a header extra only the field is set; the visible title is set by setActionBar
        // once a fetch succeeds.
        if (getIntent().hasExtra(EXTRA_HEADER)) {
            header = getIntent().getStringExtra(EXTRA_HEADER);
            tvHeader.setText(header);
        } else
            header = getStrings(R.string.text_my_categories);
        if (getIntent().hasExtra(EXTRA_HAS_CHILDREN))
            hasChildren = getIntent().getBooleanExtra(EXTRA_HAS_CHILDREN, false);
        // This key matches the one onCategoryCatalogueClicked uses for the clicked category.
        if (getIntent().hasExtra("EXTRA_CATEGORY_DATA"))
            parentCategoryData = (ResultCategory) getIntent().getSerializableExtra("EXTRA_CATEGORY_DATA");
        if (getIntent().hasExtra(EXTRA_CATEGORY_LIST))
            categoryList = (ArrayList<ResultCategory>) getIntent().getSerializableExtra(EXTRA_CATEGORY_LIST);
        if (getIntent().hasExtra(EXTRA_IS_PARENT_ENABLED))
            isParentEnabled = getIntent().getBooleanExtra(EXTRA_IS_PARENT_ENABLED, false);
    }

    /**
     * getCategories is used to get list of categories from main screen to adapter
     */
    private void getCategories() {
        // A cached list from the caller avoids any fetch; a non-null empty list shows nothing and
        // fetches nothing, though onCategoryCatalogueClicked only passes non-empty lists.
        if (categoryList != null) {
            if (categoryList.size() > 0) {
                adapter.setCategoryList(categoryList, this, this, isParentEnabled);
            }
        } else {
            // Example: a category with hasChildren false and hasProducts true opens straight to
            // its products.
            if (hasChildren)
                apiHitToGetCategoryCatalogue();
            else
                apiHitToGetProductCatalogue();
        }
    }

    /**
     * onActivityResult is used for manageing the result of other activities
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so nothing is refreshed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TO_ADD_PRODUCT:
                    Utils.snackBarSuccess(this, getStrings(R.string.message_product_added_successfully));
                    // After adding a product, the list that is currently shown is refreshed.
                    if (isProductActivity)
                        apiHitToGetProductCatalogue();
                    else
                        apiHitToGetCategoryCatalogue();
                    break;
                case REQUEST_CODE_TO_ADD_CATEGORY:
                    Utils.snackBarSuccess(this, getStrings(R.string.text_category_added));
                    apiHitToGetCategoryCatalogue();
                    break;
                case REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST:
                    // The nested screen's list is stored on the row at categoryPosition of the
                    // last category response; when this.data is null, because the list came from
                    // the intent, nothing is stored.
                    int categoryPosition = data.getIntExtra(EXTRA_PARENT_POSITION, 0);
                    ArrayList<ResultCategory> list = (ArrayList<ResultCategory>) data.getSerializableExtra(EXTRA_CATEGORY_LIST);
                    if (this.data != null) {
                        // Relies on the row order being unchanged since the child screen was
                        // opened.
                        this.data.getResult().get(categoryPosition).setCategoryResultList(list);
                    }
                    break;
                case REQUEST_CODE_TO_EDIT_CATEGORY:
                    Utils.snackBarSuccess(this, getStrings(R.string.text_category_added));
                    apiHitToGetCategoryCatalogue();
                    break;
                case REQUEST_CODE_TO_EDIT_PRODUCT:
                    // An edited product always triggers a product refetch.
                    Utils.snackBarSuccess(this, getStrings(R.string.message_product_added_successfully));
                    apiHitToGetProductCatalogue();
                    break;
            }
        }
    }

    /**
     * xml was initialize here and onclick listeners
     */
    private void init() {
        ivAdd = findViewById(R.id.ivAdd);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        rvCatalogue = findViewById(R.id.rvCatalogue);
        // ivAdd starts visible; the product fetch may hide it.
        ivAdd.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        // The adapter has to exist before getCategories hands it a list.
        setAdapter();
        setClickListener();
    }

    /**
     * onClickListener
     */
    private void setClickListener() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    /**
     * setActionBar
     */
    private void setActionBar(String text) {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setVisibility(View.VISIBLE);
        // Empty text keeps the current title, such as the category name from the intent.
        if (!text.isEmpty())
            tvHeader.setText(text);
    }

    /**
     * setAdapter is used to set adapter on rvLiast
     */
    private void setAdapter() {
        rvCatalogue.setLayoutManager(new LinearLayoutManager(CatalogueActivity.this));
        adapter = new CatalogueRecyclerAdapter();
        rvCatalogue.setAdapter(adapter);
    }

    //  <--------------------------------------- API CALLS ------------------------------------------->
    /**
     * apiHitToGetProductCatalogue  is used to get data of retrofit
     */
    private void apiHitToGetProductCatalogue() {
        CommonParams.Builder param = ApiUtil.getBuilder(true);
        param.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        // At the top level no parent id is sent, so products are requested without a category
        // filter.
        if (parentCategoryId != 0)
            param.add("parent_category_id", parentCategoryId);
        RestClient.getApiInterface(this).getProductCatalogue(param.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // Replaces the intent header with the terminology word for products.
                setActionBar(TextUtil.getTerminology().getPRODUCTS());
                catalogueData = baseModel.toResponseModel(CatalogueData.class);
                isProductActivity = true;
                // An empty result is passed to the adapter as null; this activity serves as all
                // three listeners.
                adapter.setProductList(catalogueData.getResult() != null && catalogueData.getResult().size() > 0 ? catalogueData.getResult() : null, CatalogueActivity.this, CatalogueActivity.this, CatalogueActivity.this, isParentEnabled);
                // Trace: a result of size 0 hides ivAdd, while a null or non-empty result shows
                // it.
                if (catalogueData.getResult() != null && catalogueData.getResult().size() == 0)
                    ivAdd.setVisibility(View.GONE);
                else
                    ivAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * apiHitToGetCategoryCatalogue is used to get data of category from retrofit
     */
    private void apiHitToGetCategoryCatalogue() {
        CommonParams.Builder param = ApiUtil.getBuilder(true);
        param.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        // The parent id is sent only when parentCategoryData is also present, matching the check
        // in the ivAdd branch.
        if (parentCategoryId != 0 && parentCategoryData != null)
            param.add("parent_category_id", parentCategoryId);
        RestClient.getApiInterface(this).getCategoryCatalogue(param.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                data = baseModel.toResponseModel(Data.class);
                // categoryList is replaced by the server list, so onBackPressed returns fresh
                // data.
                categoryList = data.getResult();
                // A level with no categories clears the rows and falls through to the product
                // fetch, which then sets isProductActivity to true.
                if (data.getResult().size() < 1) {
                    adapter.setCategoryList(null);
                    apiHitToGetProductCatalogue();
                } else {
                    isProductActivity = false;
                    adapter.setCategoryList(categoryList, CatalogueActivity.this, CatalogueActivity.this, isParentEnabled);
                    ivAdd.setVisibility(View.VISIBLE);
                    setActionBar(TextUtil.getTerminology().getCATEGORIES());
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * onClick In AdapterInterface
     *
     * @param product
     */
    @Override
    public void onProductCatalogueClicked(ResultProduct product) {
        if (product != null) {
            Intent intent = new Intent(CatalogueActivity.this, AddProductActivity.class);
            intent.putExtra("EXTRA_IS_EDIT_PRODUCT", true);
            intent.putExtra("EXTRA_CATEGORY_DATA", product);
            startActivityForResult(intent, REQUEST_CODE_TO_EDIT_PRODUCT);
        } else {
            Intent intent = new Intent(CatalogueActivity.this, AddCategoryActivity.class);
            intent.putExtra("EXTRA_CATEGORY_DATA", product);
            startActivityForResult(intent, REQUEST_CODE_TO_EDIT_CATEGORY);
        }
    }

    /**
     * opens the sub category list of the clicked category
     *
     * @param position
     * @param categoryResult
     */
    @Override
    public void onCategoryCatalogueClicked(int position, ResultCategory categoryResult) {
        // The clicked category's id is passed to the child screen only; this screen keeps its own
        // parent id for later add or delete requests.
        Integer childCategoryId = categoryResult.getCatalogueId();
        // A category with neither children nor products shows only a snackbar and opens no screen.
        if (!categoryResult.getHasChildren() && !categoryResult.getHasProducts()) {
            Utils.snackBar(this, getStrings(R.string.text_nothing_to_show));
        } else {
            // Starts a child-level instance of this activity and passes what its getParameters
            // reads.
            Intent i = new Intent(CatalogueActivity.this, CatalogueActivity.class);
            i.putExtra(EXTRA_HAS_CHILDREN, categoryResult.getHasChildren());
            i.putExtra(EXTRA_PARENT_ID, childCategoryId);
            i.putExtra(EXTRA_IS_PARENT_ENABLED, categoryResult.getIsEnabled());
            i.putExtra("EXTRA_CATEGORY_DATA", categoryResult);
            i.putExtra(EXTRA_PARENT_POSITION, position);
            i.putExtra(EXTRA_HEADER, categoryResult.getName());
            // The cached list is passed only when non-empty; otherwise the child screen fetches
            // from the server.
            if (categoryResult.getCategoryResultList() != null && categoryResult.getCategoryResultList().size() > 0)
                i.putExtra(EXTRA_CATEGORY_LIST, categoryResult.getCategoryResultList());
            startActivityForResult(i, REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST);
        }
    }

    /**
     * apiHitToGetTaxes
     */
    private void apiHitToGetTaxes() {
        CommonParams.Builder params = ApiUtil.getBuilder();
        params.add("tax_applied_on", 1).add("status", 1);
        RestClient.getApiInterface(this).getTaxes(params.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this) {
            @Override
            public void success(BaseModel baseModel) {
                // Round-trips baseModel.data through Gson into a typed list; the TypeToken keeps
                // the ArrayList<TexesData> element type that a plain class literal would lose.
                mList =
                        new Gson().fromJson(new Gson().toJson(baseModel.data),
                                new TypeToken<ArrayList<TexesData>>() {
                                }.getType());
                Log.e("TexesData", "" + mList.size());
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    @Override
    public void onCategoryMenuClicked(ResultCategory categoryResult, ImageView ivMenu) {
        // Category menus always pass a null product, so checkForProductInPopupMenu takes the
        // category branch.
        showPopUpMenu(categoryResult, null, ivMenu);
    }

    /**
     * showPopUpMenu is used to show popupMenu()
     *
     * @param categoryResult
     * @param result
     */
    private void showPopUpMenu(final ResultCategory categoryResult, final ResultProduct result, ImageView ivMenu) {
        // A non-null result marks a product row and a null one a category row; item visibility is
        // set before the menu is shown.
        PopupMenu popupMenu = new PopupMenu(this, ivMenu);
        popupMenu.inflate(R.menu.product_option_menu);
        checkForProductInPopupMenu(popupMenu, result, categoryResult);

        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menuAddProduct:
                        Intent intent = new Intent(CatalogueActivity.this, AddProductActivity.class);
                        if (mList != null)
                            intent.putExtra("EXTRA_TAXES_LIST", mList);
                        // The product is added under the clicked row's category, not under this
                        // screen's parent.
                        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", categoryResult.getCatalogueId());
                        startActivityForResult(intent, REQUEST_CODE_TO_ADD_PRODUCT);
                        return true;
                    case R.id.menuDisable:
                        // Both branches make the same call; the called method chooses the
                        // direction from getIsEnabled.
                        if (result != null) {
                            if (result.getIsEnabled())
                                apiHitToDisableProduct(result);
                            else
                                apiHitToDisableProduct(result);
                        } else {
                            if (categoryResult.getIsEnabled())
                                apiHitToEnableDisableCategory(categoryResult);
                            else
                                apiHitToEnableDisableCategory(categoryResult);
                        }
                        return true;
                    case R.id.menuAddSubCategory:
                        Intent subCategoryIntent = new Intent(CatalogueActivity.this, AddCategoryActivity.class);
                        // The subcategory is created under the clicked row's category.
                        subCategoryIntent.putExtra("EXTRA_PARENT_CATEGORY_ID", categoryResult.getCatalogueId());
                        subCategoryIntent.putExtra("EXTRA_TAXES_LIST", mList);
                        subCategoryIntent.putExtra("EXTRA_HEADING_SUBCATEGORY", getStrings(R.string.text_add_sub_category));
                        startActivityForResult(subCategoryIntent, REQUEST_CODE_TO_ADD_CATEGORY);
                        return true;
                    case R.id.menuEdit:
                        // The edit item is made visible only for categories.
                        Intent editIntent = new Intent(CatalogueActivity.this, AddCategoryActivity.class);
                        editIntent.putExtra(AddCategoryActivity.EXTRA_CATEGORY_DATA, categoryResult);
                        editIntent.putExtra(AddCategoryActivity.EXTRA_IS_IN_EDIT_MODE, true);
                        startActivityForResult(editIntent, REQUEST_CODE_TO_EDIT_CATEGORY);
                        return true;
                    case R.id.menuDelete:
                        // Deletion happens only after the positive choice; the negative choice
                        // does nothing.
                        DoubleBtnDialog.with(CatalogueActivity.this)
                                .setMessage(getStrings(R.string.alert_delete_catalogue))
                                .setOptionPositive(getStrings(R.string.text_yes))
                                .setOptionNegative(getStrings(R.string.text_no))
                                .setCallback(new DoubleBtnDialog.OnActionPerformed() {
                                    @Override
                                    public void positive() {
                                        // Which delete request is sent depends on whether a
                                        // product was passed in.
                                        if (result != null)
                                            apiHitToDeleteProduct(result);
                                        else
                                            apiHitToDeleteCatalogueCategory(categoryResult);
                                    }

                                    @Override
                                    public void negative() {

                                    }
                                }).show();
                        return true;
                }
                // Items without a case here, such as menuHistory and menuAssignBusinessCategory,
                // return false.
                return false;
            }
        });
    }

    /**
     * used for menu visiblity
     *
     * @param popupMenu
     * @param result
     * @param categoryResult
     */
    private void checkForProductInPopupMenu(PopupMenu popupMenu, ResultProduct result, ResultCategory categoryResult) {
        Menu menu = popupMenu.getMenu();
        if (result != null) {
            // Product items are set only when the onboarding business type is not 805 and either
            // the side-order setting is not 2 or the product is not a side order; example: setting
            // 2 with a side-order product sets none.
            if (CommonData.getLoginResponseData().getOnboardingBusinessType() != 805 && (CommonData.getLoginResponseData().getSideOrder() != 2 ||
                    (CommonData.getLoginResponseData().getSideOrder() == 2 && !result.getIsSideOrder()))) {
                if (result.getIsEnabled()) {
                    menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_disable));
                    menu.findItem(R.id.menuDisable).setVisible(true);
                } else {
                    menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_enable));
                    menu.findItem(R.id.menuDisable).setVisible(true);
                }
                // This overrides the visibility set above: the toggle shows only when
                // parentCategoryData exists and is enabled, so under a disabled parent it is
                // hidden.
                if (parentCategoryData != null && parentCategoryData.getIsEnabled())
                    menu.findItem(R.id.menuDisable).setVisible(true);
                else
                    menu.findItem(R.id.menuDisable).setVisible(false);
                // History needs product approval on and a HYPERLOCAL_PRODUCT or HYPERLOCAL_SERVICE
                // business model.
                if (CommonData.getLoginResponseData().getIsProductApprovalOn() && ("HYPERLOCAL_PRODUCT".equals(CommonData.getLoginResponseData().getBusinessModelType()) || "HYPERLOCAL_SERVICE".equals(CommonData.getLoginResponseData().getBusinessModelType())))
                    menu.findItem(R.id.menuHistory).setVisible(true);
                menu.findItem(R.id.menuHistory).setTitle(getString(R.string.text_history));
                menu.findItem(R.id.menuDelete).setVisible(true);
                menu.findItem(R.id.menuDelete).setTitle(getStrings(R.string.text_delete));
            }
        } else {
            // Add subcategory needs a non-laundry flow, a category with no products or with
            // children, not a side order, and no taxes; example: a category with products and no
            // children never gets it.
            if (!UserUtil.isLaundryFlow()) {
                if (!categoryResult.getHasProducts() || categoryResult.getHasChildren()) {
                    if (!categoryResult.getIsSideOrder()) {
                        if (categoryResult.getTaxes().size() == 0) {
                            menu.findItem(R.id.menuAddSubCategory).setVisible(true);
                            menu.findItem(R.id.menuAddSubCategory).setTitle(getStrings(R.string.text_add_sub_category));
                        }
                    }
                }
            }
            // Example: hasProducts false with hasChildren true hides add product, while a leaf
            // category with hasChildren false shows it.
            if (categoryResult.getHasProducts() || !categoryResult.getHasChildren()) {
                menu.findItem(R.id.menuAddProduct).setVisible(true);
                menu.findItem(R.id.menuAddProduct).setTitle(getStrings(R.string.text_add) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getPRODUCT());
            }
            if (categoryResult.getIsEnabled()) {
                menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_disable));
                menu.findItem(R.id.menuDisable).setVisible(true);
            } else {
                menu.findItem(R.id.menuDisable).setTitle(getStrings(R.string.text_enable));
                menu.findItem(R.id.menuDisable).setVisible(true);
            }
            // At the top level the toggle is always shown; in nested screens it shows only under
            // an enabled parent.
            if (parentCategoryData != null) {
                if (parentCategoryData.getIsEnabled())
                    menu.findItem(R.id.menuDisable).setVisible(true);
                else
                    menu.findItem(R.id.menuDisable).setVisible(false);
            } else {
                menu.findItem(R.id.menuDisable).setVisible(true);
            }
            // Needs the login flag, business catalog mapping in the last category response, and a
            // hyperlocal business model type.
            if (CommonData.getLoginResponseData().getIsBusinessCategoryEnabled() && data != null && data.getIsBusinessCatalogMappingEnabled()
                    && ("HYPERLOCAL_PRODUCT".equals(CommonData.getLoginResponseData().getBusinessModelType()) || "HYPERLOCAL_SERVICE".equals(CommonData.getLoginResponseData().getBusinessModelType()))) {
                menu.findItem(R.id.menuAssignBusinessCategory).setVisible(true);
                menu.findItem(R.id.menuAssignBusinessCategory).setTitle(getStrings(R.string.text_add_business_category));
            }
            menu.findItem(R.id.menuDelete).setVisible(true);
            menu.findItem(R.id.menuDelete).setTitle(getStrings(R.string.text_delete));
            menu.findItem(R.id.menuEdit).setVisible(true);
            menu.findItem(R.id.menuEdit).setTitle(getStrings(R.string.edit));
        }
    }

    /**
     * apiHitToDisableProduct  is used to get data of retrofit
     */

    private void apiHitToDisableProduct(final ResultProduct result) {
        CommonParams.Builder param = ApiUtil.getBuilder(true);
        // Sends the opposite of the current state: an enabled product sends 0 and a disabled one
        // sends 1.
        param.add("is_enabled", result.getIsEnabled() ? 0 : 1)
                .add("product_ids", result.getProductId())
                .add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        RestClient.getApiInterface(this).disableProduct(param.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // Refetches categories; a level without categories falls through to products.
                apiHitToGetCategoryCatalogue();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * apiHitToDeleteProduct  is used to get data of retrofit
     */

    private void apiHitToDeleteProduct(final ResultProduct result) {
        CommonParams.Builder param = ApiUtil.getBuilder(true);
        param.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId());
        // parent_id is sent only in nested screens, where parentCategoryId is greater than 0.
        if (parentCategoryId != null && parentCategoryId > 0)
            param.add("parent_id", parentCategoryId);
        param.add("product_id", result.getProductId());
        RestClient.getApiInterface(this).deleteProduct(param.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                apiHitToGetCategoryCatalogue();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * apiHitToEnableDisableCategory  toggles the enabled status of a category
     */

    private void apiHitToEnableDisableCategory(final ResultCategory categoryResult) {
        CommonParams.Builder param = ApiUtil.getBuilder(true);
        param.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId())
                .add("status", categoryResult.getIsEnabled() ? 0 : 1)
                .add("catalogue_id", categoryResult.getCatalogueId());
        RestClient.getApiInterface(this).enableDisableCatalog(param.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                apiHitToGetCategoryCatalogue();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * apiHitToDeleteCatalogueCategory  is used to get data of retrofit
     */

    private void apiHitToDeleteCatalogueCategory(final ResultCategory categoryResult) {
        CommonParams.Builder param = ApiUtil.getBuilder(true);
        param.add("marketplace_reference_id", CommonData.getLoginResponseData().getMarketplaceReferenceId())
                .add("parent_id", categoryResult.getParentCategoryId())
                .add("catalogue_id", categoryResult.getCatalogueId());
        RestClient.getApiInterface(this).deleteCategory(param.build().getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                apiHitToGetCategoryCatalogue();
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    //  <--------------------------------------- API CALLS ------------------------------------------->

    @Override
    public void onAddProductClicked() {
        Intent intent = new Intent(this, AddProductActivity.class);
        if (mList != null)
            intent.putExtra("EXTRA_TAXES_LIST", mList);
        // Unlike the ivAdd branch, the parent id is sent even when it is 0.
        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", parentCategoryId);
        startActivityForResult(intent, REQUEST_CODE_TO_ADD_PRODUCT);
    }

    @Override
    public void onAddCategoryClicked() {
        Intent intent = new Intent(this, AddCategoryActivity.class);
        // No parent category id is passed here, only the tax list.
        intent.putExtra("EXTRA_TAXES_LIST", mList);
        startActivityForResult(intent, REQUEST_CODE_TO_ADD_CATEGORY);
    }
}
