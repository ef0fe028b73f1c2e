/*
 * Abstract base for the code dialog binding: it holds the view model reference and the six views
 * that the subclass takes from the mapped layout, and it passes the observable slot count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.login.ui.bindcode.DialogCodeInfoVM;
import com.velvoria.android.common.view.CircleImageView;

public abstract class DialogCodeBindingBase extends ViewDataBinding {

    public DialogCodeInfoVM viewModel;
    public final ConstraintLayout rootLayout;
    public final ImageView ivAvatar;
    public final CircleImageView ivCodeImage;
    public final TextView tvCodeHint;
    public final TextView tvCodeTitle;
    public final TextView tvCodeDesc;

    /**
     * Only stores the given views; the subclass decides which mapped slot feeds each parameter and
     * clears their tags afterwards.
     */
    public DialogCodeBindingBase(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, ImageView ivAvatar, CircleImageView ivCodeImage, TextView tvCodeHint, TextView tvCodeTitle, TextView tvCodeDesc) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCodeImage = ivCodeImage;
        this.tvCodeHint = tvCodeHint;
        this.tvCodeTitle = tvCodeTitle;
        this.tvCodeDesc = tvCodeDesc;
    }
}
