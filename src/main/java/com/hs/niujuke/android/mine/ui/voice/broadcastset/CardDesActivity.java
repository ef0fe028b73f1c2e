/*
 * Displays the flow card description screen: the activity_card_desc layout under a fixed title,
 * backed by CardDesVM. It has no observers or event handling, so the screen only renders what the
 * layout binds.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/mine/broadcastsound/desc")
public final class CardDesActivity extends BaseActivity<ViewDataBinding, CardDesVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_desc;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("音箱流量卡说明");
        adjustTitleBarHeight();
    }

    @Override
    public Class<CardDesVM> getViewModelClass() {
        return CardDesVM.class;
    }
}
