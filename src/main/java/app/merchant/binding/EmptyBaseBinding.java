/*
 * Abstract data-binding base that declares no variables or views; its constructor only forwards to
 * ViewDataBinding.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
