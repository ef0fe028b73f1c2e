package app.mine;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import ui.base.LoginJumper;

import com.gyf.immersionbar.ImmersionBar;
import com.hs.niujuke.android.mine.ui.mine.MineViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import event.EventKeys;
import mineres.ColorRes;
import mineres.LayoutIds;

public final class MineFragment extends LoginJumper<ViewDataBinding, MineViewModel> {
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_mine;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(ColorRes.navigation_bar).navigationBarDarkIcon(true).keyboardEnable(false).init();
    }

    @Override
    public void initObservers() {
        super.initObservers();
        EventKeys eventKeys = EventKeys.INSTANCE;
        String loginStateKey = eventKeys.getLoginStateKey();
        Class<Boolean> type = boolean.class;
        Observable observable = LiveEventBus.get(loginStateKey, type);
        if (observable != null) {
            observable.observe(this, (Observer<Boolean>) state -> onLoginStateChanged$lambda$0(this, state));
        }
        Observable avatarObservable = LiveEventBus.get(eventKeys.getAvatarChangedKey(), type);
        if (avatarObservable != null) {
            avatarObservable.observe(this, (Observer<Boolean>) state -> onAvatarChanged$lambda$2(this, state));
        }
    }

    public static final void onLoginStateChanged$lambda$0(MineFragment mineFragment, Boolean bool) {
        MineViewModel model = mineFragment.getModel();
        if (model != null) {
            model.refreshMineInfo();
        }
    }

    public static final void onAvatarChanged$lambda$2(MineFragment mineFragment, Boolean bool) {
        MineViewModel model = mineFragment.getModel();
        if (model != null) {
            model.refreshMineInfo();
        }
    }

}
