/*
 * Robolectric tests of the Kids category screen and the favourites screen, using the bundled jokes
 * data. rows lays the RecyclerView out in a very tall area so that every row is attached, then
 * reads each row as "sub-category: joke", or as "ad" when it has no message view. The tests cover
 * the joke and ad order, lists without ads when ads fail or ads-free is set, search by
 * sub-category and then by joke text, and a ticked joke appearing among the favourites.
 */
package com.m.jokes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.m.jokes.R;
import com.m.jokes.prefrence.PrefConstants;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JokesListTest {
    /**
     * Expected rows in the format rows produces: the first Kids joke, and the only joke that
     * contains "cake".
     */
    private static final String COWS = "Animals: Why do cows wear bells? Because their horns do not work.";
    private static final String HOMEWORK = "School: Why did the student eat his homework? The teacher said it was a piece of cake.";

    private static SubCategoryActivity openKids() {
        // The same extras the dashboard's Kids tile sends, as DashboardTest checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("category", "Kids").putExtra("activity_type", "activity_category");
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        // Lets queued main-thread work run, such as the ad load result, before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list's rows, top to bottom: each joke as "sub-category: joke", each ad as "ad". */
    private static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A height of 20000 pixels leaves room for all twelve Kids rows, so the children cover
        // every item and not just the part a phone-sized window would bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int index = 0; index < list.getChildCount(); index++) {
            TextView message = list.getChildAt(index).findViewById(R.id.tv_message);
            TextView subCategory = list.getChildAt(index).findViewById(R.id.tv_sub_category);
            // Ad rows have no tv_message view, which is how they are told apart.
            rows.add(message == null ? "ad" : subCategory.getText() + ": " + message.getText());
        }
        return rows;
    }

    /** The rows' sub-categories, and "ad". */
    private static List<String> labels(Activity activity) {
        List<String> labels = new ArrayList<>();
        for (String row : rows(activity, R.id.Categor_list)) {
            // Keeps only the text before the first colon; an ad row has no colon and stays "ad".
            labels.add(row.split(":")[0]);
        }
        return labels;
    }

    @Test
    public void categoryListsItsJokesEachFollowedByAnAd() {
        SubCategoryActivity activity = openKids();
        assertEquals("Kids", activity.getSupportActionBar().getTitle());
        assertEquals(COWS, rows(activity, R.id.Categor_list).get(0));
        // Six jokes and six ads: each joke is followed by its own ad, the same alternation the
        // adapter uses.
        assertEquals(Arrays.asList("Animals", "ad", "Animals", "ad", "School", "ad", "School", "ad", "Food", "ad", "Food", "ad"),
                labels(activity));
    }

    @Test
    public void adsFreeOrFailedAdsLeaveTheJokesAlone() {
        List<String> jokes = Arrays.asList("Animals", "Animals", "School", "School", "Food", "Food");
        // When the ad load fails, the list holds only the six jokes.
        StartAppNativeAd.failNextLoad();
        assertEquals(jokes, labels(openKids()));

        RuntimeEnvironment.getApplication().getSharedPreferences(PrefConstants.JOKES_PREF, Context.MODE_PRIVATE)
                .edit().putBoolean(PrefConstants.IS_ADDS_FREE, true).commit();
        SubCategoryActivity adsFree = openKids();
        assertEquals(jokes, labels(adsFree));
        ((SearchView) adsFree.findViewById(R.id.search)).setQuery("school", false);
        // Searching the ads-free screen filters the jokes and adds no ad rows.
        assertEquals(Arrays.asList("School", "School"), labels(adsFree));
    }

    @Test
    public void searchMatchesSubCategoriesFirstThenJokeText() {
        SubCategoryActivity activity = openKids();
        SearchView search = activity.findViewById(R.id.search);
        // An upper-case query still matches "School", so matching ignores case, and each matching
        // joke keeps an ad after it.
        search.setQuery("SCHOOL", false);
        assertEquals(Arrays.asList("School", "ad", "School", "ad"), labels(activity));
        // "cake" matches no sub-category, so the joke text is searched, giving the one homework
        // joke and its ad.
        search.setQuery("cake", false);
        assertEquals(Arrays.asList(HOMEWORK, "ad"), rows(activity, R.id.Categor_list));
        search.setQuery("", false);
        // Clearing the query brings back all six jokes and six ads.
        assertEquals(12, labels(activity).size());
    }

    @Test
    public void tickedJokesAreTheFavourites() {
        SubCategoryActivity activity = openKids();
        // Called only for its layout, so the first row exists as a child before its checkbox is
        // clicked.
        rows(activity, R.id.Categor_list);
        ((RecyclerView) activity.findViewById(R.id.Categor_list)).getChildAt(0).findViewById(R.id.cb_favorite).performClick();

        ActivityFavorite favorite = Robolectric.buildActivity(ActivityFavorite.class).setup().get();
        assertEquals("Favorite", favorite.getSupportActionBar().getTitle());
        // Expects only the ticked joke, with no ad row after it.
        assertEquals(Arrays.asList(COWS), rows(favorite, R.id.list));
    }
}
