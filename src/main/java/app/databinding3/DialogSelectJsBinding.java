/*
 * Abstract base binding for a dialog that holds a close icon, a confirm text view, a title and an
 * OptionWheelLayout picker, together with a DialogSelectJSVM view model variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogSelectJSVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class DialogSelectJsBinding extends ViewDataBinding {

    /**
     * Starts as null and is never assigned in this class; it must be set before any code reads it.
     */
    public DialogSelectJSVM mViewModel;

    public final ImageView ivClose;
    public final ShapeTextView tvConfirm;
    public final TextView tvTitle;
    public final OptionWheelLayout wheelLayout;

    public DialogSelectJsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, ShapeTextView tvConfirm, TextView tvTitle, OptionWheelLayout wheelLayout) {
        // The view references arrive already resolved from the subclass and are stored unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelLayout = wheelLayout;
    }

}
