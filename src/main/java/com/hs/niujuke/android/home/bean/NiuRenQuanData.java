/*
 * Wraps a list of NiuRenQuanTabItem entries read through getList.
 */
package com.hs.niujuke.android.home.bean;

import java.util.List;

public final class NiuRenQuanData {
    private List<NiuRenQuanTabItem> list;

    public List<NiuRenQuanTabItem> getList() {
        return list;
    }
}
