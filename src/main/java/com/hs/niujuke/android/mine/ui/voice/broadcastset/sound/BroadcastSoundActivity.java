/*
 * Shows the speaker broadcast settings and links three switches to BroadcastSoundVM. The listeners
 * are attached only after the view model sends an event of type "1", so switch changes before that
 * event are not written to the view model. Each switch writes a 1 or 0 flag and mirrors its
 * checked state into one of the view model's observable fields.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset.sound;

import com.hs.niujuke.android.R;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvoria.android.ibase.bean.ViewModelEventBean;

import app.databinding3.BroadcastSoundBinding;


@Route(path = "/mine/broadcastsound")
public final class BroadcastSoundActivity extends BaseActivity<BroadcastSoundBinding, BroadcastSoundVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_sound;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("音箱播报设置");
        adjustTitleBarHeight();
    }

    @Override
    public Class<BroadcastSoundVM> getViewModelClass() {
        return BroadcastSoundVM.class;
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
        // setOnCheckedChangeListener replaces any earlier listener, so a repeated type "1" event
        // does not stack duplicate handlers.
        bindSwitches();
    }

    /**
     * 绑定播报设置Switch
     */
    public final void bindSwitches() {
        BroadcastSoundBinding binding = getBinding();
        if( binding != null ) {
            // voiceSwitch writes cancelAmount and mirrors its state into cancelChecked, going by
            // the setter and field names called here.
            binding.voiceSwitch.setOnCheckedChangeListener( (view,isChecked) -> {
                if( this.getViewModel() != null ) this.getViewModel().setCancelAmount( isChecked ? 1 : 0 );
                if( this.getViewModel() != null && this.getViewModel().getCancelChecked() != null ) this.getViewModel().getCancelChecked().set( isChecked );
            } );
        }
        if( binding != null ) {
            // reportSwitch writes cancelKey and mirrors its state into cancelAmountChecked.
            binding.reportSwitch.setOnCheckedChangeListener( (view,isChecked) -> {
                if( this.getViewModel() != null ) this.getViewModel().setCancelKey( isChecked ? 1 : 0 );
                if( this.getViewModel() != null && this.getViewModel().getCancelAmountChecked() != null ) this.getViewModel().getCancelAmountChecked().set( isChecked );
            } );
        }
        if( binding != null ) {
            // broadcastSwitch writes zhiYin and mirrors its state into zhiYinChecked. Each
            // observable field is updated only when the view model returns a non-null field.
            binding.broadcastSwitch.setOnCheckedChangeListener( (view,isChecked) -> {
                if( this.getViewModel() != null ) this.getViewModel().setZhiYin( isChecked ? 1 : 0 );
                if( this.getViewModel() != null && this.getViewModel().getZhiYinChecked() != null ) this.getViewModel().getZhiYinChecked().set( isChecked );
            } );
        }
    }
}
