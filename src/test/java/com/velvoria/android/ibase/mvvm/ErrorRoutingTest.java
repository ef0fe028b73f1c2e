/*
 * Checks that a server answer marking the session invalid sends the user to the login screen. A
 * token the server never issued is stored as the session, and the privacy flag is stored as
 * accepted. Intents started during main screen setup are then discarded. Touching the Mine tab
 * should lead to a started LoginActivity.
 */
package com.velvoria.android.ibase.mvvm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.app.ui.MainTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.MmkvUtil;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ErrorRoutingTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void notLoggedInAnswerOpensTheLoginPage() {
        TestServer.get();
        InitInfoHolder.INSTANCE.login("u0", "tk-the-server-never-gave", null);
        MmkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears setup's intents, so the first one read afterwards comes from the tab touch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_DOWN at point (0, 0) is dispatched to the tab view; no click is performed.
        main.getBinding().tabLayout.getTabAt(MainTab.MINE.index).view
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));

        Intent[] next = new Intent[1];
        // Each poll takes the next started intent off the queue, so the assertion sees the first
        // one that appears.
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.hs.niujuke.android.login.ui.LoginActivity", next[0].getComponent().getClassName());
    }
}
