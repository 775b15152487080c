package updates;

import com.mileria.ninthsolutions.MainActivity;

/**
 * The install-state listener MainActivity registers; DispatchReceiver (case 3) shows the update
 * snackbar on its activity when the update is downloaded.
 */
public class UpdateListener {
    /**
     * Held strongly. The update snackbar is shown on this activity.
     */
    public final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }
}
