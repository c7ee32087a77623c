/*
 * Loads the saved note into the text field in onCreate and writes the whole text back in onPause,
 * so the note survives leaving the screen. An empty field is saved as an empty string. There is
 * only one note, kept under the NOTES key.
 */
package com.m.jokes.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.m.jokes.R;
import com.m.jokes.base.BaseActivity;
import com.m.jokes.prefrence.AppSharedPreference;
import com.m.jokes.prefrence.PrefConstants;

/**
 * One free-text note, kept in the preferences when the screen goes away.
 */
public class NotesActivity extends BaseActivity {
    private EditText edtNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        manageToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.notes));
        edtNotes = findViewById(R.id.edt_notes);
        edtNotes.setText(AppSharedPreference.getString(PrefConstants.NOTES, "", this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppSharedPreference.putString(PrefConstants.NOTES, edtNotes.getText().toString(), this);
    }
}
