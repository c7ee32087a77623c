package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's InterstitialAd (play-services-ads is not served here), with no network:
 * loading ends later on the main thread, in onAdLoaded() or with the error code a test asked for;
 * show() opens the placeholder ad, which then closes.
 */
public class InterstitialAd {
    private static Integer sNextLoadErrorCode;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mAdListener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public static void failNextLoad(int errorCode) {
        sNextLoadErrorCode = errorCode;
    }

    /**
     * Ignored here; AdMob keeps the ID, and loadAd() throws without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final Integer errorCode = sNextLoadErrorCode;
        sNextLoadErrorCode = null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorCode != null) {
                    mAdListener.onAdFailedToLoad(errorCode);
                } else {
                    mAdListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        mAdListener.onAdOpened();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdListener.onAdClosed();
            }
        });
    }
}
