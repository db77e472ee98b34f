/*
 * Each push is turned into one JSON string and offered to local receivers first. A system
 * notification is built only when no receiver is registered for the event. That path also creates
 * the channel and gives each notification its own id and pending intent.
 */
package com.example.yelomerchantappp.notification.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.NotificationUtil;
import com.example.yelomerchantappp.database.PushConstants;
import com.example.yelomerchantappp.splash.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

/**
 * Receives the app's pushes. The message's data becomes the JSON that the screens read from
 * EXTRA_PUSH_DATA: a shown screen takes it from the local broadcast EVENT_PROJECT_POSTED, and when
 * none does, a notification is posted whose tap opens the splash screen with the same payload.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // RemoteMessage data is a String-to-String map, so every JSON value is a string, and an
        // empty map yields "{}".
        String pushData = new JSONObject(remoteMessage.getData()).toString();
        Intent event = new Intent(PushConstants.EVENT_PROJECT_POSTED);
        event.putExtra(PushConstants.EXTRA_PUSH_DATA, pushData);
        // sendBroadcast returns true as soon as any registered receiver matches the action, so a
        // screen that is listening suppresses the notification.
        if (!LocalBroadcastManager.getInstance(this).sendBroadcast(event)) {
            // Passes null when the data has no text key.
            showNotification(pushData, remoteMessage.getData().get("text"));
        }
    }

    private void showNotification(String pushData, String text) {
        String channelId = getString(NotificationUtil.getChannelId());
        Uri sound = Uri.parse("android.resource://" + getPackageName() + "/" + NotificationUtil.getNotificationSound());
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel again with an existing id does not change its sound or importance, so
        // the settings from the first creation stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            manager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(PushConstants.EXTRA_PUSH_DATA, pushData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The millisecond time cast to int changes from push to push, so a new notification does
        // not replace the previous one. As the request code, it also keeps each PendingIntent
        // distinct, so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's payload.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setSound acts only below Android O; from O on, the channel's sound plays instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setSound(sound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(notificationId, builder.build());
    }
}
