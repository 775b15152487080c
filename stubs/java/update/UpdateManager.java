// Stand-in (stubs/) for Play's in-app update manager. The store is not here: it answers "no update
// available" unless a test's own call to offerUpdate() makes one available. The flexible flow then
// reports the download as finished through the install-status broadcast, as the store would.
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import install.ListenerRegistry;

import tasks.AppUpdateTask;

public class UpdateManager {
    // The store's side: what it offers and how far the offered update has come.
    private static boolean updateOffered;
    private static int installStatus;

    public final ListenerRegistry listenerRegistry;
    public final String packageName;
    public final Context context;

    public UpdateManager(ListenerRegistry listenerRegistry, String packageName, Context context) {
        this.listenerRegistry = listenerRegistry;
        this.packageName = packageName;
        this.context = context;
    }

    public static synchronized void offerUpdate(boolean offered) {
        updateOffered = offered;
        installStatus = 0;
    }

    public synchronized AppUpdateTask getAppUpdateInfo() {
        AppUpdateTask task = new AppUpdateTask();
        // 2 is UPDATE_AVAILABLE, 1 UPDATE_NOT_AVAILABLE
        task.setResult(new AppUpdateInfo(updateOffered ? 2 : 1, installStatus));
        return task;
    }

    public synchronized boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, int updateType) {
        if (info.updateAvailability() != 2 || !info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        Intent downloaded = new Intent(ListenerRegistry.ACTION_INSTALL_STATUS)
                .putExtra("package.name", packageName)
                .putExtra("install.status", 11);
        // the store's confirmation screen
        PendingIntent confirmation = PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), PendingIntent.FLAG_IMMUTABLE);
        launcher.launch(new IntentSenderRequest.Builder(confirmation).build());
        installStatus = 11;
        context.sendBroadcast(downloaded);
        return true;
    }

    // Installs the downloaded update: afterwards there is nothing left to offer.
    public synchronized void completeUpdate() {
        // Returns nothing and restarts nothing, unlike Play's completeUpdate(), which returns a
        // task and restarts the app.
        if (installStatus == 11) {
            installStatus = 4;
            updateOffered = false;
        }
    }
}
