/*
 * Lists the jokes of one category, named by the "category" intent extra, in a RecyclerView, and
 * passes StartApp native ads to SubCategoryAdapter alongside them. onCreate sets up the toolbar
 * and the adapter, fetches the jokes from JokesTable, then requests native ads sized to the joke
 * count. Received ads accumulate in addsModels and are pushed to the adapter unless the ads-free
 * preference is set. A SearchView listener filters the loaded jokes on each keystroke, first by
 * subcategory name and then, if nothing matches, by message text. getCategor must run before
 * configNativeStartAppAds because it sets the ad count.
 */
package com.m.jokes.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;

import com.m.jokes.R;
import com.m.jokes.adapter.SubCategoryAdapter;
import com.m.jokes.application.JokesApplication;
import com.m.jokes.base.BaseActivity;
import com.m.jokes.db.JokesTable;
import com.m.jokes.model.JokesModel;
import com.m.jokes.prefrence.AppSharedPreference;
import com.m.jokes.prefrence.PrefConstants;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public class SubCategoryActivity extends BaseActivity {

    String selected_category;
    private SubCategoryAdapter mCategorAdapter;
    RecyclerView rv_Category;
    public SearchView search;
    String type;
    /**
     * Unfiltered joke list from the database; each search pass scans this field rather than the
     * adapter's current data.
     */
    private ArrayList<JokesModel> CategorModelList = new ArrayList<>();
    /**
     * Native ads received so far. It grows with every onReceiveAd and is shared by the initial
     * list, the search results and the ad refreshes.
     */
    private ArrayList<NativeAdDetails> addsModels = new ArrayList<>();
    NativeAdDetails nativeDetail;
    int addsRequireToLoad = 1;
    SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
            //Don't do anything
        }

        @Override
        public boolean onQueryTextChange(String filterQuery) {
            // Both the query and the fields are lowercased, so matching ignores case: "Dog" finds
            // a subcategory "Funny dogs".
            filterQuery = filterQuery.toLowerCase();
            ArrayList<JokesModel> list = new ArrayList<>();
            boolean isSearchedInSubcategory = false;
            for (int listIndex = 0; listIndex < CategorModelList.size(); listIndex++) {
                String subcategoryName = CategorModelList.get(listIndex).getSubCategory().toLowerCase();
                if (subcategoryName.contains(filterQuery)) {
                    isSearchedInSubcategory = true;
                    list.add(CategorModelList.get(listIndex));
                }
            }
            // Message text is searched only when no subcategory matched, so a query that hits any
            // subcategory hides matches found only in message text. For example, "love" matching
            // subcategory "Love" returns just those jokes, not others whose text contains "love".
            if (!isSearchedInSubcategory) {
                for (int listIndex = 0; listIndex < CategorModelList.size(); listIndex++) {
                    String jokeName = CategorModelList.get(listIndex).getMessage().toLowerCase();

                    if (jokeName.contains(filterQuery)) {
                        list.add(CategorModelList.get(listIndex));
                    }
                }
            }


            // The current ads are passed along, unless ads-free, so filtered results still carry them.
            mCategorAdapter.setData(list, AppSharedPreference.getBoolean(PrefConstants.IS_ADDS_FREE, false,
                    JokesApplication.getInstance()) ? new ArrayList<NativeAdDetails>() : addsModels);

            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        selected_category = getIntent().getStringExtra("category");
        type = getIntent().getStringExtra("activity_type");
        Toolbar toolbar = findViewById(R.id.Categor_toolbar);

        search = findViewById(R.id.search);
        manageToolBar(toolbar, selected_category);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_Category = findViewById(R.id.Categor_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_Category.setLayoutManager(linearLayoutManager);
        // The adapter starts with the empty initial list; getCategor then replaces its data with
        // the fetched jokes.
        mCategorAdapter = new SubCategoryAdapter(this, CategorModelList, selected_category);
        rv_Category.setAdapter(mCategorAdapter);
        // Must come before configNativeStartAppAds, which reads the addsRequireToLoad value set
        // here.
        getCategor();

        configNativeStartAppAds();
    }

    private void getCategor() {
        CategorModelList = new ArrayList<>();
        JokesTable jokesTable = new JokesTable(getApplication());
        CategorModelList = jokesTable.fetchJokes(selected_category, "category");
        // One ad is requested per joke, e.g. 12 jokes means 12 ads.
        addsRequireToLoad = CategorModelList.size();
        // addsModels is still empty here, because the ad request is made only after this method
        // returns.
        mCategorAdapter.setData(CategorModelList, addsModels);
        // The search listener is attached only after the list is loaded, so filtering always works
        // on the fetched jokes.
        search.setOnQueryTextListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void configNativeStartAppAds() {
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(SubCategoryActivity.this);
        int adsToLoad;
        // A count of zero or less falls back to one ad, so an empty category still requests an ad.
        if (addsRequireToLoad <= 0) {
            adsToLoad = 1;
        } else {
            adsToLoad = addsRequireToLoad;
        }
        Log.e("addsToLoad ", "" + adsToLoad);

        NativeAdPreferences nativePrefs = new NativeAdPreferences()
                .setAdsNumber(adsToLoad)                    // Number of ads to load
                .setAutoBitmapDownload(true)
                .setSecondaryImageSize(0);

        startAppNativeAd.loadAd(nativePrefs, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Each received batch is appended rather than replacing earlier ads, so repeated
                // callbacks grow the list.
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                Iterator<NativeAdDetails> iterator = ads.iterator();
                while (iterator.hasNext()) {
                    nativeDetail = iterator.next();
                    addsModels.add(nativeDetail);
                }

                // When ads-free is set, received ads are still stored but are never pushed to the
                // adapter here.
                if (!AppSharedPreference.getBoolean(PrefConstants.IS_ADDS_FREE, false, JokesApplication.getInstance())) {
                    mCategorAdapter.setData(CategorModelList, addsModels);
                }
                Log.e("addsSizeCat ", "" + addsModels.size());
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }

}
