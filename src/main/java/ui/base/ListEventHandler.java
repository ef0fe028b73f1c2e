/*
 * Event handler for list pages, at the top of the chain ListEventHandler, RefreshEventHandler,
 * LoginEventHandler, UiActionHandler. Each dispatch first calls super, so login, refresh and
 * autoRefresh events are still handled before this level checks its own event types. A
 * "finishLoadMore" event ends paging on whichever list base the page extends, passing the
 * inherited refreshing flag as the load-enabled value. "scrollToTop" is handled for activities
 * only.
 */
package ui.base;

import app.mvvm.BaseMvvmActivity;
import app.mvvm.BaseMvvmFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *@description : 列表页面EventHandler
 */
public class ListEventHandler extends RefreshEventHandler {
    static {
        new companion(null);
    }

    @Override
    public void dispatchActivity(BaseMvvmActivity<?, ?> commonMvvmActivity, String type) {
        super.dispatchActivity(commonMvvmActivity, type);
        // The event type is checked with ==, not equals, so it matches only when the same string
        // object is passed.
        if (type == "finishLoadMore") {
            finishLoadMoreActivity(commonMvvmActivity);
        } else if (type == "scrollToTop") {
            // The instanceof guard makes this a no-op for activities that are not refresh-list
            // activities.
            BaseRefreshMvvmActivity baseRefreshMvvmActivity = commonMvvmActivity instanceof BaseRefreshMvvmActivity ? (BaseRefreshMvvmActivity) commonMvvmActivity : null;
            if (baseRefreshMvvmActivity != null) {
                baseRefreshMvvmActivity.scrollToTop();
            }
        }
    }

    @Override
    public void dispatchFragment(BaseMvvmFragment<?, ?> commonMvvmFragment, String type) {
        super.dispatchFragment(commonMvvmFragment, type);
        // Fragments get only finishLoadMore here. scrollToTop has no fragment branch.
        if (type == "finishLoadMore") {
            finishLoadMoreFragment(commonMvvmFragment);
        }
    }

    /**
     * ListRefreshActivity and BaseLoadMoreMvvmActivity sit in separate class lines, so at most one
     * of the two branches runs for a given activity.
     */
    public final void finishLoadMoreActivity(BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof ListRefreshActivity) {
            ((ListRefreshActivity) baseMvvmActivity).updateRefreshState(isRefreshing());
        }
        if (baseMvvmActivity instanceof BaseLoadMoreMvvmActivity) {
            ((BaseLoadMoreMvvmActivity) baseMvvmActivity).finishLoadMore(isRefreshing());
        }
    }

    /**
     * Same choice as for activities: refresh-list fragments go through updateRefreshState and
     * load-more fragments go through finishLoadMore. Both get the refreshing flag.
     */
    public final void finishLoadMoreFragment(BaseMvvmFragment<?, ?> baseMvvmFragment) {
        if (baseMvvmFragment instanceof ListRefreshFragment) {
            ((ListRefreshFragment) baseMvvmFragment).updateRefreshState(isRefreshing());
        }
        if (baseMvvmFragment instanceof BaseLoadMoreMvvmFragment) {
            ((BaseLoadMoreMvvmFragment) baseMvvmFragment).finishLoadMore(isRefreshing());
        }
    }

    public static final class companion {
        public companion() {
        }

        public companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
