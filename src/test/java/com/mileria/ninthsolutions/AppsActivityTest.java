/*
 * Runs AppsActivity under Robolectric with the Host helper. One test starts the server, waits
 * until both apps are laid out, and checks the title, a row's name and the store link a tap opens.
 * The other launches with no server so the request fails, then starts the server and retries
 * through the load button. Host.finish runs after each test.
 */
package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mileria.ninthsolutions.activities.AppsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {
    @After
    public void finish() {
        Host.finish();
    }

    /**
     * findViewHolderForAdapterPosition finds a row only once the RecyclerView has laid it out, so
     * callers wait for the rows first.
     */
    static View row(AppsActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheAppsAndATapOpensTheLink() throws Exception {
        Host.startServer();
        AppsActivity activity = Host.launch(AppsActivity.class, null).get();
        // Waiting on the child count as well as the adapter makes sure both rows exist before
        // row() is called.
        Host.waitFor(() -> activity.adapter != null && activity.recyclerView.getChildCount() == 2);
        assertEquals("Other Apps", activity.getSupportActionBar().getTitle());
        assertEquals("Class 8 Solutions", ((TextView) row(activity, 1).findViewById(R.id.ahName)).getText().toString());

        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The tapped second row's link from the server becomes the data of a VIEW intent.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.classeight"), intent.getData());
    }

    @Test
    public void errorThenRetryLoads() throws Exception {
        // No server is started yet, so the apps request fails and the error callback closes the
        // loading dialog.
        AppsActivity activity = Host.launch(AppsActivity.class, null).get();
        // progressHelper.value holds the loading dialog; once it is hidden, the error path has
        // run.
        Host.waitFor(() -> !((android.app.Dialog) activity.progressHelper.value).isShowing());
        assertEquals(View.VISIBLE, activity.loadButton.getVisibility());

        Host.startServer();
        activity.loadButton.performClick();
        Host.waitFor(() -> activity.adapter != null);
        assertEquals(2, activity.adapter.getItemCount());
        // A successful load hides the load button again.
        assertEquals(View.GONE, activity.loadButton.getVisibility());
    }
}
