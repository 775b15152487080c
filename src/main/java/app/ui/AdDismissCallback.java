/*
 * After an interstitial ad is closed or fails to show, clears the adapter's ad, requests a fresh
 * one and opens the PDF of the chapter the user picked, so the tap that triggered the ad still
 * reaches its chapter.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdLoadCallback loader;

    public AdDismissCallback(AdLoadCallback callback) {
        super();
        this.loader = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        ChapterAdapter adapter = loader.adapter;
        // With ad cleared, a tap made while the next ad loads opens the PDF directly.
        adapter.ad = null;
        adapter.loadAd();
        ChapterAdapter.launchPdfActivity(loader.adapter);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        ChapterAdapter adapter = loader.adapter;
        adapter.ad = null;
        adapter.loadAd();
        ChapterAdapter.launchPdfActivity(loader.adapter);
    }
}
