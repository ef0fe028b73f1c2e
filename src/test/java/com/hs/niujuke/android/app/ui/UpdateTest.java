/*
 * Robolectric tests of the update prompt shown on launch. Each test sets what release the shared
 * test server offers, builds MainActivity and polls for a showing CommonDialogFragment. It then
 * checks the dialog's title, message and that it cannot be cancelled, and what its upgrade button
 * saves and starts. The tests that offer a newer release republish version 1 in a finally block,
 * so tests that run later see no newer release even when an assertion fails. Wait.settle runs
 * after every test.
 */
package com.hs.niujuke.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dialog.CommonDialogFragment;
import server.AppServer;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Returns the first CommonDialogFragment in the activity whose dialog exists and is showing,
     * or null, so callers can poll it until the prompt appears.
     */
    private static CommonDialogFragment shownDialog(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).getDialog() != null
                    && ((CommonDialogFragment) fragment).getDialog().isShowing()) {
                return (CommonDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        AppServer server = TestServer.get();
        // The published body is four bytes. The test later expects exactly this many bytes written
        // to the download target.
        server.publish(2, "2.0.0", "修复若干问题", false, new byte[]{'P', 'K', 3, 4});
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Wait.until(() -> shownDialog(main) != null);
            CommonDialogFragment dialog = shownDialog(main);
            assertEquals("发现新版本 V2.0.0", ((TextView) dialog.getView().findViewById(R.id.title)).getText().toString());
            assertEquals("修复若干问题", ((TextView) dialog.getView().findViewById(R.id.message)).getText().toString());
            assertFalse(dialog.isCancelable());

            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            // Routes writes to the Downloads row with id 1 into saved, so the downloaded bytes can
            // be counted. The final size of 4 equals the published body length.
            shadowOf(main.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved);
            dialog.getView().findViewById(R.id.right_button).performClick();
            Intent[] install = new Intent[1];
            // The one-element array carries the intent out of the lambda. getNextStartedActivity
            // consumes the recorded start it returns.
            Wait.until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals(4, saved.size());
        } finally {
            server.publish(1, "1.0.0", "", true, new byte[0]);
        }
    }

    /**
     * Depth-first clicks on view and every descendant that is clickable, except kept. It recurses
     * only through ViewGroups.
     */
    private static void clickAllBut(View view, View kept) {
        if (view != kept && view.isClickable()) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickAllBut(((ViewGroup) view).getChildAt(i), kept);
        }
    }

    @Test
    public void forcedUpdateStaysThroughBackAndEveryOtherTap() {
        AppServer server = TestServer.get();
        server.publish(2, "2.0.0", "必须升级", false, new byte[]{'P', 'K'});
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Wait.until(() -> shownDialog(main) != null);
            CommonDialogFragment dialog = shownDialog(main);
            View upgrade = dialog.getView().findViewById(R.id.right_button);
            assertEquals("立即升级", ((TextView) upgrade).getText().toString());
            // Taps every other clickable view in the dialog's window, then presses Back. A forced
            // update must still be showing afterwards.
            clickAllBut(dialog.getDialog().getWindow().getDecorView(), upgrade);
            dialog.getDialog().onBackPressed();
            Wait.until(() -> true);
            assertTrue(dialog.getDialog().isShowing());
        } finally {
            server.publish(1, "1.0.0", "", true, new byte[0]);
        }
    }

    @Test
    public void noNewerVersionNoDialog() {
        AppServer server = TestServer.get();
        // Requests recorded before this launch are skipped, so only a version request made by this
        // activity ends the wait.
        int before = server.received().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> server.received().stream().skip(before).anyMatch(call -> call.path.equals("app/v1/app/version")));
        CommonDialogFragment dialog = shownDialog(main);
        // Passes when no dialog shows, or when the shown one's title lacks the new-version prefix.
        assertTrue(dialog == null || !((TextView) dialog.getView().findViewById(R.id.title)).getText().toString().startsWith("发现新版本"));
    }
}
