/*
 * Robolectric tests of MainActivity as the user sees it. They cover the two category tiles and the
 * ad container, the screen and extras each of six tiles starts, the interstitial started on Back,
 * the share chooser's text, and the ACTION_VIEW address of each link item. launch builds a fresh
 * activity each time, so a preference changed between calls takes effect at the next launch.
 */
package com.m.jokes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.m.jokes.R;
import com.m.jokes.prefrence.PrefConstants;
import com.m.jokes.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The store prefix followed by the package name com.m.jokes, the form Utils.getPlayStoreLink
     * builds.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.m.jokes";

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTheTwoCategoriesAndTheAdContainerUnlessAdsFree() {
        MainActivity activity = launch();
        assertEquals("Kids", ((TextView) activity.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("Office", ((TextView) activity.findViewById(R.id.tv_category1)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        // commit writes synchronously, so the ads-free flag is stored before the second launch
        // reads it.
        activity.getSharedPreferences(PrefConstants.JOKES_PREF, Context.MODE_PRIVATE)
                .edit().putBoolean(PrefConstants.IS_ADDS_FREE, true).commit();
        assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void eachTileStartsItsScreen() {
        MainActivity activity = launch();
        int[] tiles = {R.id.rel1, R.id.rel2, R.id.rel3, R.id.rel4, R.id.rel5, R.id.rel6};
        Class<?>[] screens = {SubCategoryActivity.class, SubCategoryActivity.class, NotesActivity.class,
                ActivityAppOfTheDay.class, ActivityFavorite.class, ActivityAddVideo.class};
        // Only the two category tiles send a category and the activity_type extra; for the other
        // four tiles both extras must be absent.
        String[] categories = {"Kids", "Office", null, null, null, null};
        for (int index = 0; index < tiles.length; index++) {
            activity.findViewById(tiles[index]).performClick();
            // getNextStartedActivity removes the recorded intent, so each click is checked against
            // its own start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[index].getName(), started.getComponent().getClassName());
            assertEquals(categories[index], started.getStringExtra("category"));
            assertEquals(categories[index] == null ? null : "activity_category", started.getStringExtra("activity_type"));
        }
    }

    @Test
    public void backKeyShowsTheInterstitialAndCloses() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals(ActivityIntrestialAdds.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Passing the text as the failure message prints the actual share text when the check
        // fails.
        assertTrue(text, text.contains("\"Jokes\"") && text.endsWith(STORE_LINK));
    }

    @Test
    public void linkItemsOpenTheirAddresses() {
        MainActivity activity = launch();
        int[] items = {R.id.action_rate_us, R.id.action_more_apps, R.id.action_facebook,
                R.id.action_youtube, R.id.action_google_plus, R.id.action_shop_now};
        // The Facebook item is expected to open a fb profile URI rather than
        // Constants.FACEBOOK_LINK; the rate item opens the store link, and the rest open their
        // constants.
        String[] addresses = {STORE_LINK, Constants.OUR_MORE_APPS, "fb://profile/100000000000000",
                Constants.UTUBE_LINK, Constants.GOOGLE_PLUS_LINK, Constants.SHOP_NOW_URL};
        for (int index = 0; index < items.length; index++) {
            shadowOf(activity).clickMenuItem(items[index]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(addresses[index], started.getDataString());
        }
    }
}
