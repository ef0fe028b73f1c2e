package com.velvoria.android.common.view.web;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.util.Router;
import app.util.ToastUtil;

import res.BindingViewIds;
import res.LayoutIds;

@Route(path = "/common/web/test")
public final class WebTestActivity extends BaseActivity<ViewDataBinding, WebTestViewModel> {

    public static final void onSubmitClick(WebTestActivity activity, View v) {
        String obj = String.valueOf(((AppCompatEditText) activity.findViewById(BindingViewIds.urlInput)).getText());
        if (obj.length() == 0) {
            ToastUtil.showToast("请输入地址", 0, 2, null);
            return;
        }

        Router.Companion.openUrl(Router.companion, activity,
                String.valueOf(((AppCompatEditText) activity.findViewById(BindingViewIds.urlInput)).getText()), null, null,
                12, null);
    }

    public static final void onUpgradeClick(View v) {
        Router.companion.navigate("/mine/upgrade_info");
    }

    public static final void onPlaceholderOneClick(View v) {
    }

    public static final void onBrandAuthClick(View v) {
        Router.companion.navigate("/home/brandAuth");
    }

    public static final void onDeviceMallClick(View v) {
        Router.companion.navigate("/deviceMall/manager");
    }

    public static final void onPlaceholderTwoClick(View v) {
    }

    public static final void onPlaceholderThreeClick(View v) {
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(BindingViewIds.openUrlButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                WebTestActivity.onSubmitClick(WebTestActivity.this, v);
            }
        });
        findViewById(BindingViewIds.upgradeInfoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onUpgradeClick(it);
            }
        });
        findViewById(BindingViewIds.firstEmptyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onPlaceholderOneClick(it);
            }
        });
        findViewById(BindingViewIds.brandAuthButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onBrandAuthClick(it);
            }
        });
        findViewById(BindingViewIds.deviceMallButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onDeviceMallClick(it);
            }
        });
        findViewById(BindingViewIds.secondEmptyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onPlaceholderTwoClick(it);
            }
        });
        findViewById(BindingViewIds.thirdEmptyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebTestActivity.onPlaceholderThreeClick(it);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.activityWebTest;
    }

    @Override
    public Class<WebTestViewModel> getViewModelClass() {
        return WebTestViewModel.class;
    }
}
