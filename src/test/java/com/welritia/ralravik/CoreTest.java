/*
 * Checks several separate app behaviours under Robolectric in landscape: the rate dialog and its
 * stored answers, routing from LoginActivity when offline or already running, locale-independent
 * compact chip numbers, and Card equality in hash sets. Preferences are read and written through
 * the static PreferenceManager, and the GameHelper singleton is used directly. The @Before step
 * clears the ready flag so every test begins as a fresh process.
 */
package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import app.core.Card;
import app.core.GameHelper;

import com.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class CoreTest {

    @Before
    public void startProcess() {
        // One test sets ready to true to act as a running app; resetting it here keeps that state
        // out of the other tests.
        PreferenceManager.setReady(false);
    }

    @Test
    public void rateDialogRemembersNotNowAndRateNow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameHelper.getInstance().showRateDialog(activity, "Playing Exit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering with btn_rateus2 stores the never flag, which the second dialog then reads.
        dialog.findViewById(R.id.btn_rateus2).performClick();
        assertTrue(PreferenceManager.isRateUsNever());

        GameHelper.getInstance().showRateDialog(activity, "Result screen");
        dialog = ShadowDialog.getLatestDialog();
        // With the never flag stored, the next dialog hides that button, leaving only the rate-now
        // choice.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_rateus2).getVisibility());
        dialog.findViewById(R.id.btn_rateus1).performClick();
        assertTrue(PreferenceManager.isRateUs());
        // Rate-now both stores the rated flag and starts a view intent on the app's market page.
        assertEquals("market://details?id=com.welritia.ralravik", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineStartOpensTheDashboardWithoutLogin() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets every network type the shadow knows to DISCONNECTED, so isNetworkConnected has no
        // connected network to report.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        assertFalse(PreferenceManager.isNetworkConnected());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Half a second of looper time lets LoginActivity's delayed start step run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashBoard_Screen.class.getName(), next.getComponent().getClassName());
        // The unique id stays empty, which shows no registration ran on the offline path.
        assertEquals("", PreferenceManager.getUniqueId());
    }

    @Test
    public void loginOpenedAgainWhileRunningJustCloses() {
        // Acts as if the app is already running when LoginActivity is opened again.
        PreferenceManager.setReady(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No launch time is recorded, so the early close skips the normal start bookkeeping.
        assertFalse(PreferenceManager.getLastLaunchTime() > 0);
    }

    @Test
    public void compactChipsReadTheSameUnderACommaLocale() {
        Locale before = Locale.getDefault();
        // Germany uses a comma as the decimal separator, so formatting that follows the default
        // locale would give "1,5M".
        Locale.setDefault(Locale.GERMANY);
        try {
            // 1,500,000 gives 1.5M with the trailing zero dropped; 1,234,567 gives 1.23M, cut to
            // two decimals.
            assertEquals("1.5M", GameHelper.getInstance().formatNumber(1_500_000));
            assertEquals("1.23M", GameHelper.getInstance().formatNumber(1_234_567));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void equalCardsHashAlike() {
        Card a = new Card(), b = new Card();
        a.suit = b.suit = "K";
        a.setRank(2);
        b.setRank(2);
        // The set collapses the two cards to one only if equals and hashCode agree for the same
        // suit and rank.
        assertEquals(1, new HashSet<>(Arrays.asList(a, b)).size());
    }
}
