package com.startapp.android.publish.ads.nativead;

/** Stand-in for the StartApp SDK's native ad request (not served here): only the count counts. */
public class NativeAdPreferences {
    private int mAdsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        mAdsNumber = adsNumber;
        return this;
    }

    public int getAdsNumber() {
        return mAdsNumber;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int secondaryImageSize) {
        return this;
    }
}
