/*
 * Fragment counterpart of the load-more-only list base. It wires a SmartRefreshLayout from the
 * binding root during initViews, turns pull-down refresh off and sends pull-up gestures to the
 * view model's onLoadMore. finishLoadMore clears the no-more-data state and then applies the new
 * state through updateLoadMoreState. The layout field is shared by these methods, and each method
 * does nothing while it is null. Because createRefreshLayout is final and returns null here, the
 * layout exists only if the binding root holds an R.id.refreshLayout view.
 */
package ui.base;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Footer;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseLoadMoreMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseGoToTopListFragment<BINDING, VIEWMODEL> {
    /**
     * Set in initRefreshLayout and read by the finish and update methods. It is null when the id
     * lookup finds nothing.
     */
    public SmartRefreshLayout refreshLayout;

    public BaseLoadMoreMvvmFragment() {
        // 页脚条目布局映射，结果未保存
        new OnItemBindClass<>().map(Footer.class, BR.item, R.layout.gf_common_footer);
    }

    /**
     * Load-more callback. The RefreshLayout argument is ignored, and a null view model makes it a
     * no-op.
     */
    public static final void refreshData(BaseLoadMoreMvvmFragment baseLoadMoreMvvmFragment, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) baseLoadMoreMvvmFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.onLoadMore();
        }
    }

    /**
     * Must get a non-null value while a layout exists, because the value is unboxed. false shows
     * the no-more-data footer and true ends the load normally with paging left on.
     */
    public final void updateLoadMoreState(Boolean isLoadEnabled) {
        SmartRefreshLayout r = this.refreshLayout;
        if (r != null) {
            r.setEnableLoadMore(isLoadEnabled.booleanValue());
        }
        if (Intrinsics.areEqual(isLoadEnabled, false)) {
            SmartRefreshLayout r2 = this.refreshLayout;
            if (r2 != null) {
                r2.finishLoadMoreWithNoMoreData();
            }
        } else {
            SmartRefreshLayout r3 = this.refreshLayout;
            if (r3 != null) {
                r3.finishLoadMore();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The layout is wired only after the superclass has set up its views.
        initRefreshLayout();
    }

    public final void initRefreshLayout() {
        BINDING binding = getBinding();
        View view;
        SmartRefreshLayout refreshView;
        // If the binding or its root is null, the lookup is skipped and the fallback below is
        // tried.
        if (binding != null && (view = binding.getRoot()) != null) {
            refreshView = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        } else {
            refreshView = null;
        }
        this.refreshLayout = refreshView;
        if (refreshView == null) {
            // The fallback here always yields null, so a missing view leaves the fragment without
            // paging.
            this.refreshLayout = (SmartRefreshLayout) createRefreshLayout();
        }
        // Setup failures are caught and logged at debug level instead of being thrown.
        try {
            SmartRefreshLayout r3 = this.refreshLayout;
            if (r3 != null) {
                r3.setEnableLoadMore(true);
            }

            SmartRefreshLayout r2 = this.refreshLayout;
            if (r2 != null) {
                // Refresh by pulling down is turned off, so the only gesture is load-more.
                r2.setEnableRefresh(false);
            }

            SmartRefreshLayout r4 = this.refreshLayout;
            if (r4 != null) {
                r4.setOnLoadMoreListener(OnRefreshListener -> BaseLoadMoreMvvmFragment.refreshData(this, OnRefreshListener));
            }
        } catch (Throwable th) {
            Log.d("BaseLoadMoreMvvmFragme", "mRefreshLayout is null");
        }
    }

    /**
     * Resetting before the update lets true clear an earlier no-more-data state, while false sets
     * that state again.
     */
    public final void finishLoadMore(Boolean isLoadEnabled) {
        SmartRefreshLayout r1 = this.refreshLayout;
        if (r1 != null) {
            r1.resetNoMoreData();
        }
        updateLoadMoreState(isLoadEnabled);
    }

    /**
     * Final and always null, so subclasses cannot supply a layout this way.
     */
    public final SmartRefreshLayout createRefreshLayout() {
        return null;
    }
}
