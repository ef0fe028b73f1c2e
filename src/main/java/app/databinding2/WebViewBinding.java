/*
 * Abstract data-binding base for a web page screen. It keeps the bound WebViewViewModel and stores
 * the included title-bar binding and the back button passed in by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.velvoria.android.common.view.web.WebViewViewModel;

import wendu.dsbridge.DWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * No setter here requests a rebind, so reassigning this field alone does not refresh the
     * views.
     */
    public WebViewViewModel webVm;

    // views

    public final ActionBarBinding titleBar;

    public final AppCompatImageView backView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount,

                          ActionBarBinding titleBar, AppCompatImageView backView, DWebView webView) {

        super(bindingComponent, root, localFieldCount);

        this.titleBar = titleBar;

        this.backView = backView;

    }

}
