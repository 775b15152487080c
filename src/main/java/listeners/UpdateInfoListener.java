package listeners;

import com.mileria.ninthsolutions.MainActivity;

import java.util.function.Consumer;

import update.AppUpdateInfo;

/**
 * Receives the store's update info. Mode 1 (at create) starts the flexible update flow when an
 * update is available and allowed; mode 0 (at resume) shows the snackbar when the update is
 * already downloaded.
 */
public class UpdateInfoListener implements Consumer<AppUpdateInfo> {
    public final MainActivity activity;
    public final int mode;

    public UpdateInfoListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(AppUpdateInfo info) {
        // Mode 1 may start the flow. Any other mode only checks for a finished download.
        if (mode == 1) {
            // 2 is UPDATE_AVAILABLE, 0 the FLEXIBLE update type
            if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
                // The flow's result goes to activity.resultLauncher.
                activity.appUpdateManager.startUpdateFlowForResult(info, activity.resultLauncher, 0);
            }
        } else if (info.installStatus() == 11) {
            // 11 is DOWNLOADED
            activity.showUpdateSnackbar();
        }
    }
}
