/*
 * Abstract data-binding base that exposes a layout's WebView as the public webView field for
 * subclasses.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public final WebView webView;

  public WebViewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
