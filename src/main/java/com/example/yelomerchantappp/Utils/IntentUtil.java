package com.example.yelomerchantappp.Utils;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

/**
 * Intents to other apps.
 */
public class IntentUtil {

    /**
     * Opens the dialer with the number shown in the view.
     */
    public static void openPhoneDialer(TextView textView) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + textView.getText().toString().trim()));
        textView.getContext().startActivity(intent);
    }
}
