package update;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ObjectHolder;

/**
 * Process-wide services: the rate prompt's preferences and the in-app update component.
 */
public final class AppServices {
    public static ObjectHolder updateComponent;

    public static SharedPreferences getPreferences(Context context) {
        // One private file holds every rate-prompt setting the app reads and writes.
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
