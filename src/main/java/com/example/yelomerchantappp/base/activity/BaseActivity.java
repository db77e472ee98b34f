/*
 * Shows in-app push events to the user. While an activity is resumed it listens on the local
 * broadcast bus for EVENT_PROJECT_POSTED, parses the JSON in EXTRA_PUSH_DATA and passes it to
 * handlePushNotification. That method plays a sound and shows a one-button dialog; tapping OK
 * stops the sound and opens the matching details screen through navigateToPushDetails. Helpers for
 * hiding the keyboard, resolving strings and opening the image viewer are shared with subclasses.
 */
package com.example.yelomerchantappp.base.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.NotificationUtil;
import com.example.yelomerchantappp.Utils.OrderUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.plugin.Log;
import com.example.yelomerchantappp.projectDetails.activity.ProjectDetailsActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private MediaPlayer mediaPlayer;

    /**
     * Static so any activity can call it; hideSoftInputFromWindow needs a window token, which is
     * taken from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The id comes from job_id, or 0 when it is absent. socket_type must be present and numeric,
     * or a JSONException or NumberFormatException is thrown.
     */
    public void handlePushNotification(JSONObject jsonObject) throws JSONException {
        final int id;
        if (jsonObject.has("job_id"))
            id = jsonObject.getInt("job_id");
        else
            id = 0;
        // The text is read only when job_id is present, so a payload without job_id shows an empty
        // message with id 0.
        String message = "";
        if (jsonObject.has("job_id"))
            message = jsonObject.getString("text");


        final int pushType = Integer.valueOf(jsonObject.getString("socket_type"));


        // Push type 22 shows no dialog; type 30 shows the text without the job number
        if (pushType != 22) {
            playSoundInForegroundNotification();

            // Example: text "New order", id 42 and type 10 give the text, the empty_space string,
            // the hash string and 42; type 30 would show just "New order".
            SingleBtnDialog.with(this).setMessage(pushType == 30 ?
                    message : message + getStrings(R.string.empty_space) + getStrings(R.string.hash)
                    + id).setOptionPositive(
                    getStrings(R.string.text_ok))
                    .setCallback(new SingleBtnDialog.OnActionPerformed() {
                        @Override
                        public void positive() {
                            // Stops the player that playSoundInForegroundNotification created just
                            // before the dialog was shown.
                            mediaPlayer.stop();
                            navigateToPushDetails(pushType, id);
                        }
                    }).show();
        }
    }

    // 25 opens project details, 10 order details, 22 the billing plan
    public void navigateToPushDetails(int pushType, int id) {
        // Any other type, such as 30, opens nothing, so its dialog only closes.
        if (pushType == 25) {
            openProjectDetails(id);
        } else if (pushType == 10) {
            openOrderDetails(id);
        } else if (pushType == 22) {
            openBillingPlan();
        }
    }

    private void openOrderDetails(int id) {
        // OrderUtil supplies the order screen class, and the id travels as EXTRA_ORDER_ID.
        Intent intentOrder = new Intent(BaseActivity.this, OrderUtil.getOrderDetailsActivity());
        intentOrder.putExtra("EXTRA_ORDER_ID", id);
        startActivity(intentOrder);
    }

    private void openBillingPlan() {
        Intent intentOrder = new Intent(BaseActivity.this, BillingPlanActivity.class);
        startActivity(intentOrder);
    }

    private void openProjectDetails(int id) {
        Intent intentProject = new Intent(BaseActivity.this, ProjectDetailsActivity.class);
        intentProject.putExtra("EXTRA_PROJECT_ID", id);
        startActivity(intentProject);
    }

    public String getStrings(int resId) {
        return getStrings(this, resId);
    }

    private String getStrings(Context context, int resId) {
        return TextUtil.getString(context, resId);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        // Closes any push dialog still showing before the activity leaves the foreground.
        SingleBtnDialog.with(this).dismiss();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("EVENT_PROJECT_POSTED");
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, filter);
    }

    public void viewImages(ArrayList<String> picUrlList, int pos) {
        Intent intent = new Intent(BaseActivity.this, ViewImagesActivity.class);
        intent.putExtra(ViewImagesActivity.EXTRA_IMAGE_LIST, picUrlList);
        intent.putExtra(ViewImagesActivity.EXTRA_CURRENT_POS, pos);
        startActivity(intent);
    }

    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Log.e("===========", "==========");
            try {
                // Malformed JSON or missing keys raise JSONException, which is only printed, so
                // the event is dropped.
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("EXTRA_PUSH_DATA"));
                handlePushNotification(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void playSoundInForegroundNotification() {
        // Each sound releases the previous MediaPlayer and creates a new one in its place.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, Uri.parse("android.resource://" + getPackageName() + "/" + NotificationUtil.getNotificationSound()));
        mediaPlayer.start();
    }

}
