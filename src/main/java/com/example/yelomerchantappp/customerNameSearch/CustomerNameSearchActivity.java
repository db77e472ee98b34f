/*
 * Lets the user search customers by name and returns the chosen one to the calling activity. Typed
 * text is debounced on a background thread and then sent as the sSearch parameter in a Retrofit
 * request. Each successful response replaces the list with a new CustomerNameAdapter built from
 * the results. The adapter reports a tap through CustomerNameListener, and the activity then
 * finishes with RESULT_OK and the customer in the EXTRA_CUSTOMER_NAME extra.
 */
package com.example.yelomerchantappp.customerNameSearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;
import com.example.yelomerchantappp.customerNameSearch.model.CustomerNameSearchData;
import com.example.yelomerchantappp.home.adapter.CustomerNameAdapter;
import com.example.yelomerchantappp.home.model.customerNameData.CustomerNameData;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolverNew;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.List;

import retrofit2.Call;

public class CustomerNameSearchActivity extends BaseActivity implements CustomerNameListener {
    private TextView tvHeader;
    private ImageView ivBack;
    private EditText etSearchCustomer;
    private RecyclerView rvCustomerName;
    private CustomerNameAdapter adapter;
    private CustomerNameData customerName;


    @Override
    public void onClick(View v) {
        // The base class sees the click first; only the back arrow is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_name_search);
        // init must run after setContentView, because every step in it uses views found in that
        // layout.
        init();
    }

    private void init() {
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        etSearchCustomer = findViewById(R.id.etSearchCustomer);
        rvCustomerName = findViewById(R.id.rvCustomerName);
        etSearchCustomer.setHint(getStrings(R.string.text_enter_customer_name));
        ivBack.setVisibility(View.VISIBLE);
        // The views are looked up above before the watcher, texts and listener are attached, since
        // each of these uses them.
        setTextWatcher();
        setStrings();
        setclickListener();

    }

    private void setStrings() {
        tvHeader.setText(getStrings(R.string.text_search));
    }


    private void setclickListener() {
        ivBack.setOnClickListener(this);
    }

    /**
     * Builds a new adapter and layout manager after every successful search, so earlier results
     * are replaced, not merged.
     */
    private void setAdapter(List<CustomerData> data) {
        adapter = new CustomerNameAdapter(data, this);
        rvCustomerName.setLayoutManager(new LinearLayoutManager(this));
        rvCustomerName.setAdapter(adapter);
    }
   private void apiHitToGetCustomerName(){
       CommonParams.Builder builder = ApiUtil.getBuilder();
       // The request goes out without user_id. The search text is read at send time, so it
       // includes every keystroke made during the wait.
       builder.remove("user_id");
       builder.add("sSearch",etSearchCustomer.getText().toString());
       Call<CustomerNameSearchData> call = RestClient.getApiInterface(CustomerNameSearchActivity.this).getCustomerName(builder.build().getMap());
       call.enqueue(new ResponseResolverNew<CustomerNameSearchData>(CustomerNameSearchActivity.this) {
           @Override
           public void success(CustomerNameSearchData customerNameData) {
               setAdapter(customerNameData.getData());
           }

           @Override
           public void failure(APIError error) {
               // A failed search only logs; the previous results stay on screen.
               Log.d("Failure", "FAILURE");
           }
       });

   }

    private void setTextWatcher() {

        etSearchCustomer.addTextChangedListener(new TextWatcher() {

            // t is the one pending search thread and after is the time of the latest edit. Both
            // are volatile because the UI thread writes them and the search thread reads them.
            private volatile Thread t;
            private volatile long after;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field neither moves the deadline nor starts a search, so the old
                // results stay visible.
                if (!String.valueOf(etSearchCustomer.getText()).equals("")) {
                    after = System.currentTimeMillis();
                    // Only one waiting thread exists at a time; later edits just push after
                    // forward.
                    if (t == null) {
                        t = new Thread(runnable_EditTextWatcher);
                        t.start();
                    }
                }
            }

            // Searches once typing has paused for a second
            private Runnable runnable_EditTextWatcher = new Runnable() {
                @Override
                public void run() {
                    // Loops until a full second passes with no edit. With edits at 0, 400 and 900
                    // ms, it waits until about 1900 ms and then sends one search.
                    while (System.currentTimeMillis() - after <= 1000) {
                    }
                    // Cleared before the request so the next keystroke can start a fresh waiting
                    // thread.
                    t = null;
                    // Called on the background thread; enqueue returns at once and the request
                    // finishes asynchronously.
                    apiHitToGetCustomerName();
                }
            };
        });
    }
    @Override
    public void onCustomerNameclicked(CustomerData customerData) {
        Intent intent = new Intent();
        // putExtra accepts CustomerData, so the caller reads it back under this same key.
        intent.putExtra("EXTRA_CUSTOMER_NAME", customerData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
