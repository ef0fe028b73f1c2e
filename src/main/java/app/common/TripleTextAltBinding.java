/*
 * Abstract binding base that stores title, subtitle and detail TextViews passed in by a subclass
 * such as ConstraintTextBinding. The binding component, root and field count are forwarded to
 * ViewDataBinding first.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextAltBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public TripleTextAltBinding(Object object,
                                View view,
                                int localFieldCount,
                                TextView titleView,
                                View includedLayout,
                                TextView subtitleView,
                                TextView detailView) {
        super(object, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

}
