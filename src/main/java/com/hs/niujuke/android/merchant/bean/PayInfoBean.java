/*
 * Bundles brand, purchase and shop entries with the payment details, and derives two display
 * values from payInfo: the link to encode and an HTML prompt containing the expiry time.
 */
package com.hs.niujuke.android.merchant.bean;

import java.util.List;

public final class PayInfoBean {

    private MerchantItem brandInfo;

    private MerchantItem buyInfo;

    private PayInfo payInfo;

    private List<MerchantItem> shopList;

    public final MerchantItem getBrandInfo() {
        return this.brandInfo;
    }

    public final MerchantItem getBuyInfo() {
        return this.buyInfo;
    }

    /**
     * Returns the pay URL, or an empty string when payInfo or its URL is null, so callers always
     * get a non-null value.
     */
    public final String getEWM() {
        String payUrl;
        String str;
        PayInfo payInfo = this.payInfo;
        if (payInfo != null) {
            payUrl = payInfo.getPayUrl();
        } else {
            payUrl = null;
        }
        if (payUrl == null) {
            str = "";
        } else {
            str = payUrl;
        }
        return str;
    }

    public final PayInfo getPayInfo() {
        return this.payInfo;
    }

    public final String getPayTime() {
        PayInfo payInfo = this.payInfo;
        // The result is HTML markup, so it needs an HTML-aware renderer for the font color around
        // the expiry time to show.
        return "请联系商家在 <font color=\"#FF3333\">" + (payInfo != null ? payInfo.getExpireTime() : null) + "</font> 扫码付款";
    }

    public final List<MerchantItem> getShopList() {
        return this.shopList;
    }

    public final void setBrandInfo(MerchantItem merchantItem) {
        this.brandInfo = merchantItem;
    }

    public final void setBuyInfo(MerchantItem merchantItem) {
        this.buyInfo = merchantItem;
    }

    public final void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public final void setShopList(List<MerchantItem> list) {
        this.shopList = list;
    }
}
