/*
 * Drives the speech speed picker dialog. It reads a SpeedMode from the dialog arguments, keeps a
 * single selected Option in step with each option's isSelect flag, and binds every list row to the
 * speed_setting_item_layout with this view model as an extra. Preview speaks the selected option's
 * speech text through VoicePlayer, and confirm posts its value on the bus for BroadcastSetActivity
 * and closes the dialog.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.Option;
import com.hs.niujuke.android.mine.bean.SpeedMode;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.bean.PushExtraBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;


import voice.VoicePlayer;

public final class SpeedSetDialogVM extends IBaseDialogViewModel<BaseRepository> {

    /**
     * Stays null when the dialog opens without a bundle or without a "speedMode" parcelable, and
     * the option loops then do nothing.
     */
    public ObservableField<SpeedMode> speedMode = new ObservableField<>();

    /**
     * Selected option that preview and confirm act on, kept in step with the isSelect flags by
     * selectSpeed.
     */
    public Option selectedOption;

    public OnItemBind<Option> itemBinding;

    public SpeedSetDialogVM() {
        // The item binding is created per instance so each row's extra points at this view model.
        itemBinding = (binding, position, item) -> bindSpeedItem(this, binding, position, item);
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle bundle = getArguments();
        SpeedMode mode = null;
        if( bundle != null ) mode = bundle.getParcelable("speedMode");
        speedMode.set( mode );

        SpeedMode value = speedMode.get();
        if( value != null ) {
            Iterable<Option> options = value.getOptions();
            if( options != null ) {
                // Scans every option with no early exit, so if several are flagged selected, the
                // last one in iteration order wins. If none is flagged, selectedOption keeps its
                // previous value.
                for( Option option : options ) {
                    if( Boolean.TRUE.equals( option.isSelect().get() ) ) {
                        this.selectedOption = option;
                    }
                }
            }
        }
    }

    public final OnItemBind<Option> getItemBinding() {
        return itemBinding;
    }

    public final ObservableField<SpeedMode> getSpeedMode() {
        return speedMode;
    }

    /**
     * 选中指定选项，其余选项取消选中
     */
    public final void selectSpeed(Option item) {
        // Clearing all flags first and then setting the chosen one leaves exactly one option
        // selected. For example, with options A(selected) and B, choosing B gives A false and B
        // true.
        SpeedMode mode = speedMode.get();
        if( mode != null ) {
            Iterable<Option> options = mode.getOptions();
            if( options != null ) {
                for( Option option : options ) {
                    option.isSelect().set(false);
                }
            }
        }
        // The item is marked and stored even when it is not in the current mode's list, or when
        // speedMode is empty.
        item.isSelect().set( true );

        this.selectedOption = item;
    }

    public final void onConfirmClick(View view) {
        Option option = this.selectedOption;
        // Defaults to 0, so confirming without a usable selection still posts a speed and closes
        // the dialog.
        int speed = 0;
        if( option != null && option.getValue() != null ) speed = option.getValue();
        LiveEventBus.get("device_set_select_speed",int.class).post( speed );
        dismissDialog();
    }

    public final void onPreviewClick(View view) {
        Option option = this.selectedOption;
        // Preview does nothing without a selection or when the option has no speech text.
        if( option == null ) return;
        String speech = option.getSpeech();
        if( speech != null ) VoicePlayer.INSTANCE.speak( new PushExtraBean( null,null,speech,null,null,null ) );
    }

    /*
     * 绑定选项列表项布局
     */
    public static final void bindSpeedItem(SpeedSetDialogVM viewModel, ItemBinding itemBinding, int position, Option item) {
        // clearExtras comes first because the ItemBinding is reused across rows, so extras from an
        // earlier row would otherwise carry over. The row layout then reaches this view model
        // through BR.viewModel.
        itemBinding.clearExtras()
                .set( BR.option, R.layout.speed_setting_item_layout )
                .bindExtra( BR.viewModel, viewModel );
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        new Companion( null );
    }
}
