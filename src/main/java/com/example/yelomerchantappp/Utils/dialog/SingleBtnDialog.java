package com.example.yelomerchantappp.Utils.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with one button; closed only through the button (or dismiss).
 */
public class SingleBtnDialog {

    private static AlertDialog shownDialog;
    private static Activity shownFor;

    private final Activity activity;
    private String heading, message, optionPositive;
    private OnActionPerformed callback;

    public interface OnActionPerformed {
        void positive();
    }

    private SingleBtnDialog(Activity activity) {
        this.activity = activity;
    }

    public static SingleBtnDialog with(Activity activity) {
        return new SingleBtnDialog(activity);
    }

    public SingleBtnDialog setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public SingleBtnDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public SingleBtnDialog setOptionPositive(String optionPositive) {
        this.optionPositive = optionPositive;
        return this;
    }

    public SingleBtnDialog setCallback(OnActionPerformed callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        if (activity == null || activity.isFinishing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(heading)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(optionPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback != null)
                            callback.positive();
                    }
                });
        shownDialog = builder.show();
        shownFor = activity;
    }

    /**
     * Closes the dialog last shown for this activity, if it is still open.
     */
    public void dismiss() {
        if (shownDialog != null && shownFor == activity) {
            if (shownDialog.isShowing())
                shownDialog.dismiss();
            shownDialog = null;
            shownFor = null;
        }
    }
}
