/*
 * Shows a searchable, checkable list of merchants and returns the ids of the selected ones.
 * Selection lives in each MerchantListData's isSelected flag. Search results are new lists holding
 * the same objects, so a flag set while filtered is also seen in the full list. The check-all box
 * sets or clears every merchant, filtered or not, and Submit walks the full list to collect
 * selected ids for the OnSubmitButtonClickedListener. The dialog opens full width and centered.
 */
package com.example.yelomerchantappp.home.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.home.adapter.MerchantNameListAdapter;
import com.example.yelomerchantappp.home.callback.OnSubmitButtonClickedListener;
import com.example.yelomerchantappp.home.model.merchantListData.MerchantListData;

import java.util.ArrayList;

public class MerchantListDialog extends Dialog {

    private CheckBox checkAll;
    /**
     * Kept by reference as passed in, so the caller's items carry the selection flags after the
     * dialog changes them.
     */
    private ArrayList<MerchantListData> merchantLists;
    private RecyclerView rvMerchantName;
    private MerchantNameListAdapter adapter;
    private MerchantListDialog dialog;
    private Button btnSubmit;
    private EditText etSearch;
    private OnSubmitButtonClickedListener listener;


    public MerchantListDialog(@NonNull Context context, ArrayList<MerchantListData> merchantListData, OnSubmitButtonClickedListener listener) {
        super(context);
        this.merchantLists = merchantListData;
        this.listener = listener;
    }

    public static Dialog getInstance(Context context, ArrayList<MerchantListData> merchantListData, OnSubmitButtonClickedListener listener) {
        return new MerchantListDialog(context, merchantListData, listener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_list);
        init();
        setDialogWindow();
    }

    private void init() {
        checkAll = findViewById(R.id.checkAll);
        etSearch = findViewById(R.id.etSearch);
        btnSubmit = findViewById(R.id.btnSubmit);
        rvMerchantName = findViewById(R.id.rvMerchantName);

        btnSubmit.setText(TextUtil.getString(getContext(),R.string.text_submit));
        etSearch.setHint(TextUtil.getString(getContext(),R.string.search_hint));
        // Runs before setOnClickListener attaches the check-all listener, so setting the box's
        // initial state does not select or clear every item.
        checkAllBoxesChecked();
        setAdapter();
        setOnClickListener();
        textWatcher();
    }



    /**
     * The box ends checked only if every item is selected. For flags true, false, true, it is set
     * checked, then unchecked, and the loop stops. An empty list leaves the box as the layout set
     * it.
     */
    private void checkAllBoxesChecked() {
        for (int i = 0; i < merchantLists.size(); i++) {
            if (!merchantLists.get(i).isSelected) {
                checkAll.setChecked(false);
                break;
            } else {
                checkAll.setChecked(true);
            }
        }
    }

    private void setOnClickListener() {
        // A new list is built on each submit click, holding only the currently selected ids.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ArrayList<Integer> integerArrayList = new ArrayList<>();

                for (int i = 0; i < merchantLists.size(); i++) {
                    if (merchantLists.get(i).isSelected) {
                        // Ids come in full-list order, whatever the search text.
                        integerArrayList.add(merchantLists.get(i).getMerchantId());;
                    }
                }

                // Called without a null check, so a listener must be supplied; the dialog is not
                // dismissed here.
                listener.onSubmitButtonClicked(integerArrayList);
            }
        });

        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every merchant in the full list is changed, including ones hidden by the current
                // search.
                if (b) {
                    for (int i = 0; i < merchantLists.size(); i++) {
                        merchantLists.get(i).isSelected = true;
                    }
                    // The current adapter is refreshed, so any active search filter stays in view.
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < merchantLists.size(); i++) {
                        merchantLists.get(i).isSelected = false;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void textWatcher() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke rebuilds the filter from the full list with a case-insensitive
                // substring match on store name. For example, "caf" keeps "Blue Cafe", and empty
                // text keeps every item.
                final ArrayList<MerchantListData> merchantListData = new ArrayList<>();
                for (int index = 0; index < merchantLists.size(); index++) {
                    if (merchantLists.get(index).getStoreName().toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                        merchantListData.add(merchantLists.get(index));
                    }
                }
                // A new adapter replaces the field, so check-all later refreshes this filtered
                // view.
                setAdapter(merchantListData);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Each call installs a new layout manager and adapter rather than updating the existing
     * adapter.
     */
    private void setAdapter(ArrayList<MerchantListData> data ){
        rvMerchantName.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MerchantNameListAdapter(data);
        rvMerchantName.setAdapter(adapter);
    }


    private void setAdapter(){
        rvMerchantName.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MerchantNameListAdapter(merchantLists);
        rvMerchantName.setAdapter(adapter);
    }

    private void setDialogWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }
}
