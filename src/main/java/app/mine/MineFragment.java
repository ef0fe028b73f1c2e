/*
 * The profile ("mine") tab, backed by MineViewModel. On top of the base observers, it subscribes
 * to three LiveEventBus keys: login, logout and avatar change. Each one triggers a full reload
 * through loadAll, and the Boolean payload is ignored, so any post reloads the tab. The observers
 * are bound to the fragment's lifecycle.
 */
package app.mine;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import ui.base.BaseGoToTopListFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hs.niujuke.android.mine.ui.mine.MineViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import event.EventKeys;
import com.hs.niujuke.android.R;

public final class MineFragment extends BaseGoToTopListFragment<ViewDataBinding, MineViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public void initImmersionBar() {
        // Lets content extend under the status bar and uses dark status-bar and navigation icons;
        // the keyboard adjustment is left off.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.navigation_bar).navigationBarDarkIcon(true).keyboardEnable(false).init();
    }

    @Override
    public void initObserver() {
        // Calls super first so the base class's observers are registered before this class adds
        // its own.
        super.initObserver();
        EventKeys eventKeys = EventKeys.INSTANCE;
        String loginStateKey = eventKeys.getLoginEvent();
        // The primitive boolean class is used as the type key for all three subscriptions.
        Class<Boolean> type = boolean.class;
        Observable observable = LiveEventBus.get(loginStateKey, type);
        if (observable != null) {
            observable.observe(this, (Observer<Boolean>) state -> onLoginStateChanged$lambda$0(this, state));
        }
        Observable logoutObservable = LiveEventBus.get(eventKeys.getLogoutEvent(), type);
        if (logoutObservable != null) {
            // Logout reuses the login handler, since both cases simply reload everything.
            logoutObservable.observe(this, (Observer<Boolean>) state -> onLoginStateChanged$lambda$0(this, state));
        }
        Observable avatarObservable = LiveEventBus.get(eventKeys.getAvatarChangedKey(), type);
        if (avatarObservable != null) {
            avatarObservable.observe(this, (Observer<Boolean>) state -> onAvatarChanged$lambda$2(this, state));
        }
    }

    /**
     * Does nothing while the view model does not exist yet.
     */
    public static final void onLoginStateChanged$lambda$0(MineFragment mineFragment, Boolean bool) {
        MineViewModel model = mineFragment.getViewModel();
        if (model != null) {
            model.loadAll();
        }
    }

    public static final void onAvatarChanged$lambda$2(MineFragment mineFragment, Boolean bool) {
        MineViewModel model = mineFragment.getViewModel();
        if (model != null) {
            model.loadAll();
        }
    }

}
