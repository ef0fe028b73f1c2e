/*
 * Base binding for a broadcast-source screen: it keeps the included action-bar binding, a divider,
 * a title text view and a switch handed in by a subclass constructor, plus the vm field that a
 * subclass's variable setter fills.
 */
package app.databinding3;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceVM;

public abstract class BroadcastSourceBinding extends ViewDataBinding {
    public final ActionBarBinding layoutActionBar;
    public final View divider;
    public final TextView titleText;
    public final Switch enableSwitch;
    public BroadcastSourceVM vm;

    public BroadcastSourceBinding(Object bindingComponent, View root, int localFieldCount,
                                  ActionBarBinding layoutActionBar,
                                  View divider,
                                  TextView titleText,
                                  Switch enableSwitch) {
        // localFieldCount sizes ViewDataBinding's table of observable registrations; the subclass
        // passes the number of fields it watches.
        super(bindingComponent, root, localFieldCount);
        this.layoutActionBar = layoutActionBar;
        this.divider = divider;
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
    }
}
