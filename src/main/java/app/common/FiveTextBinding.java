/*
 * Abstract binding base that stores five TextView references passed in by a subclass. The
 * localFieldCount argument goes to ViewDataBinding to size its observable registrations.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a subclass must supply every view up
     * front.
     */
    public final TextView titleView;
    public final TextView iconView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView footerView;

    public FiveTextBinding(Object object,
                           View view,
                           int localFieldCount,
                           TextView titleView,
                           View includedLayout,
                           TextView iconView,
                           TextView subtitleView,
                           TextView actionView,
                           TextView footerView) {
        super(object, view, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
    }
}
