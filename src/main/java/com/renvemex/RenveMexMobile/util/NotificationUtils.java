/*
 * Creates an Android notification channel under a given id only when none exists yet, with default
 * or caller-chosen importance. Both overloads do nothing below API 26 or when the manager is null.
 */
package com.renvemex.RenveMexMobile.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class NotificationUtils {

    public static void prepareNotificationChannel(NotificationManager notificationManager, String channelId, String channelName) {
        // Notification channel APIs exist only from API level 26 (O), so the whole body is skipped
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nChannel = null;
            if(notificationManager != null) {
                nChannel = notificationManager.getNotificationChannel(channelId);
            }

            // Creating only when the lookup found nothing leaves an existing channel's name and
            // importance untouched on repeated calls.
            if (nChannel == null) {
                nChannel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_DEFAULT);
                if( notificationManager != null ) {
                    notificationManager.createNotificationChannel(nChannel);
                }
            }
        }
    }

    public static void prepareNotificationChannel(NotificationManager notificationManager, String channelId, String channelName, int importanceLevel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nChannel = null;
            if(notificationManager != null) {
                nChannel = notificationManager.getNotificationChannel(channelId);
            }

            if (nChannel == null) {
                // importanceLevel is passed through unchecked, so it should be one of the
                // NotificationManager IMPORTANCE_ constants.
                nChannel = new NotificationChannel(channelId,
                        channelName, importanceLevel);
                if( notificationManager != null ) {
                    notificationManager.createNotificationChannel(nChannel);
                }
            }
        }
    }
}
