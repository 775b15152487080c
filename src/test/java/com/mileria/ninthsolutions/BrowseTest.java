/*
 * Drives the subject, book and chapter screens under Robolectric, mostly against the server that
 * Host starts. It checks titles, grid contents and the extras each tap passes to the next screen.
 * Two tests cover the offline side: subjects cached in the MY_PREF preferences show up without any
 * request, and a failed book request closes the dialog and shows a retry button that loads once
 * the server is up. Chapter paths are checked against the section folder and against the cached
 * copy. Host.finish runs after each test.
 */
package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mileria.ninthsolutions.activities.BooksActivity;
import com.mileria.ninthsolutions.activities.ChaptersActivity;
import com.mileria.ninthsolutions.activities.SubjectActivity;
import com.mileria.ninthsolutions.model.ChapterModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.ApiClient;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @After
    public void finish() {
        Host.finish();
    }

    /**
     * Inflates the grid item at a position through the adapter and reads its name text, so names
     * can be checked without waiting for the grid to lay out.
     */
    static String name(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.liName)).getText().toString();
    }

    @Test
    public void subjectsOfASectionOpenTheirBooks() throws Exception {
        Host.startServer();
        // The sender extra names the section; here "solutions" decides both the subjects asked for
        // and the title.
        SubjectActivity activity = Host.launch(SubjectActivity.class, new Intent().putExtra("sender", "solutions")).get();
        Host.waitFor(() -> activity.adapter != null);
        // The title for the solutions section is expected in Hindi, not as the section key.
        assertEquals("समाधान", activity.getSupportActionBar().getTitle());
        assertEquals(2, activity.gridView.getCount());
        assertEquals("Science", name(activity.gridView, 1));
        // Once the adapter is set, the loading dialog is closed and the retry button stays hidden.
        assertFalse(((Dialog) activity.progressHelper.value).isShowing());
        assertEquals(View.GONE, activity.retryButton.getVisibility());

        // A fresh item view is inflated and clicked; its click listener starts BooksActivity with
        // the subject's id and name.
        activity.gridView.getAdapter().getView(1, null, activity.gridView).performClick();
        Intent books = shadowOf(activity).getNextStartedActivity();
        assertEquals(BooksActivity.class.getName(), books.getComponent().getClassName());
        // Science, the second subject from the server, carries id "2", which is passed on as the
        // "id" extra.
        assertEquals("2", books.getStringExtra("id"));
        assertEquals("Science", books.getStringExtra("subject"));
    }

    @Test
    public void booksOfASubjectOpenTheirChapters() throws Exception {
        Host.startServer();
        // BooksActivity reads the "id" and "subject" extras, the same ones the subjects screen
        // sends.
        BooksActivity activity = Host.launch(BooksActivity.class, new Intent().putExtra("id", "1").putExtra("subject", "Mathematics")).get();
        Host.waitFor(() -> activity.adapter != null);
        assertEquals("Mathematics", activity.getSupportActionBar().getTitle());
        assertEquals(1, activity.gridView.getCount());
        assertEquals("Ganit", name(activity.gridView, 0));

        activity.gridView.getAdapter().getView(0, null, activity.gridView).performClick();
        Intent chapters = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChaptersActivity.class.getName(), chapters.getComponent().getClassName());
        // The book's id travels as "bookID" and its name as "bookName", the extras the chapters
        // screen is launched with in the next test.
        assertEquals("10", chapters.getStringExtra("bookID"));
        assertEquals("Ganit", chapters.getStringExtra("bookName"));

        // Choosing the home (up) item finishes the activity instead of starting another one.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chaptersPointAtTheSectionFolderAndAreCached() throws Exception {
        Host.startServer();
        // The static subjectKey picks the section and with it the PDF folder; setting it to
        // "notes" before launch makes chapter paths use notesFolder.
        SubjectActivity.subjectKey = "notes";
        ChaptersActivity activity = Host.launch(ChaptersActivity.class, new Intent().putExtra("bookID", "13").putExtra("bookName", "Itihas")).get();
        Host.waitFor(() -> activity.adapter != null);
        assertEquals(1, activity.adapter.getItemCount());
        ChapterModel chapter = (ChapterModel) activity.adapter.chapters.get(0);
        assertEquals("The French Revolution", chapter.getChap());
        // The server sends just the file name; ChaptersRequestCallback puts the section folder in
        // front of it before caching.
        assertEquals(ApiClient.notesFolder + "french-revolution.pdf", chapter.getPdf());
        // The cache key is "CHAP_MODEL_LIST" plus the book id, so book 13 is stored under
        // CHAP_MODEL_LIST13, already holding the full address.
        String cached = activity.getSharedPreferences("MY_PREF", 0).getString("CHAP_MODEL_LIST13", "");
        assertTrue(cached, cached.contains(ApiClient.notesFolder + "french-revolution.pdf"));
    }

    @Test
    public void cachedSubjectsAreShownWithoutTheServer() {
        // The cached JSON is written before launch under "SUB_MODEL_LIST" plus the section key,
        // the same key SubjectsRequestCallback saves to.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREF", 0).edit()
                .putString("SUB_MODEL_LISTnotes", "[{\"id\":\"4\",\"name\":\"Social Science\",\"image\":\"\"}]").apply();
        // No server is started and nothing is awaited, so the grid can only have been filled from
        // the cache during launch.
        SubjectActivity activity = Host.launch(SubjectActivity.class, new Intent().putExtra("sender", "notes")).get();
        assertEquals(1, activity.gridView.getCount());
        assertEquals("Social Science", name(activity.gridView, 0));
        assertEquals(View.GONE, activity.retryButton.getVisibility());
    }

    @Test
    public void errorClosesTheDialogAndRetryLoads() throws Exception {
        // No server runs yet, so the books request for subject 3 fails.
        BooksActivity activity = Host.launch(BooksActivity.class, new Intent().putExtra("id", "3").putExtra("subject", "Hindi")).get();
        Dialog dialog = (Dialog) activity.progressHelper.value;
        // The dialog is fetched once and polled until the error callback dismisses it.
        Host.waitFor(() -> !dialog.isShowing());
        assertEquals(View.VISIBLE, activity.retryButton.getVisibility());

        Host.startServer();
        // Retry sends the request again now that the server is up; the reply fills the grid and
        // hides the button.
        activity.retryButton.performClick();
        Host.waitFor(() -> activity.adapter != null);
        assertEquals("Kshitij", name(activity.gridView, 0));
        assertEquals(View.GONE, activity.retryButton.getVisibility());
    }
}
