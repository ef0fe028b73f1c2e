/*
 * Abstract base binding for a screen with an included action bar and three Switch views, all
 * supplied by a subclass constructor, plus a BroadcastSoundVM variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.voice.broadcastset.sound.BroadcastSoundVM;
import app.common.ActionBarBinding;

public abstract class BroadcastSoundBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public BroadcastSoundVM vm;

    public final ActionBarBinding actionBar;
    public final Switch reportSwitch;
    public final Switch voiceSwitch;
    public final Switch broadcastSwitch;

    public BroadcastSoundBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding actionBar, Switch reportSwitch, Switch voiceSwitch, Switch broadcastSwitch) {
        // localFieldCount is the number of observable slots reserved in ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.reportSwitch = reportSwitch;
        this.voiceSwitch = voiceSwitch;
        this.broadcastSwitch = broadcastSwitch;
    }

}
