/*
 * Abstract data-binding base for a search dialog. It exposes the bound CommonSearchDialogVM and
 * stores three views passed in by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.CommonSearchDialogVM;

public abstract class SearchDialogBinding extends ViewDataBinding {

    /**
     * A subclass assigns this through setVm, which also marks the binding dirty and requests a
     * rebind.
     */
    public CommonSearchDialogVM vm;

    // views

    public final View rootView;

    public final TextView titleView;

    public final TextView confirmView;

    public SearchDialogBinding(Object bindingComponent, View root, int localFieldCount,

                               View rootView, TextView titleView, TextView confirmView) {

        super(bindingComponent, root, localFieldCount);

        this.rootView = rootView;

        this.titleView = titleView;

        this.confirmView = confirmView;

    }

}
