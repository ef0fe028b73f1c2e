/*
 * Holder for a list of PMTab entries; the list is null until setList runs.
 */
package com.hs.niujuke.android.mine.bean;

import java.util.List;

public final class PMListTotal {
    private List<PMTab> list;

    public final List<PMTab> getList() {
        return this.list;
    }

    public final void setList(List<PMTab> list2) {
        this.list = list2;
    }
}
