package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void smoke() {
        DashBoard_Screen d = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("15,000", ((TextView) d.findViewById(R.id.chip_btn)).getText().toString());
    }
}
