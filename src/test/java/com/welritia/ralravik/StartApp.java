/*
 * Runs the app from its launcher intent to the dashboard under Robolectric, with OnlineApi.baseUrl
 * aimed at an in-process GameServer whose uniqueIds map shows which devices registered.
 * startServer sets that address, the device's ANDROID_ID and PreferenceManager's ready flag before
 * each test, and stopServer stops the server and clears the flag after it. Both tests go through
 * start(), which builds LoginActivity, polls until it launches DashBoard_Screen, and saves each
 * screen through screenshot().
 */
package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.core.OnlineApi;

import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app from its launcher against the local server stand-in, up to the
 * dashboard, and saves a screenshot of each screen it reaches under target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class StartApp {
    /**
     * JUnit builds a new StartApp for each test, so each test has its own GameServer and one
     * test's registrations never reach the other's uniqueIds.
     */
    private final GameServer server = new GameServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // OnlineApi.baseUrl is static, so it is set here, before start() builds any activity.
        OnlineApi.baseUrl = server.baseUrl();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        // Each start is a new process, whose single-run flag starts cleared.
        PreferenceManager.setReady(false);
    }

    @After
    public void stopServer() {
        server.stop();
        PreferenceManager.setReady(false);
    }

    @Test
    public void firstRunRegistersThenShowsDashboard() throws Exception {
        DashBoard_Screen dashboard = start("first-run");
        // The app registered "device-1" with the server, and the id recorded there must be the one
        // the app stored.
        assertNotNull(server.uniqueIds.get("device-1"));
        assertEquals(server.uniqueIds.get("device-1"), PreferenceManager.getUniqueId());
        assertEquals("15,000", ((TextView) dashboard.findViewById(R.id.chip_btn)).getText().toString());
        assertEquals("Guest", ((TextView) dashboard.findViewById(R.id.profile_name)).getText().toString());
    }

    @Test
    public void secondStartGoesStraightToDashboard() throws Exception {
        // With an id already stored, the app is expected to skip registration, which line-for-line
        // shows as an empty uniqueIds on the server.
        PreferenceManager.setUniqueId("stored-id");
        start("second-start");
        assertTrue(server.uniqueIds.isEmpty());
    }

    /** Launches LoginActivity as the launcher does and runs the looper until it opens the dashboard. */
    private DashBoard_Screen start(String run) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // setup() runs create, start and resume and makes the window visible, so the decor view is
        // laid out and has a size before screenshot().
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        screenshot(login, run);
        Intent next = null;
        // At most 200 rounds of 50 ms, about 10 seconds. ANRequest's OkHttp callbacks run on other
        // threads and post the listener calls to the main looper, so the real sleep lets them
        // arrive and idleFor then runs them.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(login).getNextStartedActivity();
        }
        // If no activity was started within the 200 rounds, next is still null and the test fails
        // here.
        assertEquals(DashBoard_Screen.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(dashboard, run);
        return dashboard;
    }

    private static void screenshot(Activity activity, String run) throws Exception {
        View view = activity.getWindow().getDecorView();
        // At xhdpi's density of 2, the 640dp by 360dp screen from @Config is 1280 by 720 pixels.
        // createBitmap throws on a zero width or height, which is why the activity must be visible
        // first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example StartApp-first-run-LoginActivity.png. The path is relative to the working
        // directory, and the target folder must already exist.
        File file = new File("target", "StartApp-" + run + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
