/*
 * Abstract data-binding base for a home tab screen. It holds the refresh layout and recycler view,
 * both fixed at construction, plus the bindable tab view model. HomeTabListBinding passes the two
 * views up from its mapped bindings array and assigns homeTabVm through setVm.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.home.ui.home.home.tab.HomeTabVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class BaseHomeTabBinding extends ViewDataBinding {

    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public HomeTabVM homeTabVm;

    public BaseHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
