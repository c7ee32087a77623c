package com.appnext.base;

import android.content.Context;

/**
 * Stand-in for the Appnext SDK's entry point (not served here): nothing to set up without a
 * network.
 */
public class Appnext {
    public static void init(Context context) {
    }
}
