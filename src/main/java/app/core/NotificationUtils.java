/*
 * Static helpers for job scheduling constraints, broadcast receiver registration with an explicit
 * export flag, notification channels and canvas clipping. Each channel id appears in a create and
 * get pair, "offline_notification_channel" for the offline pair and
 * "com.google.android.gms.availability" for the availability pair, so changing one side of a pair
 * breaks the lookup.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class NotificationUtils
{

    /**
     * When true, the job runs only while device storage is not low.
     */
    public static void setStorageNotLowRequired( JobInfo.Builder jobInfoBuilder, boolean storageNotLowRequired )
    {
        jobInfoBuilder.setRequiresStorageNotLow(storageNotLowRequired);
    }

    public static void registerExportedReceiver(Context context, DispatchReceiver broadcastReceiver, android.content.IntentFilter intentFilter) {
        // Exported, so broadcasts from other apps that match the filter are delivered too.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerNonExportedReceiver(Context context, DispatchReceiver broadcastReceiver, android.content.IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createOfflineChannel( int importance )
    {
        // Building the channel does not register it; it exists for the system only after it is
        // passed to NotificationManager.createNotificationChannel.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel( NotificationManager notificationManager )
    {
        // Returns null until a channel with this id has been created on this device.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createAvailabilityChannel( String name )
    {
        // Importance is fixed at high; the caller only picks the visible name.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void noOp()
    {
    }

    public static void hideBadge( NotificationChannel notificationChannel )
    {
        notificationChannel.setShowBadge(false);
    }

    /**
     * When true, the job runs only while the battery is not low.
     */
    public static void setBatteryNotLowRequired( JobInfo.Builder jobInfoBuilder, boolean batteryNotLowRequired )
    {
        jobInfoBuilder.setRequiresBatteryNotLow(batteryNotLowRequired);
    }

    /**
     * Registers as not exported, so only this app can deliver broadcasts to the receiver.
     * The two helpers below do the same.
     */
    public static void registerReceiverForeground( Context context, DispatchReceiver receiver, android.content.IntentFilter filter )
    {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Same registration as above, but for a ManagedReceiver.
     */
    public static void registerReceiverForegroundAlt( Context context, ManagedReceiver receiver, android.content.IntentFilter filter )
    {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiver( Context context, BroadcastReceiver receiver, android.content.IntentFilter filter )
    {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clipOutRect( Canvas canvas, RectF rect )
    {
        // Later drawing is kept out of rect until the canvas clip is restored.
        canvas.clipOutRect(rect);
    }

    /**
     * Returns null until a channel with this id has been created.
     */
    public static NotificationChannel getAvailabilityChannel( NotificationManager notificationManager )
    {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
}
