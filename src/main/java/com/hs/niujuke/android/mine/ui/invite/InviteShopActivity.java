/*
 * Shows the invite-shop screen as a ViewPager2 carousel using the same scale transformer as the
 * invite-friends screen. It sets no subtitle and has no rule link.
 */
package com.hs.niujuke.android.mine.ui.invite;

import com.hs.niujuke.android.R;

import androidx.viewpager2.widget.ViewPager2;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding3.InviteShopBinding;


import transformer.ScalePageTransformer;

import binding.view.AutoLayout;

@Route(path = "/invite/shop")
public final class InviteShopActivity extends BaseActivity<InviteShopBinding, InviteShopVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_invite;
    }

    @Override
    public Class<InviteShopVM> getViewModelClass() {
        return InviteShopVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("邀请店铺");
        ViewPager2 viewPager2 = null;
        InviteShopBinding binding = getBinding();
        if (binding != null) {
            viewPager2 = binding.pager;
        }
        if (viewPager2 != null) {
            // Keeps one neighbouring page laid out on each side, so the scaled side pages are
            // present.
            viewPager2.setOffscreenPageLimit(1);
        }
        InviteShopBinding binding2 = getBinding();
        if (!(binding2 == null || (viewPager2 = binding2.pager) == null)) {
            // Same first two factors as InviteActivity, with 40 passed to AutoLayout.scaleWidth
            // instead of 8.
            viewPager2.setPageTransformer(new ScalePageTransformer(0.6469003f, 0.835f, AutoLayout.scaleWidth(40)));
        }
    }
}
