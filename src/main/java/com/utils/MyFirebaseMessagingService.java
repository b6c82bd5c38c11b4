/*
 * Handles push messages and token updates from Firebase Cloud Messaging. Each data payload is
 * turned into a JSONObject and shown as a notification. When its action is give_chips with a
 * positive Chips count, the stored chip total grows and the dashboard, playing and profile screens
 * are told through their static handlers. New tokens are saved in PreferenceManager. Tapping a
 * notification starts the nested NotificationActionService, which cancels that notification and
 * opens the login screen when the dashboard handler is absent.
 */
package com.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import app.core.AppLog;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.LoginActivity;
import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.Profile_Screen;
import com.welritia.ralravik.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Date;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage != null && remoteMessage.getData() != null) {
            try {

                // The payload map becomes JSON so that optString and optLong return defaults
                // instead of throwing on missing keys; every message gets a notification, not only
                // chip grants.
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());

                showNotification(this, jsonObject);

                if (jsonObject.optString("action").equals("give_chips")) {

                    // A missing or non-numeric Chips value yields 0, which the positive check
                    // below skips.
                    long chips = jsonObject.optLong("Chips");

                    AppLog.logError(">>>>>>>>>>>>>>>>>>>>> chips " + chips);

                    if (chips > 0) {

                        // Reads, adds and writes back the stored total, e.g. 500 stored plus 250
                        // granted stores 750.
                        PreferenceManager.setChips(PreferenceManager.getChips() + chips);

                        if (DashBoard_Screen.messageHandler != null) {
                            // Each handler is checked separately, so message 3058 reaches every
                            // screen whose handler is non-null and skips the rest.
                            DashBoard_Screen.messageHandler.sendEmptyMessage(3058);
                        }

                        if (PlayingScreen.handler != null) {
                            PlayingScreen.handler.sendEmptyMessage(3058);
                        }

                        if (Profile_Screen.handler != null) {
                            Profile_Screen.handler.sendEmptyMessage(3058);
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);


        // Stored so that the rest of the app can read the token later through getFcmToken.
        PreferenceManager.setFcmToken(token);
        AppLog.logError(">>>>>>>>>>>>>>>>>>>>> token FCM → "+PreferenceManager.getFcmToken());

    }

    public final void showNotification(Context context, JSONObject jsonObject) {

        String title = jsonObject.optString("title");
        String message = jsonObject.optString("message");

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager == null) {
            return;
        }
        // This channel id must match the channel created below, or the notification is not shown
        // on Android O and newer.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "com.welritia.ralravik");
        mBuilder.setSmallIcon(R.mipmap.icn_shilhoutte);
        mBuilder.setColor(Color.WHITE);
        mBuilder.setContentTitle(title);
        // 1 is the high priority level, which governs display before Android O; from O onward the
        // channel's default importance applies instead.
        mBuilder.setPriority(1);

        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setContentText(message);

        mBuilder.setAutoCancel(true);
        mBuilder.setSound(soundUri);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.welritia.ralravik", "RalraVik Offline", NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // Seconds since the epoch, reduced modulo Integer.MAX_VALUE to fit an int. It serves as
        // both the notification id and the PendingIntent request code, so two messages in the same
        // second share an id and the later one replaces the earlier.
        int notificationId = (int) (((new Date()).getTime() / 1000L) % Integer.MAX_VALUE);

        Intent notificationIntent = new Intent(this, NotificationActionService.class);
        notificationIntent.putExtra("id", notificationId);

        // A distinct request code keeps each notification's PendingIntent separate, so each
        // carries its own id extra; FLAG_UPDATE_CURRENT refreshes the extras when a code repeats.
        PendingIntent pendingIntent = PendingIntent.getService(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    public static class NotificationActionService extends IntentService {
        public NotificationActionService() {
            super(NotificationActionService.class.getSimpleName());
            Log.d("TAG", "NotificationActionService: ");
        }

        @Override
        public void onHandleIntent(Intent intent) {
            AppLog.logError("service start >> " + DashBoard_Screen.messageHandler);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Id 0 is the fallback when the extra is missing.
            int notificationId = intent.getIntExtra("id", 0);
            notificationManager.cancel(notificationId);
            // A null dashboard handler is taken to mean the game is not open, so the login screen
            // starts in a new task; otherwise the tap only dismisses the notification.
            if (DashBoard_Screen.messageHandler == null) {
                AppLog.logError("Game not opened");
                Intent i = new Intent(this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        }

        @Override
        public void onTaskRemoved(Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            stopSelf();
            Log.d("TAG", "onTaskRemoved: ");
        }
    }
}
