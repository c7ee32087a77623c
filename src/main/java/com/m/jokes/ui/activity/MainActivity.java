/*
 * Passes the categories read from the database to CategoryAdapter, schedules the reminder alarm on
 * the first start, and sends each menu item to a Globalutils helper. Leaving with Back starts the
 * interstitial screen and then finishes the dashboard.
 */
package com.m.jokes.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.m.jokes.R;
import com.m.jokes.adapter.CategoryAdapter;
import com.m.jokes.db.JokesTable;
import com.m.jokes.prefrence.AppSharedPreference;
import com.m.jokes.prefrence.PrefConstants;
import com.m.jokes.utils.Globalutils;

/**
 * The dashboard: category and feature tiles, and the menu of the app's actions.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CategoryAdapter(this, new JokesTable(getApplication()).fetchCategories()));

        // The preference flag makes alarm setup run only on the first start. It is written only
        // after initialiseAlarm returns, so if that call throws, the next start tries again.
        if (!AppSharedPreference.getBoolean(PrefConstants.IS_ALARAM_INITIALISE, false, this)) {
            Globalutils.initialiseAlarm(this);
            AppSharedPreference.putBoolean(PrefConstants.IS_ALARAM_INITIALISE, true, this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click; any other id falls through to the
        // default handling.
        switch (item.getItemId()) {
            case R.id.action_notifications:
                Globalutils.notificationSettingDailog(this, null);
                return true;
            case R.id.action_share:
                Globalutils.shareApp(this);
                return true;
            case R.id.action_rate_us:
                Globalutils.openGoogleplayStore(this);
                return true;
            case R.id.action_more_apps:
                Globalutils.ourMoreApps(this);
                return true;
            case R.id.action_facebook:
                Globalutils.openFb(this);
                return true;
            case R.id.action_youtube:
                Globalutils.openUtubeLink(this);
                return true;
            case R.id.action_google_plus:
                Globalutils.openGoogleLink(this);
                return true;
            case R.id.action_shop_now:
                Globalutils.showNow(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is started before super.onBackPressed finishes this activity, so it
        // appears as the dashboard closes.
        startActivity(new Intent(this, ActivityIntrestialAdds.class));
        super.onBackPressed();
    }
}
