/*
 * Builds its list once in onCreate from the jokes whose favorite column is "1". It hands them to
 * SubCategoryAdapter without ever calling setData, so the adapter's ad list stays empty.
 */
package com.m.jokes.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.m.jokes.R;
import com.m.jokes.adapter.SubCategoryAdapter;
import com.m.jokes.base.BaseActivity;
import com.m.jokes.db.JokesTable;

/**
 * Lists the jokes marked favourite, without ads.
 */
public class ActivityFavorite extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        manageToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.favorite));

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is loaded only here. Jokes ticked elsewhere appear, and unticked ones leave,
        // only when this screen is created again; unticking a row here updates the database but
        // keeps the row on screen.
        recyclerView.setAdapter(new SubCategoryAdapter(this,
                new JokesTable(getApplication()).fetchJokes("1", "favorite"), getString(R.string.favorite)));
    }
}
