package com.velvoria.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hs.niujuke.android.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.core.os.BundleKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.Router;
import kotlin.TuplesKt;
import server.AppServer;
import testing.TestServer;
import testing.Wait;
import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void pageLoadsSignedAndAJsCommandAnswers() throws Exception {
        AppServer server = TestServer.get();
        String page = server.url() + "h5/privacy.html";
        Router.navigate("/common/webview", BundleKt.bundleOf(TuplesKt.to("url", page)));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();

        WebView system = (WebView) ((DWebView) web.findViewById(R.id.webView)).getView();
        String loaded = shadowOf(system).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "?") && loaded.contains("_app=kdt") && loaded.contains("_st="));

        // the page calls native through DSBridge: callNative({type: "actionCallback", static: {pageID}})
        List<String> pages = new ArrayList<>();
        LiveEventBus.get("actionCallback", String.class).observe(web, pages::add);
        Object bridge = shadowOf(system).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "callNative", "{\"data\":{\"type\":\"actionCallback\",\"static\":{\"pageID\":\"p7\"}},\"_dscbstub\":\"cb1\"}");
        Wait.until(() -> !pages.isEmpty());
        assertEquals(List.of("p7"), pages);
        assertTrue(shadowOf(system).getLastEvaluatedJavascript().contains("\"data\":\"actionCallback\""));
    }
}
