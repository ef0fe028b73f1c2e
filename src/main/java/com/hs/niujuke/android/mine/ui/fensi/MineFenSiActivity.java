/*
 * List screen under /fenSi/list built on ListRefreshActivity with MineFenSiViewModel. It listens
 * on the mine_fans_filter bus key, where FansFilterDialogVM.selectItem posts the chosen
 * FilterItem, and passes each item to the view model's selectFilter.
 */
package com.hs.niujuke.android.mine.ui.fensi;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.niujuke.android.mine.bean.FilterItem;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ListRefreshActivity;


@Route(path = "/fenSi/list")
public final class MineFenSiActivity extends ListRefreshActivity<ViewDataBinding, MineFenSiViewModel> {
    /**
     * Static target of the observer lambda; it does nothing while the view model is null and
     * otherwise forwards the item.
     */
    public static final void onFilterSelected(MineFenSiActivity activity, FilterItem filterItem) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MineFenSiViewModel viewModel = activity.getViewModel();
        if (viewModel != null) {
            Intrinsics.checkNotNullExpressionValue(filterItem, "it");
            viewModel.selectFilter(filterItem);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_fensi;
    }

    @Override
    public Class<MineFenSiViewModel> getViewModelClass() {
        return MineFenSiViewModel.class;
    }

    @Override
    public void initImmersionBar() {
        // Turns off system-window fitting, uses dark status bar text, leaves keyboard adjustment
        // off, and colors the navigation bar with dark icons.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(false).navigationBarColor(R.color.navigation_bar).navigationBarDarkIcon(true).init();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        MineFenSiActivity activity = this;
        // Observing with this activity as lifecycle owner ties the subscription to the activity's
        // lifecycle, so events stop arriving once it is destroyed.
        LiveEventBus.get("mine_fans_filter", FilterItem.class).observe(this, item -> onFilterSelected(activity, item));
    }
}
