/*
 * Checks the home screen: the four cards' texts, the banner request, where each card leads, the
 * night-mode toggle kept in the "MODE" preferences, and the share button. Each test launches its
 * own MainActivity through Host, and Host.finish resets the default night mode between tests.
 */
package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdView;
import com.mileria.ninthsolutions.activities.AppsActivity;
import com.mileria.ninthsolutions.activities.SubjectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void finish() {
        Host.finish();
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenShowsFourCardsAndBanner() {
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        // Kept in the same order as the heading arrays, which are compared index by index.
        View[] cards = {activity.textbookSolutionsCard, activity.booksCard, activity.notesCard, activity.appsCard};
        String[] subHeadings = {"Textbook Solutions", "Class 9th Books", "Class 9th Notes", "Try our others useful apps"};
        String[] headings = {"समाधान", "किताबें", "नोट्स", "अन्य Apps"};
        for (int i = 0; i < 4; i++) {
            assertEquals(headings[i], text(cards[i], R.id.card_heading));
            assertEquals(subHeadings[i], text(cards[i], R.id.sub_heading));
        }
        // The AdView here is the stub whose loadAd stores its request, so a non-null request shows
        // that loadAd was called.
        assertNotNull(((AdView) activity.findViewById(R.id.bannerAdView)).request);
    }

    @Test
    public void cardsOpenTheirSections() {
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        View[] cards = {activity.textbookSolutionsCard, activity.booksCard, activity.notesCard};
        // The expected "sender" extra is the value of each string resource, looked up through the
        // activity.
        int[] keys = {R.string.subject_key_solutions, R.string.subject_key_book, R.string.subject_key_notes};
        for (int i = 0; i < 3; i++) {
            cards[i].performClick();
            // Robolectric removes each intent as it is read, so every iteration sees only its own
            // card's start.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubjectActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.getString(keys[i]), intent.getStringExtra("sender"));
        }
        activity.appsCard.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppsActivity.class.getName(), intent.getComponent().getClassName());
        // The apps card starts AppsActivity with no "sender" extra.
        assertNull(intent.getStringExtra("sender"));
    }

    /**
     * Robolectric records the resource id a drawable was created from, which identifies the icon
     * shown.
     */
    static int icon(MainActivity activity) {
        return shadowOf(activity.nightModeButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nightModeSwitchesAndIsRestoredOnRestart() {
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        activity.nightModeButton.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default false means the assertion only passes if true was written.
        assertTrue(activity.getSharedPreferences("MODE", 0).getBoolean("night", false));

        // A fresh launch must read the stored flag back, setting the static isNightMode and the
        // day icon, which switches night mode off.
        MainActivity restarted = Host.launch(MainActivity.class, null).get();
        assertTrue(MainActivity.isNightMode);
        assertEquals(R.drawable.ic_day, icon(restarted));

        restarted.nightModeButton.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The default true proves false was written, not just left unset.
        assertFalse(restarted.getSharedPreferences("MODE", 0).getBoolean("night", true));
        assertEquals(R.drawable.ic_night, icon(restarted));
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        activity.secondaryButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.mileria.ninthsolutions", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
