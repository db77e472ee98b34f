package com.example.yelomerchantappp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.configuration.activity.ConfigurationActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;

import org.junit.Test;

/** Jobs 29-32: the Profile tab, edit profile, additional information, store configuration. */
public class ProfileJobsTest extends ProfileTestCase {

    @Test
    public void profileTabShowsTheStoreAndClosesItThroughConfiguration() {
        setPlanPaid();
        HomeActivity home = openProfileTab(ADMIN_TOKEN);
        assertEquals("Maya", ((TextView) home.findViewById(R.id.tvProfileName)).getText().toString());
        assertEquals("admin@freshmart.example", ((TextView) home.findViewById(R.id.tvProfileEmail)).getText().toString());

        ConfigurationActivity configuration = open(tapUntilStarted(home, R.id.cvConfiguration), ConfigurationActivity.class);
        Switch storeOpen = configuration.findViewById(R.id.sw_store_status);
        assertTrue(storeOpen.isChecked());
        waitUntil("the status call", () -> !configuration.findViewById(R.id.pbLoading).isShown());
        storeOpen.performClick();
        waitUntil("the store closed on the server", () -> record("stores", "user_id", 101).get("is_closed").getAsInt() == 1);
        waitUntil("the status call", () -> !configuration.findViewById(R.id.pbLoading).isShown());
        configuration.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
        assertFalse(shadowOf(configuration).getResultIntent().getBooleanExtra("IS_CLOSED", true));
    }
}
