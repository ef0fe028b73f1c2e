/*
 * Declares tab data, a selected index and a view model for a subclass to set; it holds no views
 * and forwards its constructor arguments straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ChannelTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

public abstract class TabBaseBinding extends ViewDataBinding {

    public ChannelTabBean channelTab;
    public Integer selectedIndex;
    public DateTabVm viewModel;


    public TabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
