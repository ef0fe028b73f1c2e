/*
 * Holds one indicator view for a phone brand dialog layout. It also has three public slots, a view
 * model, a position and a tab bean, which this constructor leaves unset.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneBrandDialogBinding3 extends ViewDataBinding {
    public final android.view.View indicatorView;
    public com.hs.niujuke.android.mine.ui.voice.appset.PhoneBrandDialogVM viewModel;
    public Integer position;
    public com.hs.niujuke.android.mine.bean.VoiceSetTabBean tabBean;

    public PhoneBrandDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.view.View indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
    }
}
