/*
 * Broadcast receiver that posts a daily reminder notification. It counts calendar days since the
 * stored last launch time. It notifies only when push notifications are enabled, the gap is under
 * 3 days or a multiple of 5, and the current day of the month differs from the stored date. The
 * notification opens the login screen with the reminder text as a msg extra.
 */
package com.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.core.AppLog;

import com.welritia.ralravik.LoginActivity;
import com.welritia.ralravik.R;

import java.util.Calendar;

public class NotifyUser extends BroadcastReceiver {

    /**
     * Returns the absolute number of calendar days between two dates, ignoring time of day; both
     * calendars are cloned so the year stepping below leaves the callers' objects unchanged.
     */
    public static int daysBetween(Calendar day1, Calendar day2){
        Calendar dayOne = (Calendar) day1.clone(),
                dayTwo = (Calendar) day2.clone();

        if (dayOne.get(Calendar.YEAR) == dayTwo.get(Calendar.YEAR)) {
            // Within one year this is the difference of day-of-year values, e.g. days 40 and 10
            // give 30.
            return Math.abs(dayOne.get(Calendar.DAY_OF_YEAR) - dayTwo.get(Calendar.DAY_OF_YEAR));
        } else {
            // Makes dayOne the later date so the loop below only counts backward.
            if (dayTwo.get(Calendar.YEAR) > dayOne.get(Calendar.YEAR)) {
                //swap them
                Calendar temp = dayOne;
                dayOne = dayTwo;
                dayTwo = temp;
            }
            int extraDays = 0;

            int dayOneOriginalYearDays = dayOne.get(Calendar.DAY_OF_YEAR);

            // Steps dayOne back one year at a time, adding each earlier year's length; e.g. dayOne
            // on day 2 and dayTwo on day 364 of the previous 365-day year give 365 - 364 + 2 = 3.
            while (dayOne.get(Calendar.YEAR) > dayTwo.get(Calendar.YEAR)) {
                dayOne.add(Calendar.YEAR, -1);
                // getActualMaximum() important for leap years
                extraDays += dayOne.getActualMaximum(Calendar.DAY_OF_YEAR);
            }

            return extraDays - dayTwo.get(Calendar.DAY_OF_YEAR) + dayOneOriginalYearDays ;
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        int currentDateIs=Calendar.getInstance().get(Calendar.DATE);

        Calendar lastLaunch = Calendar.getInstance();

        lastLaunch.setTimeInMillis(System.currentTimeMillis());

        Calendar today = Calendar.getInstance();

        // The stored launch time is the one measured from; a stored 0 would count from the epoch
        // and give a large gap.
        lastLaunch.setTimeInMillis(PreferenceManager.getLastLaunchTime());

        int daysDiff = daysBetween(lastLaunch, today);

        AppLog.logDisabled(">>>>>>>>>>>>   daysDiff :" + daysDiff);

        Context context1 = context.getApplicationContext();

        AppLog.logDisabled("RRRRRRRRRRRRRRRRRRRRRRRRRRRRRRR" +" NNNNNNNNNNNNNNNNNNNN");

        NotificationManager notificationManager = (NotificationManager) context1.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification mNotification = new Notification(R.mipmap.ic_launcher, context1.getResources().getString(R.string.daily_noti), System.currentTimeMillis());
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;

        boolean getPushNoti = PreferenceManager.isPushNoti();

        // For example, gaps of 0, 1, 2, 5 or 10 days notify, while gaps of 3, 4 or 6 do not.
        if (getPushNoti&&(daysDiff<3||daysDiff%5==0)) {
            // Returns without notifying when today's day of the month equals the value from
            // PreferenceManager.getDate.
            if(currentDateIs==PreferenceManager.getDate()){
                AppLog.logError("MMMM RRRRRRRRRRRRRRRRRRRRRRRRRRRRRRR" +" NNNNNNNNNNNNNNNNNNNN Return 3333");
                return;
            }

            AppLog.logDisabled(">>>>>>>>>>>>   noti ..........");

            Intent notificationIntent = new Intent(context1, LoginActivity.class);

            notificationIntent.putExtra("msg",context1.getResources().getString(R.string.daily_noti));

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent contentIntent = PendingIntent.getActivity(context1, 0, notificationIntent,

                    PendingIntent.FLAG_UPDATE_CURRENT);

            CharSequence from = context1.getResources().getString(R.string.app_name);

            Notification.Builder b = new Notification.Builder(context1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the same channel id as the push messages; on Android O and newer a
                // notification without a channel is not shown.
                notificationManager.createNotificationChannel(new NotificationChannel("com.welritia.ralravik", "RalraVik Offline", NotificationManager.IMPORTANCE_DEFAULT));
                b.setChannelId("com.welritia.ralravik");
            }

            Calendar cc=Calendar.getInstance();
            int hours=cc.get(Calendar.HOUR_OF_DAY);

            b.setSmallIcon(R.mipmap.icn_shilhoutte)

                    .setLargeIcon(BitmapFactory.decodeResource(context1.getResources(), R.mipmap.ic_launcher)).setContentTitle(from)

                    .setAutoCancel(true).setContentText(context1.getResources().getString(R.string.daily_noti)).
                    setContentIntent(contentIntent);

            // getNotification builds the notification, and the sound and vibration defaults are
            // OR-ed in afterward.
            Notification notification = b.getNotification();
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            // Uses the fixed id 0, so a new reminder replaces any earlier one still showing.
            notificationManager.notify(0, notification);
        }else{

            AppLog.logDisabled(">>>>>>>>>>>>   GetPushNoti "+getPushNoti);
            AppLog.logDisabled(">>>>>>>>>>>>   daysDiff :" + daysDiff);
        }
    }
}
