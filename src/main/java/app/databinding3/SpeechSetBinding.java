package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.voice.SpeechSetVM;
import app.common.ActionBarBinding;

public abstract class SpeechSetBinding extends ViewDataBinding {

    public SpeechSetVM vm;

    public final ActionBarBinding actionBar;
    public final View divider;
    public final View itemSection;
    public final TextView titleText;

    public SpeechSetBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding actionBar, View divider, View itemSection, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.divider = divider;
        this.itemSection = itemSection;
        this.titleText = titleText;
    }

}
