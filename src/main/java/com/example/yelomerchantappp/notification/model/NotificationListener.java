/*
 * Callback that receives the notification whose row the user tapped.
 */
package com.example.yelomerchantappp.notification.model;

public interface NotificationListener {

    void onNotificationSelected(Notification notification);

}
