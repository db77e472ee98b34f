/*
 * A dialog that shows the caller's tax list in a RecyclerView and, on Submit, reports the ids of
 * the entries whose isSelected flag is set, plus their names joined by commas, then closes.
 * getInstance builds a dialog and keeps it in a static field, which onStop clears. onCreate
 * inflates the layout, then init attaches the adapter, sizes the window, wires Submit and sets the
 * header text. Submit reads the flags on the same list objects that were handed to TaxesAdapter.
 */
package com.example.yelomerchantappp.catalogue.TxesDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.catalogue.adapter.TaxesAdapter;
import com.example.yelomerchantappp.catalogue.listener.OnSubmitButtonClickedListener;
import com.example.yelomerchantappp.catalogue.listener.OnTaxesSelectedListener;
import com.example.yelomerchantappp.catalogue.model.taxes.TexesData;

import java.util.ArrayList;

public class TaxesDialog extends Dialog {

    private TaxesAdapter taxesAdapter;
    private RecyclerView rvTaxes;
    private ArrayList<TexesData> taxesList;
    private OnTaxesSelectedListener listener;
    private Button btnSubmit;
    /**
     * Holds the most recently created instance until that instance stops.
     */
    private static TaxesDialog dialog;
    private OnSubmitButtonClickedListener submitButtonClickedListener;
    private TextView tvHeaderTaxes;

    public TaxesDialog(@NonNull Context context, ArrayList<TexesData> taxesList, OnSubmitButtonClickedListener listener) {
        super(context);
        this.taxesList = taxesList;
        this.listener = this.listener;
        // The caller's listener is the one that receives the Submit result.
        this.submitButtonClickedListener = listener;
    }

    public static Dialog getInstance(Context context, ArrayList<TexesData> taxesList, OnSubmitButtonClickedListener listener) {
        dialog = new TaxesDialog(context, taxesList, listener);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxes_dialog);
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared only when the field still points at this dialog, so stopping an older dialog
        // does not drop a newer instance.
        if (dialog == this) {
            dialog = null;
        }
    }

    private void init() {
        btnSubmit = findViewById(R.id.btnSubmit);
        rvTaxes = findViewById(R.id.rvTaxes);
        rvTaxes.setLayoutManager(new LinearLayoutManager(getContext()));
        tvHeaderTaxes =findViewById(R.id.tvHeaderTaxes);
        setTaxesAdapter();
        setDialogWindow();
        setOnClickListener();
        setString();
    }

    private void setString() {
        tvHeaderTaxes.setText(TextUtil.getString(getContext(),R.string.text_choose_taxes));
    }

    private void setOnClickListener() {
        btnSubmit.setOnClickListener(view -> {
            ArrayList<Integer> selectedTaxes = new ArrayList<>();
            String msg = "";
            // Each selected name is added with a leading comma, and the comma is stripped when the
            // first selection is added. With A and B selected, the text goes ",A" to "A" to "A,B".
            // With nothing selected, the id list is empty and the text is "".
            for (int i = 0; i < taxesList.size(); i++) {
                if (taxesList.get(i).isSelected) {
                    msg = msg+","+taxesList.get(i).getTaxName();
                    selectedTaxes.add(taxesList.get(i).getTaxId());
                    if(selectedTaxes.size()==1){
                        msg = msg.replace(",", "");
                    }
                }
            }
            if(selectedTaxes.size()==1){
                msg=msg.replace(",","");
            }
            // The listener gets the result before the dialog closes.
            submitButtonClickedListener.onSubmitButtonClicked(selectedTaxes,msg);
            dismiss();

        });
    }

    private void setTaxesAdapter() {
        taxesAdapter = new TaxesAdapter(taxesList, listener);
        rvTaxes.setAdapter(taxesAdapter);
    }

    private void setDialogWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, then makes it full width, only as tall as
        // its content, and centred.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }
}
