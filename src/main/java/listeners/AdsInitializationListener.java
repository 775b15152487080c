/*
 * Logs once the Mobile Ads SDK reports that it has finished initializing; the status passed in is
 * not inspected.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("MobileAds", "initialized");
    }
}
