package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.home.fragment.ProfileFragmentNew;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hippo.HippoConfig;
import com.stripe.android.Stripe;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Steps shared by the profile area's tests: the Profile tab, taps, dialogs, snackbars, the server's records. */
public abstract class ProfileTestCase extends AppTestCase {

    @After
    public void putBackStandIns() {
        Stripe.setupConfirmer = Stripe.REFUSE_ALL;
        HippoConfig.clearHippoData(null);
    }

    static HomeActivity openProfileTab(String token) {
        HomeActivity home = startLoggedIn(token);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icProfile);
        // Home's answers come first: a late one's snackbar would push a later screen's snackbar out.
        waitForCallsToFinish();
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps the view until the screen starts; what else the app starts meanwhile is skipped (the
     * started list is the whole app's, e.g. the billing plans opened on a 207 answer).
     */
    static Intent tapUntilStarted(Activity activity, int id, Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        waitUntil(screen.getSimpleName() + " started", () -> {
            activity.findViewById(id).performClick();
            return (started[0] = nextStarted(activity, screen)) != null;
        });
        return started[0];
    }

    static Intent waitForStarted(Activity activity, Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        waitUntil(screen.getSimpleName() + " started", () -> (started[0] = nextStarted(activity, screen)) != null);
        return started[0];
    }

    private static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null)
            if (screen.getName().equals(next.getComponent().getClassName()))
                return next;
        return null;
    }

    static Fragment profileTab(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            if (tab instanceof ProfileFragmentNew) return tab;
        throw new AssertionError("no Profile tab");
    }

    /** Taps the profile header once the store details have arrived: the intent of the edit-profile screen. */
    static Intent profileDetailIntent(HomeActivity home) {
        waitUntil("the store details", () -> field(profileTab(home), "data") != null);
        return tapUntilStarted(home, R.id.profileViewRL, com.example.yelomerchantappp.profile.activity.ProfileDetailActivity.class);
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

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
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

    /** The server's record of the user in the list ("users", "stores"). */
    static JsonObject record(String list, int userId) {
        for (JsonElement e : server.state().json().getAsJsonArray(list))
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId)
                return e.getAsJsonObject();
        throw new AssertionError(list);
    }
}
