package com.example.yelomerchantappp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.loginWithBrowser.LoginWithBrowser;
import com.example.yelomerchantappp.notification.service.PushMessagingService;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the app's tests: one stub server per run, reseeded before each test, and the session
 * caches that outlive a Robolectric application (CommonData's statics) cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String ADMIN_TOKEN = "admin-token-101";
    public static final String FREELANCER_TOKEN = "freelancer-token-102";
    public static final String MANAGER_TOKEN = "manager-token-103";

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startDefault();
    }

    @Before
    public void resetSession() throws Exception {
        server.reset();
        CommonData.clearData();
        BillingPlanActivity.isOpen = false;
        LoginWithBrowser.isOpen = false;
        // Material's snackbar queue outlives the test's looper: a snackbar left showing would hold back the next.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // So are the receivers that screens of earlier tests registered; a new process has none.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        for (Field field : CommonData.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, field.getType() == String.class && field.getName().equals("languageCode") ? "en" : null);
            }
        }
    }

    /** Lets the calls a test started finish, so that their answers don't reach the next test. */
    @After
    public void settleCalls() {
        waitForCallsToFinish();
        // Glide's image loads also answer on the main looper: stopped, so that none lays out an old screen later.
        Glide.tearDown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no call to the server is running, and runs their answers (which may start the next call). */
    public static void waitForCallsToFinish() {
        Dispatcher calls = ((OkHttpClient) RestClient.getRetrofitBuilder().callFactory()).dispatcher();
        do waitUntil("the calls to finish", () -> calls.runningCallsCount() == 0);
        while (calls.runningCallsCount() > 0);
    }

    /** Test code only: marks the seeded marketplace's plan paid, to reach the jobs behind the plan check. */
    public static void setPlanPaid() {
        setPlanPaid(101);
    }

    /** Test code only: marks the plan of a marketplace (e.g. a new sign-up's) paid. */
    public static void setPlanPaid(int marketplaceUserId) {
        server.state().json().getAsJsonObject("billing").getAsJsonObject(String.valueOf(marketplaceUserId)).addProperty("is_plan_expired", 0);
    }

    /** Starts the app as after an earlier login: Splash logs in by the access token and opens Home. */
    public static HomeActivity startLoggedIn(String accessToken) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_ACCESS_TOKEN, accessToken);
        Intent home = waitForStarted(launch(intent));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return launch(home);
    }

    /** Starts the app with no session: Splash opens Login, which is returned. */
    public static LoginActivity openLogin() {
        return launch(waitForStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    /** Types the email and password on Login and taps Log in. */
    public static void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Hands the push service a message with the data (key, value, ...), as Firebase delivers it. */
    public static void deliverPush(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("merchant@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2)
            message.addData(data[i], data[i + 1]);
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(message.build());
    }

    /** Runs the main looper, advancing its clock, until the condition holds (answers come from other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil("an activity started by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the snackbar added last to the activity's window (the main looper idled first), or null. */
    public static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = lastSnackbar(activity.getWindow().getDecorView());
        return last == null ? null : last.getText().toString();
    }

    private static TextView lastSnackbar(View view) {
        TextView last = view.getId() == com.google.android.material.R.id.snackbar_text ? (TextView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView inner = lastSnackbar(((ViewGroup) view).getChildAt(i));
            last = inner != null ? inner : last;
        }
        return last;
    }

    /** Waits until the snackbar added last to the activity's window shows the text. */
    public static void waitForSnackbar(Activity activity, String text) {
        waitUntil("snackbar \"" + text + "\"", () -> text.equals(snackbarText(activity)));
    }

    /** Waits until an androidx AlertDialog shows and returns the one shown last. */
    public static AlertDialog waitForAlert() {
        waitUntil("a dialog", () -> shownAlert() != null);
        return shownAlert();
    }

    private static AlertDialog shownAlert() {
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog instanceof AlertDialog && dialog.isShowing())
                shown = (AlertDialog) dialog;
        return shown;
    }

    /** Taps the positive button of an alert dialog (platform or androidx) and idles the main looper. */
    public static void confirmDialog(Dialog dialog) {
        (dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message text of a dialog. */
    public static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the list out on a 1080 x 1920 screen. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row view at the position of the list, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the activity's TextView with the id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
