/*
 * Base fragment for list screens that reload by pulling down, with load-more turned off. initViews
 * finds the SmartRefreshLayout in the binding root, falls back to the overridable
 * createRefreshLayout, and attaches a listener that clears the view model's next-page key before
 * calling onRefresh. Event handlers then use setRefreshHeaderHeight to start a refresh and
 * stopRefreshing to end one. A null layout field makes each of these calls a no-op.
 */
package ui.base;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.hs.niujuke.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseGoToTopListFragment<BINDING, VIEWMODEL> {
    public SmartRefreshLayout refreshLayout;

    /**
     * Both steps skip a null view model. Clearing the key to null first makes onRefresh begin from
     * the start.
     */
    public static final void resetAndRefresh(BaseRefreshMvvmFragment baseRefreshMvvmFragment, RefreshLayout refreshLayout) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) baseRefreshMvvmFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setNextPageKey(null);
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) baseRefreshMvvmFragment.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.onRefresh();
        }
    }

    /**
     * Passes the value to SmartRefreshLayout.autoRefresh, which takes it as a delay in
     * milliseconds before the refresh starts.
     */
    public void setRefreshHeaderHeight(int refreshHeaderHeight) {
        SmartRefreshLayout r0 = this.refreshLayout;
        if (r0 != null) {
            r0.autoRefresh(refreshHeaderHeight);
        }
    }

    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }

    /**
     * Only finishes the refresh animation, and the flag is unused. ListRefreshFragment overrides
     * this to apply it to load-more.
     */
    public void stopRefreshing(Boolean isLoadEnabled) {
        SmartRefreshLayout r2 = this.refreshLayout;
        if (r2 != null) {
            r2.finishRefresh();
        }
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The binding root is searched, not the fragment's view, and a null binding or root leaves
        // refreshView null.
        BINDING binding = getBinding();
        View view;
        SmartRefreshLayout refreshView;
        if (binding != null && (view = binding.getRoot()) != null) {
            refreshView = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        } else {
            refreshView = null;
        }
        this.refreshLayout = refreshView;
        if (refreshView == null) {
            this.refreshLayout = (SmartRefreshLayout) createRefreshLayout();
        }
        // Any Throwable during setup is logged at info level and swallowed.
        try {
            SmartRefreshLayout r3 = this.refreshLayout;
            if (r3 != null) {
                // This base reloads only, and ListRefreshFragment turns load-more back on.
                r3.setEnableLoadMore(false);
            }
            SmartRefreshLayout r2 = this.refreshLayout;
            if (r2 != null) {
                r2.setOnRefreshListener(OnLoadMoreListener -> BaseRefreshMvvmFragment.resetAndRefresh(this, OnLoadMoreListener));
            }
        } catch (Throwable th) {
            Log.i("BaseRefreshMvvmFragment", "mRefreshLayout is null");
        }
    }
}
