package ui.base;

import androidx.databinding.ViewDataBinding;

import app.refresh.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import kotlin.jvm.internal.Intrinsics;
import widget.RefreshView;

public abstract class ListRefreshFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseRefreshMvvmFragment<BINDING, VIEWMODEL> {
    public static final void refreshData(ListRefreshFragment listRefreshFragment, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.loadData();
        }
    }

    public static final void loadMoreData(ListRefreshFragment listRefreshFragment, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setPageKey("");
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) listRefreshFragment.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.reloadData();
        }
    }

    @Override
    public void stopRefreshing(Boolean isLoadEnabled) {
        RefreshView r = getRefreshLayout();
        if (r != null) {
            r.finishRefreshing();
        }

        RefreshView r2 = getRefreshLayout();
        if (r2 != null) {
            r2.setEnableLoadMore(isLoadEnabled != null ? isLoadEnabled.booleanValue() : true);
        }
        if (Intrinsics.areEqual(isLoadEnabled, false)) {
            RefreshView r3 = getRefreshLayout();
            if (r3 != null) {
                r3.setNoMoreData();
            }
        } else {
            RefreshView r4 = getRefreshLayout();
            if (r4 != null) {
                r4.finishLoadMore();
            }
        }
    }

    public void updateRefreshState(Boolean isLoadEnabled) {
        RefreshView r = getRefreshLayout();
        if (r != null) {
            r.resetRefreshing();
        }

        RefreshView r2 = getRefreshLayout();
        if (r2 != null) {
            r2.setEnableLoadMore(isLoadEnabled != null ? isLoadEnabled.booleanValue() : true);
        }
        if (Intrinsics.areEqual(isLoadEnabled, false)) {
            RefreshView r3 = getRefreshLayout();
            if (r3 != null) {
                r3.setNoMoreData();
            }
        } else {
            RefreshView r4 = getRefreshLayout();
            if (r4 != null) {
                r4.finishLoadMore();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        RefreshView r = getRefreshLayout();
        if (r != null) {
            r.setEnableLoadMore(true);
        }

        RefreshView r2 = getRefreshLayout();
        if (r2 != null) {
            r2.setOnRefreshListener(OnRefreshListener -> ListRefreshFragment.refreshData(this, OnRefreshListener));
        }
        RefreshView r3 = getRefreshLayout();
        if (r3 != null) {
            r3.setOnLoadMoreListener(OnLoadMoreListener -> ListRefreshFragment.loadMoreData(this, OnLoadMoreListener));
        }
    }
}
