/*
 * Base type for a binding over two nested constraint layouts, two icons and two text views, with a
 * view model slot. It stores the views handed to its constructor and leaves all binding logic to a
 * concrete subclass.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;

public abstract class AbstractOpenAccountOneBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleView;
    public final TextView subtitleView;

    // variables
    public OpenAccountOneVM vm;

    public AbstractOpenAccountOneBinding(Object bindingComponent, View root, int localFieldCount,
                                            ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView iconLeft, ImageView iconRight, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Declared abstract so each concrete subclass supplies its own handling when the view model is
     * set; the public vm field above only holds the reference.
     */
    public abstract void setVm(OpenAccountOneVM vm);
}
