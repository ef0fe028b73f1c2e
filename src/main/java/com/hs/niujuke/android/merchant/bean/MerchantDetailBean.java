/*
 * Flat mutable record of one merchant application: certificate data, legal-person and manager
 * identities with card image URLs, brand, phone, stores, services, purchase info and review state.
 * MerchantEditBean.setData copies it into observable fields, and getUnloadData builds a new record
 * from those fields, taking only id and serviceList from the source record. managerType defaults
 * to 1 and is the only field turned into text here, through returnManagerTypeTitle.
 */
package com.hs.niujuke.android.merchant.bean;

import java.util.List;

public final class MerchantDetailBean {

    /**
     * Boxed so a missing brand can be null; MerchantEditBean turns null into an empty string and a
     * blank string back into null.
     */
    private Integer brandId;
    private String brandName;
    private MerchantItem buyInfo;
    private String certImageUrl;
    private String certName;
    private String certNo;
    private String failReason;
    /**
     * Carried unchanged from the source record into the record getUnloadData builds.
     */
    private int id;
    /**
     * Kept as an int, not a boolean; getUnloadData stores the caller's argument here through
     * setSubmit.
     */
    private int isSubmit;
    private String legalCardImageBackUrl;
    private String legalCardImageFontUrl;
    private String legalCertNo;
    private String legalName;
    private String legalPhone;
    private String managerCardImageBackUrl;
    private String managerCardImageFontUrl;
    private String managerCertNo;
    private String managerName;
    private String managerPhone;
    private String merchantPhone;
    /**
     * getUnloadData copies this reference straight from the source record, not from any edited
     * field.
     */
    private ServiceList serviceList;
    private int status;
    private String statusName;
    /**
     * MerchantEditBean.setData refreshes each store's display observables and then adds these same
     * Store objects to its observable list.
     */
    private List<Store> storeList;
    /**
     * Starts at 1, so a record that is never given a type still gets the first label;
     * getUnloadData writes 0 when its observable holds null.
     */
    private int managerType = 1;

    public final Integer getBrandId() {
        return brandId;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final MerchantItem getBuyInfo() {
        return buyInfo;
    }

    public final String getCertImageUrl() {
        return certImageUrl;
    }

    public final String getCertName() {
        return certName;
    }

    public final String getCertNo() {
        return certNo;
    }

    public final String getFailReason() {
        return failReason;
    }

    public final int getId() {
        return id;
    }

    public final String getLegalCardImageBackUrl() {
        return legalCardImageBackUrl;
    }

    public final String getLegalCardImageFontUrl() {
        return legalCardImageFontUrl;
    }

    public final String getLegalCertNo() {
        return legalCertNo;
    }

    public final String getLegalName() {
        return legalName;
    }

    public final String getLegalPhone() {
        return legalPhone;
    }

    public final String getManagerCardImageBackUrl() {
        return managerCardImageBackUrl;
    }

    public final String getManagerCardImageFontUrl() {
        return managerCardImageFontUrl;
    }

    public final String getManagerCertNo() {
        return managerCertNo;
    }

    public final String getManagerName() {
        return managerName;
    }

    public final String getManagerPhone() {
        return managerPhone;
    }

    public final int getManagerType() {
        return managerType;
    }

    public final String getMerchantPhone() {
        return merchantPhone;
    }

    public final ServiceList getServiceList() {
        return serviceList;
    }

    public final int getStatus() {
        return status;
    }

    public final String getStatusName() {
        return statusName;
    }

    public final List<Store> getStoreList() {
        return storeList;
    }

    /**
     * Returns the raw int flag; although the name reads like a boolean test, any int set through
     * setSubmit comes back unchanged.
     */
    public final int isSubmit() {
        return isSubmit;
    }

    /**
     * Only 1 and 2 get labels; any other value, such as the 0 written for a null observable, gives
     * an empty string, which setData puts into managerTypeTextObs.
     */
    public final String returnManagerTypeTitle() {
        int managerType = this.managerType;
        if (managerType == 1) {
            return "法人";
        }
        if (managerType != 2) {
            return "";
        }
        return "非法人";
    }

    public final void setBrandId(Integer num) {
        // No range or null check; a null here is what makes setData show an empty brand id.
        brandId = num;
    }

    public final void setBrandName(String str) {
        brandName = str;
    }

    public final void setBuyInfo(MerchantItem merchantItem) {
        buyInfo = merchantItem;
    }

    public final void setCertImageUrl(String str) {
        certImageUrl = str;
    }

    public final void setCertName(String str) {
        certName = str;
    }

    public final void setCertNo(String str) {
        certNo = str;
    }

    public final void setFailReason(String str) {
        failReason = str;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setLegalCardImageBackUrl(String str) {
        legalCardImageBackUrl = str;
    }

    public final void setLegalCardImageFontUrl(String str) {
        legalCardImageFontUrl = str;
    }

    public final void setLegalCertNo(String str) {
        legalCertNo = str;
    }

    public final void setLegalName(String str) {
        legalName = str;
    }

    public final void setLegalPhone(String str) {
        legalPhone = str;
    }

    public final void setManagerCardImageBackUrl(String str) {
        managerCardImageBackUrl = str;
    }

    public final void setManagerCardImageFontUrl(String str) {
        managerCardImageFontUrl = str;
    }

    public final void setManagerCertNo(String str) {
        managerCertNo = str;
    }

    public final void setManagerName(String str) {
        managerName = str;
    }

    public final void setManagerPhone(String str) {
        managerPhone = str;
    }

    public final void setManagerType(int i) {
        managerType = i;
    }

    public final void setMerchantPhone(String str) {
        merchantPhone = str;
    }

    public final void setServiceList(ServiceList serviceList2) {
        serviceList = serviceList2;
    }

    public final void setStatus(int i) {
        status = i;
    }

    public final void setStatusName(String str) {
        statusName = str;
    }

    public final void setStoreList(List<Store> list) {
        storeList = list;
    }

    public final void setSubmit(int i) {
        isSubmit = i;
    }
}
