package com.hs.niujuke.android.mine.ui.voice.broadcastset;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.DimenRes;
import res.LayoutIds;

@Route(path = "/mine/broadcastsound/desc")
public final class CardDesActivity extends BaseActivity<ViewDataBinding, CardDesVM> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_card_des;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("音箱流量卡说明");
        setTitleBarStyle(DimenRes.title_bar);
    }

    @Override
    public Class<CardDesVM> getViewModelClass() {
        return CardDesVM.class;
    }
}
