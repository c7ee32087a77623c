/*
 * Robolectric tests for the three ad screens. failNextLoad is called before opening a screen so
 * that its next ad load fails with the given value. open creates a screen, checks its spinner,
 * then idles the main looper so the ad callbacks fire. After a shown ad or an error, the spinner
 * must be gone and the screen finishing, except that a failed AdMob load hides the spinner and
 * keeps the screen open.
 */
package com.m.jokes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.appnext.core.Ad;
import com.google.android.gms.ads.InterstitialAd;
import com.m.jokes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    private static <T extends Activity> T open(Class<T> screen, int spinnerId) {
        T activity = Robolectric.buildActivity(screen).create().get();
        // Checked right after create and before idling, so it proves the spinner is visible while
        // the load is still pending.
        assertEquals(View.VISIBLE, activity.findViewById(spinnerId).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachScreenShowsItsAdAndClosesWithIt() {
        // These arrays run in parallel: the interstitial screen's spinner id is progress_bar,
        // while the other two use progressbar.
        Class<?>[] screens = {ActivityAddVideo.class, ActivityAppOfTheDay.class, ActivityIntrestialAdds.class};
        int[] spinners = {R.id.progressbar, R.id.progressbar, R.id.progress_bar};
        for (int index = 0; index < screens.length; index++) {
            Activity activity = open(screens[index].asSubclass(Activity.class), spinners[index]);
            assertEquals(View.GONE, activity.findViewById(spinners[index]).getVisibility());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void videoErrorsToastAndCloseTheScreen() {
        // Each pair holds the error given to the video ad and the toast text the screen must show
        // for it; "Timeout" is expected to produce the general connection message.
        String[][] errors = {{"No Ads", "No Adds Available"}, {"Connection Error", "Connection problem"},
                {"Timeout", "Connection error"}};
        for (String[] error : errors) {
            Ad.failNextLoad(error[0]);
            Activity activity = open(ActivityAddVideo.class, R.id.progressbar);
            assertEquals(error[1], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void appOfTheDayErrorToastsItsTextAndCloses() {
        Ad.failNextLoad("No Ads");
        Activity activity = open(ActivityAppOfTheDay.class, R.id.progressbar);
        assertEquals("No Ads", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void admobFailedLoadHidesTheSpinnerAndStays() {
        // Unlike the other screens, this one is expected to stay open after a failed load.
        InterstitialAd.failNextLoad(3);
        Activity activity = open(ActivityIntrestialAdds.class, R.id.progress_bar);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
