/*
 * Lets the user pick an app language before sign-up. The list comes from the bundled
 * language_list.json, and the first entry starts ticked. Each tap, reported by
 * ChooseLanguageAdapter through languageSelected, swaps the screen's texts and the pending code
 * through updateUI. Continue shows a waiting sheet and sends the code to selectLanguage. On
 * success the waiting sheet closes, a success sheet opens, the returned strings and code are
 * stored, and 1.5 s later SignUpActivity starts and this screen finishes. On failure the error is
 * shown and the user stays to retry, while back skips the server and stores English.
 */
package com.example.yelomerchantappp.chooseLanguage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.chooseLanguage.model.VernacularDatum;
import com.example.yelomerchantappp.chooseLanguage.model.VernacularModel;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.profile.activity.model.Data;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.signUp.activity.SignUpActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Activity to choose language
 */
public class ChooseLanguageActivity extends BaseActivity implements View.OnClickListener, LanguageSelectedListner {

    private TextView tvChooselLanguageHeader, tvChangeLanguageLater;
    private RecyclerView rvChooseLanguage;
    private Button btnContinue;
    /**
     * dialog is the waiting sheet, closed by either server callback; dialoglast is the success
     * sheet, closed by the delayed handoff in languageUpdate. Each Continue tap builds a new
     * waiting sheet and overwrites dialog.
     */
    private BottomSheetDialog dialog, dialoglast;
    /**
     * English defaults until updateUI overwrites them with the ticked language's strings.
     */
    private String pleasewait = "Please Wait...", pleasewaitsubheading = "Please wait while we change the language of your app", languageSetupComplete = "Language Setup Complete";
    /**
     * Sent to the server and saved locally once setup succeeds; row 0's code if the user never
     * taps a row.
     */
    private String code = "en";
    /**
     * Replaced by the parsed list in apiHitForGettingLanguages. The adapter is handed this same
     * list, so the checked flag set there shows as the tick on row 0.
     */
    private ArrayList<VernacularModel> vernacularList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        initUI();
        apiHitForGettingLanguages();
    }

    private void initUI() {
        tvChooselLanguageHeader = findViewById(R.id.tvChooselLanguageHeader);
        tvChangeLanguageLater = findViewById(R.id.tvChangeLanguageLater);
        rvChooseLanguage = findViewById(R.id.rvChhoseLanguage);
        btnContinue = findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        // initUI runs before the list is loaded, so this logs the size of the empty initial list,
        // 0.
        Log.e("size>", "Size>>>>>>>" + vernacularList.size());
    }

    /**
     * The sheet texts come from the fields updateUI last set, so they are in the ticked language.
     * dialog is assigned before the request goes out, so either callback can dismiss it.
     */
    public void showBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        dialog = new BottomSheetDialog(this);

        dialog.setContentView(view);

        TextView heading = view.findViewById(R.id.tvPleaseWaitHeading);
        TextView subHeading = view.findViewById(R.id.tvPleaseWaitSubHeading);
        ProgressBar progressbar = view.findViewById(R.id.progress);
        progressbar.setScaleY(3);

        heading.setText(pleasewait);
        subHeading.setText(pleasewaitsubheading);

        // Animates the bar from 0 to 100 over 2000 ms. The sheet's closing is tied to the server
        // reply, not to this animation.
        ProgressBarAnimation anim = new ProgressBarAnimation(progressbar, 0, 100);
        anim.setDuration(2000);
        progressbar.setIndeterminate(true);
        progressbar.startAnimation(anim);

        apiHitForSettingLanguage();

        dialog.show();
    }

    /**
     * Must run before languageUpdate, whose delayed task dismisses dialoglast.
     */
    public void showBottomSheetDialogSuccess() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_last, null);
        dialoglast = new BottomSheetDialog(this);

        dialoglast.setContentView(view);
        TextView heading = view.findViewById(R.id.tvLanguageSetupHeading);
        heading.setText(languageSetupComplete);
        dialoglast.show();

    }

    @Override
    public void languageSelected(VernacularModel vernacularModel, int position) {
        updateUI(vernacularModel);
    }

    /**
     * Overwrites the visible texts and the strings later used by both sheets, so the rest of the
     * flow appears in the tapped language. It also sets code, the value Continue sends; for
     * example, tapping a row whose language_code is hi makes the next request send language=hi.
     */
    private void updateUI(VernacularModel vernacularModel) {
        tvChooselLanguageHeader.setText(vernacularModel.getChooseLanguage());
        tvChangeLanguageLater.setText(vernacularModel.getChangeLanguageLaterProfile());
        btnContinue.setText(vernacularModel.getContinueString());

        pleasewait = vernacularModel.getPleaseWaitHeading();
        pleasewaitsubheading = vernacularModel.getPleaseWaitSubHeading();
        languageSetupComplete = vernacularModel.getSuccessChangeLanguage();
        code = vernacularModel.getLanguageCode();
    }

    private void apiHitForGettingLanguages() {
        // Reads a bundled asset rather than calling the server, and parses its vernacular_data
        // array into VernacularModel entries.
        vernacularList = Utils.getMockResponse("language_list.json", this).toResponseModel(VernacularDatum.class).getLanguageList();

        // Marks the first language checked to match the adapter's default checkedPosition of 0,
        // and shows its texts.
        if (vernacularList.size() > 0) {
            vernacularList.get(0).setChecked(true);
            updateUI(vernacularList.get(0));
        }

        // With an empty list nothing is ticked, the header texts keep their layout values and code
        // stays en.
        ChooseLanguageAdapter adapter = new ChooseLanguageAdapter(vernacularList, this);
        rvChooseLanguage.setLayoutManager(new LinearLayoutManager(this));
        rvChooseLanguage.setAdapter(adapter);
    }

    /**
     * Persists the strings returned by the server and the chosen code, then reloads TextUtil's
     * strings so later screens use them.
     */
    private void languageUpdate(Data response) {
        CommonData.saveLanguageStrings(response.getLanguageJson());
        CommonData.setLanguageCode(code);
        TextUtil.setLanguageStrings();
        // Waits 1500 ms so the success sheet stays visible. It then opens sign-up and dismisses
        // the sheet before finishing, so the sheet is not left attached to a finished activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(ChooseLanguageActivity.this, SignUpActivity.class);
                startActivity(intent);
                dialoglast.dismiss();
                finish();
            }
        }, 1500);
    }

    private void apiHitForSettingLanguage() {

        CommonParams.Builder builder = new CommonParams.Builder();
        // code is whatever updateUI last set, which is row 0's code by default.
        builder.add("language", code);

        RestClient.getApiInterface(this).selectLanguage(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this, false, true) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // The success sheet is opened before languageUpdate runs, because
                        // languageUpdate's delayed task dismisses dialoglast.
                        dialog.dismiss();
                        showBottomSheetDialogSuccess();
                        Data response = baseModel.toResponseModel(Data.class);
                        languageUpdate(response);
                        // Stored here as well as through setLanguageCode in languageUpdate; this
                        // runs before the delayed handoff.
                        CommonData.saveLanguage(code);
                    }

                    @Override
                    public void failure(APIError error) {
                        // Shows the error text. The screen stays open, and tapping Continue again
                        // sends a new request.
                        Utils.snackBarSuccess(ChooseLanguageActivity.this, error.getMessage());
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Leaves without calling the server: English is saved whatever row is ticked, and sign-up
        // opens just as after a successful change.
        CommonData.saveLanguage("en");
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only forwards to BaseActivity; the Continue button has its own listener set in initUI.
        super.onClick(v);
    }
}
