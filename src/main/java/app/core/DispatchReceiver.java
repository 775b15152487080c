/*
 * A single BroadcastReceiver that picks its behavior from the kind given at construction.
 * onReceive switches on kind and casts target to the type that branch expects, so a kind paired
 * with the wrong target fails with a ClassCastException. The branches cover install-state updates
 * for this app's own package, passing broadcasts on to registered receivers whose filters match
 * the action, tracking screen-off and user-present, audio-becoming-noisy events, and handing the
 * intent to other handlers. Any kind not matched by a case refreshes a StateMonitor.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.zzci;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.FH;
import com.google.android.gms.internal.ads.Kp;
import com.google.android.gms.internal.ads.To;
import com.google.android.gms.internal.ads.X5;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.wr;
import com.google.android.play.core.install.zza;
import com.mileria.ninthsolutions.MainActivity;

import inject.Logger;
import install.ListenerRegistry;
import intents.IntentHandler;
import monitor.StateMonitor;
import updates.UpdateListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DispatchReceiver
        extends BroadcastReceiver {
    /**
     * Its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing checks that target fits kind; a mismatch shows up only when a broadcast arrives.
     */
    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        int index = 0;
        int size;
        ArrayList receivers;
        switch (kind) {
            case 3:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                String stringExtra = intent.getStringExtra("package.name");
                // A broadcast whose package.name extra differs from this app's package is logged
                // and dropped. A missing extra also fails the equals, so it is dropped too.
                if (!context.getPackageName().equals(stringExtra)) {
                    Logger registryLogger = registry.logger;
                    String packageName = intent.getStringExtra("package.name");
                    registryLogger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", packageName);
                    return;
                }
                Logger logger = registry.logger;
                logger.log("List of extras in received intent:");
                // getExtras() is non-null here, because the package.name extra has just matched.
                Iterator<String> keys = intent.getExtras().keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                logger.log("List of extras in received intent needed by fromUpdateIntent:");
                logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Any missing numeric extra defaults to 0, so an intent without install.status
                // produces an install state with status 0.
                zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                synchronized (registry) {
                    // The loop runs over a copy of the listeners, so changes to registry.listeners
                    // during a callback don't disturb it. The copy also collapses duplicates.
                    Iterator it = new HashSet(registry.listeners).iterator();
                    while (it.hasNext()) {
                        UpdateListener listener = (UpdateListener) it.next();
                        MainActivity mainActivity = listener.activity;
                        int installStatus = installState.a;
                        // Only status 11 shows the snackbar; every other status is logged and then
                        // ignored.
                        if (installStatus == 11) {
                            mainActivity.showUpdateSnackbar();
                        }
                    }
                }
                break;
            case 6:
                rq rq = (rq) this.target;
                // The work goes to the executor rq.a rather than running on the thread that
                // delivered the broadcast.
                gp task = new gp(3, this, context);
                rq.a.execute(task);
                break;
            case 4:
                v5 v5 = (v5) this.target;
                v5.c();
                break;
            case 5:
                X5 x5 = (X5) this.target;
                x5.c(3);
                break;
            case 0:
                zzci zzci = (zzci) this.target;
                synchronized (zzci) {
                    receivers = new ArrayList();
                    // Filters are matched by action only, so categories and data in a filter are
                    // not checked. An intent with no action matches no filter.
                    for (Map.Entry entry : (Set<Map.Entry>) zzci.b.entrySet()) {
                        String currentAction = intent.getAction();
                        if (((IntentFilter) entry.getValue()).hasAction(currentAction)) {
                            receivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    size = receivers.size();
                    // Matches are gathered first and called afterwards, both while zzci's lock is
                    // still held.
                    for (index = 0; index < size; index++) {
                        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) receivers.get(index);
                        broadcastReceiver.onReceive(context, intent);
                    }
                }
                break;
            case 8:
                // Skips the sticky broadcast that is replayed when the receiver registers, so
                // handler.b sees only broadcasts sent after registration.
                boolean sticky = isInitialStickyBroadcast();
                if (sticky) {
                    return;
                }
                Kp handler = (Kp) this.target;
                To config = (To) handler.r;
                os state = (os) handler.q;
                handler.b(FH.c(context, intent, config, state));
                break;
            case 1:
                String action = intent.getAction();
                // Objects.equals tolerates a null action. USER_PRESENT sets zzs.e to true,
                // SCREEN_OFF sets it to false, and any other action leaves it unchanged.
                boolean userPresent = Objects.equals(action, "android.intent.action.USER_PRESENT");
                zzs zzs = (zzs) this.target;
                if (userPresent) {
                    zzs.e = true;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(action)) {
                        zzs.e = false;
                    }
                }
                break;
            case 2:
                // Guards against a null intent before it is handed to the handler.
                if (intent != null) {
                    IntentHandler intentHandler = (IntentHandler) this.target;
                    intentHandler.handle(intent);
                }
                break;
            case 7:
                // Other actions are ignored; only AUDIO_BECOMING_NOISY sends event k_2(10) to the
                // listener.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    com.google.android.gms.internal.ads.k_2 event = new com.google.android.gms.internal.ads.k_2(10);
                    wr noisyListener = (wr) this.target;
                    noisyListener.b(event);
                }
                break;
            // Reached for every kind outside 0 to 8.
            default:
                ((StateMonitor) this.target).refresh();
                break;
        }
    }

    /**
     * Fixes kind to 7, so this receiver only takes the audio-becoming-noisy branch.
     */
    public DispatchReceiver(wr videoController) {
        this.kind = 7;
        this.target = videoController;

    }
}
