package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.fragment.ProfileFragmentNew;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.hippo.HippoConfig;
import com.stripe.android.Stripe;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Steps shared by the profile area's tests: the Profile tab, taps, snackbars and the server's records. */
public abstract class ProfileTestCase extends AppTestCase {

    @After
    public void putBackStandIns() {
        Stripe.setupConfirmer = Stripe.REFUSE_ALL;
        HippoConfig.clearHippoData(null);
        BillingPlanActivity.isOpen = false;
    }

    /** Starts the app logged in and shows the Profile tab. */
    static HomeActivity openProfileTab(String token) {
        HomeActivity home = startLoggedIn(token);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icProfile);
        idle();
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view (again, until the screen reacts) and returns the intent it started. */
    static Intent tapUntilStarted(Activity activity, int id) {
        return tapUntilStarted(activity, id, null);
    }

    /** The same, skipping what other screens the activity starts meanwhile (e.g. the billing plans on a 207). */
    static Intent tapUntilStarted(Activity activity, int id, Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        waitUntil("a start from a tap", () -> {
            activity.findViewById(id).performClick();
            while ((started[0] = shadowOf(activity).getNextStartedActivity()) != null)
                if (screen == null || screen.getName().equals(started[0].getComponent().getClassName()))
                    return true;
            return false;
        });
        return started[0];
    }

    /** Starts the intent after checking it names the screen. */
    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The texts of the snackbars shown in the activity. */
    static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    static void waitForSnackbar(Activity activity, String text) {
        waitUntil("snackbar " + text, () -> snackbars(activity).contains(text));
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the profile header once the store details have arrived: the intent of the edit-profile screen. */
    static Intent profileDetailIntent(HomeActivity home) {
        Fragment profile = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragmentNew) profile = f;
        Fragment tab = profile;
        waitUntil("the store details", () -> field(tab, "data") != null);
        return tapUntilStarted(home, R.id.profileViewRL);
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at the position of a list (RecyclerView) inside the root view, laid out. */
    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message of the latest alert dialog. */
    static String dialogMessage() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers the latest alert dialog with its positive button. */
    static void positive() {
        Dialog dialog = latestDialog();
        (dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle();
    }

    /** Picks "take a photo" in the image chooser just shown and answers the camera with a picture. */
    static void takePhoto(Activity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    /** A record of the server, e.g. the store of user 101. */
    static JsonObject record(String list, String idField, int id) {
        for (com.google.gson.JsonElement e : server.state().json().getAsJsonArray(list))
            if (e.getAsJsonObject().get(idField).getAsInt() == id)
                return e.getAsJsonObject();
        throw new AssertionError(list + " " + id);
    }
}
