/*
 * Eight consecutive integer codes, 0 through 7, for selecting a notification sound.
 */
package com.example.yelomerchantappp.database;

public interface NotificationSoundConstant {
    int NOTIFICATION_SOUND = 0;
    int NOTIFICATION_SOUND1 = 1;
    int NOTIFICATION_SOUND2 = 2;
    int NOTIFICATION_SOUND3 = 3;
    int NOTIFICATION_SOUND4 = 4;
    int NOTIFICATION_SOUND5 = 5;
    int NOTIFICATION_SOUND6 = 6;
    int NOTIFICATION_SOUND7 = 7;
}
