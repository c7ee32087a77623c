package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Stand-in for the Appnext SDK's full-screen ad (not served here), with no network: loadAd()
 * ends later on the main thread with a placeholder ad, or with the error a test asked for;
 * showAd() opens it, and the placeholder then closes.
 */
public abstract class Ad {
    private static String sNextLoadError;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPlacementId;
    private boolean mAdLoaded;
    private OnAdLoaded mOnAdLoaded;
    private OnAdOpened mOnAdOpened;
    private OnAdClosed mOnAdClosed;
    private OnAdError mOnAdError;

    /**
     * The context is ignored in this stub, unlike the Appnext SDK, which uses it to show the ad.
     */
    protected Ad(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public static void failNextLoad(String error) {
        sNextLoadError = error;
    }

    public void loadAd() {
        final String error = sNextLoadError;
        sNextLoadError = null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (mOnAdError != null) {
                        mOnAdError.adError(error);
                    }
                    return;
                }
                mAdLoaded = true;
                if (mOnAdLoaded != null) {
                    mOnAdLoaded.adLoaded(mPlacementId);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return mAdLoaded;
    }

    public void showAd() {
        mAdLoaded = false;
        if (mOnAdOpened != null) {
            mOnAdOpened.adOpened();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onPlaceholderFinished();
            }
        });
    }

    protected void onPlaceholderFinished() {
        if (mOnAdClosed != null) {
            mOnAdClosed.onAdClosed();
        }
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
        mOnAdLoaded = onAdLoaded;
    }

    public void setOnAdOpenedCallback(OnAdOpened onAdOpened) {
        mOnAdOpened = onAdOpened;
    }

    /**
     * The click callback is dropped here, so adClicked never fires in this stub, unlike the
     * Appnext SDK, which reports ad clicks to it.
     */
    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        mOnAdClosed = onAdClosed;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        mOnAdError = onAdError;
    }
}
