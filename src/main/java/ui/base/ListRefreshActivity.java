package ui.base;

import androidx.databinding.ViewDataBinding;

import app.refresh.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.ViewModelEventBean;
import kotlin.jvm.internal.Intrinsics;
import widget.RefreshView;

/**
 *@description : 列表页面BaseActivity
 */
public abstract class ListRefreshActivity<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseRefreshMvvmActivity<BINDING, VIEWMODEL> {
    public static final void refreshData(ListRefreshActivity listRefreshActivity, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshActivity.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.loadData();
        }
    }

    public static final void loadMoreData(ListRefreshActivity listRefreshActivity, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshActivity.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setPageKey("");
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) listRefreshActivity.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.reloadData();
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        RefreshView r = getRefreshLayout();
        if (r != null) {
            r.setEnableLoadMore(true);
        }

        RefreshView r2 = getRefreshLayout();
        if (r2 != null) {
            r2.setOnRefreshListener(OnRefreshListener -> ListRefreshActivity.refreshData(this, OnRefreshListener));
        }
        RefreshView r3 = getRefreshLayout();
        if (r3 != null) {
            r3.setOnLoadMoreListener(OnLoadMoreListener -> ListRefreshActivity.loadMoreData(this, OnLoadMoreListener));
        }
    }

    @Override
    public void handleEvent(ViewModelEventBean bean) {
        super.handleEvent(bean);
        if (Intrinsics.areEqual(bean.getType(), "setEnableLoadData")) {
            applyLoadEnabled(bean.getMsg());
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

    public final void updateRefreshState(Boolean isLoadEnabled) {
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

    public final void applyLoadEnabled(String isEnable) {
        if (Intrinsics.areEqual(isEnable, "1")) {
            RefreshView r = getRefreshLayout();
            if (r != null) {
                r.setEnableRefresh(true);
            }

            RefreshView r2 = getRefreshLayout();
            if (r2 != null) {
                r2.setEnableLoadMore(true);
                return;
            }
            return;
        }
        RefreshView r3 = getRefreshLayout();
        if (r3 != null) {
            r3.setEnableRefresh(false);
        }

        RefreshView r4 = getRefreshLayout();
        if (r4 != null) {
            r4.setEnableLoadMore(false);
        }
    }
}
