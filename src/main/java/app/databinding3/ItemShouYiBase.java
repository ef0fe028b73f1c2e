/*
 * Abstract binding for a list item that exposes one bindable ShouYiBean field and passes its
 * construction arguments straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.ShouYiBean;

public abstract class ItemShouYiBase extends ViewDataBinding {
    @Bindable
    public ShouYiBean item;

    public ItemShouYiBase(Object context, View decorView, int solts) {
        super(context, decorView, solts);
    }
}
