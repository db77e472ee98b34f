package com.example.yelomerchantappp.Utils.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with a positive and a negative button.
 */
public class DoubleBtnDialog {

    private final Activity activity;
    private String message, optionPositive, optionNegative;
    private OnActionPerformed callback;

    public interface OnActionPerformed {
        void positive();

        void negative();
    }

    private DoubleBtnDialog(Activity activity) {
        this.activity = activity;
    }

    public static DoubleBtnDialog with(Activity activity) {
        return new DoubleBtnDialog(activity);
    }

    public DoubleBtnDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public DoubleBtnDialog setOptionPositive(String optionPositive) {
        this.optionPositive = optionPositive;
        return this;
    }

    public DoubleBtnDialog setOptionNegative(String optionNegative) {
        this.optionNegative = optionNegative;
        return this;
    }

    public DoubleBtnDialog setCallback(OnActionPerformed callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        if (activity == null || activity.isFinishing())
            return;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(optionPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback != null)
                            callback.positive();
                    }
                })
                .setNegativeButton(optionNegative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback != null)
                            callback.negative();
                    }
                })
                .show();
    }
}
