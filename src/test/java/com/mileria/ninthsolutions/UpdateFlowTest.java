/*
 * Tests the in-app update flow. UpdateManager.offerUpdate(true) makes an update available before
 * launch, and Host.finish withdraws it. The tests check whether MainActivity starts the update
 * flow as an IntentSender request, shows the "downloaded" snackbar, and completes the install.
 * Posted work only runs when idle() drains the main looper.
 */
package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import install.ListenerRegistry;

import tasks.AppUpdateTask;
import tasks.SuccessCallback;

import testutil.Host;

import update.AppUpdateInfo;
import update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    @After
    public void finish() {
        Host.finish();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The snackbar under the screen's content, or null. */
    static SnackbarContentLayout snackbar(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof SnackbarContentLayout) {
                return (SnackbarContentLayout) ((ViewGroup) child).getChildAt(0);
            }
        }
        return null;
    }

    static int installStatus(MainActivity activity) {
        // A one-element array so the lambda can store the result.
        AppUpdateInfo[] info = new AppUpdateInfo[1];
        AppUpdateTask task = activity.appUpdateManager.getAppUpdateInfo();
        // Runnable::run runs the callback on the calling thread, so notifyListeners fills info[0]
        // before the return.
        task.listenerQueue.add(new SuccessCallback(Runnable::run, result -> info[0] = (AppUpdateInfo) result));
        task.notifyListeners();
        return info[0].installStatus();
    }

    @Test
    public void noUpdateShowsNothing() {
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        idle();
        // No IntentSender request means no update flow was started.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertNull(snackbar(activity));
    }

    @Test
    public void flexibleUpdateDownloadsShowsSnackbarAndRestartCompletesIt() {
        UpdateManager.offerUpdate(true);
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        idle();
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
        SnackbarContentLayout bar = snackbar(activity);
        assertEquals("An update has just been downloaded.", bar.getMessageView().getText().toString());
        assertEquals("RESTART", bar.getActionView().getText().toString());

        // Pressing RESTART completes the downloaded update and dismisses the bar.
        bar.getActionView().performClick();
        idle();
        assertNull(snackbar(activity));
        // 4 is INSTALLED
        assertEquals(4, installStatus(activity));
    }

    @Test
    public void resumeWithDownloadedUpdateShowsSnackbar() {
        UpdateManager.offerUpdate(true);
        Host.launch(MainActivity.class, null);
        idle();
        // Destroys the first activity so the second start finds the update already downloaded.
        Host.closeAll();

        MainActivity second = Host.launch(MainActivity.class, null).get();
        idle();
        // The second start starts no new flow but still shows the snackbar.
        assertNull(shadowOf(second).getLastIntentSenderRequest());
        assertNotNull(snackbar(second));
    }

    @Test
    public void destroyedActivityIsNotToldOfTheDownload() {
        ActivityController<MainActivity> controller = Host.launch(MainActivity.class, null);
        idle();
        // The activity is destroyed before the install-status broadcast for its package arrives,
        // so it must show no snackbar.
        controller.pause().stop().destroy();
        controller.get().sendBroadcast(new Intent(ListenerRegistry.ACTION_INSTALL_STATUS)
                .putExtra("package.name", controller.get().getPackageName()).putExtra("install.status", 11));
        idle();
        assertNull(snackbar(controller.get()));
    }
}
