package snackbar;

import java.lang.ref.WeakReference;

/**
 * A snackbar waiting in or shown by the queue: how long it stays (Snackbar.LENGTH_INDEFINITE until
 * dismissed) and, held weakly, the callback that shows and hides it.
 */
public class SnackbarRecord {
    public int duration;
    public final WeakReference<SnackbarCallback> callback;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        // Held weakly so that a queued record does not keep a dropped snackbar's callback alive.
        // get() may then return null.
        this.callback = new WeakReference<>(callback);
    }
}
