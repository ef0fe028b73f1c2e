/*
 * Exercises the web container. It loads a URL with extra query parameters appended, answers page
 * commands sent through the _dsbridge JavaScript interface, and is reached from other screens.
 * Pages are opened by routing to the web view path with a url extra, then building the activity
 * from the intent the router started. A page calling native code is simulated by invoking the
 * bridge object's call method by reflection with the JSON a page would send. Replies are read from
 * the last JavaScript the shadowed WebView evaluated. Tests cover the about screen's agreement
 * row, the login command, the share sheet's copy, save and share rows, and a local demo page.
 */
package com.velvoria.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.app.ui.splash.SplashActivity;
import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.mine.ui.aboutus.AboutUsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.jsbdemo.WebJsHomeActivity;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.databinding2.ShareDialogBinding;
import app.databinding3.ActivityAboutUsBinding;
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

    /**
     * The router only records a started intent, so the activity is built by hand from that intent
     * and taken through setup.
     */
    private static WebViewActivity open(String page) {
        Router.navigate("/common/webview", BundleKt.bundleOf(TuplesKt.to("url", page)));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
    }

    private static WebView systemView(WebViewActivity web) {
        // The DWebView found by id yields the platform WebView through getView; its shadow records
        // loaded URLs, evaluated scripts and added JavaScript interfaces.
        return (WebView) ((DWebView) web.findViewById(R.id.webView)).getView();
    }

    /** What the page does: _dsbridge.call("callNative", {data, _dscbstub}). */
    private static void callNative(WebViewActivity web, String data) throws Exception {
        // Fetches the object the container registered under _dsbridge, the same object a page
        // script would call.
        Object bridge = shadowOf(systemView(web)).getJavascriptInterface("_dsbridge");
        // getMethod returns only public methods; setAccessible lets invoke succeed even if the
        // bridge's class itself is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // Wraps the command in the envelope the page would send, with the fixed callback stub name
        // cb1.
        call.invoke(bridge, "callNative", "{\"data\":" + data + ",\"_dscbstub\":\"cb1\"}");
    }

    @Test
    public void pageLoadsSignedAndAJsCommandAnswers() throws Exception {
        AppServer server = TestServer.get();
        String page = server.url() + "h5/privacy.html";
        WebViewActivity web = open(page);
        String loaded = shadowOf(systemView(web)).getLastLoadedUrl();
        // The loaded URL must be the page plus a query string carrying _app=kdt and an _st
        // parameter. The assertion message shows the actual URL on failure.
        assertTrue(loaded, loaded.startsWith(page + "?") && loaded.contains("_app=kdt") && loaded.contains("_st="));

        List<String> pages = new ArrayList<>();
        // With the activity as lifecycle owner, the observer is tied to the web screen. The
        // actionCallback event should carry the pageID from the command's static data, here p7.
        LiveEventBus.get("actionCallback", String.class).observe(web, pages::add);
        callNative(web, "{\"type\":\"actionCallback\",\"static\":{\"pageID\":\"p7\"}}");
        Wait.until(() -> !pages.isEmpty());
        assertEquals(List.of("p7"), pages);
        // The reply to the page is read from the last evaluated JavaScript, which must name the
        // command type as its data.
        assertTrue(shadowOf(systemView(web)).getLastEvaluatedJavascript().contains("\"data\":\"actionCallback\""));
    }

    @Test
    public void aboutsUserAgreementOpensInTheWebContainer() {
        AppServer server = TestServer.get();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Starting the splash screen is what fills InitInfoHolder's init info in this test. The
        // test waits for it before building the about screen.
        Wait.until(() -> InitInfoHolder.INSTANCE.getInitInfo() != null);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ArrayList<android.view.View> rows = new ArrayList<>();
        // The row is found by its visible text, and the first match is clicked.
        about.getWindow().getDecorView().findViewsWithText(rows, "用户协议", android.view.View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started(WebViewActivity.class)).setup().get();
        assertTrue(shadowOf(systemView(web)).getLastLoadedUrl().startsWith(server.url() + "h5/agreement.html?"));
        android.view.View page = web.findViewById(R.id.webView);
        Wait.until(() -> page.getHeight() > 0);
        // Layout check: the web view's top must be at or below the bar's bottom, so the bar does
        // not cover the page.
        assertTrue(page.getTop() >= web.findViewById(R.id.includeActionBar).getBottom());
    }

    @Test
    public void loginCommandAnswersThePageWithTheToken() throws Exception {
        AppServer server = TestServer.get();
        // Registers a user by phone number on the server; that user's token is what the page
        // should finally receive.
        AppServer.User user = server.signUp("13900000031");
        WebViewActivity web = open(server.url() + "h5/privacy.html");
        // The login command should open the login screen. Once logged in there with the user's
        // phone, the container is expected to pass the token to the page in evaluated JavaScript.
        callNative(web, "{\"type\":\"login\",\"static\":{}}");
        logIn(Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get(), server, user.phone);
        Wait.until(() -> shadowOf(systemView(web)).getLastEvaluatedJavascript().contains(user.token));
    }

    /** The share sheet the page opens with this data, once its rows show. */
    private static ShareDialogBinding shareSheet(WebViewActivity web, String data, int rows) throws Exception {
        // Sends a shareActionSheet command with the given data. It then polls the activity's
        // fragments until a CommonDialogFragment with a share sheet binding shows exactly the
        // expected number of rows.
        callNative(web, "{\"type\":\"shareActionSheet\",\"static\":{\"data\":" + data + "}}");
        // A one-element array lets the polling lambda hand the binding back out.
        ShareDialogBinding[] sheet = new ShareDialogBinding[1];
        Wait.until(() -> {
            for (Fragment fragment : web.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).binding instanceof ShareDialogBinding) {
                    sheet[0] = (ShareDialogBinding) ((CommonDialogFragment) fragment).binding;
                }
            }
            // Waiting on the row count, not just on the sheet, lets callers index rows straight
            // away.
            return sheet[0] != null && sheet[0].shareList.getChildCount() == rows;
        });
        return sheet[0];
    }

    @Test
    public void shareSheetCopiesTheShareText() throws Exception {
        AppServer server = TestServer.get();
        WebViewActivity web = open(server.url() + "h5/privacy.html");
        // A single row of type 4; clicking it should put shareContent on the clipboard.
        ShareDialogBinding sheet = shareSheet(web, "{\"shareContent\":\"好物推荐\",\"shareItems\":[{\"title\":\"复制文案\",\"type\":4}]}", 1);
        // DataBindingUtil recovers the row's binding from its root view.
        ShareItemBindingImpl row = DataBindingUtil.getBinding(sheet.shareList.getChildAt(0));
        assertEquals("复制文案", row.titleText.getText().toString());
        row.getRoot().performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好物推荐", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSheetSavesEveryImageAndSharesThemToWeChat() throws Exception {
        AppServer server = TestServer.get();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Both entries are the same 8x8 PNG served under two paths. The JSON array of their URLs
        // becomes shareImages.
        String images = "[\"" + server.serve("h5/goods/1.png", png.toByteArray()) + "\",\"" + server.serve("h5/goods/2.png", png.toByteArray()) + "\"]";
        WebViewActivity web = open(server.url() + "h5/privacy.html");
        ShareDialogBinding sheet = shareSheet(web, "{\"shareImages\":" + images
                + ",\"shareItems\":[{\"title\":\"保存图片\",\"type\":3},{\"title\":\"微信好友\",\"type\":0}]}", 2);

        // Row 0 is the type 3 save row. The expected toast marks the end of saving, after which
        // the Downloads collection must hold exactly two entries, one per image.
        sheet.shareList.getChildAt(0).performClick();
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor saved = web.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(2, saved.getCount());
        }

        sheet.shareList.getChildAt(1).performClick();
        Wait.until(() -> shadowOf(web).peekNextStartedActivity() != null);
        // Row 1 (type 0) starts an activity whose intent carries the actual share intent in
        // EXTRA_INTENT.
        Intent share = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and target class are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " com.tencent.mm.ui.tools.ShareImgUI", share.getAction() + " " + share.getComponent().getClassName());
        // Expects one stream entry for each shared image.
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void aboutOpensTheDemoPageWhoseLocalPageCallsNative() throws Exception {
        TestServer.get();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Fifteen spaced taps on the version row are what opens the demo home screen. The loop
        // takes about 15 × 301 = 4515 ms.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(301); // the version row takes one tap per 300 ms
            ((ActivityAboutUsBinding) about.getBinding()).versionText.performClick();
        }
        // The demo screen's intent is read from the application shadow, not the activity's.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebJsHomeActivity demo = Robolectric.buildActivity(WebJsHomeActivity.class, home).setup().get();
        demo.findViewById(R.id.open_local_web_view).performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        String page = "file:///android_asset/js_call_native_1.html";
        assertTrue(shadowOf(systemView(web)).getLastLoadedUrl(), shadowOf(systemView(web)).getLastLoadedUrl().startsWith(page));
        try (InputStream asset = web.getAssets().open("js_call_native_1.html")) {
            // Confirms the asset itself makes the call simulated below, since the shadowed WebView
            // runs no page script.
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("callNative('actionCallback', {pageID: 'js_call_native_1'})"));
        }
        callNative(web, "{\"type\":\"actionCallback\",\"static\":{\"pageID\":\"js_call_native_1\"}}");
        // String.valueOf avoids a null while no script has been evaluated yet.
        Wait.until(() -> String.valueOf(shadowOf(systemView(web)).getLastEvaluatedJavascript()).contains("\"data\":\"actionCallback\""));
    }
}
