/*
 * Shows the invite-friends screen as a ViewPager2 carousel whose side pages are scaled by a page
 * transformer. The subtitle opens the invite rule URL taken from the cached init info, when one is
 * present.
 */
package com.hs.niujuke.android.mine.ui.invite;

import com.hs.niujuke.android.R;
import session.InitInfoHolder;

import androidx.viewpager2.widget.ViewPager2;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;


import app.databinding3.InviteBinding;


import app.util.Router;

import transformer.ScalePageTransformer;

import binding.view.AutoLayout;

@Route(path = "/invite/page")
public final class InviteActivity extends BaseActivity<InviteBinding, InviteVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public Class<InviteVM> getViewModelClass() {
        return InviteVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("邀请好友");
        setSubtitleText("邀请规则");
        ViewPager2 viewPager = null;
        InviteBinding binding = getBinding();
        if (binding != null) {
            viewPager = binding.viewPager;
        }
        if (viewPager != null) {
            // Keeps one page laid out on each side of the current one, so the transformer has the
            // neighbouring pages to scale and show beside it.
            viewPager.setOffscreenPageLimit(1);
        }
        InviteBinding binding2 = getBinding();
        if (!(binding2 == null || (viewPager = binding2.viewPager) == null)) {
            // The same first two factors appear in InviteShopActivity, but this screen passes 8
            // rather than 40 to AutoLayout.scaleWidth for the third argument.
            viewPager.setPageTransformer(new ScalePageTransformer(0.6469003f, 0.835f, AutoLayout.scaleWidth(8)));
        }
    }


    @Override
    public void onSubtitleClick() {
        super.onSubtitleClick();
        // Each link in the chain is null-checked. Without a rule URL the click only runs the base
        // handler.
        InitInfoBean initInfoBean = InitInfoHolder.INSTANCE.getInitInfo();
        if (initInfoBean != null) {
            ServiceConfig config = initInfoBean.getServiceConfig();
            if (config != null) {
                String rule = config.getInviteRule();
                if (rule != null) {
                    Router.INSTANCE.openUrl(this, rule, null);
                }
            }
        }
    }
}
