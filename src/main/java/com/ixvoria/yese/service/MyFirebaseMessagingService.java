package com.ixvoria.yese.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.orhanobut.logger.Logger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvoria.yese.util.UrlRouter;

import java.util.Map;

/**
 * Shows incoming push messages as system notifications. Tapping one opens whatever UrlRouter
 * builds from the message's data map.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d("From:----------------> " + remoteMessage.getFrom());
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Logger.d("Message Notification Body: " + remoteMessage.getNotification().getBody());
            Logger.d("Message Notification: " + remoteMessage.getNotification());
            Logger.d("Message data: " + remoteMessage.getData());
            // Messages with only a data payload never reach this call, so nothing is shown for
            // them.
            sendNotification(remoteMessage.getNotification(), remoteMessage.getData());
        }
    }

    /**
     * Called when a new FCM token is issued.
     */
    @Override
    public void onNewToken(String token) {
        Logger.d("Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification notification payload received.
     * @param data data payload used to build the click intent.
     */
    private void sendNotification(RemoteMessage.Notification notification, Map data) {
        // The data map decides where a tap leads. WelcomActivity passes its launch extras to the
        // same router.
        Intent intent = UrlRouter.buildIntent(this, data);
        // With FLAG_ONE_SHOT this pending intent can be used for a single tap only; FLAG_UPDATE_CURRENT
        // gives it this message's extras, not those of an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the one created below. On Android O and later, a notification
        // posted to a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.ixvoria.yesemypush")
                .setSmallIcon(2131492882)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel only updates its name and description, so doing this
            // for every message keeps the user's channel settings.
            NotificationChannel channel = new NotificationChannel("com.ixvoria.yesemypush",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id means each new message replaces the one still shown instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
