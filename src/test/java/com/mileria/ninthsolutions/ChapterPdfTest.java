/*
 * Tests the chapter list's tap-to-PDF path and PdfActivity's download, cache, retry and offline
 * handling. The tests share the content server from Host.startServer and the app's stored copy of
 * the PDF, which stored() locates by hashing the URL. Static state such as
 * SubjectActivity.subjectKey persists across the process, and Host.finish stops the server and
 * closes activities after each test. Network answers come from other threads, so results are
 * awaited with Host.waitFor rather than asserted at once.
 */
package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mileria.ninthsolutions.activities.ChaptersActivity;
import com.mileria.ninthsolutions.activities.PdfActivity;
import com.mileria.ninthsolutions.activities.SubjectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import network.ApiClient;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class ChapterPdfTest {
    static final String URL = ApiClient.solutionsFolder + "polynomials.pdf";
    /**
     * The same PDF that Host.startServer serves from stubs/server/data; its length is the expected
     * size of the downloaded copy.
     */
    static final File DATA = new File("stubs/server/data/pdf/solutions/polynomials.pdf");
    @After
    public void finish() {
        Host.finish();
    }

    /**
     * Names the stored copy as the MD5 of the URL's bytes in 32 lowercase hex digits plus ".pdf".
     * The signum of 1 keeps the BigInteger positive, and %032x restores leading zeros a small hash
     * would lose. Test 88 checks that PdfActivity picks the same file.
     */
    static File stored() throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(URL.getBytes());
        return RuntimeEnvironment.getApplication().getFileStreamPath(String.format("%032x", new BigInteger(1, md5)) + ".pdf");
    }

    static PdfActivity open() {
        return Host.launch(PdfActivity.class, new Intent().putExtra("pdfUrl", URL).putExtra("pdfName", "Polynomials")).get();
    }

    @Test
    public void chapterTapShowsTheLoadedInterstitialThenOpensThePdf() throws Exception {
        Host.startServer();
        // A static field, so it must be set before launch; the test then expects URLs under
        // ApiClient.solutionsFolder.
        SubjectActivity.subjectKey = "solutions";
        ChaptersActivity activity = Host.launch(ChaptersActivity.class, new Intent().putExtra("bookID", "10").putExtra("bookName", "Ganit")).get();
        // Waits for both the chapter list and a loaded interstitial, since both arrive from the
        // network.
        Host.waitFor(() -> activity.adapter != null && activity.adapter.ad != null);
        View row = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;

        // an interstitial is loaded: it shows first, and the PDF opens when it closes
        row.performClick();
        // With an interstitial loaded, the tap must not start PdfActivity directly.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent pdf = null;
        // Runs main-looper tasks one at a time until the PDF start appears, without running past
        // it.
        while (pdf == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            pdf = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(URL, pdf.getStringExtra("pdfUrl"));
        assertEquals("Polynomials", pdf.getStringExtra("pdfName"));

        // the next interstitial is still loading: the PDF opens at once
        assertNull(activity.adapter.ad);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ApiClient.solutionsFolder + "number-systems.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("pdfUrl"));
        Host.waitFor(() -> activity.adapter.ad != null);
    }

    @Test
    public void downloadsThePdfOnceAndShowsIt() throws Exception {
        Host.startServer();
        // Without this the activity takes the offline path that the last test checks.
        Host.online();
        PdfActivity activity = open();
        assertEquals("Polynomials", activity.getSupportActionBar().getTitle());
        Host.waitFor(() -> activity.pdfView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        assertTrue(Files.isSameFile(stored().toPath(), activity.getFileStreamPath(activity.pdfFileName).toPath()));
        assertEquals(DATA.length(), stored().length());
        assertEquals(PdfActivity.formatFileSize(DATA.length()), activity.totalText.getText().toString());
        // Once the download is done, the progress text equals the total size.
        assertEquals(activity.totalText.getText().toString(), activity.progressText.getText().toString());
        assertFalse(((Dialog) activity.progressHelper.value).isShowing());
    }

    @Test
    public void storedCopyIsShownWithoutTheServer() throws Exception {
        // Neither the server nor online() is set up here, so only the stored copy can produce the
        // view.
        Files.copy(DATA.toPath(), stored().toPath());
        PdfActivity activity = open();
        assertEquals(View.VISIBLE, activity.pdfView.getVisibility());
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedDownloadLeavesNoFileAndRetryLoads() throws Exception {
        // Online but with no server, so the download fails.
        Host.online();
        PdfActivity activity = open();
        Host.waitFor(() -> activity.retryButton.getVisibility() == View.VISIBLE);
        assertFalse(stored().exists());
        assertFalse(((Dialog) activity.progressHelper.value).isShowing());

        // The server starts only now, so the retry is what loads the PDF.
        Host.startServer();
        activity.retryButton.performClick();
        Host.waitFor(() -> activity.pdfView.getVisibility() == View.VISIBLE);
        assertEquals(DATA.length(), stored().length());
    }

    @Test
    public void offlineWithoutCopyTellsAndCloses() {
        PdfActivity activity = open();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
