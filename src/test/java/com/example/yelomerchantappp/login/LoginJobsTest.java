/*
 * Robolectric tests that drive the login-related screens through the AppTestCase helpers. Each
 * test opens a screen, acts on its views, and then checks one of three things: the Intent the
 * screen started, the session kept in CommonData, or the fake server's state. Work that finishes
 * later is awaited with waitUntil or waitForStarted, and alerts are answered through waitForAlert
 * and confirmDialog. Tests that call setPlanPaid before logging in reach the home screen. Tests
 * that skip it go down the expired-plan branches.
 */
package com.example.yelomerchantappp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.yelomerchantappp.AppTestCase;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.forgotPassword.activity.ForgotPasswordActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.loginWithBrowser.LoginWithBrowser;
import com.example.yelomerchantappp.retrofit2.ServerConfig;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.example.yelomerchantappp.webview.WebviewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** Jobs 1-7: start, login, forgot password, web sign-up, server switch, expired plan, logout. */
public class LoginJobsTest extends AppTestCase {

    /**
     * Login screen of the running test; each test assigns it from openLogin before using it.
     */
    private LoginActivity login;

    @Test
    public void pushPayloadGivenToSplashIsHandedToHome() {
        setPlanPaid();
        // The splash gets the access token and the raw push JSON as extras, and the same string
        // must arrive unchanged on the HomeActivity Intent.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_ACCESS_TOKEN, ADMIN_TOKEN)
                .putExtra("EXTRA_PUSH_DATA", "{\"push_type\":10,\"order_id\":5}");
        Intent home = waitForStarted(launch(intent));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("{\"push_type\":10,\"order_id\":5}", home.getStringExtra("EXTRA_PUSH_DATA"));
    }

