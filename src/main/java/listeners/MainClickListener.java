/*
 * Handles the home screen's button taps, with the action fixed by the mode given at construction.
 * Night mode flips a static flag kept on MainActivity, stores it in the activity's preferences,
 * swaps the button icon and only then applies the mode. Share builds a plain-text store link and
 * sends it through a chooser. The last branch asks the activity's update manager to install the
 * update.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.mileria.ninthsolutions.MainActivity;
import com.mileria.ninthsolutions.R;

/**
 * Home-screen buttons: mode 0 switches night mode, 1 shares the app's store link, 2 (the update
 * snackbar's RESTART) completes the downloaded update.
 */
public class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0 -> {
                MainActivity.isNightMode = !MainActivity.isNightMode;
                // A fresh editor is taken on each tap, and the flag is written before the mode is
                // applied below, because applying it recreates the activity.
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean("night", MainActivity.isNightMode);
                activity.preferencesEditor.apply();
                activity.nightModeButton.setImageResource(MainActivity.isNightMode ? R.drawable.ic_day : R.drawable.ic_night);
                // the change recreates the activity
                AppCompatDelegate.setDefaultNightMode(MainActivity.isNightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            }
            case 1 -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link is built from the running package name, so it always matches the
                // installed app's id.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // createChooser makes the system list the target apps each time instead of going
                // straight to a default one.
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            }
            // Any mode other than 0 or 1 lands here, so mode 2 and any unknown value both complete
            // the update.
            default -> activity.appUpdateManager.completeUpdate();
        }
    }
}
