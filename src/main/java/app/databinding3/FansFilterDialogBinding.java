/*
 * Holds the fields shared by bindings of a dialog layout: a close ImageView set once by the
 * constructor and a FansFilterDialogVM slot that subclasses fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.fensi.FansFilterDialogVM;

public abstract class FansFilterDialogBinding extends ViewDataBinding {

    public FansFilterDialogVM viewModel;

    public final ImageView closeButton;

    public FansFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

}