    @Test
    public void emailLoginOpensHomeAndSavesTheSession() {
        login = openLogin();
        logIn(login, "admin@freshmart.example", "Admin@123");
        // The next screen starts only after the server answers, so the test waits for the started
        // Intent rather than reading it right away.
        Intent next = waitForStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The admin's token in CommonData shows the session was saved, and the finishing login
        // screen means back does not return to it.
        assertEquals(ADMIN_TOKEN, CommonData.getAccessToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginValidatesEmailAndPasswordBeforeCallingTheServer() {
        login = openLogin();
        EditText email = login.findViewById(R.id.etEmail);
        EditText password = login.findViewById(R.id.etPassword);
        // The second call keeps a valid email, so only the empty password can fail and set its
        // field's error.
        logIn(login, "not-an-email", "Admin@123");
        assertEquals(login.getString(R.string.invalid_email_error), email.getError().toString());
        logIn(login, "admin@freshmart.example", "");
        assertEquals(login.getString(R.string.invalid_password), password.getError().toString());
        // A condition that is always true still lets waitUntil run queued work, so a server call
        // wrongly made by the form would show in the null checks below.
        waitUntil("the looper", () -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(CommonData.getLoginResponseData());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        login = openLogin();
        logIn(login, "admin@freshmart.example", "Wrong@123");
        // The text comes from the server, so only its mention of the password is checked, not the
        // exact wording.
        waitUntil("the error snackbar", () -> snackbarText(login) != null);
        assertTrue(snackbarText(login).toLowerCase().contains("password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndShowsTheAnswer() {
        login = openLogin();
        ((EditText) login.findViewById(R.id.etEmail)).setText("admin@freshmart.example");
        // The email typed into the login form must reach the forgot-password screen as
        // EXTRA_EMAIL_ID.
        login.findViewById(R.id.tvForgotPassword).performClick();
        Intent forgot = waitForStarted(login);
        assertEquals("admin@freshmart.example", forgot.getStringExtra(ForgotPasswordActivity.EXTRA_EMAIL_ID));
        ForgotPasswordActivity screen = launch(forgot);
        screen.findViewById(R.id.btnForgotPassword).performClick();
        waitUntil("the answer", screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        // The forgot-password screen finishes once the server answers, and receiveResult replays
        // its result into the login screen, which must show the EXTRA_SUCCESS_MESSAGE text as a
        // snackbar.
        shadowOf(login).receiveResult(forgot, Activity.RESULT_OK, result);
        waitUntil("the answer shown", () -> snackbarText(login) != null);
        assertEquals(result.getStringExtra(LoginActivity.EXTRA_SUCCESS_MESSAGE), snackbarText(login));
        assertTrue(snackbarText(login).length() > 0);
    }

    @Test
    public void registerOpensTheDashboardSignUpPage() {
        login = openLogin();
        login.findViewById(R.id.tvRegisterAccount).performClick();
        Intent web = waitForStarted(login);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // Only the https scheme of the sign-up URL is checked, not the full address.
        assertTrue(web.getStringExtra("URL_WEBVIEW").startsWith("https://"));
    }

    @Test
    public void serverSwitchStoresTheChosenModeAndTokenFieldLogsIn() {
        login = openLogin();
        TextView server = login.findViewById(R.id.btnServer);
        assertEquals(View.VISIBLE, server.getVisibility());
        assertEquals("DEV", server.getText().toString());
        server.performClick();
        AlertDialog dialog = waitForAlert();
        // Items are picked by enum ordinal, so the dialog's list must follow the order of
        // ServerConfig.AppMode.
        shadowOf(dialog.getListView()).performItemClick(ServerConfig.AppMode.BETA.ordinal());
        assertEquals(ServerConfig.AppMode.BETA, CommonData.getAppMode());
        assertEquals("BETA", server.getText().toString());
        // Resetting to DEV keeps the BETA choice from affecting the token login that follows.
        CommonData.setAppMode(ServerConfig.AppMode.DEV);

        EditText token = login.findViewById(R.id.etAccessTokenLogin);
        setPlanPaid();
        token.setText(FREELANCER_TOKEN);
        // Enter in the token field triggers the login, and with the plan set as paid just before,
        // it leads to home. The next test skips setPlanPaid and gets the expired-plan alert
        // instead.
        token.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(HomeActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    @Test
    public void expiredPlanOnTokenLoginOpensBillingPlansInExpiredMode() {
        login = openLogin();
        EditText token = login.findViewById(R.id.etAccessTokenLogin);
        token.setText(FREELANCER_TOKEN);
        token.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The expired-plan alert must be confirmed before billing opens, and the billing screen
        // learns it is the expired case from the Intent action.
        confirmDialog(waitForAlert());
        Intent billing = waitForStarted(login);
        assertEquals(BillingPlanActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals(BillingPlanActivity.ACTION_BIILIN_PLAN_EXPIRED, billing.getAction());
    }

    @Test
    public void expiredPlanAnswer207OpensBillingPlansForTheAdmin() {
        login = openLogin();
        logIn(login, "admin@freshmart.example", "Admin@123");
        // Email login reaches home, and it is the home screen, launched from that Intent, that
        // then opens billing on the expired-plan answer.
        HomeActivity home = launch(waitForStarted(login));
        Intent billing = waitForStarted(home);
        assertEquals(BillingPlanActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals(BillingPlanActivity.ACTION_BIILIN_PLAN_EXPIRED, billing.getAction());
    }

    @Test
    public void expiredPlanOnEmailLoginLeadsToTheBrowserLogin() {
        login = openLogin();
        // With the freelancer's plan expired, email login shows an alert and then the
        // browser-login screen, whose button opens the dashboard billing page with the access
        // token as a query parameter.
        logIn(login, "freelancer@freshmart.example", "Freelance@123");
        confirmDialog(waitForAlert());
        Intent browserLogin = waitForStarted(login);
        assertEquals(LoginWithBrowser.class.getName(), browserLogin.getComponent().getClassName());
        LoginWithBrowser screen = launch(browserLogin);
        screen.findViewById(R.id.tvLoginWithBrowser).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://dev1.dashboard.example/en/dashboard/settings/billings?access_token=" + FREELANCER_TOKEN,
                page.getDataString());
    }

    @Test
    public void logoutFromProfileClearsTheSessionAndRestarts() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        ((BottomNavigationView) home.findViewById(R.id.bottonNavigationBar)).setSelectedItemId(R.id.icProfile);
        // Profile tab views exist only after the tab switch, so the test waits for the logout
        // card, then for pending calls that could otherwise land after logout.
        waitUntil("the profile tab", () -> home.findViewById(R.id.cvLogout) != null);
        waitForCallsToFinish();
        home.findViewById(R.id.cvLogout).performClick();
        confirmDialog(waitForAlert());
        Intent splash = waitForStarted(home);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertNull(CommonData.getLoginResponseData());
        // The server's first user must have lost its access_token, so logout is checked on the
        // server as well as in CommonData.
        assertTrue(!server.state().json().getAsJsonArray("users").get(0).getAsJsonObject().has("access_token"));
    }
}
