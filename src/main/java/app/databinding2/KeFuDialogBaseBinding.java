/*
 * Abstract base for a dialog binding that holds the seven views handed in by a subclass
 * constructor, plus the KeFuDialogVM that the subclass binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.KeFuDialogVM;

public abstract class KeFuDialogBaseBinding extends ViewDataBinding {
    public final TextView actionText;
    public final View backView;
    public final ImageView arrowView;
    public final ImageView iconView;
    public final View titleText;
    public final TextView contentText;
    public final TextView hintText;
    /**
     * Not final: a subclass assigns it when the view model is set, and it is null until then.
     */
    public KeFuDialogVM viewModel;

    /**
     * Parameter order differs from field order, and the titleView argument is stored in the field
     * titleText.
     */
    public KeFuDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View titleView, View backView, ImageView iconView, TextView contentText, ImageView arrowView
        , TextView actionText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.backView = backView;
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.titleText = titleView;
        this.contentText = contentText;
        this.hintText = hintText;
    }
}
