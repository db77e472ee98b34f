/*
 * Shows a dialog that lists the countries from Utils.getCountryList and hands the tapped one to
 * the listener given to getInstance. A static field keeps the latest instance so that
 * dismissDialog can close it from code with no reference to it. onDetachedFromWindow clears that
 * field only while it still points at the detaching instance. The content is built in onCreate,
 * which runs when the dialog is first shown.
 */
package com.example.yelomerchantappp.countryCodePicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.countryCodePicker.adapter.CountryPickerAdapter;

/**
 * Dialog listing the countries of the countries_list asset; the tapped one goes to the listener
 * given to getInstance, which closes the dialog with dismissDialog.
 */
public class CountrySelectionDailog extends Dialog {

    /**
     * The instance made by the latest getInstance call, the one dismissDialog closes, held until
     * it leaves the window.
     */
    private static CountrySelectionDailog dialog;
    /**
     * Passed to the CountryPickerAdapter in onCreate, so the listener receives the tapped Country.
     */
    private CountryPickerAdapter.OnCountrySelectedListener listener;

    private CountrySelectionDailog(Context context, CountryPickerAdapter.OnCountrySelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    public static Dialog getInstance(Context context, CountryPickerAdapter.OnCountrySelectedListener listener) {
        // Overwrites any earlier instance in the field without dismissing it. After that, an
        // earlier dialog still on screen can be closed only through its own reference.
        dialog = new CountrySelectionDailog(context, listener);
        return dialog;
    }

    public static void dismissDialog() {
        // Does nothing if getInstance was never called or the last dialog has already left the
        // window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check keeps a dialog that detaches after a newer getInstance call from
        // clearing the newer one.
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country_code_selection);
        // Runs after setContentView so the window spans the screen width and wraps its content's
        // height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvSelectCountry = findViewById(R.id.tvSelectCountry);
        tvSelectCountry.setText(TextUtil.getString(getContext(), R.string.country_code));
        RecyclerView rvCountryPicker = findViewById(R.id.rvCountryPicker);
        rvCountryPicker.setLayoutManager(new LinearLayoutManager(getContext()));
        // The country list is loaded from the context each time the dialog is created.
        rvCountryPicker.setAdapter(new CountryPickerAdapter(Utils.getCountryList(getContext()), listener));
    }
}
