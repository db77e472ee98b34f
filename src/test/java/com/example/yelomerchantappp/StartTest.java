package com.example.yelomerchantappp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.activity.LoginActivity;
import com.example.yelomerchantappp.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void splashWithoutSessionOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedSessionLogsInByTokenAndOpensHome() {
        setPlanPaid();
        HomeActivity home = startLoggedIn(ADMIN_TOKEN);
        assertEquals("admin@freshmart.example", CommonData.getLoginResponseData().getEmail());
    }
}
