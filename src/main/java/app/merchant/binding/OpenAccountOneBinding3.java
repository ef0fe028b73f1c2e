/*
 * Base binding for a layout with a root ConstraintLayout and two TextViews, holding the three
 * views passed in and a vm field typed as OpenAccountOneVM.
 */
package app.merchant.binding;

import android.view.View;

public abstract class OpenAccountOneBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    // variables
    public com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm;

    public OpenAccountOneBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                                        , android.widget.TextView titleText
                                        , android.widget.TextView subtitleText
                                        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Left abstract, so each concrete subclass defines how assigning vm marks its bindings dirty
     * and schedules a rebind.
     */
    public abstract void setVm(com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm);
}
