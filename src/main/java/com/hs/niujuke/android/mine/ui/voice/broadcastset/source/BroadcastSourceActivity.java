/*
 * Shows the broadcast source screen with one enable switch tied to BroadcastSourceVM. The switch
 * listener is attached only after the view model sends an event of type "1", so toggling the
 * switch before that event does not reach setReportAll.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset.source;

import com.hs.niujuke.android.R;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvoria.android.ibase.bean.ViewModelEventBean;

import app.databinding3.BroadcastSourceBinding;


@Route(path = "/mine/broadcastsource")
public final class BroadcastSourceActivity extends BaseActivity<BroadcastSourceBinding, BroadcastSourceVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_source;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("播报来源");
        adjustTitleBarHeight();
    }

    @Override
    public Class<BroadcastSourceVM> getViewModelClass() {
        return BroadcastSourceVM.class;
    }

    @Override
    public void initObserver() {
        super.initObserver();

    }

    @Override
    public void handleEvent(ViewModelEventBean bean) {
        super.handleEvent(bean);
        // 事件类型为"1"时绑定开关
        if( !"1".equals(bean.getType()) ) return;
        // Repeated type "1" events replace the listener instead of adding another one.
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
                        // Maps the checked state to a flag: checked gives setReportAll(1),
                        // unchecked gives setReportAll(0). Unlike the sound screen, no observable
                        // field is mirrored here.
                        if( this.getViewModel() != null ) this.getViewModel().setReportAll( isChecked ? 1 : 0 );
                    } );
        }
    }
}
