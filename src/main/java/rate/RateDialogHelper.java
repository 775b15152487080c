package rate;

import android.content.Context;

import app.core.ObjectHolder;

/**
 * The rate prompt's shared settings: thresholds in days and launches, the application context, and
 * options whose value holds the weak reference to the dialog's listener.
 */
public class RateDialogHelper {
    public static RateDialogHelper instance;

    public final Context context;
    public final ObjectHolder options = new ObjectHolder(0, false);
    public int installDays;
    public int launchTimes;
    public int remindInterval;

    public RateDialogHelper(Context context) {
        // Keeps the application context so that the static instance does not hold an activity.
        this.context = context.getApplicationContext();
    }
}
