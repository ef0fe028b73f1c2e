/*
 * Keeps two observable tab lists, channel tabs and date tabs, with single selection inside each
 * list. It also holds a spacing flag that starts false.
 */
package com.velvoria.android.common.viewmodel.dateTab;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.velvoria.android.common.bean.ChannelTabBean;
import com.velvoria.android.common.bean.DateTabBean;

/**
 * 日期/频道标签栏：点中的标签选中，其余取消
 */
public class DateTabVm {
    private final ObservableArrayList<ChannelTabBean> tabList = new ObservableArrayList<>();
    private final ObservableArrayList<DateTabBean> dateTabs = new ObservableArrayList<>();
    private final ObservableBoolean wideSpacing = new ObservableBoolean(false);

    public ObservableArrayList<ChannelTabBean> getTabList() {
        return tabList;
    }

    public ObservableArrayList<DateTabBean> getDateTabs() {
        return dateTabs;
    }

    public ObservableBoolean getWideSpacing() {
        return wideSpacing;
    }

    /**
     * Selection is by identity and index is unused. Passing a bean that is not in the list clears
     * every selection.
     */
    public void onTabClick(ChannelTabBean bean, Integer index) {
        for (ChannelTabBean tab : tabList) {
            tab.isSelect().set(tab == bean);
        }
    }

    /**
     * Date tabs follow the same rule. The two lists are independent, so choosing a date leaves the
     * channel selection unchanged.
     */
    public void onTabClick(DateTabBean bean, Integer index) {
        for (DateTabBean tab : dateTabs) {
            tab.isSelect().set(tab == bean);
        }
    }
}
