package com.dormetix.pancaapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormetix.pancaapps.activity.Login;
import com.dormetix.pancaapps.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stubs/ portal server for each test, and drives activities until their calls answer. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {
    protected PortalServer server;

    @Before
    public void startServer() throws Exception {
        System.clearProperty("pancaapps.api");
        server = new PortalServer(PortalServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server's data, for a test that changes what it serves. */
    protected JsonObject serverData() throws Exception {
        Field data = PortalServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(server);
    }

    /** Runs the main looper, and lays out every open screen, until done holds. */
    protected static void await(BooleanSupplier done, Activity... screens) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Activity screen : screens) {
                View root = screen.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 4000);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in from Login as the app starts and returns the intent it starts, MainActivity's. */
    protected static Intent login(Login login, String username, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the screen starts another, and returns that intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in and opens the home screen with the re-login it makes on open answered. */
    protected static MainActivity home(String username) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(login, username, "rahasia")).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    protected static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
