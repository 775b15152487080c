package listeners;

import android.util.Log;

/**
 * Told which button of the rate dialog was pressed.
 */
public class RateDialogListener {
    /**
     * which is the DialogInterface button value passed to the rate dialog's click listener.
     */
    public void onClickButton(int which) {
        Log.d("RateDialog", "button pressed: " + which);
    }
}
