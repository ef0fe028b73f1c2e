/*
 * Abstract binding base that stores an ImageView and three TextViews passed in by a subclass. The
 * constructor first forwards the binding component, root view and observable-field count to
 * ViewDataBinding.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    /**
     * Final, so each view reference is fixed for the life of the binding.
     */
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ImageTextsBinding(Object object,
                             View view,
                             int localFieldCount,
                             ImageView iconView,
                             TextView titleView,
                             TextView subtitleView,
                             TextView detailView) {
        super(object, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
