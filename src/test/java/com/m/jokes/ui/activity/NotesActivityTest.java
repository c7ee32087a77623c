/*
 * Robolectric test that the notes screen keeps typed text across a close and a new launch. It
 * types two lines, leaves through the toolbar, runs the activity to destroy, and then checks that
 * a newly built instance shows the same text.
 */
package com.m.jokes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.m.jokes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    @Test
    public void writtenTextIsThereWhenTheScreenOpensAgain() {
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class).setup();
        NotesActivity activity = controller.get();
        assertEquals("Notes", activity.getSupportActionBar().getTitle());
        ((EditText) activity.findViewById(R.id.edt_notes)).setText("Buy milk\nCall Sam");
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        // Clicking the toolbar's second child has to finish the activity. Whether the text was
        // saved is checked only through what a fresh instance loads.
        assertTrue(activity.isFinishing());
        // The lifecycle is run all the way to destroy, so a save made in pause, stop or destroy
        // has already happened before the second launch.
        controller.pause().stop().destroy();

        NotesActivity reopened = Robolectric.buildActivity(NotesActivity.class).setup().get();
        assertEquals("Buy milk\nCall Sam", ((EditText) reopened.findViewById(R.id.edt_notes)).getText().toString());
    }
}
