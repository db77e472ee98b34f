/*
 * Lets a user request a password reset by email. The field starts with any address passed under
 * EXTRA_EMAIL_ID, and the reset button sends the trimmed address as the "email" parameter to the
 * forgotPassword endpoint. On success, the server's message goes back to the calling screen under
 * "EXTRA_SUCCESS_MESSAGE" with RESULT_OK and the activity finishes. The back icon just goes back.
 */
package com.example.yelomerchantappp.forgotPassword.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

public class ForgotPasswordActivity extends BaseActivity {


    private Button btnForgotPassword;
    private ImageView ivBack;
    private TextView tvHeader;
    private MaterialEditText etEmail;
    private TextView tvForgotPasswordHeader;
    private String emailId;

    /**
     * Extra key a launching screen uses to prefill the email field.
     */
    public static String EXTRA_EMAIL_ID ="EXTRA_EMAIL_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        init();
    }


    /**
     * Returns an empty string when the extra is absent, leaving the field blank.
     */
    private String getExtraEmailId(){
        if (getIntent().hasExtra(EXTRA_EMAIL_ID)){
            return getIntent().getStringExtra(EXTRA_EMAIL_ID);
        }
        return "";
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        // Runs after ivBack and tvHeader are looked up, since it uses both.
        setActionBar();
        tvForgotPasswordHeader = findViewById(R.id.tvForgotPasswordHeader);
        etEmail = findViewById(R.id.etEmail);
        btnForgotPassword = findViewById(R.id.btnForgotPassword);


        // Both calls need every view found above, so they must stay after the lookups.
        setData();
        setOnClickListener();
        getExtraEmailId();
    }

    private void setData() {
        etEmail.setFloatingLabelText(getStrings(R.string.email_id));
        etEmail.setText(getExtraEmailId());
        etEmail.setHint(getStrings(R.string.email_id));
        btnForgotPassword.setText(getStrings(R.string.text_reset_password));
        tvForgotPasswordHeader.setText(getStrings(R.string.text_enter_email_to_reciever_password));
    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvHeader.setText(getStrings(R.string.text_reset_password));
    }

    private void setOnClickListener() {
        // The activity is the click listener for both views and dispatches by view id in onClick.
        btnForgotPassword.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnForgotPassword:
                if (!TextUtil.isEmpty(etEmail.getText().toString().trim())){
                    apiHitForResetPassword(etEmail.getText().toString().trim());
                }
                break;

            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void apiHitForResetPassword(String email) {

        CommonParams.Builder params = new CommonParams.Builder()
                .add("email",email);

        RestClient.getApiInterface(this).forgotPassword(params.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this,true,true) {
                    @Override
                    public void success(BaseModel raw) {
                        // setResult is called before finish so the caller receives RESULT_OK and
                        // the message extra.
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_SUCCESS_MESSAGE",raw.getMessage());
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });
    }
}
