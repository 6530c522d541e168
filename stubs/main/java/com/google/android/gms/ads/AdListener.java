/*
 * Stand-in for the Google Mobile Ads SDK's ad listener, which is not served here. The stand-in ad
 * service never shows an ad, so it never calls this listener.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
