/*
 * Abstract base for the merchant list screen binding, holding a refresh layout, a RecyclerView, a
 * text view kept as emptyView and a MerchantListVM field.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class MerchantListBinding extends ViewDataBinding {

    public MerchantListVM vm;

    public final MySmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyView;

    /**
     * The empty parameter is stored as emptyView; vm is not set here and stays null until it is
     * assigned.
     */
    public MerchantListBinding(Object component, View root, int localFieldCount, MySmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView empty) {
        super(component, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = empty;
    }
}
