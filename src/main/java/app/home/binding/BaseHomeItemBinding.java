package app.home.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.HomeItemBean;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;

public abstract class BaseHomeItemBinding extends ViewDataBinding {

    @Bindable
    public HomeItemBean item;
    @Bindable
    public HomeVM homeVm;

    public BaseHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
