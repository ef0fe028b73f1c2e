/*
 * Base binding for a link dialog layout that keeps its title, icon, subtitle and action views as
 * final fields. The view model is left as a mutable field for a subclass to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.TransLinkDialogVM;

public abstract class BaseTransLinkDialogBinding extends ViewDataBinding {

    public final TextView actionView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    public TransLinkDialogVM viewModel;

    /**
     * The parameters arrive in the order title, icon, subtitle, action. TransLinkDialogBinding
     * passes aObject[4], [6], [5] and [2] in that order.
     */
    public BaseTransLinkDialogBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);

        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.actionView = textView3;

    }

}
