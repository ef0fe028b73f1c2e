/*
 * Abstract base that stores title, subtitle and detail TextViews for the header and footer
 * bindings. Those bindings pass their content view first and the three texts after it.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public TripleTextBinding(Object object, View view, int localFieldCount, View contentId, TextView titleView, TextView subtitleView, TextView detailView) {
        super(object, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
