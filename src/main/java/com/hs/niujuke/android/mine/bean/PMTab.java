/*
 * A title and count pair with getters only; no setter or constructor assigns them.
 */
package com.hs.niujuke.android.mine.bean;

/**
 * 员工管理的标签计数（员工数 / 角色数）
 */
public final class PMTab {
    private String title;
    private int count;

    public final String getTitle() {
        return this.title;
    }

    public final int getCount() {
        return this.count;
    }
}
