/*
 * Abstract base for an open-account screen binding that keeps typed references to its container,
 * content area, two icons, title and action text, plus the view model a subclass sets through
 * setVm.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;

public abstract class OpenAccountOneBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView titleText;

    public OpenAccountOneVM vm;

    /**
     * The view arguments arrive in layout order: container, title, content, left icon, right icon,
     * action. Each is stored in the field of matching role.
     */
    public OpenAccountOneBinding2(Object component, View root, int localFieldCount, ConstraintLayout container, TextView title, ConstraintLayout content, ImageView iconLeft, ImageView iconRight, TextView action) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleText = title;
        this.contentLayout = content;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionText = action;
    }

    public abstract void setVm(@Nullable OpenAccountOneVM vm);
}
