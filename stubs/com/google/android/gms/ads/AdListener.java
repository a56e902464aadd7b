/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the ad events the app listens
 * to. The stand-in ads never fire them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
