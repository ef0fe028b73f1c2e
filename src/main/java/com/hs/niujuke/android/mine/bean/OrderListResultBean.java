/*
 * Paged result of OrderBean entries, built on ResultBean, with an extra tip text and url string
 * that stay null until their setters are called.
 */
package com.hs.niujuke.android.mine.bean;

import com.velvoria.android.common.bean.OrderBean;
import com.velvoria.android.ibase.bean.ResultBean;

public final class OrderListResultBean extends ResultBean<OrderBean> {
    private String tip;
    private String url;

    public final String getTip() {
        return this.tip;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTip(String str) {
        this.tip = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
