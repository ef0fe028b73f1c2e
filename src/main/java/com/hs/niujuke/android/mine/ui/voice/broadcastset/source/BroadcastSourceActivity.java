package com.hs.niujuke.android.mine.ui.voice.broadcastset.source;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvoria.android.ibase.bean.ViewModelEventBean;

import app.databinding3.BroadcastSourceBinding;

import res.DimenRes;
import res.LayoutIds;

@Route(path = "/mine/broadcastsource")
public final class BroadcastSourceActivity extends BaseActivity<BroadcastSourceBinding, BroadcastSourceVM> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_broadcast_source;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("播报来源");
        setTitleBarStyle(DimenRes.title_bar);
    }

    @Override
    public Class<BroadcastSourceVM> getViewModelClass() {
        return BroadcastSourceVM.class;
    }

    @Override
    public void initObservers() {
        super.initObservers();

    }

    @Override
    public void onViewModelEvent(ViewModelEventBean bean) {
        super.onViewModelEvent(bean);
        // 事件类型为"1"时绑定开关
        if( !"1".equals(bean.getType()) ) return;
        bindSourceSwitch();
    }

    /**
     * 绑定播报来源开关
     */
    public final void bindSourceSwitch() {
        BroadcastSourceBinding binding = getBinding();
        if( binding != null ) {
            binding.enableSwitch
                    .setOnCheckedChangeListener( (view,isChecked) -> {
                        if( this.getViewModel() != null ) this.getViewModel().setReportAll( isChecked ? 1 : 0 );
                    } );
        }
    }
}
