/*
 * Robolectric tests of app start through SplashActivity. On first start the app fetches init info
 * and shows the privacy dialog; agreeing stores consent, yields an OAID and opens MainActivity.
 * Refusing leads through further dialog states and then opens MainActivity once, without consent.
 * The policy link goes through the app-link activity into the system web view. Later starts with
 * stored consent skip the dialog, survive a pause while loading and keep cached init info when the
 * server is down.
 */
package com.hs.niujuke.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.app.ui.splash.SplashActivity;
import com.hs.niujuke.android.databinding.DialogPrivacyBinding;
import com.velvoria.android.common.view.web.SystemWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import app.util.MmkvUtil;
import config.ApiConfig;
import dialog.CommonDialogFragment;
import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Returns the first CommonDialogFragment whose dialog is showing, or null; fragments whose
     * dialog is gone or hidden are skipped.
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

    private static void click(CommonDialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
    }

    /**
     * Each call takes one started intent off the application shadow, so a second call returns the
     * next one, or null.
     */
    private static Intent startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstStartAgreeingOpensTheTabBar() {
        AppServer server = TestServer.get();
        SplashActivity splash = launch();
        Wait.until(() -> shownDialog(splash) != null);
        // The init info request must reach the server before the dialog shows, and the stored
        // policy URL must point at the test server.
        assertTrue(server.received().stream().anyMatch(call -> call.path.equals("app/v1/init/info")));
        assertEquals(server.url() + "h5/privacy.html", InitInfoHolder.INSTANCE.getInitInfo().getServiceConfig().getPrivacyPolicy());

        click(shownDialog(splash), R.id.right_button);
        // Consent and the OAID are awaited separately; a non-empty OAID shows that agreeing led to
        // fetching one.
        Wait.until(() -> MmkvUtil.INSTANCE.getBoolean("is_agree_pri", false));
        Wait.until(() -> !MmkvUtil.INSTANCE.getString("oaid", "").isEmpty());
        Intent next = startedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingTwiceOpensTheTabBarOnceWithoutConsent() {
        TestServer.get();
        SplashActivity splash = launch();
        Wait.until(() -> shownDialog(splash) != null);
        // The first refusal brings up a dialog whose title asks for consent again.
        click(shownDialog(splash), R.id.left_button);
        Wait.until(() -> shownDialog(splash) != null);
        TextView title = shownDialog(splash).getView().findViewById(R.id.title);
        assertTrue(title.getText().toString().startsWith("你需要同意本隐私权政策"));

        // Agreeing on that dialog returns to one without the extra view; one refusal then shows
        // the extra view, and a second refusal closes the dialogs.
        click(shownDialog(splash), R.id.right_button);
        Wait.until(() -> shownDialog(splash) != null && shownDialog(splash).getView().findViewById(R.id.extra) == null);
        click(shownDialog(splash), R.id.left_button);
        Wait.until(() -> shownDialog(splash) != null && shownDialog(splash).getView().findViewById(R.id.extra) != null);
        click(shownDialog(splash), R.id.left_button);

        Wait.until(() -> shownDialog(splash) == null);
        // Exactly one MainActivity start is expected, and consent must stay false.
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertNull(startedActivity());
        assertFalse(MmkvUtil.INSTANCE.getBoolean("is_agree_pri", false));
    }

    @Test
    public void privacyLinkIsAnAppLinkThatOpensThePolicyInTheSystemWebView() {
        AppServer server = TestServer.get();
        SplashActivity splash = launch();
        Wait.until(() -> shownDialog(splash) != null);
        TextView text = ((DialogPrivacyBinding) shownDialog(splash).binding).privacyText;
        Spanned shown = (Spanned) text.getText();
        // Only the span covering the 《隐私政策》 text is clicked; other links in the text are left
        // alone.
        for (ClickableSpan link : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            if ("《隐私政策》".equals(shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString())) {
                link.onClick(text);
            }
        }
        // The click starts an app-link intent that the package manager must resolve to
        // SchemeFilterActivity. That activity finishes at once, and the intent it starts opens the
        // policy URL in SystemWebViewActivity.
        Intent appLink = startedActivity();
        assertEquals(SchemeFilterActivity.class.getName(), splash.getPackageManager().resolveActivity(appLink, 0).activityInfo.name);
        assertTrue(Robolectric.buildActivity(SchemeFilterActivity.class, appLink).setup().get().isFinishing());
        SystemWebViewActivity web = Robolectric.buildActivity(SystemWebViewActivity.class, startedActivity()).setup().get();
        assertEquals(server.url() + "h5/privacy.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void laterStartLookedAwayFromWhileLoadingStillOpensTheTabBar() throws Exception {
        MmkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        AppServer slow = new AppServer().start();
        CountDownLatch answer = new CountDownLatch(1);
        // The init info handler blocks on a latch, which holds the request open until the test
        // releases it, and then answers with an empty map.
        slow.on("app/v1/init/info", call -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new java.util.HashMap<>();
        });
        ApiConfig.instance.setUrls(slow.url(), slow.url() + "h5/");
        try {
            ActivityController<SplashActivity> later = Robolectric.buildActivity(SplashActivity.class).setup();
            // Pausing and resuming while the request hangs must not finish the splash; once the
            // latch opens, the splash must finish and start MainActivity.
            later.pause().resume(); // the user looks away and back while the app loads
            assertFalse("the splash closed with nothing after it", later.get().isFinishing());
            answer.countDown();
            Wait.until(() -> later.get().isFinishing());
            assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        } finally {
            // Counting down again in finally frees the blocked server thread even when an
            // assertion failed early, and does so before the server stops.
            answer.countDown();
            slow.stop();
        }
    }

    @Test
    public void laterStartSkipsTheDialogAndKeepsCachedInfoWhenTheServerIsDown() {
        AppServer server = TestServer.get();
        SplashActivity first = launch();
        Wait.until(() -> shownDialog(first) != null);
        // The first launch stores init info from the working server; consent is then stored so
        // that the next launch skips the dialog.
        MmkvUtil.INSTANCE.putBoolean("is_agree_pri", true);

        // With the server down, the later launch must still open MainActivity, show the network
        // toast, show no dialog and keep the earlier policy URL.
        server.setAvailable(false);
        try {
            SplashActivity later = launch();
            Intent[] next = new Intent[1];
            Wait.until(() -> (next[0] = startedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("网络不太顺畅，请稍等～", ShadowToast.getTextOfLatestToast());
            assertNull(shownDialog(later));
            assertEquals(server.url() + "h5/privacy.html", InitInfoHolder.INSTANCE.getInitInfo().getServiceConfig().getPrivacyPolicy());
        } finally {
            server.setAvailable(true);
        }
    }
}
