/*
 * Defines the five bottom-navigation tabs; each pairs a position index with a title string
 * resource, an icon selector drawable and the page class to show, read through the public fields
 * or the matching getters.
 */
package com.hs.niujuke.android.app.ui;

import com.hs.niujuke.android.R;

import home.HomeFragment;

import merchant.MerchantFragment;

import niurenquan.NiuRenQuanFragment;

import app.mine.MineFragment;

public enum MainTab {
    HOME(0, R.string.title_home, R.drawable.home_selector, HomeFragment.class),//home 导航栏
    MERCHANT(1, R.string.title_brand_auth, R.drawable.merchant_selector, MerchantFragment.class),//品牌授权
    BRAND_AUTH(2, R.string.title_merchant, R.drawable.brand_auth_selector, HomeFragment.class),//商家对接
    NIU_REN_QUAN(3, R.string.title_niurenquan, R.drawable.niurenquan_selector, NiuRenQuanFragment.class),//牛人圈
    MINE(4, R.string.title_mine, R.drawable.mine_selector, MineFragment.class);//我的

    /**
     * Each index equals the constant's ordinal, from 0 to 4, so index and ordinal() agree for
     * every tab.
     */
    public final int index;
    public final int titleRes;
    public final int iconRes;
    public final Class<?> pageClass;

    MainTab(int index, int titleRes, int iconRes, Class<?> pageClass) {
        this.index = index;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.pageClass = pageClass;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller may change it without
     * affecting other callers.
     */
    public static MainTab[] tabs() {
        return new MainTab[]{
                HOME,
                MERCHANT,
                BRAND_AUTH,
                NIU_REN_QUAN,
                MINE
        };
    }

    public int getIndex() {
        return index;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class<?> getPageClass() {
        return pageClass;
    }
}
