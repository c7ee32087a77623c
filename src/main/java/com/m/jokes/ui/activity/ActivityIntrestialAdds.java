/*
 * Shows one interstitial ad from Google Mobile Ads. The ad object comes from Utils, and its
 * listener hides the progress bar on load, on failure, on open and when the user leaves the app. A
 * loaded ad is shown immediately, and closing it finishes the activity. On failure the screen
 * stays open with the spinner hidden.
 */
package com.m.jokes.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.m.jokes.R;
import com.m.jokes.utils.Utils;

public class ActivityIntrestialAdds extends AppCompatActivity {
    ProgressBar progressBar;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adds_free);
        progressBar = findViewById(R.id.progress_bar);
        interstitialAd = Utils.intrestialAddbject(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                progressBar.setVisibility(View.GONE);
                // show is called only from onAdLoaded, so it runs once the ad is ready.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
