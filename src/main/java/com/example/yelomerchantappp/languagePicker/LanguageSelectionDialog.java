/*
 * Shows a language-picker dialog that fills the screen width, wraps its height and is centred,
 * with the languages in a vertical RecyclerView. The list depends on the user type in the stored
 * login data. Type 2 uses the languages carried in that data, and types 3 and 8 use
 * Utils.getVisibleLanguageList(). The adapter forwards each row click to the listener passed in.
 * The newest dialog from getInstance is kept in a static field, so dismissDialog() can close it
 * without holding a reference, and the field is cleared when that dialog leaves the window.
 */
package com.example.yelomerchantappp.languagePicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.languagePicker.adapter.LanguagePickerAdapter;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;

import java.util.ArrayList;

public class LanguageSelectionDialog extends Dialog {

    private LanguagePickerAdapter.LanguageSelectInterfacce listener;
    private LanguagePickerAdapter adapter;
    private TextView tvSelectLanguage;
    private RecyclerView recyclerLanguage;
    private LoginData loginData;
    /**
     * Holds the dialog most recently built by getInstance. It is reset to null in
     * onDetachedFromWindow only when it still points at the detaching dialog.
     */
    private static LanguageSelectionDialog dialog;
    private static ArrayList<Language> languageArrayList;

    public LanguageSelectionDialog(Context context,LanguagePickerAdapter.LanguageSelectInterfacce listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Each call replaces the static reference, so dismissDialog() reaches only the newest dialog.
     * Any earlier one must be dismissed through its own reference.
     */
    public static Dialog getInstance(Context context,LanguagePickerAdapter.LanguageSelectInterfacce listener){
        dialog = new LanguageSelectionDialog(context,listener);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init(), because init's findViewById calls need the
        // inflated views.
        setContentView(R.layout.activity_language_selection_dialog);
        setDialogWindow();
        init();
    }

    public static void dismissDialog(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check stops an older dialog that detaches late from clearing the reference
        // to a newer one.
        if (dialog == this) {
            dialog = null;
        }
    }

    private void init() {

        tvSelectLanguage = findViewById(R.id.tvSelectLanguage);
        loginData = CommonData.getLoginResponseData();
        recyclerLanguage = findViewById(R.id.recyclerLanguagePicker);
        // Starts as an empty list. A user type other than 2, 3 or 8 matches no case below, so the
        // adapter gets this list and shows no rows.
        languageArrayList = new ArrayList<>();
        setAdapter();
        setString();
    }

    private void setString() {
        tvSelectLanguage.setText(R.string.text_choose_language);
    }

    private void setAdapter() {

        // Type 8 falls through to case 3, so both types get the visible language list.
        switch (loginData.getUserType()) {
            case 2:
                languageArrayList = loginData.getLanguageArrayList();
                break;
            case 3:
            case 8:
                languageArrayList = Utils.getVisibleLanguageList();
                break;
        }

        recyclerLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanguagePickerAdapter(languageArrayList,listener);
        recyclerLanguage.setAdapter(adapter);
    }

    private void setDialogWindow() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width, height and gravity change.
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }
}
