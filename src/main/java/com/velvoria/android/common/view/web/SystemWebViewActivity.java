/*
 * Routed page that loads the "url" extra in a WebView with JavaScript enabled and keeps the title
 * bar in step with the page. The two client objects feed titles back. onReceivedTitle and back
 * navigation read the current history entry through syncTitleFromHistory. onPageFinished shows the
 * document title only when it does not look like an address. Back presses walk the WebView history
 * before closing, and the activity forwards resume, pause and destroy to the WebView.
 */
package com.velvoria.android.common.view.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.hs.niujuke.android.R;

import app.databinding2.WebViewBaseBinding;

@Route(path = "/common/system/webview")
public final class SystemWebViewActivity extends BaseActivity<WebViewBaseBinding, WebViewViewModel> {
    public WebView webView;
    public String url;
    /**
     * Both clients are created with the activity and attached in initView once the WebView is
     * bound.
     */
    public final TitleChromeClient chromeClient = new TitleChromeClient();
    public final PageWebViewClient webViewClient = new PageWebViewClient();

    private final class TitleChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Ignores the title argument and reads the current history item, so the bar matches
            // the entry the WebView is on.
            super.onReceivedTitle(view, title);
            syncTitleFromHistory();
        }
    }

    private final class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Intrinsics.checkNotNull(view);
            // An empty title clears the bar. A title starting with "http" or containing ".com" is
            // treated as an address and also cleared; a title like "Orders" is shown as it is.
            if (!TextUtils.isEmpty(view.getTitle())) {
                Boolean startsWithHttp = view.getTitle() != null ? StringsKt.startsWith(view.getTitle(), "http", false) : null;
                Intrinsics.checkNotNull(startsWithHttp);
                if (!startsWithHttp) {
                    Boolean containsCom = view.getTitle() != null ? StringsKt.contains(view.getTitle(), ".com", false) : null;
                    Intrinsics.checkNotNull(containsCom);
                    if (!containsCom) {
                        String title = view.getTitle();
                        if (title != null) {
                            setTitleText(title);
                        }
                        return;
                    }
                }
            }
            setTitleText("");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                // Every SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }
        }
    }

    /**
     * Tells the base activity to skip its default status bar styling.
     */
    public boolean useDefaultStatusBar() {
        return false;
    }

    /**
     * Tells the base activity to show its title bar, which setTitleText and the leftIcon listener
     * use.
     */
    public boolean showTitleBar() {
        return true;
    }

    @Override
    public Class<WebViewViewModel> getViewModelClass() {
        return WebViewViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.system_webview_activity_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // With no extras, url keeps its earlier value, null at first; a missing key gives "".
        if (getExtras() != null) {
            url = getExtras() != null ? getExtras().getString("url", "") : null;
        }
        WebViewBaseBinding binding = getBinding();
        WebView webView = (binding == null ? null : binding.webView);
        this.webView = webView;
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(chromeClient);
        }

        WebView webView2 = this.webView;
        WebSettings settings = webView2 == null ? null : webView2.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }

        // An empty url still reaches loadUrl; only a null url is skipped.
        if (url != null && webView != null) {
            String str = url;
            if (str == null) {
                return;
            }
            webView.loadUrl(str);
        }
    }

    public final void syncTitleFromHistory() {
        // Any exception while reading the history list clears the title instead of escaping the
        // callback.
        try {
            WebView webView2 = this.webView;
            WebBackForwardList copyBackForwardList = webView2 == null ? null : webView2.copyBackForwardList();
            if (copyBackForwardList == null) {
                return;
            }

            WebHistoryItem currentItem = copyBackForwardList.getCurrentItem();
            if (currentItem != null) {
                String title = currentItem.getTitle();
                if (title != null) {
                    setTitleText(title);
                }
            }
        } catch (Exception e) {
            setTitleText("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The left icon goes through onBackPressed, so it walks the page history first; the
        // listener is set again on every onStart.
        findViewById(R.id.leftIcon).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        WebView webView2 = this.webView;
        boolean canGoBack = webView2 != null && webView2.canGoBack();
        if (canGoBack) {
            WebView webView3 = this.webView;
            if (webView3 != null) {
                // After goBack, the title is read again from the history list.
                webView3.goBack();
            }
            syncTitleFromHistory();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            // Resume and pause are forwarded so the WebView pauses and resumes its own processing
            // together with the activity.
            webView2.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.onPause();
        }
    }
}
