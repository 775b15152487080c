/*
 * Receives the result of an interstitial load and stores the ad on the ChapterAdapter, or null on
 * failure so that chapter taps skip the ad.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final ChapterAdapter adapter;

    public AdLoadCallback(ChapterAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.adapter.ad = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.adapter.ad = interstitialAd;
        // Ties each loaded ad to this adapter's reload-and-open flow.
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }

}
