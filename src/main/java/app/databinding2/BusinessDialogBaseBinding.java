/*
 * Holds the views of a dialog with an avatar, title, content text, confirm and cancel texts and an
 * overlay view, together with its BusinessDialogVM, on top of the data binding base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.BusinessDialogVM;
import com.velvoria.android.common.view.CircleImageView;

/**
 * 商务弹窗
 */
public abstract class BusinessDialogBaseBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;

    public final TextView cancelText;

    public final TextView confirmText;

    public final TextView contentText;

    public final View overlayView;

    public final TextView titleText;
    public BusinessDialogVM viewModel;

    /**
     * The argument order sets the mapping: view2 is the overlay, and the four text views go to
     * title, content, confirm and cancel in turn. The viewModel field is left null here.
     */
    public BusinessDialogBaseBinding(Object obj, View view, int i10, View view2, CircleImageView circleImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i10);
        this.overlayView = view2;
        this.avatarImage = circleImageView;
        this.titleText = textView;
        this.contentText = textView2;
        this.confirmText = textView3;
        this.cancelText = textView4;
    }

}
