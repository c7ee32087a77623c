/*
 * Static helpers over one private SharedPreferences file, fetched again from the given Context on
 * every call. Each put writes with apply(), which updates the in-memory values at once and saves
 * to disk in the background, so a following get already sees the new value.
 */
package com.m.jokes.prefrence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in the JOKES_PREF preferences file.
 */
public class AppSharedPreference {

    /**
     * The file name and mode are fixed, so any Context of the app reaches the same file.
     */
    private static SharedPreferences getPreferences(Context mContext) {
        return mContext.getSharedPreferences(PrefConstants.JOKES_PREF, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue, Context mContext) {
        return getPreferences(mContext).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value, Context mContext) {
        getPreferences(mContext).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue, Context mContext) {
        return getPreferences(mContext).getInt(key, defaultValue);
    }

    public static void putInt(String key, int value, Context mContext) {
        getPreferences(mContext).edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defaultValue, Context mContext) {
        return getPreferences(mContext).getString(key, defaultValue);
    }

    public static void putString(String key, String value, Context mContext) {
        getPreferences(mContext).edit().putString(key, value).apply();
    }
}
