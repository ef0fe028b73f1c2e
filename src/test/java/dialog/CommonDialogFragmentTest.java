/*
 * Tests CommonDialogFragment using the splash screen, which shows a dialog at start. One test
 * reads that dialog's binding: its text must name the privacy policy, and its first link must
 * contain the server's privacy page URL in encoded form. The other test closes that dialog, builds
 * a titled two-button dialog with click listeners, and clicks the left button. Only the left
 * listener may run, the dialog must close, and the activity must stay open.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.app.ui.splash.SplashActivity;
import com.hs.niujuke.android.databinding.DialogPrivacyBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogFragmentTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Returns the first CommonDialogFragment whose dialog exists and is showing, or null. Checking
     * the dialog, not just the fragment, makes null mean nothing is on screen.
     */
    private static CommonDialogFragment shownDialog(SplashActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).getDialog() != null
                    && ((CommonDialogFragment) fragment).getDialog().isShowing()) {
                return (CommonDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void customLayoutShowsItsViewModelsText() {
        AppServer server = TestServer.get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until(() -> shownDialog(splash) != null);

        TextView privacy = ((DialogPrivacyBinding) shownDialog(splash).binding).privacyText;
        assertTrue(privacy.getText().toString().contains("《隐私政策》"));
        // The link embeds the privacy URL encoded, so the expected text is encoded the same way
        // before matching.
        assertTrue(privacy.getUrls()[0].getURL().contains(java.net.URLEncoder.encode(server.url() + "h5/privacy.html")));
    }

    @Test
    public void twoButtonDialogRunsItsListenersAndCloses() {
        TestServer.get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until(() -> shownDialog(splash) != null);
        // The startup dialog is closed first, so later shownDialog calls find only the new one.
        shownDialog(splash).dismiss();
        Wait.until(() -> shownDialog(splash) == null);

        List<String> clicks = new ArrayList<>();
        new CommonDialogFragment.Builder(splash)
                .titleText("确认提现")
                .leftButton("取消", v -> clicks.add("left"))
                .rightButton("确定", v -> clicks.add("right"))
                .showDialog();
        Wait.until(() -> shownDialog(splash) != null);
        View view = shownDialog(splash).getView();
        assertEquals("确认提现", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("确定", ((TextView) view.findViewById(R.id.right_button)).getText().toString());

        view.findViewById(R.id.left_button).performClick();
        Wait.until(() -> shownDialog(splash) == null);
        assertEquals(List.of("left"), clicks);
        // Clicking left must not finish the splash activity.
        assertFalse(splash.isFinishing());
    }
}
