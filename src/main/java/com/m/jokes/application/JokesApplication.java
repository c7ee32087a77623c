/*
 * Holds the running Application in a static field, set in onCreate, so code without a Context can
 * reach it.
 */
package com.m.jokes.application;

import android.app.Application;

public class JokesApplication extends Application {
    private static JokesApplication mInstance;

    public static JokesApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
