/*
 * Robolectric tests of the notification-count dialog, the repeating reminder alarm, the reminder
 * notification and the random colour helper. The tests share one Application, a shadowed
 * AlarmManager that records alarms, and the app's preferences file. Each test reaches the code
 * either through MainActivity and its menu or by calling Globalutils and AlarmReceiver directly.
 */
package com.m.jokes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;

import com.m.jokes.R;
import com.m.jokes.prefrence.PrefConstants;
import com.m.jokes.receiver.AlarmReceiver;
import com.m.jokes.ui.activity.MainActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GlobalutilsTest {
    /**
     * JUnit builds a new instance for each test and Robolectric a fresh application, so each test
     * starts without a saved count and without alarms.
     */
    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final AlarmManager mAlarmManager = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);
    /**
     * The shadow keeps the alarms set through mAlarmManager so the tests can read their interval
     * and first trigger time.
     */
    private final ShadowAlarmManager mAlarms = shadowOf(mAlarmManager);
    /**
     * Opened with the app's preference name. Test two shows the dialog reads back the count
     * written here.
     */
    private final SharedPreferences mPreferences = mApplication.getSharedPreferences(PrefConstants.JOKES_PREF, Context.MODE_PRIVATE);
    private Dialog mDialog;

    private void openDialog() {
        // setup() takes MainActivity through create, start and resume so its menu exists.
        // getLatestDialog then picks up the dialog that the menu click showed.
        shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).clickMenuItem(R.id.action_notifications);
        mDialog = ShadowDialog.getLatestDialog();
    }

    /**
     * Checks the number label and its caption together, because both are expected to follow the
     * seek bar.
     */
    private void assertShows(String count, String caption) {
        assertEquals(count, ((TextView) mDialog.findViewById(R.id.rating_value)).getText().toString());
        assertEquals(caption, ((TextView) mDialog.findViewById(R.id.txt_notifiy_me_x_times)).getText().toString());
    }

    @Test
    public void dialogStartsFromTheDefaultCount() {
        openDialog();
        // With no saved count the dialog shows 3.
        assertShows("3", "Notify me 3 times per day");
        ((DiscreteSeekBar) mDialog.findViewById(R.id.rating_bar)).setProgress(1);
        // A count of 1 switches the caption to the singular "time".
        assertShows("1", "Notify me 1 time per day");
    }

    @Test
    public void submitStoresTheCountAndReschedulesTheAlarm() {
        // commit() writes the value before the dialog is opened and reads it.
        mPreferences.edit().putInt(PrefConstants.NOTIFICATION_COUNT, 1).commit();
        openDialog();
        assertShows("1", "Notify me 1 time per day");
        ((DiscreteSeekBar) mDialog.findViewById(R.id.rating_bar)).setProgress(4);
        assertShows("4", "Notify me 4 times per day");
        mDialog.findViewById(R.id.btn_submit).performClick();

        assertFalse(mDialog.isShowing());
        assertEquals(4, mPreferences.getInt(PrefConstants.NOTIFICATION_COUNT, 0));
        // Exactly one alarm remains after submit, so rescheduling replaces the alarm rather than
        // adding a second one.
        assertEquals(1, mAlarms.getScheduledAlarms().size());
        ScheduledAlarm alarm = mAlarms.peekNextScheduledAlarm();
        // 6 h is 21,600,000 ms, which is 24 hours split over the 4 reminders chosen.
        assertEquals(6 * 3600 * 1000L, alarm.getIntervalMs());
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm.getTriggerAtMs());
        // The first reminder fires at 8:00:00 local time. The fields are not zero-padded, which is
        // why the text is "8:0:0".
        assertEquals("8:0:0", first.get(Calendar.HOUR_OF_DAY) + ":" + first.get(Calendar.MINUTE) + ":" + first.get(Calendar.SECOND));
    }

    @Test
    public void onlyTheFirstStartSchedulesTheAlarm() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ScheduledAlarm alarm = mAlarms.peekNextScheduledAlarm();
        // 8 h is 28,800,000 ms, which is 24 hours over the default count of 3 shown by the dialog
        // test.
        assertEquals(8 * 3600 * 1000L, alarm.getIntervalMs());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, mAlarms.getScheduledAlarms().size());
        // The second launch leaves the very same alarm in place instead of scheduling again.
        assertSame(alarm, mAlarms.peekNextScheduledAlarm());
    }

    @Test
    public void resetCancelsTheScheduledAlarm() {
        Globalutils.initialiseAlarm(mApplication);
        // Resetting right after initialising must leave no alarm recorded.
        Globalutils.resetInitialisedAlarm(mApplication, 0);
        assertTrue(mAlarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void receiverPostsAReminderThatOpensTheDashboard() throws Exception {
        // onReceive is called directly with an empty Intent, so the reminder needs no extras.
        new AlarmReceiver().onReceive(mApplication, new Intent());
        NotificationManager manager = (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Jokes", notification.extras.getString(Notification.EXTRA_TITLE));
        // send() fires the PendingIntent, and Robolectric records the activity it starts.
        notification.contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(mApplication).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void randomColorDrawsEveryColorOfTheList() {
        Set<Integer> expected = new HashSet<>();
        for (String color : Globalutils.colorList) {
            expected.add(Color.parseColor(color));
        }
        Set<Integer> drawn = new HashSet<>();
        // The draws are enough to expect every colour in the list to appear at least once.
        for (int draw = 0; draw < 3000; draw++) {
            drawn.add(Globalutils.getRandonColor());
        }
        // Comparing sets checks both that every listed colour was drawn and that nothing outside
        // the list was drawn. Duplicates in colorList collapse.
        assertEquals(expected, drawn);
    }
}
