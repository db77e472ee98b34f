/*
 * Shows one level of a category tree as a list and sends enable or disable requests when a row's
 * switch changes. Each deeper level is a new instance of this same activity. Opening a row with
 * children starts a child with the parent id, the row position, a header and any subcategories
 * already loaded. On back, the child returns its list, and the parent stores it on that row so
 * reopening skips the network call. A level started without a list fetches one from the server.
 * onCreate must run init before getParameters and getCategories, because both use the views and
 * the adapter.
 */
package com.example.yelomerchantappp.categories.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.categories.adapter.MyCategoriesAdapter;
import com.example.yelomerchantappp.categories.callback.MyCategoriesListener;
import com.example.yelomerchantappp.categories.model.CategoryData;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.Arrays;

public class MyCategoriesActivity extends BaseActivity implements MyCategoriesListener {

    private ImageView ivBack;
    private TextView tvHeader;
    private RecyclerView recyclerCategories;
    /**
     * Null on the top level and set only when both parent extras are present; these nulls decide
     * whether back returns a result and whether the request carries a parent filter.
     */
    private Integer parentCategoryId;
    private Integer parentPosition;
    private String header;
    public static final String EXTRA_PARENT_ID = "EXTRA_PARENT_ID";
    public static final String EXTRA_PARENT_POSITION = "EXTRA_PARENT_POSITION";
    public static final String EXTRA_CATEGORY_LIST = "EXTRA_CATEGORY_LIST";
    public static final String EXTRA_HEADER = "EXTRA_HEADER";

    private MyCategoriesAdapter adapter;
    public static final int REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST = 1001;
    /**
     * Null until passed in or fetched; the same list object goes to the adapter, so item changes
     * made through either are seen by both.
     */
    private ArrayList<CategoryData> categoryList;

    /**
     * A result is returned only for a child level that has a list; the top level just finishes
     * without one.
     */
    @Override
    public void onBackPressed() {
        // Hand the loaded subcategories back to the parent list
        if (categoryList != null && parentPosition != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PARENT_ID, parentCategoryId);
            intent.putParcelableArrayListExtra(EXTRA_CATEGORY_LIST, categoryList);
            intent.putExtra(EXTRA_PARENT_POSITION, parentPosition);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * The position comes back in the result rather than being remembered here. Storing the
     * returned list on that row means the next onCategoryOpened passes it along, and the child
     * skips its fetch. Because the child changes is_enabled on the same items it returns, switch
     * changes made there survive here too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST) {
            int position = data.getIntExtra(EXTRA_PARENT_POSITION, 0);
            ArrayList<CategoryData> categoryData = data.getParcelableArrayListExtra(EXTRA_CATEGORY_LIST);
            categoryList.get(position).setCategoryList(categoryData);
        }
    }

    /**
     * init creates the adapter and views that getParameters (header) and getCategories (list)
     * write into, so this order is required.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_categories);
        init();
        getParameters();
        getCategories();
    }

    /**
     * A list passed in the intent is shown as is; only its absence triggers a request, even if the
     * passed list is stale.
     */
    private void getCategories() {
        if (categoryList != null) {
            adapter.setCategoryList(categoryList);
        } else {
            apiHitForMyCatergories();
        }
    }

    /**
     * Parent id and position are taken only as a pair, so a caller that sends just one of them is
     * treated as the top level. setActionBar runs last because it needs the header resolved above.
     */
    private void getParameters() {
        if (getIntent().hasExtra(EXTRA_PARENT_ID) && getIntent().hasExtra(EXTRA_PARENT_POSITION)) {
            parentCategoryId = getIntent().getIntExtra(EXTRA_PARENT_ID, 0);
            parentPosition = getIntent().getIntExtra(EXTRA_PARENT_POSITION, 0);
        }
        if (getIntent().hasExtra(EXTRA_HEADER)) {
            header = getIntent().getStringExtra(EXTRA_HEADER);
        } else {
            header = getStrings(R.string.text_my_categories);
        }
        if (getIntent().hasExtra(EXTRA_CATEGORY_LIST)) {
            categoryList = getIntent().getParcelableArrayListExtra(EXTRA_CATEGORY_LIST);
        }
        setActionBar();
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        recyclerCategories = findViewById(R.id.recyclerCategories);
        recyclerCategories.setLayoutManager(new LinearLayoutManager(this));
        setClickListener();
        setAdapter();
    }

    private void setClickListener() {
        // Clicks go to onClick below, which calls the base handler first.
        ivBack.setOnClickListener(this);
    }

    private void setAdapter() {
        adapter = new MyCategoriesAdapter(this);
        recyclerCategories.setAdapter(adapter);
    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setText(header);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivBack) {
            // The back icon follows the same path as system back, so it also returns the list to
            // the parent.
            onBackPressed();
        }
    }

    private void apiHitForMyCatergories() {
        LoginData loginData = CommonData.getLoginResponseData();
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder
                .add("user_type", loginData.getUserType())
                .add("merchant_id", loginData.getUserId());

        // A null or zero parent id leaves out the filter, so such a request is the same as the
        // top-level one.
        if (parentCategoryId != null && parentCategoryId != 0) {
            builder.add("parent_category_id", parentCategoryId);
        }

        RestClient.getApiInterface(this).getMyCategories(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, true, true) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // The response body is parsed as an array and wrapped in a new ArrayList,
                        // since the field, the adapter and the parcel extra all need a growable
                        // ArrayList.
                        CategoryData[] categoryDatas = baseModel.toResponseModel(CategoryData[].class);
                        categoryList = new ArrayList<>(Arrays.asList(categoryDatas));
                        adapter.setCategoryList(categoryList);
                    }

                    @Override
                    public void failure(APIError error) {
                        // A failed fetch closes this level instead of leaving an empty list open.
                        finish();
                    }
                });

    }

    /**
     * The checked value from the switch is not used; the state sent is the inverse of the stored
     * one. For example, a stored is_enabled of 1 sends 0, and on success row pos is set to 0. On
     * failure the stored value is left as it was.
     */
    @Override
    public void onCategorySelected(boolean callApi, CategoryData item, int pos) {
        CommonData.getLoginResponseData();
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder
                .add("category_id", item.getCatalogueId())
                .add("is_enabled", !item.getIsEnabled() ? 1 : 0);

        RestClient.getApiInterface(this).enableDisableFreelancerCategory(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, true, true) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // item still holds the old state here, so this computes the same value
                        // that was sent.
                        adapter.updateCategory(pos, item.getIsEnabled() ? 0 : 1);
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Subcategories are passed only when non-empty, so an empty or null list makes the child fetch
     * from the server.
     */
    @Override
    public void onCategoryOpened(CategoryData item, int position) {
        Intent intent = new Intent(this, MyCategoriesActivity.class);
        intent.putExtra(MyCategoriesActivity.EXTRA_PARENT_ID, item.getCatalogueId());
        intent.putExtra(MyCategoriesActivity.EXTRA_PARENT_POSITION, position);
        intent.putExtra(MyCategoriesActivity.EXTRA_HEADER, item.getName());
        if (item.getCategoryList() != null && item.getCategoryList().size() > 0) {
            intent.putParcelableArrayListExtra(EXTRA_CATEGORY_LIST, item.getCategoryList());
        }
        startActivityForResult(intent, REQUEST_CODE_TO_OPEN_SUBCATEGORY_LIST);
    }
}
