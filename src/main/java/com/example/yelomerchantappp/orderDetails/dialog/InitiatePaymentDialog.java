/*
 * Collects a title, an amount and a job description for a payment request. onCreate inflates the
 * layout and binds the views; during binding it fills in localized labels and attaches this dialog
 * as the click handler, and afterwards it sizes the window. Submit checks title, amount and
 * description in that order, marks the first empty one with an error, and calls the listener only
 * when all three have text after trimming. The amount is passed on as text, with no numeric check.
 * A static field keeps the newest dialog made by getInstance until that dialog stops.
 */
package com.example.yelomerchantappp.orderDetails.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.orderDetails.callBacks.OnSubmitPaymentClickListener;
import com.example.yelomerchantappp.plugin.MaterialEditText;

public class InitiatePaymentDialog extends Dialog implements View.OnClickListener {

    /**
     * Only the last instance made by getInstance is kept, and only until it is dismissed; cancel
     * dismisses the dialog it belongs to.
     */
    private static InitiatePaymentDialog dialog;
    private MaterialEditText metJobDescription, metTitle, metAmount;
    private TextView tvCancel, tvInitiatePaymentHeader;
    private Button btnSubmit;
    private OnSubmitPaymentClickListener listener;
    /**
     * Each call replaces the instance held in the static field.
     */
    public static Dialog getInstance(Context context, OnSubmitPaymentClickListener listener) {
        return dialog = new InitiatePaymentDialog(context, listener);
    }

    /**
     * Built directly, this does not set the static field.
     */
    public InitiatePaymentDialog(@NonNull Context context, OnSubmitPaymentClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed; only the instance still held in the
        // field clears it, so an older dialog stopping leaves a newer one in place.
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intiate_payment_dialog);
        // init must follow setContentView so the views exist; it fills in the labels before
        // attaching the click handlers.
        init();
        setDialogWindow();
    }

    private void init() {
        // The cancel control is a TextView bound to the btnCancelPayment id, and that id is what
        // onClick switches on.
        tvCancel = findViewById(R.id.btnCancelPayment);
        tvInitiatePaymentHeader = findViewById(R.id.tvInitiatePaymentHeader);
        metJobDescription = findViewById(R.id.metJobDescription);
        metTitle = findViewById(R.id.metTitle);
        metAmount = findViewById(R.id.metAmount);
        btnSubmit = findViewById(R.id.btnSubmitPayment);
        setData();
        setOnClickListener();
    }

    private void setData() {
        // Each input uses the same localized string for its hint and its floating label.
        tvInitiatePaymentHeader.setText(TextUtil.getString(getContext(), R.string.text_initiate_payment));
        metAmount.setHint(TextUtil.getString(getContext(), R.string.text_enter_amount));
        metAmount.setFloatingLabelText(TextUtil.getString(getContext(),R.string.text_enter_amount));
        metTitle.setHint(TextUtil.getString(getContext(),R.string.text_enter_title));
        metTitle.setFloatingLabelText(TextUtil.getString(getContext(),R.string.text_enter_title));
        metJobDescription.setHint(TextUtil.getString(getContext(), R.string.text_enter_job_description));
        metJobDescription.setFloatingLabelText(TextUtil.getString(getContext(),R.string.text_enter_job_description));
        tvCancel.setText(TextUtil.getString(getContext(), R.string.text_cancel));
        btnSubmit.setText(TextUtil.getString(getContext(),R.string.text_submit));


    }

    private void setDialogWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps everything except the width, height and gravity set
        // below.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    private void setOnClickListener() {
        btnSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both controls share this handler, so each is told apart by its view id.
        switch (view.getId()) {
            case R.id.btnCancelPayment: {
             dismiss();
             break;
            }
            case R.id.btnSubmitPayment: {
                // Values are trimmed before the check and again when passed on, so a title of "
                // Fix " reaches the listener as "Fix", and only one error shows per click.
                if(TextUtil.isEmpty(metTitle.getText().toString().trim())){
                    metTitle.setError("Please enter title");
                }else if(TextUtil.isEmpty(metAmount.getText().toString().trim())){
                    metAmount.setError("Please enter amount");
                }else if(TextUtil.isEmpty(metJobDescription.getText().toString().trim())) {
                    metJobDescription.setError("Please enter job description");
                }else
                listener.onSubmitButtonClicked(metAmount.getText().toString().trim(),
                        metJobDescription.getText().toString().trim(),metTitle.getText().toString().trim());
                // Submitting does not dismiss the dialog here, whether or not validation passed.
                break;
            }
        }
    }
}
