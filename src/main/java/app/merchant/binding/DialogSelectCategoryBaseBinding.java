/*
 * Abstract binding base for a category-selection dialog layout: it keeps final references to seven
 * views handed in by a subclass constructor, plus a mutable DialogSelectCategoryVm variable, and
 * passes localFieldCount unchanged to ViewDataBinding.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm;

public abstract class DialogSelectCategoryBaseBinding extends ViewDataBinding
{
    public final TextView titleText;

    public final ImageView iconImage;

    public final View divider;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final TextView hintText;

    /**
     * Left null by this class; it stays null until something else assigns it.
     */
    public DialogSelectCategoryVm vm;

    /**
     * The views arrive already resolved and are only stored, so a null argument stays null in its
     * field.
     */
    public DialogSelectCategoryBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, View divider, TextView subtitleText, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView hintText)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
    }

}
