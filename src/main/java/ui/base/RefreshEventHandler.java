/*
 * Handles refresh events between the login and list handlers. After the login handling in super,
 * "finishRefresh" ends a refresh on refresh-list pages and "autoRefresh" starts one with a fixed
 * delay. Pages that are not BaseRefreshMvvmActivity or BaseRefreshMvvmFragment are ignored. The
 * public refreshing flag is the shared state: finishRefresh passes it on as the load-enabled
 * value, and ListEventHandler reads it the same way for finishLoadMore.
 */
package ui.base;

import app.mvvm.BaseMvvmActivity;
import app.mvvm.BaseMvvmFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *@description : 刷新与停止刷新eventHandler
 */
public class RefreshEventHandler extends LoginEventHandler {
    /**
     * Sent to setRefreshHeaderHeight, which passes it to SmartRefreshLayout.autoRefresh, so a
     * refresh starts 400 milliseconds after the event.
     */
    public int autoRefreshDelay = 400;
    /**
     * Defaults to false. Set through setRefreshing, and read by the finish methods as the
     * load-enabled value.
     */
    public boolean refreshing;

    static {
        new companion(null);
    }

    @Override
    public void dispatchActivity(BaseMvvmActivity<?, ?> commonMvvmActivity, String type) {
        super.dispatchActivity(commonMvvmActivity, type);
        // This type is compared by reference while autoRefresh uses equals, so only the same
        // string object matches here.
        if (type == "finishRefresh") {
            finishRefreshActivity(commonMvvmActivity);
        } else if (Intrinsics.areEqual(type, "autoRefresh")) {
            autoRefreshActivity(commonMvvmActivity, this.autoRefreshDelay);
        }
    }

    @Override
    public void dispatchFragment(BaseMvvmFragment<?, ?> commonMvvmFragment, String type) {
        super.dispatchFragment(commonMvvmFragment, type);
        if (type == "finishRefresh") {
            finishRefreshFragment(commonMvvmFragment);
        } else if (Intrinsics.areEqual(type, "autoRefresh")) {
            autoRefreshFragment(commonMvvmFragment, this.autoRefreshDelay);
        }
    }

    public final void autoRefreshActivity(BaseMvvmActivity<?, ?> commonMvvmActivity, int autoRefreshDelay2) {
        BaseRefreshMvvmActivity baseRefreshMvvmActivity = commonMvvmActivity instanceof BaseRefreshMvvmActivity ? (BaseRefreshMvvmActivity) commonMvvmActivity : null;
        if (baseRefreshMvvmActivity != null) {
            baseRefreshMvvmActivity.setRefreshHeaderHeight(autoRefreshDelay2);
        }
    }

    public final void autoRefreshFragment(BaseMvvmFragment<?, ?> commonMvvmFragment, int autoRefreshDelay2) {
        BaseRefreshMvvmFragment baseRefreshMvvmFragment = commonMvvmFragment instanceof BaseRefreshMvvmFragment ? (BaseRefreshMvvmFragment) commonMvvmFragment : null;
        if (baseRefreshMvvmFragment != null) {
            baseRefreshMvvmFragment.setRefreshHeaderHeight(autoRefreshDelay2);
        }
    }

    /**
     * Passes the flag to stopRefreshing. For example, with refreshing false, a ListRefreshActivity
     * disables load-more and shows the no-more-data footer, while a plain BaseRefreshMvvmActivity
     * ignores the flag.
     */
    public final void finishRefreshActivity(BaseMvvmActivity<?, ?> commonMvvmActivity) {
        BaseRefreshMvvmActivity baseRefreshMvvmActivity = commonMvvmActivity instanceof BaseRefreshMvvmActivity ? (BaseRefreshMvvmActivity) commonMvvmActivity : null;
        if (baseRefreshMvvmActivity != null) {
            baseRefreshMvvmActivity.stopRefreshing(Boolean.valueOf(this.refreshing));
        }
    }

    /**
     * Fragment version. Fragments that are not BaseRefreshMvvmFragment are skipped, and the flag
     * is applied in the same way.
     */
    public final void finishRefreshFragment(BaseMvvmFragment<?, ?> commonMvvmFragment) {
        BaseRefreshMvvmFragment baseRefreshMvvmFragment = commonMvvmFragment instanceof BaseRefreshMvvmFragment ? (BaseRefreshMvvmFragment) commonMvvmFragment : null;
        if (baseRefreshMvvmFragment != null) {
            baseRefreshMvvmFragment.stopRefreshing(Boolean.valueOf(this.refreshing));
        }
    }

    public static final class companion {
        public companion() {
        }

        public companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final void setRefreshing(boolean z) {
        this.refreshing = z;
    }
}
