package ui.base;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.refresh.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import res.BindingIds;
import widget.RefreshView;

public abstract class BaseRefreshMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends LoginJumper<BINDING, VIEWMODEL> {
    public RefreshView refreshLayout;

    public static final void resetAndRefresh(BaseRefreshMvvmFragment baseRefreshMvvmFragment, RefreshLayout refreshLayout) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) baseRefreshMvvmFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setPageKey(null);
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) baseRefreshMvvmFragment.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.reloadData();
        }
    }

    public void setRefreshHeaderHeight(int refreshHeaderHeight) {
        RefreshView r0 = this.refreshLayout;
        if (r0 != null) {
            r0.setRefreshHeaderHeight(refreshHeaderHeight);
        }
    }

    public RefreshView createRefreshLayout() {
        return null;
    }

    public void stopRefreshing(Boolean isLoadEnabled) {
        RefreshView r2 = this.refreshLayout;
        if (r2 != null) {
            r2.finishRefreshing();
        }
    }

    public final RefreshView getRefreshLayout() {
        return this.refreshLayout;
    }

    @Override
    public void initViews() {
        super.initViews();
        BINDING binding = getBinding();
        View view;
        RefreshView refreshView;
        if (binding != null && (view = binding.getRoot()) != null) {
            refreshView = (RefreshView) view.findViewById(BindingIds.refreshLayout);
        } else {
            refreshView = null;
        }
        this.refreshLayout = refreshView;
        if (refreshView == null) {
            this.refreshLayout = (RefreshView) createRefreshLayout();
        }
        try {
            RefreshView r3 = this.refreshLayout;
            if (r3 != null) {
                r3.setEnableLoadMore(false);
            }
            RefreshView r2 = this.refreshLayout;
            if (r2 != null) {
                r2.setOnLoadMoreListener(OnLoadMoreListener -> BaseRefreshMvvmFragment.resetAndRefresh(this, OnLoadMoreListener));
            }
        } catch (Throwable th) {
            Log.i("BaseRefreshMvvmFragment", "mRefreshLayout is null");
        }
    }
}
