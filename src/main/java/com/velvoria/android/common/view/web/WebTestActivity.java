/*
 * Test page whose buttons either open a typed URL or jump to fixed routes. initView gives each
 * button an anonymous listener that calls a static handler. The submit handler reads urlInput,
 * stops empty input with a toast and hands the text to Router.openUrl. The three placeholder
 * handlers do nothing.
 */
package com.velvoria.android.common.view.web;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.util.Router;
import app.util.ToastUtil;

import com.hs.niujuke.android.R;

@Route(path = "/common/web/test")
public final class WebTestActivity extends BaseActivity<ViewDataBinding, WebTestViewModel> {

    /**
     * Static handlers take the activity as a parameter because they have no this; only this one
     * needs it, for the view lookup.
     */
    public static final void onSubmitClick(WebTestActivity activity, View v) {
        String obj = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.urlInput)).getText());
        // An empty field stops here with a prompt toast; any other text, including whitespace
        // alone, goes on to the router.
        if (obj.length() == 0) {
            ToastUtil.showToast("请输入地址");
            return;
        }

        // The field is read again, so the text routed is what it holds at this moment, matching
        // the value just checked within one click.
        Router.openUrl(activity,
                String.valueOf(((AppCompatEditText) activity.findViewById(R.id.urlInput)).getText()));
    }

    public static final void onUpgradeClick(View v) {
        // Each navigation handler ignores the clicked view and goes to a fixed route path.
        Router.navigate("/mine/upgrade_info");
    }

    /**
     * Handler for firstEmptyButton; like the other two placeholders, clicking it has no effect.
     */
    public static final void onPlaceholderOneClick(View v) {
    }

    public static final void onBrandAuthClick(View v) {
        Router.navigate("/home/brandAuth");
    }

    public static final void onDeviceMallClick(View v) {
        Router.navigate("/deviceMall/manager");
    }

    public static final void onPlaceholderTwoClick(View v) {
    }

    public static final void onPlaceholderThreeClick(View v) {
    }

    @Override
    public void initView() {
        super.initView();
        // Each lookup expects the id to exist in activity_web_test; if findViewById returns null,
        // setting the listener throws a NullPointerException.
        findViewById(R.id.openUrlButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                WebTestActivity.onSubmitClick(WebTestActivity.this, v);
            }
        });
        findViewById(R.id.upgradeInfoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onUpgradeClick(it);
            }
        });
        findViewById(R.id.firstEmptyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onPlaceholderOneClick(it);
            }
        });
        findViewById(R.id.brandAuthButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onBrandAuthClick(it);
            }
        });
        findViewById(R.id.deviceMallButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onDeviceMallClick(it);
            }
        });
        findViewById(R.id.secondEmptyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onPlaceholderTwoClick(it);
            }
        });
        findViewById(R.id.thirdEmptyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onPlaceholderThreeClick(it);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_test;
    }

    @Override
    public Class<WebTestViewModel> getViewModelClass() {
        return WebTestViewModel.class;
    }
}
