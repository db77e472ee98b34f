package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.hippo.HippoConfig;
import com.stripe.android.Stripe;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the profile area's tests: the Profile tab, taps, snackbars and the server's records. */
public abstract class ProfileTestCase extends AppTestCase {

    @After
    public void putBackStandIns() {
        Stripe.setupConfirmer = Stripe.REFUSE_ALL;
        HippoConfig.clearHippoData(null);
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
        Intent[] started = new Intent[1];
        waitUntil("a start from a tap", () -> {
            activity.findViewById(id).performClick();
            return (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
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

    /** A record of the server, e.g. the store of user 101. */
    static JsonObject record(String list, String idField, int id) {
        for (com.google.gson.JsonElement e : server.state().json().getAsJsonArray(list))
            if (e.getAsJsonObject().get(idField).getAsInt() == id)
                return e.getAsJsonObject();
        throw new AssertionError(list + " " + id);
    }
}
