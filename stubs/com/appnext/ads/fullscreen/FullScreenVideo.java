package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Stand-in for the Appnext SDK's full-screen video (not served here); see {@link Ad}. The
 * placeholder video reports its end before it closes.
 */
public class FullScreenVideo extends Ad {
    private OnVideoEnded mOnVideoEnded;

    public FullScreenVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded onVideoEnded) {
        mOnVideoEnded = onVideoEnded;
    }

    @Override
    protected void onPlaceholderFinished() {
        if (mOnVideoEnded != null) {
            mOnVideoEnded.videoEnded();
        }
        super.onPlaceholderFinished();
    }
}
