/*
 * Activity base for lists that both reload and page, built on BaseRefreshMvvmActivity. After the
 * parent's initPage it turns load-more back on and attaches two listeners: pull-down calls
 * loadMoreData, which resets the next-page key and calls onRefresh, and pull-up calls refreshData,
 * which calls onLoadMore. stopRefreshing and updateRefreshState take a nullable flag, where null
 * or true keeps paging enabled and false shows the no-more-data footer. A "setEnableLoadData" view
 * model event turns both gestures on or off together.
 */
package ui.base;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.ViewModelEventBean;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *@description : 列表页面BaseActivity
 */
public abstract class ListRefreshActivity<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseRefreshMvvmActivity<BINDING, VIEWMODEL> {
    /**
     * Registered as the load-more listener, so despite the name it fetches the next page through
     * onLoadMore.
     */
    public static final void refreshData(ListRefreshActivity listRefreshActivity, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshActivity.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.onLoadMore();
        }
    }

    /**
     * Registered as the refresh listener. It sets the next-page key to an empty string, not null
     * as the parent's resetAndRefresh does, and then calls onRefresh.
     */
    public static final void loadMoreData(ListRefreshActivity listRefreshActivity, RefreshLayout it) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) listRefreshActivity.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setNextPageKey("");
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) listRefreshActivity.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.onRefresh();
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        // The parent disabled load-more. This class turns it back on for paging.
        SmartRefreshLayout r = getRefreshLayout();
        if (r != null) {
            r.setEnableLoadMore(true);
        }

        SmartRefreshLayout r2 = getRefreshLayout();
        if (r2 != null) {
            // Replaces the refresh listener the parent attached, so pull-down runs loadMoreData
            // instead of resetAndRefresh.
            r2.setOnRefreshListener(OnRefreshListener -> ListRefreshActivity.loadMoreData(this, OnRefreshListener));
        }
        SmartRefreshLayout r3 = getRefreshLayout();
        if (r3 != null) {
            r3.setOnLoadMoreListener(OnLoadMoreListener -> ListRefreshActivity.refreshData(this, OnLoadMoreListener));
        }
    }

    @Override
    public void handleEvent(ViewModelEventBean bean) {
        super.handleEvent(bean);
        // The type is compared with equals semantics, and the message decides the new state.
        if (Intrinsics.areEqual(bean.getType(), "setEnableLoadData")) {
            applyLoadEnabled(bean.getMsg());
        }
    }

    /**
     * Unlike the parent, this also applies the flag to load-more. For example, null ends the
     * refresh and enables load-more, and because null is not equal to false, finishLoadMore runs.
     */
    @Override
    public void stopRefreshing(Boolean isLoadEnabled) {
        SmartRefreshLayout r = getRefreshLayout();
        if (r != null) {
            r.finishRefresh();
        }

        SmartRefreshLayout r2 = getRefreshLayout();
        if (r2 != null) {
            // A null flag counts as true here.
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
     * Same flag rules as stopRefreshing, but it resets the no-more-data state instead of finishing
     * a refresh. For example, false resets the footer, disables load-more and then marks no more
     * data.
     */
    public final void updateRefreshState(Boolean isLoadEnabled) {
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

    /**
     * Only the exact string "1" turns both gestures on. Any other value, including null, turns
     * both off.
     */
    public final void applyLoadEnabled(String isEnable) {
        if (Intrinsics.areEqual(isEnable, "1")) {
            SmartRefreshLayout r = getRefreshLayout();
            if (r != null) {
                r.setEnableRefresh(true);
            }

            SmartRefreshLayout r2 = getRefreshLayout();
            if (r2 != null) {
                r2.setEnableLoadMore(true);
                return;
            }
            return;
        }
        SmartRefreshLayout r3 = getRefreshLayout();
        if (r3 != null) {
            r3.setEnableRefresh(false);
        }

        SmartRefreshLayout r4 = getRefreshLayout();
        if (r4 != null) {
            r4.setEnableLoadMore(false);
        }
    }
}
