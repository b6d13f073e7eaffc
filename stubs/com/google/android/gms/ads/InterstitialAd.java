/*
 * Stand-in for the Google Mobile Ads class of this name; the ad service is not rebuilt here.
 * Only the members this project calls, so that its ad code runs: a load reports loaded at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** show() reports closed to the listener at once, as if the ad was seen and closed. */
public class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            adListener.onAdClosed();
        }
    }

    public int getShownCount() {
        return shown;
    }
}
