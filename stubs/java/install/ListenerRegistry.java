// Stand-in (stubs/) for Play's install-state listener registry: while it has listeners it keeps
// app.core.DispatchReceiver (case 3) registered for the install-status broadcast, which the store
// sends from another app, so the receiver is exported.
package install;

import android.content.Context;
import android.content.IntentFilter;

import app.core.DispatchReceiver;
import app.core.NotificationUtils;

import inject.Logger;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";

    public final Logger logger = new Logger("AppUpdateListenerRegistry");
    public final Set listeners = new HashSet();
    public final Context context;
    public final IntentFilter filter;
    public DispatchReceiver receiver;

    public ListenerRegistry(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    public synchronized void updateRegistration() {
        if (!listeners.isEmpty() && receiver == null) {
            receiver = new DispatchReceiver(3, this);
            NotificationUtils.registerExportedReceiver(context, receiver, filter);
        } else if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
