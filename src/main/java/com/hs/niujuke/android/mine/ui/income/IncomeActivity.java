/*
 * Shows the income details screen as three tabs over a ViewPager, each backed by an order list
 * fragment. loadTitles fills the title list and calls setupTabs, which builds one fragment per
 * title, attaches a pager adapter and the tab layout, and wires the tab and page listeners.
 * initView runs this once, runs it again on every refresh event, and then applies the tab index
 * passed in the "tab" extra. The subtitle opens the income rule URL from the cached init info.
 */
package com.hs.niujuke.android.mine.ui.income;

import com.hs.niujuke.android.R;
import event.EventKeys;
import session.InitInfoHolder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ui.base.ListRefreshActivity;

import kotlin.collections.CollectionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.widget.OnTabSelectListener;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;


import data.OrderPagerAdapter;

import app.databinding3.TabPagerBaseBinding;


import app.mvvm.BaseMvvmFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import order.OrderFragmentFactory;
import order.OrderFragments;


import app.util.Router;

/**
 * 收益管理
 */
@Route(path = "/order/manage")
public final class IncomeActivity extends ListRefreshActivity<TabPagerBaseBinding, IncomeVM> {

    /**
     * Passed unchanged to every fragment created in setupTabs; nothing in this class assigns it.
     */
    public String tabType = "0";

    /**
     * Title list that setupTabs reads to pick each fragment type and that the pager adapter and
     * tab listeners index by position, so it must stay in step with fragments.
     */
    public ArrayList<String> titles = new ArrayList<>();

    public ArrayList<Fragment> fragments = new ArrayList<>();


    public final ArrayList<String> getTitles() {
        return this.titles;
    }


    /**
     * Clearing both lists first keeps a refresh from appending a second set of three fragments
     * behind the first, which would desync titles and fragments.
     */
    public final void loadTitles() {
        this.titles.clear();
        this.fragments.clear();
        this.titles.addAll(CollectionsKt.listOf(new String[]{"我的推广", "粉丝推广", "售后订单"}));
        setupTabs();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("分成明细");
        setSubtitleText("收益规则");
        loadTitles();
        // Any post on the refresh key rebuilds all tabs, whatever boolean it carries; the observer
        // follows this activity's lifecycle.
        LiveEventBus.get(EventKeys.INSTANCE.getRefreshKey(), boolean.class).observe(this, (final Boolean it) -> {
            loadTitles();
        });
        // Runs after loadTitles, whose setupTabs leaves tab 0 selected, so a valid extra overrides
        // that. For example "2" selects the after-sales tab.
        Bundle bundle = getExtras();
        String tab = "0";
        if (bundle != null) {
            String temp = bundle.getString("tab");
            if (temp != null) {
                tab = temp;
            }
        }
        // A missing or non-numeric extra leaves the first tab selected, because the parse error is
        // swallowed.
        try {
            TabPagerBaseBinding binding = getBinding();
            if (binding != null && binding.tabLayout != null) {
                binding.tabLayout.setCurrentTab(Integer.parseInt(tab));
            }
        } catch (NumberFormatException ignored) {
        }

    }

    /**
     * Expects titles to be filled and fragments to be empty. It creates fragments in title order,
     * so fragment i belongs to title i.
     */
    public final void setupTabs() {
        for (int index = 0, len = titles.size(); index < len; index++) {
            BaseMvvmFragment fragment;
            // The match is on the exact title text. "售后订单" gets an OrderFragments instance, "我的推广"
            // gets factory type 1, and any other title (here "粉丝推广") gets factory type 2.
            if (Intrinsics.areEqual(titles.get(index), "售后订单")) {
                fragment = OrderFragments.Companion.newInstance(OrderFragments.TYPE_DEFAULT, 0, 2, 0, "", false, tabType);
            } else if (Intrinsics.areEqual(titles.get(index), ("我的推广"))) {
                fragment = OrderFragmentFactory.factory.create(1, tabType);
            } else {
                fragment = OrderFragmentFactory.factory.create(2, tabType);
            }
            fragments.add(fragment);
        }
        ViewPager v_pager;

        TabPagerBaseBinding binding1 = getBinding();
        v_pager = binding1 != null ? binding1.viewPager : null;
        if (v_pager != null) {
            FragmentManager fm = getSupportFragmentManager();
            ArrayList<Fragment> fragmentList = fragments;
            ArrayList<String> titleList = titles;

            // The adapter shares the live lists rather than copies of them, so later edits to
            // titles or fragments reach it.
            v_pager.setAdapter(new OrderPagerAdapter(fm, fragmentList, titleList, 1));
        }
        TabPagerBaseBinding binding4 = getBinding();
        if (binding4 != null && binding4.tabLayout != null) {
            TabPagerBaseBinding binding5 = getBinding();
            // Links the tab strip to the pager so that tapping a tab and swiping a page stay in
            // step.
            binding4.tabLayout.setViewPager(binding5 != null ? binding5.viewPager : null);
        }
        TabPagerBaseBinding binding6 = getBinding();
        if (binding6 != null && binding6.tabLayout != null) {
            // Switching to tab 1 and then back to tab 0 without animation ends with the first tab
            // selected.
            binding6.tabLayout.setCurrentTab(1, false);
        }
        TabPagerBaseBinding binding7 = getBinding();
        if (binding7 != null && binding7.tabLayout != null) {
            binding7.tabLayout.setCurrentTab(0, false);
        }
        TabPagerBaseBinding binding8 = getBinding();
        if (binding8 != null && binding8.tabLayout != null) {
            binding8.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The after-sales title maps to order type 2 and both promotion titles map to
                    // 1. The page listener below uses the same mapping.
                    onTabTypeChanged(titles.get(position).equals("售后订单") ? 2 : 1);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
        TabPagerBaseBinding binding9 = getBinding();
        if (binding9 != null && binding9.viewPager != null) {
            binding9.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    onTabTypeChanged(titles.get(position).equals("售后订单") ? 2 : 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    public final void onTabTypeChanged(int orderType) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public Class<IncomeVM> getViewModelClass() {
        return IncomeVM.class;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.navigation_bar).navigationBarDarkIcon(true).keyboardEnable(false).init();
    }


    @Override
    public void onSubtitleClick() {
        super.onSubtitleClick();
        // Each link in the chain may be null. If the init info, its service config or the rule URL
        // is missing, the click does nothing more than the base class does.
        InitInfoBean initInfoBean = InitInfoHolder.INSTANCE.getInitInfo();
        if (initInfoBean != null) {
            ServiceConfig config = initInfoBean.getServiceConfig();
            if (config != null) {
                String rule = config.getIncomeRule();
                if (rule != null) {
                    Router.INSTANCE.openUrl(this, rule, null);
                }
            }
        }
    }
}
