/*
 * Abstract data-binding base for one home list item layout. It carries the bindable list item and
 * tab view model, which HomeItemBinding assigns through its setters and then reads when binding
 * and on clicks.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.HomeItemBean;
import com.hs.niujuke.android.home.ui.home.home.tab.HomeTabVM;

public abstract class BaseHomeItemBinding extends ViewDataBinding {

    @Bindable
    public HomeItemBean item;
    @Bindable
    public HomeTabVM homeVm;

    public BaseHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
