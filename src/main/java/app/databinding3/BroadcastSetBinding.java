/*
 * Declares the abstract binding for the broadcast-set screen; it holds the included action-bar
 * binding and a nullable BroadcastSetVM variable, and the constructor forwards the component, root
 * view and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BroadcastSetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final app.common.ActionBarBinding actionBar;
    @Nullable
    public com.hs.niujuke.android.mine.ui.voice.broadcastset.BroadcastSetVM broadcastSetViewModel;
    public BroadcastSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.common.ActionBarBinding actionBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }


}
