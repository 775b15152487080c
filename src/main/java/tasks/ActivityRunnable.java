/*
 * Runs an activity's background job, picked by kind; only kind 5 does any work. That job streams a
 * PDF over HttpURLConnection into a private file, posting the total size and the running byte
 * count to the PdfActivity through runOnUiThread. The activity supplies the URL, the file name,
 * the seek bar and texts, and the dialog and retry button that the failure path uses. It must run
 * off the main thread, since it blocks on the network.
 */
package tasks;

import android.view.View;

import com.mileria.ninthsolutions.activities.PdfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Work run off the main thread for an activity. Kind 5 downloads a PdfActivity's pdfUrl into its
 * local file, showing progress, and then shows the PDF; a failed download leaves no file behind.
 */
public class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object activity;

    public ActivityRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 5) {
            downloadPdf((PdfActivity) activity);
        }
    }

    private static void downloadPdf(PdfActivity activity) {
        // getFileStreamPath resolves the name inside the app's private files directory; the same
        // name is later passed to showPdf.
        File file = activity.getFileStreamPath(activity.pdfFileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.pdfUrl).openConnection();
            // A status other than 200 becomes an IOException, so it takes the same cleanup path as
            // a network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + activity.pdfUrl);
            }
            // getContentLength gives -1 when the server sends no length or the size does not fit
            // in an int.
            int total = connection.getContentLength();
            activity.runOnUiThread(() -> {
                activity.seekBar.setMax(total);
                activity.totalText.setText(PdfActivity.formatFileSize(total));
            });
            // try-with-resources closes both streams before showPdf is posted, so the file is
            // complete when it is opened.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int downloaded = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    // A fresh final copy is needed because the lambda cannot capture downloaded,
                    // which keeps changing; each chunk of up to 8192 bytes posts one progress
                    // update.
                    int progress = downloaded;
                    activity.runOnUiThread(() -> activity.seekBar.setProgress(progress));
                }
            }
            activity.runOnUiThread(() -> activity.showPdf(activity.pdfFileName));
        } catch (IOException e) {
            // The partly written file is deleted, so no truncated PDF stays behind under that
            // name.
            file.delete();
            activity.runOnUiThread(() -> {
                activity.progressHelper.dismissDialog();
                activity.retryButton.setVisibility(View.VISIBLE);
            });
        }
    }
}
