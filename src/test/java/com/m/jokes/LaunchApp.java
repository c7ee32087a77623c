/*
 * Looks up the launcher activity through the package manager, so the test follows the manifest
 * rather than a fixed class, and drives it through setup. It then walks the window's view tree
 * depth first, prints the text of every shown TextView, and finally reports whether the ad
 * container is shown.
 */
package com.m.jokes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: launches the manifest's launcher activity and prints
 * what the dashboard shows. Not part of the normal test run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and this line would then throw.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
        System.out.println("Ad container: " + (activity.findViewById(R.id.adView).isShown() ? "shown" : "hidden"));
    }

    private static void print(View view) {
        // isShown is false for any child of a hidden parent, so returning here skips the whole
        // hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
