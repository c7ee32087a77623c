/*
 * Interstitial ad screen built on the Appnext SDK. onCreate shows a spinner, initialises the SDK,
 * loads an interstitial for the Constants.AppNext placement, then registers callbacks. When the ad
 * loads, it is shown at once and the spinner is hidden. Closing the ad or hitting an error
 * finishes the activity. Two error callbacks are set in turn, and each shows the SDK's error text
 * as a toast before finishing.
 */
package com.m.jokes.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.m.jokes.R;
import com.m.jokes.utils.Constants;

public class ActivityAppOfTheDay extends AppCompatActivity {
    /**
     * Kept as a field so the callbacks can show the ad once it has loaded.
     */
    Interstitial interstitial_Ad;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_of_the_day);
        progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        Appnext.init(this);

        interstitial_Ad = new Interstitial(this, Constants.AppNext);
        interstitial_Ad.loadAd();

        interstitial_Ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String adId) {
                // Shows the ad straight from the load callback without checking isAdLoaded, then
                // hides the spinner.
                interstitial_Ad.showAd();
                progressBar.setVisibility(View.GONE);
            }
        });

        interstitial_Ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

            }
        });

        interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        });

        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Dismissing the interstitial ends the screen and returns to the caller.
                finish();
            }
        });

        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                // Toasts the raw SDK error string, then closes the screen.
                Toast.makeText(ActivityAppOfTheDay.this, error, Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Every branch shows the raw error text and differs only in the log message; then the
        // screen closes.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                // The case labels must match the SDK's error strings character for character to
                // pick a logging branch.
                switch (error) {
                    case "No Ads":
                        Toast.makeText(ActivityAppOfTheDay.this, error, Toast.LENGTH_SHORT).show();
                        Log.v("appnext", "no ads");
                        break;
                    case "Connection Error":
                        Toast.makeText(ActivityAppOfTheDay.this, error, Toast.LENGTH_SHORT).show();
                        Log.v("appnext", "connection problem");
                        break;
                    default:
                        Toast.makeText(ActivityAppOfTheDay.this, error, Toast.LENGTH_SHORT).show();
                        Log.v("appnext", "other error");
                        break;
                }
                // finish runs after the switch, so every error path closes the activity, whether
                // or not its text matched a case.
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
