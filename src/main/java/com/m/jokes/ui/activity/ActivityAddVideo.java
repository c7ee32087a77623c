/*
 * Full-screen video ad screen built on the Appnext SDK. onCreate shows a progress bar, initialises
 * the SDK, creates and loads a video ad for the Constants.AppNext placement, then registers
 * callbacks. The loaded callback hides the spinner and plays the ad if it reports as loaded. The
 * activity finishes itself when the ad is closed, when the video ends or on any load error, so it
 * lasts only as long as one ad attempt. The open and click callbacks do nothing.
 */
package com.m.jokes.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;
import com.m.jokes.R;
import com.m.jokes.utils.Constants;

public class ActivityAddVideo extends AppCompatActivity {

    FullScreenVideo fullscreen_ad;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the app-of-the-day layout, which must contain the progressbar view looked up
        // next.
        setContentView(R.layout.activity_app_of_the_day);

     progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        Appnext.init(this);
        fullscreen_ad = new FullScreenVideo(this, Constants.AppNext);
        fullscreen_ad.loadAd();
        fullscreen_ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerID) {
                // The spinner is hidden in both branches, but only an ad confirmed as loaded is
                // shown; otherwise the screen stays open with nothing displayed and does not
                // finish.
                if (fullscreen_ad.isAdLoaded()) {
                    progressBar.setVisibility(View.GONE);
                    fullscreen_ad.showAd();
                }else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        fullscreen_ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {}
        });
        fullscreen_ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {}
        });

        fullscreen_ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Closing the ad ends this screen and returns to the caller.
                finish();
            }
        });

        fullscreen_ad.setOnAdErrorCallback(new OnAdError() {
                    @Override
            public void adError(String error) {
                        // Matches the SDK's error text exactly. Each branch logs, hides the
                        // spinner, shows a fixed toast and finishes, and any unrecognised text
                        // falls through to default.
                        switch (error) {
                            case "No Ads":
                                Log.e("appnext", "no ads");
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(ActivityAddVideo.this, "No Adds Available", Toast.LENGTH_SHORT).show();
                                finish();
                                break;
                            case "Connection Error":
                                Log.e("appnext", "connection problem");
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(ActivityAddVideo.this, "Connection problem", Toast.LENGTH_SHORT).show();
                                finish();
                                break;
                            default:
                                Log.e("appnext", "other error");
                                Toast.makeText(ActivityAddVideo.this, "Connection error", Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                finish();
                                break;
                        }
                    }
                });

        fullscreen_ad.setOnVideoEndedCallback(new OnVideoEnded() {
            @Override
            public void videoEnded() {
                // Reaching the end of the video also closes the screen, even if the user never
                // closed the ad.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
