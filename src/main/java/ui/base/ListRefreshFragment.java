/*
 * Fragment base for lists that both reload and page, built on BaseRefreshMvvmFragment. After the
 * parent's initViews it turns load-more back on, replaces the refresh listener with loadMoreData
 * and adds refreshData as the load-more listener. stopRefreshing and updateRefreshState map a
 * nullable flag onto the footer: null or true keeps load-more enabled and ends the load, while
 * false disables it and shows no more data.
 */
package ui.base;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseRefreshMvvmFragment<BINDING, VIEWMODEL> {
    /**
     * Load-more callback despite its name. It asks the view model for the next page with
     * onLoadMore.
     */
    public static final void refreshData(ListRefreshFragment listRefreshFragment, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.onLoadMore();
        }
    }

    /**
     * Pull-down callback. The next-page key is set to an empty string before onRefresh, not to
     * null as in the parent.
     */
    public static final void loadMoreData(ListRefreshFragment listRefreshFragment, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setNextPageKey("");
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) listRefreshFragment.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.onRefresh();
        }
    }

    /**
     * Overrides the parent, which only finished the refresh. For example, false ends the refresh,
     * disables load-more and sets the no-more-data footer.
     */
    @Override
    public void stopRefreshing(Boolean isLoadEnabled) {
        SmartRefreshLayout r = getRefreshLayout();
        if (r != null) {
            r.finishRefresh();
        }

        SmartRefreshLayout r2 = getRefreshLayout();
        if (r2 != null) {
            // A null flag falls back to true, keeping paging enabled.
            r2.setEnableLoadMore(isLoadEnabled != null ? isLoadEnabled.booleanValue() : true);
        }
        if (Intrinsics.areEqual(isLoadEnabled, false)) {
            SmartRefreshLayout r3 = getRefreshLayout();
            if (r3 != null) {
                r3.finishLoadMoreWithNoMoreData();
            }
        } else {
            SmartRefreshLayout r4 = getRefreshLayout();
            if (r4 != null) {
                r4.finishLoadMore();
            }
        }
    }

    /**
     * Clears any earlier no-more-data state before the flag is applied, so true makes paging
     * available again.
     */
    public void updateRefreshState(Boolean isLoadEnabled) {
        SmartRefreshLayout r = getRefreshLayout();
        if (r != null) {
            r.resetNoMoreData();
        }

        SmartRefreshLayout r2 = getRefreshLayout();
        if (r2 != null) {
            r2.setEnableLoadMore(isLoadEnabled != null ? isLoadEnabled.booleanValue() : true);
        }
        if (Intrinsics.areEqual(isLoadEnabled, false)) {
            SmartRefreshLayout r3 = getRefreshLayout();
            if (r3 != null) {
                r3.finishLoadMoreWithNoMoreData();
            }
        } else {
            SmartRefreshLayout r4 = getRefreshLayout();
            if (r4 != null) {
                r4.finishLoadMore();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The parent turned load-more off, and it is turned back on here.
        SmartRefreshLayout r = getRefreshLayout();
        if (r != null) {
            r.setEnableLoadMore(true);
        }

        SmartRefreshLayout r2 = getRefreshLayout();
        if (r2 != null) {
            // Replaces the parent's resetAndRefresh listener on the same layout.
            r2.setOnRefreshListener(OnRefreshListener -> ListRefreshFragment.loadMoreData(this, OnRefreshListener));
        }
        SmartRefreshLayout r3 = getRefreshLayout();
        if (r3 != null) {
            r3.setOnLoadMoreListener(OnLoadMoreListener -> ListRefreshFragment.refreshData(this, OnLoadMoreListener));
        }
    }
}
