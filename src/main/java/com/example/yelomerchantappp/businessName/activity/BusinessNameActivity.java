/*
 * Lets the user enter a shop name, checks on the server whether that name plus a fixed suffix is
 * free as a domain, and allows moving on only when the server says yes for the exact text still in
 * the field. onCreate inflates the layout, init wires the views and click listeners, and setData
 * reads the token and user id extras and attaches a text watcher. Each edit clears the last
 * result; once typing pauses for a second, a worker thread sends the availability request. Its
 * callback colours the frame green or red and sets isAvailabel. Next then forwards the name, token
 * and id to the configure screen, and back restarts sign-up as a new task.
 */
package com.example.yelomerchantappp.businessName.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.businessName.model.Data;
import com.example.yelomerchantappp.configureBuisness.activity.ConfigureBuisnessActivity;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.signUp.activity.SignUpActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BusinessNameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Appended to the typed name before the check, so "shop" is sent as "shop.storefront.example";
     * the name passed on by goNext has no suffix.
     */
    private static final String DOMAIN_SUFIX = ".storefront.example";

    private ImageView ivBack, ivTick;
    CardView cvNext;
    private FrameLayout flDomainName;
    private EditText etDomainName;
    /**
     * Gate for the Next card: every text change resets it to false, and only an available reply
     * whose name still matches the field sets it true.
     */
    private boolean isAvailabel = false;
    private Data data;
    private String accessToken;
    /**
     * Stays 0 when the USER_ID extra is missing, because both the field default and getIntExtra's
     * fallback are 0.
     */
    private int userId;
    private TextView tvConfigureMessage;
    ProgressBar pbLoading;
    private TextView tvNext;
    private TextView tvSetupBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_name);
        init();
        setData();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void init() {
        tvConfigureMessage = findViewById(R.id.tvConfigureMessage);
        ivBack = findViewById(R.id.ivBack);
        cvNext = findViewById(R.id.cv_next);
        ivTick = findViewById(R.id.iv_green_tick);
        flDomainName = findViewById(R.id.fl_domain_name);
        etDomainName = findViewById(R.id.et_domain_name);
        pbLoading =findViewById(R.id.pb_Loading);
        tvNext =findViewById(R.id.tv_next);
        tvSetupBusiness =findViewById(R.id.tvSetupBusiness);
        setVisibility();
        setOnClickListner();
        // Focusing the field and opening the keyboard lets the user type as soon as the screen
        // appears.
        etDomainName.requestFocus();
        Utils.showSoftKeyboard(this);
        tvNext.setText(TextUtil.getString(this,R.string.text_next));
        tvSetupBusiness.setText(TextUtil.getString(this,R.string.text_setup_your_bussiness));
        etDomainName.setHint(TextUtil.getString(this,R.string.placeholder_enter_shop_business));

    }

    private void setVisibility() {
        ivBack.setVisibility(View.VISIBLE);
    }

    private void setOnClickListner() {
        cvNext.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    private void setData() {
        tvConfigureMessage.setText(getSpannable());
    Intent intent =    getIntent();
    // Both extras are optional; if absent, accessToken stays null and userId 0, and goNext
    // forwards those values unchanged.
    if(intent.hasExtra("ACCESS_TOKEN")){
        accessToken=intent.getStringExtra("ACCESS_TOKEN");
    }
    if(intent.hasExtra("USER_ID")){
        userId=intent.getIntExtra("USER_ID",0);
    }
        // onTextChanged resets the screen on every edit, and afterTextChanged stamps the edit time
        // and starts a checking thread only when none is running, so a burst of typing leads to
        // one request.
        etDomainName.addTextChangedListener(new TextWatcher() {
            // Waits until typing has paused for a second, then checks the domain once
            Runnable runnable_EditTextWatcher = new Runnable() {
                @Override
                public void run() {
                    // Spins until a full second has passed since the latest edit; each keystroke
                    // moves after forward. Keys at 0, 300 and 800 ms therefore fire the request at
                    // about 1800 ms.
                    while ((System.currentTimeMillis() - after) <= 1000) {
                    }
                    // Cleared before the request so that the next edit starts a fresh thread
                    // instead of relying on this one.
                    thread = null;
                    apiHitForCheckingAvailableDomain();
                }
            };
            private long after;
            // volatile so the UI thread sees the null written by the worker and can start a new
            // thread.
            private volatile Thread thread;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit invalidates the earlier answer: the tick and Next text are hidden, the
                // spinner shows and the frame returns to the neutral colour.
                isAvailabel = false;
                setProgressBarVisible();
                ivTick.setVisibility(View.GONE);
                tvNext.setVisibility(View.INVISIBLE);
                flDomainName.setBackgroundColor(getResources().getColor(R.color.seperator_color));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field schedules no check and keeps the neutral frame.
                if (String.valueOf(etDomainName.getText()).equals("")) {
                    flDomainName.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                } else {
                    after = System.currentTimeMillis();
                    if (thread == null) {
                        thread = new Thread(runnable_EditTextWatcher);
                        thread.start();
                    }
                }
            }
        });
    }

    private void setProgressBarVisible() {
        pbLoading.setVisibility(View.VISIBLE);
        // Tints the spinner's drawable white.
        pbLoading.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
    }

    private void setProgressBarInvisible() {
        pbLoading.setVisibility(View.INVISIBLE);
        pbLoading.setIndeterminate(false);
    }

    private void goNext() {
        Intent intent = new Intent(BusinessNameActivity.this, ConfigureBuisnessActivity.class);
        // Sends the bare name plus the same token and user id that setData read, under the same
        // extra keys.
        intent.putExtra("DOMAIN_NAME",String.valueOf(etDomainName.getText()));
        intent.putExtra("ACCESS_TOKEN",accessToken);
        intent.putExtra("USER_ID",userId);
        startActivity(intent);
        Utils.hideSoftKeyboard(this, etDomainName);
    }

    private void apiHitForCheckingAvailableDomain() {
        CommonParams.Builder commanParams = new CommonParams.Builder();
        // Captured now so the reply can be compared with whatever the field holds when it arrives.
        final String domainName = String.valueOf(etDomainName.getText());
        commanParams.add("domain_name", String.valueOf(domainName + DOMAIN_SUFIX));
        RestClient.getApiInterface(this).getDomainNameAvailability(commanParams.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, false, true) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // baseModel.data is re-serialised to JSON and read back as Data so its
                        // availability flag can be read.
                        Gson gson = new Gson();
                        String json = gson.toJson(baseModel.data);
                        data = gson.fromJson(json, new TypeToken<Data>() {
                        }.getType());
                        if (data.isAvailability()) {
                            // The field may have been cleared or changed while the request was in
                            // flight; in that case it is not marked available and the tick stays hidden.
                            if (String.valueOf(etDomainName.getText()).equals("")
                                    || !String.valueOf(etDomainName.getText()).equals(domainName)) {
                                flDomainName.setBackgroundColor(getResources().getColor(R.color.seperator_color));
                            } else {
                                flDomainName.setBackgroundColor(getResources().getColor(R.color.green));
                                isAvailabel = true;
                                ivTick.setVisibility(View.VISIBLE);
                            }
                            setProgressBarInvisible();
                            tvNext.setVisibility(View.VISIBLE);
                        } else {
                            // Not available: the frame turns red and Next reappears, but
                            // isAvailabel stays false, so tapping it does nothing.
                            setProgressBarInvisible();
                            tvNext.setVisibility(View.VISIBLE);
                            flDomainName.setBackgroundColor(getResources().getColor(R.color.red));
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        // A failed request shows the error message in a snackbar and leaves
                        // isAvailabel false.
                        Utils.snackBar(BusinessNameActivity.this, error.getMessage());
                        setProgressBarInvisible();
                        tvNext.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                goBack();
                break;
            case R.id.cv_next:
                if (isAvailabel) {
                    goNext();
                }
                break;
        }
    }

    private void goBack() {
        Intent intent = new Intent(BusinessNameActivity.this, SignUpActivity.class);
        // With CLEAR_TASK and NEW_TASK together, sign-up starts as the only activity in a new
        // task, so this screen is removed instead of being kept underneath.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK
        );
        startActivity(intent);
    }

    private Spannable getSpannable() {
        String textYelored = TextUtil.getString(BusinessNameActivity.this,R.string.text_yelored);
        String textWeWillConfigure =TextUtil.getString(BusinessNameActivity.this,R.string.text_we_will_configure);
        String textDomainName =TextUtil.getString(BusinessNameActivity.this,R.string.text_domain_url_for_your_business);
        Spannable spannable = new SpannableString(textWeWillConfigure+ textYelored+ textDomainName);
        // Colours only the middle part: if the first string is 20 characters and the second 7,
        // characters 20 to 26 get the accent colour.
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), textWeWillConfigure.length(), (textWeWillConfigure+ textYelored).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
