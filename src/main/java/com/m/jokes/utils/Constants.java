/*
 * Shared constants: the interstitial ad unit id that Utils uses, a default notification count, the
 * store URL prefix to which Utils appends the package name, and the outbound links opened from the
 * dashboard menu.
 */
package com.m.jokes.utils;

public class Constants {
    public static final String AppNext = "00000000-0000-0000-0000-000000000000";
    public static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final int DEFAULT_NOTIFICATION_COUNT = 3;
    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";
    public static final String SHOP_NOW_URL = "https://www.example.com/shop";
    public static final String OUR_MORE_APPS = "https://play.google.com/store/apps/developer?id=exampleapps";
    public static final String FACEBOOK_LINK = "https://www.facebook.com/exampleapps";
    public static final String UTUBE_LINK = "https://www.youtube.com/@exampleapps";
    public static final String GOOGLE_PLUS_LINK = "https://plus.google.com/+exampleapps";
}
