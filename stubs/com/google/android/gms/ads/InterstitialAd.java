// Stand-in for the ad SDK's InterstitialAd (the ad SDK is not served): no ad network; loadAd
// readies an empty ad, show() uses it up and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        ready = true;
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return ready;
    }

    /**
     * The SDK calls onAdClosed only after the user closes the ad.
     */
    public void show() {
        if (ready) {
            ready = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
