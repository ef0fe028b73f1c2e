package ui.base;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.refresh.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Footer;
import common.BR;
import common.BindingViewIds;
import common.LayoutIds;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import widget.RefreshView;

public abstract class BaseLoadMoreMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends LoginJumper<BINDING, VIEWMODEL> {
    public RefreshView refreshLayout;

    public BaseLoadMoreMvvmFragment() {
        // 页脚条目布局映射，结果未保存
        new OnItemBindClass<>().map(Footer.class, BR.item, LayoutIds.gf_common_footer);
    }

    public static final void refreshData(BaseLoadMoreMvvmFragment baseLoadMoreMvvmFragment, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) baseLoadMoreMvvmFragment.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.loadData();
        }
    }

    public final void updateLoadMoreState(Boolean isLoadEnabled) {
        RefreshView r = this.refreshLayout;
        if (r != null) {
            r.setEnableLoadMore(isLoadEnabled.booleanValue());
        }
        if (Intrinsics.areEqual(isLoadEnabled, false)) {
            RefreshView r2 = this.refreshLayout;
            if (r2 != null) {
                r2.setNoMoreData();
            }
        } else {
            RefreshView r3 = this.refreshLayout;
            if (r3 != null) {
                r3.finishLoadMore();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        initRefreshLayout();
    }

    public final void initRefreshLayout() {
        BINDING binding = getBinding();
        View view;
        RefreshView refreshView;
        if (binding != null && (view = binding.getRoot()) != null) {
            refreshView = (RefreshView) view.findViewById(BindingViewIds.refreshLayout);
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
                r3.setEnableLoadMore(true);
            }

            RefreshView r2 = this.refreshLayout;
            if (r2 != null) {
                r2.setEnableRefresh(false);
            }

            RefreshView r4 = this.refreshLayout;
            if (r4 != null) {
                r4.setOnRefreshListener(OnRefreshListener -> BaseLoadMoreMvvmFragment.refreshData(this, OnRefreshListener));
            }
        } catch (Throwable th) {
            Log.d("BaseLoadMoreMvvmFragme", "mRefreshLayout is null");
        }
    }

    public final void finishLoadMore(Boolean isLoadEnabled) {
        RefreshView r1 = this.refreshLayout;
        if (r1 != null) {
            r1.resetRefreshing();
        }
        updateLoadMoreState(isLoadEnabled);
    }

    public final RefreshView createRefreshLayout() {
        return null;
    }
}
