/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad, which is not served here. An ad service
 * is not rebuilt: this stand-in never fills an ad, so isLoaded() stays false and the app goes on
 * to the screen it was opening.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The listener is never called, since no ad is ever shown. */
    public void setAdListener(AdListener adListener) {
    }

    /** No ad is ever filled. */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false here, unlike the SDK, which gives true once loadAd has filled an ad.
     */
    public boolean isLoaded() {
        return false;
    }

    /** With no ad loaded there is nothing to show. */
    public void show() {
    }
}
