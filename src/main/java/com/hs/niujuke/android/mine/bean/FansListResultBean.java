/*
 * Paged result of MineFenSiItemBean entries, built on ResultBean, that also carries a list of
 * FansTabItem entries and a team user count.
 */
package com.hs.niujuke.android.mine.bean;

import com.velvoria.android.ibase.bean.FansTabItem;
import com.velvoria.android.ibase.bean.ResultBean;

import java.util.List;

public final class FansListResultBean extends ResultBean<MineFenSiItemBean> {
    private List<FansTabItem> identity_infos;
    /**
     * Kept as a String, so callers get the count unparsed, or null if it was never set.
     */
    private String team_user_quantity;

    public final List<FansTabItem> getIdentity_infos() {
        return this.identity_infos;
    }

    public final String getTeam_user_quantity() {
        return this.team_user_quantity;
    }

    public final void setIdentity_infos(List<FansTabItem> list) {
        this.identity_infos = list;
    }

    public final void setTeam_user_quantity(String str) {
        this.team_user_quantity = str;
    }
}
