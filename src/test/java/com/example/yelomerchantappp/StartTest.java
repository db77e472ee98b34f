/*
 * Checks that a push arriving while no activity is open becomes a system notification, and that
 * tapping it carries the push data through the started screen into Home, which shows the data in
 * an alert. The test saves a session with the admin token, delivers the push to the messaging
 * service, reads the posted notification, launches its content intent, and follows that screen to
 * Home.
 */
package com.example.yelomerchantappp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.activity.HomeActivity;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 1 with job 15: a push while no screen is shown is a notification whose tap starts the app on it. */
public class StartTest extends AppTestCase {

    @Test
    public void aPushWithNoScreenShownIsANotificationThatOpensHomeWithIt() {
        // Each media source gets an empty media info, so a MediaPlayer set up under the shadow
        // finds data for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Seeded marketplace 101 is marked paid.
        setPlanPaid();
        // A saved session, kept as Splash keeps a token it is given.
        CommonData.saveLoginResponseData(new LoginData());
        // The token is one the stub server knows, so the screen started from the notification can
        // log in with it.
        CommonData.getLoginResponseData().setAccessToken(ADMIN_TOKEN);
        // The arguments are key and value pairs, so the message data holds job_id=1008, text, and
        // socket_type=10.
        deliverPush("job_id", "1008", "text", "New order received", "socket_type", "10");

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) reads the first posted notification, so the push must have posted at least one.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New order received", shadowOf(notification).getContentText());
        // The pending intent's saved intent is what the system would start when the notification
        // is tapped.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        Intent home = waitForStarted(launch(tapped));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // EXTRA_PUSH_DATA must reach Home unchanged from the tapped intent.
        assertEquals(tapped.getStringExtra("EXTRA_PUSH_DATA"), home.getStringExtra("EXTRA_PUSH_DATA"));
        launch(home);
        // The alert joins the push text and the job id with " #", so "New order received" and 1008
        // give "New order received #1008".
        assertEquals("New order received #1008", dialogMessage(waitForAlert()));
    }
}
