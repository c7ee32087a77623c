package com.m.jokes.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Gives each screen its toolbar as the action bar, with a title and an up arrow that closes the
 * screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The activity's theme must not supply its own action bar, or setSupportActionBar throws.
     */
    protected void manageToolBar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Finishes instead of going to a parent screen, so up returns to whichever screen opened this
     * one.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
