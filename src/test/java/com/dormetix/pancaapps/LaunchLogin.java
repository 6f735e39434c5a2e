/*
 * Launches the app's launcher screen against a locally started portal server and prints what that
 * screen shows. launch looks up the launcher activity through the package manager, builds it under
 * Robolectric and hands its decor view to print. print then walks the view tree depth-first and
 * writes one line for each visible text view.
 */
package com.dormetix.pancaapps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/**
 * The README's start command: starts the stubs/ portal server, launches the manifest's launcher
 * activity under Robolectric against it and prints the texts the screen shows. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchLogin {

    @Test
    public void launch() throws Exception {
        PortalServer server = new PortalServer(PortalServer.DEFAULT_PORT);
        // Returns null when the manifest declares no launcher activity, and the next line then
        // fails with a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its layout is
        // inflated before printing.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        // Returning here skips the view's whole subtree, so a visible child of a hidden group is
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Empty text falls back to the bracketed hint; a missing hint prints as "[null]"
            // through string concatenation.
            System.out.println(tv.getText().length() > 0 ? tv.getText() : "[" + tv.getHint() + "]");
        }
        // Parents are printed before their children, so lines follow the layout's top-down order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
