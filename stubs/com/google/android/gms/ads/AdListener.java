package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener (play-services-ads is not served here): every event is empty. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
