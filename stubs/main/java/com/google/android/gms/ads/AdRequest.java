/*
 * Stand-in for the Google Mobile Ads SDK's ad request, which is not served here: it carries
 * nothing, since the stand-in ad service never fills an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
