/*
 * Collects a phone number for sign-up. On start it picks a default country and shows its dial
 * code, and the picker can replace it. The Get OTP button validates the number and asks for an OTP
 * for the dial code plus number. On success it opens otpActivity with the dial code, number and
 * country short code as separate extras. The dial code lives in tvCountryCode's text and the short
 * code in a field, and setCountry always sets both together.
 */
package com.example.yelomerchantappp.signUp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.countryCodePicker.adapter.CountryPickerAdapter;
import com.example.yelomerchantappp.countryCodePicker.dialog.CountrySelectionDailog;
import com.example.yelomerchantappp.countryCodePicker.model.Country;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.otpScreen.activity.otpActivity;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.ArrayList;

/**
 * Sign up by phone: the country's dial code from the picker and the number ask the server for a
 * login OTP, then otpActivity takes the code. Those with an account go to the login instead.
 */
public class SignUpActivity extends BaseActivity {

    private TextView tvSignUpHeading, tvCountryCode, tvLoginInstead;
    private MaterialEditText metPhone;
    private Button btnGetOtp;
    /**
     * Set only through setCountry. It stays null when the country list is empty, and then goes to
     * otpActivity as null.
     */
    private String countryShortCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_phone);
        init();
        // Runs after init because setCountry writes to tvCountryCode.
        setDefaultCountry();
    }

    private void init() {
        tvSignUpHeading = findViewById(R.id.tvSignUpHeading);
        tvCountryCode = findViewById(R.id.tvCountryCode);
        tvLoginInstead = findViewById(R.id.tvLoginInstead);
        metPhone = findViewById(R.id.metPhone);
        btnGetOtp = findViewById(R.id.btnGetOtp);
        tvSignUpHeading.setText(getStrings(R.string.text_sign_up_with_phone));
        metPhone.setFloatingLabelText(getStrings(R.string.label_phone_number));
        btnGetOtp.setText(getStrings(R.string.text_get_otp));
        tvLoginInstead.setText(getStrings(R.string.text_already_have_account));
        tvCountryCode.setOnClickListener(this);
        btnGetOtp.setOnClickListener(this);
        tvLoginInstead.setOnClickListener(this);
    }

    /**
     * The device's country when the list has it, else the list's first.
     */
    private void setDefaultCountry() {
        ArrayList<Country> countries = Utils.getCountryList(this);
        if (countries == null || countries.isEmpty()) {
            return;
        }
        Country selected = countries.get(0);
        // The device locale's country code, compared ignoring case. If it is empty or unknown, no
        // entry matches and the first country stays selected.
        String deviceCountry = getResources().getConfiguration().locale.getCountry();
        for (Country country : countries) {
            // There is no break, so when several entries share the code, the last one wins.
            if (country.getCountryShortCode().equalsIgnoreCase(deviceCountry)) {
                selected = country;
            }
        }
        setCountry(selected);
    }

    private void setCountry(Country country) {
        // This text is read back in onClick as the dial code, which keeps the picker and the
        // request in step.
        tvCountryCode.setText(country.getCountryCode());
        countryShortCode = country.getCountryShortCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCountryCode:
                // The selection callback updates both the shown code and countryShortCode, then
                // closes the dialog through the dialog class's static dismiss.
                CountrySelectionDailog.getInstance(this, new CountryPickerAdapter.OnCountrySelectedListener() {
                    @Override
                    public void onCountrySelected(Country country) {
                        setCountry(country);
                        CountrySelectionDailog.dismissDialog();
                    }
                }).show();
                break;
            case R.id.btnGetOtp:
                hideKeyboard(this);
                // Validation gets the untrimmed text along with metPhone itself, while only the
                // trimmed number is sent.
                if (TextUtil.isValidePhone(metPhone.getText().toString(), metPhone)) {
                    apiHitForGettingOTP(tvCountryCode.getText().toString(), metPhone.getText().toString().trim());
                }
                break;
            case R.id.tvLoginInstead:
                Intent intent = new Intent(this, LoginActivity.class);
                // The flag tells LoginActivity it was opened from sign-up. No finish is called, so
                // this screen stays on the back stack.
                intent.putExtra(LoginActivity.EXTRA_IS_FROM_SIGNUP, true);
                startActivity(intent);
                break;
        }
    }

    /**
     * The phone is sent as dial code and number joined, the form otpActivity resends.
     */
    private void apiHitForGettingOTP(final String countryCode, final String phoneNo) {
        CommonParams commonParams = new CommonParams.Builder()
                .add("phone", countryCode + phoneNo)
                .add("app_type", "ANDROID").build();
        RestClient.getApiInterface(this).getOTP(commonParams.getMap()).enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // countryShortCode is read when the answer arrives, so a country picked while the
                // call ran is the one passed on.
                Intent intent = new Intent(SignUpActivity.this, otpActivity.class);
                intent.putExtra("COUNTRY_CODE", countryCode);
                intent.putExtra("PHONE_NO", phoneNo);
                intent.putExtra("COUNTRY_SHORT_CODE", countryShortCode);
                startActivity(intent);
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }
}
