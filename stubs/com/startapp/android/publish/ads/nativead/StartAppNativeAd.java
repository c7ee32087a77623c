package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Stand-in for the StartApp SDK's native ads (not served here), with no network: loadAd()
 * delivers later on the main thread as many placeholder ads as were asked for, or fails when a
 * test asked for that.
 */
public class StartAppNativeAd extends Ad {
    private static boolean sFailNextLoad;

    private final ArrayList<NativeAdDetails> mNativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public static void failNextLoad() {
        sFailNextLoad = true;
    }

    public boolean loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        final boolean fail = sFailNextLoad;
        sFailNextLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onFailedToReceiveAd(StartAppNativeAd.this);
                    return;
                }
                mNativeAds.clear();
                for (int index = 1; index <= preferences.getAdsNumber(); index++) {
                    mNativeAds.add(new NativeAdDetails("Sponsored " + index, "Placeholder native ad"));
                }
                listener.onReceiveAd(StartAppNativeAd.this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return mNativeAds;
    }
}
