/*
 * Abstract base for the open-app dialog binding. It stores the four TextViews and the icon
 * ImageView passed in by the generated subclass. It also holds the view model that the subclass's
 * setViewModel assigns and that its executeBindings and click callback read.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.ibase.OpenAppDialogVM;

public abstract class OpenAppDialogBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView footerView;
    /**
     * Not final; it stays null until setViewModel runs, and the subclass checks for null before
     * using it.
     */
    public OpenAppDialogVM viewModel;

    public OpenAppDialogBinding(Object object,
                                View view,
                                int localFieldCount,
                                TextView titleView,
                                ImageView iconView,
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
