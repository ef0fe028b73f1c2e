/*
 * Abstract data-binding base for a home tab row layout. Subclasses assign the bindable tab, its
 * position and the home view model, and pass their root view and local field count to
 * ViewDataBinding.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.HomeTab;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;

public abstract class BaseHomeTabItemBinding extends ViewDataBinding {

    @Bindable
    public HomeTab tab;
    @Bindable
    public Integer position;
    @Bindable
    public HomeVM homeVm;

    public BaseHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
