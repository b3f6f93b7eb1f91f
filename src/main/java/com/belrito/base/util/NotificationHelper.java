package com.belrito.base.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Shows the app's local notifications (abandoned cart, welcome push), which open the given intent. */
public final class NotificationHelper {
    static final String CHANNEL_ID = "belrito_push";
    private final Context context;

    public NotificationHelper(Context context) {
        // Keeps the application context so a helper made from an activity does not hold that
        // activity.
        this.context = context.getApplicationContext();
    }

    /** Shows a notification with the title and message; tapping it starts the intent. The tag tells notifications apart. */
    public void showNotification(String title, String message, Intent intent, String tag) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // Runs on every call; creating a channel whose id already exists does not change the
        // importance it was first given.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        // Every tap starts the intent in a fresh task, replacing whatever the app had open.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // each notification its own tap (request code by tag): a shared one would take the last shown notification's extras
        int id = tag == null ? 0 : tag.hashCode();
        // FLAG_UPDATE_CURRENT puts this intent's extras into an earlier pending intent with the
        // same request code, so showing the same tag again taps through to the new extras.
        PendingIntent pending = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        // Tag and id together identify the notification, so the same tag replaces the earlier one
        // instead of adding another.
        manager.notify(tag, id, notification);
    }
}
