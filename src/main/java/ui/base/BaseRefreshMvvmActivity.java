/*
 * Base activity for list screens that only reload by pulling down. In initPage it finds the
 * SmartRefreshLayout and the RecyclerView by id, turns load-more off and attaches a refresh
 * listener. That listener clears the view model's next-page key and then calls onRefresh, so every
 * pull restarts from the first page. autoRefresh, finishRefresh and scrolling are exposed for
 * event handlers to drive. Views that are missing or of the wrong type leave their fields null,
 * and each method then does nothing.
 */
package ui.base;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.hs.niujuke.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseActivity<BINDING, VIEWMODEL> {
    public SmartRefreshLayout refreshLayout;
    /**
     * Used only by scrollToTop, and null when no RecyclerView has the id R.id.recyclerView.
     */
    public RecyclerView recyclerView;

    /**
     * The key is set to null before onRefresh, so the view model starts again rather than
     * continuing paging.
     */
    public static final void resetAndRefresh(BaseRefreshMvvmActivity baseRefreshMvvmActivity, RefreshLayout refreshLayout) {
        CommonListViewModel commonListViewModel = (CommonListViewModel) baseRefreshMvvmActivity.getViewModel();
        if (commonListViewModel != null) {
            commonListViewModel.setNextPageKey(null);
        }
        CommonListViewModel commonListViewModel2 = (CommonListViewModel) baseRefreshMvvmActivity.getViewModel();
        if (commonListViewModel2 != null) {
            commonListViewModel2.onRefresh();
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        View findViewById = findViewById(R.id.refreshLayout);
        // The instanceof test gives null for a missing or mismatched view instead of throwing a
        // cast error.
        this.refreshLayout = findViewById instanceof SmartRefreshLayout ? (SmartRefreshLayout) findViewById : null;
        View findViewById2 = findViewById(R.id.recyclerView);
        this.recyclerView = findViewById2 instanceof RecyclerView ? (RecyclerView) findViewById2 : null;
        SmartRefreshLayout r1 = this.refreshLayout;

        if (r1 == null) {
            // Subclasses can supply a layout here when the content view has none. The default
            // gives null.
            r1 = (SmartRefreshLayout) createRefreshLayout();
        }
        this.refreshLayout = r1;
        // Exceptions from the listener setup are only logged, and the page still opens.
        try {
            SmartRefreshLayout r3 = this.refreshLayout;
            if (r3 != null) {
                // This base reloads only. ListRefreshActivity switches load-more back on.
                r3.setEnableLoadMore(false);
            }
            SmartRefreshLayout r32 = this.refreshLayout;
            if (r32 != null) {
                r32.setOnRefreshListener(OnLoadMoreListener -> BaseRefreshMvvmActivity.resetAndRefresh(this, OnLoadMoreListener));
            }
        } catch (Throwable th) {
            Log.i("BaseRefreshMvvmActivity", "mRefreshLayout is null");
        }
    }

    /**
     * Despite the name, this starts an automatic refresh: the value goes to
     * SmartRefreshLayout.autoRefresh as its delay in milliseconds. RefreshEventHandler passes 400.
     */
    public void setRefreshHeaderHeight(int distance) {
        SmartRefreshLayout r0 = this.refreshLayout;
        if (r0 != null) {
            r0.autoRefresh(distance);
        }
    }

    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }

    /**
     * The argument is ignored here. ListRefreshActivity overrides this to use it for load-more
     * state.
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

    /**
     * Jumps straight to item 0 without animation, and does nothing if no RecyclerView was found.
     */
    public void scrollToTop() {
        RecyclerView r = this.recyclerView;
        if (r != null) {
            r.scrollToPosition(0);
        }
    }
}
