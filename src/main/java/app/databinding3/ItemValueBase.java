/*
 * Abstract binding holding one nullable Integer value, with the constructor forwarding all three
 * arguments unchanged to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemValueBase extends ViewDataBinding {
    @Nullable
    public Integer value;

    public ItemValueBase(Object context, View decorView, int solts) {
        super(context, decorView, solts);
    }
}
