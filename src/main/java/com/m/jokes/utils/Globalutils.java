/*
 * Static Android helpers that pick a random display color, launch outside screens (store page,
 * social pages, share sheet, web links) and manage a repeating notification alarm. The
 * notification count in shared preferences ties the alarm parts together: the settings dialog
 * shows and edits it, saves it on submit, then calls initialiseAlarm, which reads it back to
 * compute the repeat interval. initialiseAlarm and resetInitialisedAlarm build the same broadcast
 * intent (receiver, data, action, request code 0), so the PendingIntent one creates is the one the
 * other can cancel.
 */
package com.m.jokes.utils;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.jokes.R;
import com.m.jokes.interfaces.OnDialogButtonClicked;
import com.m.jokes.prefrence.AppSharedPreference;
import com.m.jokes.prefrence.PrefConstants;
import com.m.jokes.receiver.AlarmReceiver;

import java.util.Calendar;
import java.util.Random;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Globalutils {

    /**
     * Hex palette that getRandonColor draws from; any added entry must be in a form
     * Color.parseColor accepts or the call throws.
     */
    static  String[] colorList ={"#800000","#8B0000","#DC143C","#FF0000","#000080","#00008B","#0000CD","#0000FF","#8A2BE2","#4B0082","#483D8B","#6A5ACD","#8B008B","#9400D3","#800080","#708090","#778899"};

    public static int getRandonColor(){

        Random rnd = new Random();
        // The bound is exclusive, so every entry can be drawn, and the chosen entry is parsed into
        // a packed ARGB int.
        return Color.parseColor(colorList[rnd.nextInt(colorList.length)]);
    }

    /**
     * If the first start throws ActivityNotFoundException, the same intent is started again, so a
     * second failure reaches the caller.
     */
    public static void openGoogleplayStore(Context mContext) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getPlayStoreLink())));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getPlayStoreLink())));
        }
    }

    /**
     * Any exception from starting the app URI, such as no app handling that scheme, falls back to
     * opening the web page in a browser.
     */
    public static void openFb(Context mContext) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"));
            mContext.startActivity(intent);
        } catch (Exception e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/exampleapps")));
        }
    }

    /**
     * The body joins the store link prefix with this app's package name; createChooser shows the
     * picker each time instead of a remembered default.
     */
    public static void shareApp(Context mContext) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String packageName = mContext.getApplicationContext().getPackageName();
        String shareBody = "I loved this app. Download \"" + mContext.getString(R.string.app_name) +
                "\" here : " + Constants.PLAY_STORE_LINK + packageName;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

        mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    //cancels the pending alarm broadcast registered under custom://123
    public static void resetInitialisedAlarm(Context mContext, int testStatus){
        Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
        alarmIntent.setData(Uri.parse("custom://123"));
        alarmIntent.setAction("123");
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Flags 0 looks up or creates a PendingIntent equal to the one initialiseAlarm registered;
        // equality covers action, data and component, so all three must stay in step with that
        // method.
        PendingIntent displayIntent = PendingIntent.getBroadcast(mContext, 0, alarmIntent, 0);
        alarmManager.cancel(displayIntent);

    }

    /**
     * The seek bar's value is the daily notification count; the label mirrors it and is the text
     * parsed on submit, so it must hold only the integer.
     */
    public static void notificationSettingDailog(Context mContext, OnDialogButtonClicked onDialogButtonClicked){
        Dialog dialogRating = new Dialog(mContext);
        dialogRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRating.setContentView(R.layout.dialog_rate_us);

        DiscreteSeekBar ratingBar = dialogRating.findViewById(R.id.rating_bar);
        final RelativeLayout btnSubmit = dialogRating.findViewById(R.id.btn_submit);
        final TextView lblCount=dialogRating.findViewById(R.id.rating_value);
        final TextView txtNotfiyMeXTimes=dialogRating.findViewById(R.id.txt_notifiy_me_x_times);

        lblCount.setText(AppSharedPreference.getInt(PrefConstants.NOTIFICATION_COUNT,Constants.DEFAULT_NOTIFICATION_COUNT,mContext)+"");
        ratingBar.setProgress(AppSharedPreference.getInt(PrefConstants.NOTIFICATION_COUNT,Constants.DEFAULT_NOTIFICATION_COUNT,mContext));

        // A count of 1 gets the singular wording; every other value says "times".
        if(AppSharedPreference.getInt(PrefConstants.NOTIFICATION_COUNT,Constants.DEFAULT_NOTIFICATION_COUNT,mContext)==1){
            txtNotfiyMeXTimes.setText("Notify me "+AppSharedPreference.getInt(PrefConstants.NOTIFICATION_COUNT,Constants.DEFAULT_NOTIFICATION_COUNT,mContext)+" time per day");
        }else {
            txtNotfiyMeXTimes.setText("Notify me " + AppSharedPreference.getInt(PrefConstants.NOTIFICATION_COUNT, Constants.DEFAULT_NOTIFICATION_COUNT, mContext) + " times per day");
        }

        // Keeps the wording and the label in sync while the bar moves; nothing is saved until
        // submit.
        ratingBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener(){

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if(value==1){
                    txtNotfiyMeXTimes.setText("Notify me "+value+" time per day");
                }else {
                    txtNotfiyMeXTimes.setText("Notify me " + value + " times per day");
                }
                lblCount.setText(value+"");
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is saved before initialiseAlarm runs because that method reads it back
                // from preferences; in the other order the alarm would use the old count.
                AppSharedPreference.putInt(PrefConstants.NOTIFICATION_COUNT, Integer.parseInt(lblCount.getText().toString()),mContext);
                Globalutils.initialiseAlarm(mContext);
                dialogRating.dismiss();
            }
        });
        dialogRating.show();
    }

    //	Method that initializes the alarm manager and sets the
    //	alarm at intervals derived from the stored notification count
    public static void initialiseAlarm(Context mContext){

        int percount=AppSharedPreference.getInt(PrefConstants.NOTIFICATION_COUNT,Constants.DEFAULT_NOTIFICATION_COUNT,mContext);
        // Interval is 24 hours split by the count, truncated to whole minutes: count 3 gives 480
        // minutes, 28,800,000 ms; count 7 gives 205.7 truncated to 205 minutes, 12,300,000 ms. The
        // product is int arithmetic; count 1 gives 86,400,000, which fits.
        long millisecondsToWakeUpAlarm = 1000 * 60 * (int)((24.0f/percount)*60);

        AlarmManager alarmManager = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);

        Calendar calendarToday = Calendar.getInstance();
        int hourOfTheDay=calendarToday.get(Calendar.HOUR_OF_DAY);
        // Past minute 55 the hour is rounded up, so 7:58 counts as hour 8 and the first alarm goes
        // to tomorrow rather than today's 8:00.
        if(calendarToday.get(Calendar.MINUTE)>55){
            hourOfTheDay++;
        }
        Calendar calendarFuture = Calendar.getInstance();
        // Before hour 8 the first trigger is today at 8:00, otherwise tomorrow at 8:00; for
        // example 7:30 gives today, 23:57 gives tomorrow.
        calendarFuture.add(Calendar.DATE, hourOfTheDay>=8?1:0);
        calendarFuture.set(Calendar.HOUR_OF_DAY, 8);
        calendarFuture.set(Calendar.MINUTE, 0);
        calendarFuture.set(Calendar.SECOND, 0);

            /*
             * Set the alarm to fire according to the device's
             * clock, and to repeat at the computed interval.
             */
        Intent intent = new Intent(mContext, AlarmReceiver.class).setData(Uri.parse("custom://123")).setAction("123");
        // FLAG_CANCEL_CURRENT drops any existing matching PendingIntent first, so calling this
        // again replaces the earlier schedule rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,0,intent,PendingIntent.FLAG_CANCEL_CURRENT);
        // RTC_WAKEUP fires on wall-clock time and wakes the device; inexact repeating lets the
        // system shift deliveries to batch them.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                calendarFuture.getTimeInMillis(),
                millisecondsToWakeUpAlarm,
                pendingIntent);
        // Logs the first trigger time in epoch milliseconds and the interval.
        Log.e("cal Future ",calendarFuture.getTimeInMillis()+"");
        Log.e("cal interval ",millisecondsToWakeUpAlarm+"");

    }

    /**
     * Opens the constant URL in whatever handles ACTION_VIEW; unlike openFb there is no fallback,
     * so ActivityNotFoundException reaches the caller, and the same holds for the link methods
     * below.
     */
    public static void showNow(Context mContext) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.SHOP_NOW_URL));
        mContext.startActivity(browserIntent);
    }

    public static void ourMoreApps(Context mContext) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.OUR_MORE_APPS));
        mContext.startActivity(browserIntent);
    }

    public static void openFacebookLink(Context mContext) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.FACEBOOK_LINK));
        mContext.startActivity(browserIntent);
    }

    /**
     * Same pattern as showNow, using the video link constant.
     */
    public static void openUtubeLink(Context mContext) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.UTUBE_LINK));
        mContext.startActivity(browserIntent);
    }

    public static void openGoogleLink(Context mContext) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GOOGLE_PLUS_LINK));
        mContext.startActivity(browserIntent);
    }
}
