/*
 * Stand-in for the Google Mobile Ads class of this name; the ad service is not rebuilt here.
 * Only the members this project calls, so that its ad code runs: a load reports loaded at once.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
