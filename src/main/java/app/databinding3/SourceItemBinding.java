/*
 * Abstract base for a worker-row binding. It keeps the name and phone text views passed in by the
 * subclass, plus two variables: the BroadcastSourceVM and the Worker being shown.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.Worker;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceVM;

public abstract class SourceItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView phoneText;
    public BroadcastSourceVM mVm;
    public Worker mWorker;

    public SourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
