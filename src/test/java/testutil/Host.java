package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import rate.RateDialogHelper;

import update.AppServices;
import update.UpdateManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.ContentServer;

/** Test helpers: the content server stand-in on ApiClient's address, and waiting on the main looper. */
public final class Host {
    /**
     * Static, so it is shared by every test in the run; closeAll() empties it.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();
    static HttpServer server;

    /** Starts an activity as the system does (create, start, resume); closeAll() ends it. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /** Destroys what the test started: live activities would take part in the next test's night-mode change. */
    public static void closeAll() {
        started.forEach(ActivityController::close);
        started.clear();
    }

    public static void startServer() throws IOException {
        // Uses the port from ApiClient.SERVER so the app's requests reach this server. URI.getPort
        // gives -1 when the address names no port. The data folder path is relative to the working
        // directory.
        server = ContentServer.start(URI.create(ApiClient.SERVER).getPort(), new File("stubs/server/data"));
    }

    /** Ends a test: its activities, the server, and what the app keeps for the life of its process. */
    public static void finish() {
        closeAll();
        if (server != null) {
            // stop(0) closes at once without waiting for open exchanges. Setting the field to null
            // keeps a later test without a server from stopping it twice.
            server.stop(0);
            server = null;
        }
        // These are statics that outlive the test's activities in the same process, so the next
        // test starts from their defaults.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RateDialogHelper.instance = null;
        AppServices.updateComponent = null;
        UpdateManager.offerUpdate(false);
    }

    /** Gives the active network internet, validated: Robolectric's default network has neither. */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // These capabilities replace the ones on the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10 s deadline. The condition is checked after every idle pass, so one that already
        // holds returns after the first pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // Gives other threads 20 ms to post their answers before the next idle pass.
            Thread.sleep(20);
        }
    }
}
