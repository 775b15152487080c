/*
 * Serves as both a window-insets listener and an activity-result callback, so one class can be
 * handed to either API; each instance is built with an index and registered where its role fits.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Index 13 takes the in-app update flow's result; the others (12, 14 to 18, one per screen) pad a
 * screen's root by the system bars.
 */
public class IndexedCallback implements OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Padding the root by the system-bar insets keeps content out from under the status and
        // navigation bars; for example, a 24-pixel status bar gives 24 pixels of top padding.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any code other than RESULT_OK, a user cancel included, is only logged; nothing is
        // retried here.
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.w("MainActivity", "Update flow failed! Result code: " + result.getResultCode());
        }
    }
}
