/*
 * Ad and link helpers. One builds an interstitial ad that is already loading when it is returned;
 * the other builds the app's store link from its package name.
 */
package com.m.jokes.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.m.jokes.application.JokesApplication;

public class Utils {

    /**
     * Builds the AdMob interstitial and starts loading it; the caller sets its listener.
     */
    public static InterstitialAd intrestialAddbject(Activity mActivity) {
        InterstitialAd interstitialAd = new InterstitialAd(mActivity);
        interstitialAd.setAdUnitId(Constants.ADMOB_INTERSTITIAL_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static String getPlayStoreLink() {
        // Relies on JokesApplication.onCreate having run; before that, getInstance returns null.
        return Constants.PLAY_STORE_LINK + JokesApplication.getInstance().getPackageName();
    }
}
