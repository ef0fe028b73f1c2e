package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.Worker;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceVM;

public abstract class SourceItemBinding extends ViewDataBinding {
    public final TextView phoneText;
    public final TextView nameText;
    public BroadcastSourceVM mVm;
    public Worker mWorker;

    public SourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.nameText = nameText;
    }
}
