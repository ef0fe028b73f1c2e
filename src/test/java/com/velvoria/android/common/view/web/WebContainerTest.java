package com.velvoria.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.app.ui.splash.SplashActivity;
import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.mine.ui.aboutus.AboutUsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.databinding2.ShareDialogBinding;
import app.databinding2.ShareItemBindingImpl;
import app.util.Router;
import dialog.CommonDialogFragment;
import kotlin.TuplesKt;
import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;
import wendu.dsbridge.DWebView;

import static com.velvoria.android.common.CaptchaLoginTest.logIn;
import static com.velvoria.android.common.CaptchaLoginTest.started;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
    @After
    public void settle() {
        Wait.settle();
    }

    private static WebViewActivity open(String page) {
        Router.navigate("/common/webview", BundleKt.bundleOf(TuplesKt.to("url", page)));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
    }

    private static WebView systemView(WebViewActivity web) {
        return (WebView) ((DWebView) web.findViewById(R.id.webView)).getView();
    }

    /** What the page does: _dsbridge.call("callNative", {data, _dscbstub}). */
    private static void callNative(WebViewActivity web, String data) throws Exception {
        Object bridge = shadowOf(systemView(web)).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "callNative", "{\"data\":" + data + ",\"_dscbstub\":\"cb1\"}");
    }

    @Test
    public void pageLoadsSignedAndAJsCommandAnswers() throws Exception {
        AppServer server = TestServer.get();
        String page = server.url() + "h5/privacy.html";
        WebViewActivity web = open(page);
        String loaded = shadowOf(systemView(web)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "?") && loaded.contains("_app=kdt") && loaded.contains("_st="));

        List<String> pages = new ArrayList<>();
        LiveEventBus.get("actionCallback", String.class).observe(web, pages::add);
        callNative(web, "{\"type\":\"actionCallback\",\"static\":{\"pageID\":\"p7\"}}");
        Wait.until(() -> !pages.isEmpty());
        assertEquals(List.of("p7"), pages);
        assertTrue(shadowOf(systemView(web)).getLastEvaluatedJavascript().contains("\"data\":\"actionCallback\""));
    }

    @Test
    public void aboutsUserAgreementOpensInTheWebContainer() {
        AppServer server = TestServer.get();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Wait.until(() -> InitInfoHolder.INSTANCE.getInitInfo() != null);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ArrayList<android.view.View> rows = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(rows, "用户协议", android.view.View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started(WebViewActivity.class)).setup().get();
        assertTrue(shadowOf(systemView(web)).getLastLoadedUrl().startsWith(server.url() + "h5/agreement.html?"));
    }

    @Test
    public void loginCommandAnswersThePageWithTheToken() throws Exception {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13900000031");
        WebViewActivity web = open(server.url() + "h5/privacy.html");
        callNative(web, "{\"type\":\"login\",\"static\":{}}");
        logIn(Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get(), server, user.phone);
        Wait.until(() -> shadowOf(systemView(web)).getLastEvaluatedJavascript().contains(user.token));
    }

    @Test
    public void shareSheetCopiesTheShareText() throws Exception {
        AppServer server = TestServer.get();
        WebViewActivity web = open(server.url() + "h5/privacy.html");
        callNative(web, "{\"type\":\"shareActionSheet\",\"static\":{\"data\":{\"shareContent\":\"好物推荐\","
                + "\"shareItems\":[{\"title\":\"复制文案\",\"type\":4}]}}}");
        ShareDialogBinding[] sheet = new ShareDialogBinding[1];
        Wait.until(() -> {
            for (Fragment fragment : web.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).binding instanceof ShareDialogBinding) {
                    sheet[0] = (ShareDialogBinding) ((CommonDialogFragment) fragment).binding;
                }
            }
            return sheet[0] != null && sheet[0].shareList.getChildCount() == 1;
        });
        ShareItemBindingImpl row = DataBindingUtil.getBinding(sheet[0].shareList.getChildAt(0));
        assertEquals("复制文案", row.titleText.getText().toString());
        row.getRoot().performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好物推荐", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
