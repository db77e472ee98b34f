/*
 * Keeps at most one spinner dialog in a static field. show dismisses any previous dialog before
 * building a new one that has no title, can't be cancelled and has a transparent background.
 * dismiss clears the field.
 */
package com.example.yelomerchantappp.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one progress spinner shown while a call runs.
 */
public class ProgressDialog {

    private static Dialog dialog;

    public static void show(Activity activity) {
        // A null or finishing activity is skipped before dismiss runs, so any earlier dialog stays
        // up.
        if (activity == null || activity.isFinishing())
            return;
        dismiss();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }
}
