package ui.base;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import res.BindingIds;
import widget.RefreshView;

public abstract class BaseRefreshMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseActivity<BINDING, VIEWMODEL> {
    public RefreshView refreshLayout;
    public RecyclerView recyclerView;

    public static final void resetAndRefresh(BaseRefreshMvvmActivity baseRefreshMvvmActivity, RefreshLayout refreshLayout) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) baseRefreshMvvmActivity.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setPageKey(null);
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) baseRefreshMvvmActivity.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.reloadData();
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        View findViewById = findViewById(BindingIds.refreshLayout);
        this.refreshLayout = findViewById instanceof RefreshView ? (RefreshView) findViewById : null;
        View findViewById2 = findViewById(BindingIds.recyclerView);
        this.recyclerView = findViewById2 instanceof RecyclerView ? (RecyclerView) findViewById2 : null;
        RefreshView r1 = this.refreshLayout;

        if (r1 == null) {
            r1 = (RefreshView) createRefreshLayout();
        }
        this.refreshLayout = r1;
        try {
            RefreshView r3 = this.refreshLayout;
            if (r3 != null) {
                r3.setEnableLoadMore(false);
            }
            RefreshView r32 = this.refreshLayout;
            if (r32 != null) {
                r32.setOnLoadMoreListener(OnLoadMoreListener -> BaseRefreshMvvmActivity.resetAndRefresh(this, OnLoadMoreListener));
            }
        } catch (Throwable th) {
            Log.i("BaseRefreshMvvmActivity", "mRefreshLayout is null");
        }
    }

    public void setRefreshHeaderHeight(int distance) {
        RefreshView r0 = this.refreshLayout;
        if (r0 != null) {
            r0.setRefreshHeaderHeight(distance);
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

    public void scrollToTop() {
        RecyclerView r = this.recyclerView;
        if (r != null) {
            r.j1(0);
        }
    }
}
