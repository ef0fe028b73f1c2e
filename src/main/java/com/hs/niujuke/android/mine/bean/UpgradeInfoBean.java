/*
 * Upgrade status with a level number, texts and a nested UpgradeBean; the return methods turn
 * these fields into values a view can use directly.
 */
package com.hs.niujuke.android.mine.bean;

import com.hs.niujuke.android.R;

public final class UpgradeInfoBean {
    private String describe;
    /**
     * Starts as an empty string, but setUpgradeLevelIcon accepts null, which is why returnBg
     * guards against it.
     */
    private String upgradeLevelIcon = "";
    private UpgradeBean upgrade;
    private int upgradeLevel;
    private String upgradeTime;
    private String vipUrl;

    public final String getDescribe() {
        return this.describe;
    }

    public final UpgradeBean getUpgrade() {
        return this.upgrade;
    }

    public final int getUpgradeLevel() {
        return this.upgradeLevel;
    }

    public final String getUpgradeLevelIcon() {
        return this.upgradeLevelIcon;
    }

    public final String getUpgradeTime() {
        return this.upgradeTime;
    }

    public final String getVipUrl() {
        return this.vipUrl;
    }

    public final String returnBg() {
        String str = this.upgradeLevelIcon;
        // Gives the icon string, or an empty string when it is null, so callers never get null.
        return str == null ? "" : str;
    }

    public final int returnVip() {
        // Only level 1 picks the level-one drawable; any other level, such as 0 or 2, falls back
        // to the default one.
        return this.upgradeLevel == 1 ? R.drawable.mine_vip_level_one : R.drawable.mine_vip_default;
    }

    public final int returnZS() {
        // Uses the same level test as returnVip, applied to the zs drawables.
        return this.upgradeLevel == 1 ? R.drawable.mine_zs_level_one : R.drawable.mine_zs_default;
    }

    public final void setDescribe(String str) {
        this.describe = str;
    }

    public final void setUpgrade(UpgradeBean upgradeBean) {
        this.upgrade = upgradeBean;
    }

    public final void setUpgradeLevel(int i) {
        this.upgradeLevel = i;
    }

    public final void setUpgradeLevelIcon(String str) {
        this.upgradeLevelIcon = str;
    }

    public final void setUpgradeTime(String str) {
        this.upgradeTime = str;
    }

    public final void setVipUrl(String str) {
        this.vipUrl = str;
    }
}
