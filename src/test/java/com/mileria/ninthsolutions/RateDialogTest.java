/*
 * Tests the rate prompt, whose state lives in the "android_rate_pref_file" preferences: a launch
 * count, an agree flag and a remind timestamp. Each launch() starts MainActivity once. The dialog
 * appears from the third start and is then stopped or postponed by its buttons. Host.finish clears
 * RateDialogHelper.instance, so each test begins with a new helper.
 */
package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @After
    public void finish() {
        Host.finish();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    /** Starts the app once; returns the rate dialog if that start showed one. */
    static AlertDialog launch() {
        // Clears earlier dialogs so the result is null unless this start showed one.
        ShadowAlertDialog.reset();
        Host.launch(MainActivity.class, null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void dialogShowsFromTheThirdLaunch() {
        assertNull(launch());
        assertNull(launch());
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("Rate this app", shadow.getTitle().toString());
        assertEquals("If you enjoy this app, would you mind taking a moment to rate it?", shadow.getMessage().toString());
        assertEquals("Rate Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, Thanks", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Three launches leave a count of 3.
        assertEquals(3, prefs().getInt("android_rate_launch_times", 0));
    }

    /** Presses a button of the rate dialog on the third launch (the dialog posts the click). */
    static void pressOnThirdLaunch(int button) {
        // Seeds the count at 2 so the next start is counted as the third and shows the dialog.
        prefs().edit().putInt("android_rate_launch_times", 2).apply();
        launch().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateOpensTheStorePageAndStopsThePrompt() {
        pressOnThirdLaunch(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.mileria.ninthsolutions"), store.getData());
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        // With the agree flag false, later starts show nothing.
        assertNull(launch());
    }

    @Test
    public void laterWaitsTwoDays() {
        long before = System.currentTimeMillis();
        pressOnThirdLaunch(AlertDialog.BUTTON_NEUTRAL);
        // Despite its key, this holds a timestamp, at least the time before the press.
        long remindDate = prefs().getLong("android_rate_remind_interval", 0);
        assertTrue(remindDate >= before);
        assertTrue(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        // Right after "Later", a new start stays silent.
        assertNull(launch());

        // Moves the timestamp back two days and one second, by 172,800,000 + 1,000 ms, so the wait
        // is already over.
        prefs().edit().putLong("android_rate_remind_interval", remindDate - 2 * 86400000L - 1000).apply();
        assertNotNull(launch());
    }

    @Test
    public void noStopsThePrompt() {
        pressOnThirdLaunch(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        // "No, Thanks" opens nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(launch());
    }
}
