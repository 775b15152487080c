package snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * The queue's handle on one snackbar: show and dismiss run on the main thread.
 */
public class SnackbarCallback {
    public final SnackbarHolder snackbar;

    public SnackbarCallback(SnackbarHolder snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        // Posting lets callers on any thread show or hide, while the view is only touched on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(snackbar::showView);
    }

    public void dismiss(int event) {
        new Handler(Looper.getMainLooper()).post(snackbar::hideView);
    }
}
