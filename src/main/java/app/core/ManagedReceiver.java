package app.core;

import android.content.BroadcastReceiver;

/**
 * A broadcast receiver that NotificationUtils registers as not exported.
 */
public abstract class ManagedReceiver extends BroadcastReceiver {
}
