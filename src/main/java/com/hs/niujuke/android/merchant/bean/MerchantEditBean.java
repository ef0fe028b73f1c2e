/*
 * Editable data-binding form state for a merchant application, mirroring MerchantDetailBean as
 * ObservableFields plus an ObservableArrayList of stores. setData loads a detail record into the
 * fields, views edit them through the getters, and getUnloadData reads them back into a new
 * MerchantDetailBean. Calling setData more than once appends store rows, because nothing clears
 * storeList first. The isShow methods tell bindings whether an image URL is present.
 */
package com.hs.niujuke.android.merchant.bean;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class MerchantEditBean {
    /**
     * Held as text for binding; empty means no brand, and getUnloadData parses any non-blank value
     * to an Integer.
     */
    private final ObservableField<String> brandIdObs;
    private final ObservableField<String> brandNameObs;
    private final ObservableField<String> certImageUrlObs;
    private final ObservableField<String> certNameObs;
    private final ObservableField<String> certNoObs;
    private final ObservableField<String> legalCardImageBackUrlObs;
    private final ObservableField<String> legalCardImageFontUrlObs;
    private final ObservableField<String> legalCertNoObs;
    private final ObservableField<String> legalNameObs;
    private final ObservableField<String> legalPhoneObs;
    private final ObservableField<String> managerCardImageBackUrlObs;
    private final ObservableField<String> managerCardImageFontUrlObs;
    private final ObservableField<String> managerCertNoObs;
    private final ObservableField<String> managerNameObs;
    private final ObservableField<String> managerPhoneObs;
    /**
     * Starts at 1 like MerchantDetailBean.managerType; a null here becomes 0 in getUnloadData.
     */
    private final ObservableField<Integer> managerTypeObs;
    /**
     * Filled only by setData from returnManagerTypeTitle; getUnloadData does not read it.
     */
    private final ObservableField<String> managerTypeTextObs;
    private final ObservableField<String> merchantPhoneObs;
    /**
     * These three fields are only created empty and exposed by getters; neither setData nor
     * getUnloadData reads or writes them.
     */
    private final ObservableField<String> qiYeFaRenNameObs;
    private final ObservableField<String> qiYeFaRenPhoneObs;
    private final ObservableField<String> qiYeNameObs;
    /**
     * Final and shared: getUnloadData hands this same list object to the record it returns.
     */
    private final ObservableArrayList<Store> storeList;

    public final ObservableField<String> getBrandIdObs() {
        return this.brandIdObs;
    }

    public final ObservableField<String> getBrandNameObs() {
        return this.brandNameObs;
    }

    public final ObservableField<String> getCertImageUrlObs() {
        return this.certImageUrlObs;
    }

    public final ObservableField<String> getCertNameObs() {
        return this.certNameObs;
    }

    public final ObservableField<String> getCertNoObs() {
        return this.certNoObs;
    }

    public final ObservableField<String> getLegalCardImageBackUrlObs() {
        return this.legalCardImageBackUrlObs;
    }

    public final ObservableField<String> getLegalCardImageFontUrlObs() {
        return this.legalCardImageFontUrlObs;
    }

    public final ObservableField<String> getLegalCertNoObs() {
        return this.legalCertNoObs;
    }

    public final ObservableField<String> getLegalNameObs() {
        return this.legalNameObs;
    }

    public final ObservableField<String> getLegalPhoneObs() {
        return this.legalPhoneObs;
    }

    public final ObservableField<String> getManagerCardImageBackUrlObs() {
        return this.managerCardImageBackUrlObs;
    }

    public final ObservableField<String> getManagerCardImageFontUrlObs() {
        return this.managerCardImageFontUrlObs;
    }

    public final ObservableField<String> getManagerCertNoObs() {
        return this.managerCertNoObs;
    }

    public final ObservableField<String> getManagerNameObs() {
        return this.managerNameObs;
    }

    public final ObservableField<String> getManagerPhoneObs() {
        return this.managerPhoneObs;
    }

    public final ObservableField<Integer> getManagerTypeObs() {
        return this.managerTypeObs;
    }

    public final ObservableField<String> getManagerTypeTextObs() {
        return this.managerTypeTextObs;
    }

    public final ObservableField<String> getMerchantPhoneObs() {
        return this.merchantPhoneObs;
    }

    public final ObservableField<String> getQiYeFaRenNameObs() {
        return this.qiYeFaRenNameObs;
    }

    public final ObservableField<String> getQiYeFaRenPhoneObs() {
        return this.qiYeFaRenPhoneObs;
    }

    public final ObservableField<String> getQiYeNameObs() {
        return this.qiYeNameObs;
    }

    public final ObservableArrayList<Store> getStoreList() {
        return this.storeList;
    }

    /**
     * Builds a new record from the current field values: the int argument becomes the submit flag,
     * id and serviceList come from the passed record, and the remaining copied fields come from
     * this form. Fields it never sets, such as brandName, status and buyInfo, stay at
     * MerchantDetailBean's defaults, and text fields left at the constructor's empty strings go
     * out as empty strings, not null.
     */
    public final MerchantDetailBean getUnloadData(int i, MerchantDetailBean merchantDetailBean) {
        Intrinsics.checkNotNullParameter(merchantDetailBean, "merchantDetailBean");
        MerchantDetailBean merchantDetailBean2 = new MerchantDetailBean();
        merchantDetailBean2.setSubmit(i);
        merchantDetailBean2.setId(merchantDetailBean.getId());
        Integer num = this.managerTypeObs.get();
        // A null manager type maps to 0, which returnManagerTypeTitle turns into an empty label.
        merchantDetailBean2.setManagerType(num == null ? 0 : num.intValue());
        merchantDetailBean2.setCertImageUrl(this.certImageUrlObs.get());
        merchantDetailBean2.setCertName(this.certNameObs.get());
        merchantDetailBean2.setCertNo(this.certNoObs.get());
        merchantDetailBean2.setLegalName(this.legalNameObs.get());
        merchantDetailBean2.setLegalPhone(this.legalPhoneObs.get());
        merchantDetailBean2.setLegalCardImageBackUrl(this.legalCardImageBackUrlObs.get());
        merchantDetailBean2.setLegalCardImageFontUrl(this.legalCardImageFontUrlObs.get());
        merchantDetailBean2.setLegalCertNo(this.legalCertNoObs.get());
        merchantDetailBean2.setManagerName(this.managerNameObs.get());
        merchantDetailBean2.setManagerPhone(this.managerPhoneObs.get());
        merchantDetailBean2.setManagerCertNo(this.managerCertNoObs.get());
        merchantDetailBean2.setManagerCardImageBackUrl(this.managerCardImageBackUrlObs.get());
        merchantDetailBean2.setManagerCardImageFontUrl(this.managerCardImageFontUrlObs.get());
        CharSequence charSequence = this.brandIdObs.get();
        String brandId = this.brandIdObs.get();
        // Null or blank text gives a null brand id; otherwise the text must be a plain integer,
        // e.g. "42" gives 42, while "4 2" or " 42" makes parseInt throw NumberFormatException out
        // of this method.
        merchantDetailBean2.setBrandId((charSequence == null || StringsKt.isBlank(charSequence)) ? null : Integer.valueOf(Integer.parseInt(brandId == null ? "0" : brandId)));
        // Passes the ObservableArrayList itself, so later edits to it also show in the returned
        // record.
        merchantDetailBean2.setStoreList(this.storeList);
        // Services are taken from the source record because this form holds no service fields.
        merchantDetailBean2.setServiceList(merchantDetailBean.getServiceList());
        merchantDetailBean2.setMerchantPhone(this.merchantPhoneObs.get());
        return merchantDetailBean2;
    }

    /**
     * Tests its argument, unlike the four checks below, which read their own observable field and
     * give the same answer whatever string a binding passes.
     */
    public final boolean isShowCertImageUrl(String str) {
        return !(str == null || StringsKt.isBlank(str));
    }

    /**
     * True only when the stored URL is non-null and contains at least one non-whitespace
     * character.
     */
    public final boolean isShowLegalCardImageBackUrl(String str) {
        CharSequence charSequence = this.legalCardImageBackUrlObs.get();
        return !(charSequence == null || StringsKt.isBlank(charSequence));
    }

    public final boolean isShowLegalCardImageFontUrl(String str) {
        CharSequence charSequence = this.legalCardImageFontUrlObs.get();
        return !(charSequence == null || StringsKt.isBlank(charSequence));
    }

    public final boolean isShowManagerCardImageBackUrl(String str) {
        CharSequence charSequence = this.managerCardImageBackUrlObs.get();
        return !(charSequence == null || StringsKt.isBlank(charSequence));
    }

    public final boolean isShowManagerCardImageFontUrl(String str) {
        CharSequence charSequence = this.managerCardImageFontUrlObs.get();
        return !(charSequence == null || StringsKt.isBlank(charSequence));
    }

    /**
     * Loads a detail record into the form, overwriting every scalar observable it sets and
     * deriving managerTypeTextObs from the record's manager type. Stores are the exception: they
     * are appended to storeList, so this must run once on a fresh instance to avoid duplicated
     * rows.
     */
    public final void setData(MerchantDetailBean merchantDetailBean) {
        Intrinsics.checkNotNullParameter(merchantDetailBean, "bean");
        this.managerTypeObs.set(Integer.valueOf(merchantDetailBean.getManagerType()));
        this.managerTypeTextObs.set(merchantDetailBean.returnManagerTypeTitle());
        this.certImageUrlObs.set(merchantDetailBean.getCertImageUrl());
        this.certNameObs.set(merchantDetailBean.getCertName());
        this.certNoObs.set(merchantDetailBean.getCertNo());
        this.legalNameObs.set(merchantDetailBean.getLegalName());
        this.legalPhoneObs.set(merchantDetailBean.getLegalPhone());
        this.legalCardImageBackUrlObs.set(merchantDetailBean.getLegalCardImageBackUrl());
        this.legalCardImageFontUrlObs.set(merchantDetailBean.getLegalCardImageFontUrl());
        this.legalCertNoObs.set(merchantDetailBean.getLegalCertNo());
        this.managerNameObs.set(merchantDetailBean.getManagerName());
        this.managerPhoneObs.set(merchantDetailBean.getManagerPhone());
        this.managerCertNoObs.set(merchantDetailBean.getManagerCertNo());
        this.managerCardImageBackUrlObs.set(merchantDetailBean.getManagerCardImageBackUrl());
        this.managerCardImageFontUrlObs.set(merchantDetailBean.getManagerCardImageFontUrl());
        // a missing brand id stays empty so that getUnloadData maps it back to null
        this.brandIdObs.set(merchantDetailBean.getBrandId() == null ? "" : String.valueOf(merchantDetailBean.getBrandId()));
        this.brandNameObs.set(merchantDetailBean.getBrandName());
        Collection storeList2 = merchantDetailBean.getStoreList();
        // A null or empty source list takes the else branch, which adds one new blank Store, so
        // the form ends up with a single empty row.
        if (!(storeList2 == null || storeList2.isEmpty())) {
            for (Store store : merchantDetailBean.getStoreList()) {
                // Each Store's three display observables are filled from its own return methods
                // before the objects join storeList, so bindings see the computed names at once.
                store.getCategoryNameObs().set(store.returnCategoryName());
                store.getPlatformNameObs().set(store.returnPlatformName());
                store.getStoreTypNameObs().set(store.returnStoreType());
            }
            ObservableArrayList<Store> observableStoreList = this.storeList;
            List<Store> storeList3 = merchantDetailBean.getStoreList();
            if (storeList3 == null) {
                return;
            } else {
                // Appends to any rows already present; nothing here clears storeList first.
                observableStoreList.addAll(storeList3);
            }
        } else {
            this.storeList.add(new Store());
        }
        this.merchantPhoneObs.set(merchantDetailBean.getMerchantPhone());
    }

    public MerchantEditBean() {
        // Every text field starts as an empty string and the manager type as 1, so getUnloadData
        // on an untouched form gives empty strings, manager type 1 and a null brand id.
        Integer valueOf = Integer.valueOf(1);
        this.managerTypeObs = new ObservableField<>(valueOf);
        this.managerTypeTextObs = new ObservableField<>("");
        this.certImageUrlObs = new ObservableField<>("");
        this.certNameObs = new ObservableField<>("");
        this.certNoObs = new ObservableField<>("");
        this.legalNameObs = new ObservableField<>("");
        this.legalPhoneObs = new ObservableField<>("");
        this.legalCardImageBackUrlObs = new ObservableField<>("");
        this.legalCardImageFontUrlObs = new ObservableField<>("");
        this.legalCertNoObs = new ObservableField<>("");
        this.managerNameObs = new ObservableField<>("");
        this.managerPhoneObs = new ObservableField<>("");
        this.managerCertNoObs = new ObservableField<>("");
        this.managerCardImageBackUrlObs = new ObservableField<>("");
        this.managerCardImageFontUrlObs = new ObservableField<>("");
        this.brandIdObs = new ObservableField<>("");
        this.brandNameObs = new ObservableField<>("");
        this.storeList = new ObservableArrayList<>();
        this.qiYeNameObs = new ObservableField<>("");
        this.qiYeFaRenNameObs = new ObservableField<>("");
        this.qiYeFaRenPhoneObs = new ObservableField<>("");
        this.merchantPhoneObs = new ObservableField<>("");
    }
}
