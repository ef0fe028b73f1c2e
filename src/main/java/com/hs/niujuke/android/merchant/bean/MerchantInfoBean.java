/*
 * Groups the sections of a merchant information screen: five MerchantItem sections (buy info, cert
 * info, manager info, merchant type, shop info), a list of shop items, and a ServiceList. Every
 * field is a plain reference with a getter and a setter and no default, so each reads null until
 * set, and the getters return the stored objects themselves.
 */
package com.hs.niujuke.android.merchant.bean;

import java.util.List;

public final class MerchantInfoBean {
    private MerchantItem buyInfo;
    private MerchantItem certInfo;
    private MerchantItem managerInfo;
    private MerchantItem merchantType;
    /**
     * The same ServiceList type that MerchantDetailBean carries and that
     * MerchantEditBean.getUnloadData copies across.
     */
    private ServiceList serviceList;
    private MerchantItem shopInfo;
    /**
     * Unlike the five single sections, shop data here is a list that may be null; nothing maps
     * null to empty.
     */
    private List<MerchantItem> shopList;

    public final MerchantItem getBuyInfo() {
        return this.buyInfo;
    }

    public final MerchantItem getCertInfo() {
        return this.certInfo;
    }

    public final MerchantItem getManagerInfo() {
        return this.managerInfo;
    }

    public final MerchantItem getMerchantType() {
        return this.merchantType;
    }

    public final ServiceList getServiceList() {
        return this.serviceList;
    }

    public final MerchantItem getShopInfo() {
        return this.shopInfo;
    }

    public final List<MerchantItem> getShopList() {
        return this.shopList;
    }

    public final void setBuyInfo(MerchantItem merchantItem) {
        this.buyInfo = merchantItem;
    }

    public final void setCertInfo(MerchantItem merchantItem) {
        this.certInfo = merchantItem;
    }

    public final void setManagerInfo(MerchantItem merchantItem) {
        this.managerInfo = merchantItem;
    }

    public final void setMerchantType(MerchantItem merchantItem) {
        this.merchantType = merchantItem;
    }

    public final void setServiceList(ServiceList serviceList) {
        this.serviceList = serviceList;
    }

    public final void setShopInfo(MerchantItem merchantItem) {
        this.shopInfo = merchantItem;
    }

    public final void setShopList(List<MerchantItem> list) {
        this.shopList = list;
    }
}
