/*
 * Screen under the /mine/bind_zfb route that shows activity_bind_z_f_b with BindZFBViewModel and
 * sets a fixed Chinese title after the base initView.
 */
package com.hs.niujuke.android.mine.ui.bindzfb;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.DefaultConstructorMarker;


@Route(path = "/mine/bind_zfb")
public final class BindZFBActivity extends BaseActivity<ViewDataBinding, BindZFBViewModel> {
    static {
        // The static initializer builds one Companion and keeps no reference to it; Companion has
        // no members besides its two constructors.
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored, and the call only delegates to the no-argument
            // constructor.
            this();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("绑定支付宝");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_z_f_b;
    }

    @Override
    public Class<BindZFBViewModel> getViewModelClass() {
        return BindZFBViewModel.class;
    }
}
