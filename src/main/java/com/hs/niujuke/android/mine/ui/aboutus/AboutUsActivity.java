/*
 * Screen under the /mine/about route that inflates activity_about_us and returns AboutUsViewModel
 * from getViewModelClass.
 */
package com.hs.niujuke.android.mine.ui.aboutus;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/mine/about")
public final class AboutUsActivity extends BaseActivity<ViewDataBinding, AboutUsViewModel> {
    @Override
    public void initView() {
        // super.initView runs first, so the base class finishes its setup before the title text is
        // set.
        super.initView();
        setTitleText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public Class<AboutUsViewModel> getViewModelClass() {
        return AboutUsViewModel.class;
    }
}
