/*
 * Pairs a purchase-info MerchantItem with a list of PlatformBean entries. getList returns the same
 * list object setList stored, cast unchecked from its wildcard type to List<PlatformBean>, or null
 * if none was set.
 */
package com.hs.niujuke.android.merchant.bean;

import java.util.List;

public final class BrandBean {

    private MerchantItem buyInfo;
    private List<? extends PlatformBean> list;

    public final MerchantItem getBuyInfo() {
        return buyInfo;
    }

    public final List<PlatformBean> getList() {
        return (List<PlatformBean>) list;
    }

    public final void setBuyInfo(MerchantItem merchantItem) {
        this.buyInfo = merchantItem;
    }

    public final void setList(List<? extends PlatformBean> list) {
        this.list = list;
    }
}
