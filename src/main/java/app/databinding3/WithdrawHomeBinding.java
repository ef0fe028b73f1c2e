/*
 * Declares the abstract binding for the withdraw home screen, with title, amount and hint text
 * views, a divider and a nullable WithdrawHomeVM.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WithdrawHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView hintText;
    @Nullable
    public com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM withdrawViewModel;
    public WithdrawHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.view.View divider
        , android.widget.TextView amountText
        , android.widget.TextView hintText
        ) {
        // The superclass receives the component, root view and local field count before the four
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.amountText = amountText;
        this.hintText = hintText;
    }


}
