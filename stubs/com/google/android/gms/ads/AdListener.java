// Stand-in for the ad SDK's AdListener (the ad SDK is not served): the callbacks that
// FrameChooserFragment overrides, each doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void z() {
    }
}
