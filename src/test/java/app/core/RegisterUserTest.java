package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.utils.PreferenceManager;
import com.welritia.ralravik.LoginActivity;
import com.welritia.server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterUserTest {
    private final GameServer server = new GameServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        OnlineApi.baseUrl = server.baseUrl();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A new process starts with the single-run flag cleared.
        PreferenceManager.setReady(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A first start registers the device and keeps the unique id the server hands out. */
    @Test
    public void firstStartStoresTheServersUniqueId() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        for (int i = 0; i < 200 && PreferenceManager.getUniqueId().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(server.uniqueIds.get("device-1"), PreferenceManager.getUniqueId());
    }
}
