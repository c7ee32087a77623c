package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK's native ad (not served here): a placeholder with no target. */
public class NativeAdDetails {
    private final String mTitle;
    private final String mDescription;

    NativeAdDetails(String title, String description) {
        mTitle = title;
        mDescription = description;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Only logs, unlike the SDK's click.
     */
    public void sendClick(Context context) {
        Log.d("StartApp", "placeholder ad clicked: " + mTitle);
    }
}
