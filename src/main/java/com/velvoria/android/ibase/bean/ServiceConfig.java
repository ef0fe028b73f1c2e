/*
 * Parcelable bundle of configurable links and rules, mostly URL strings, plus a boolean flag and a
 * Long time value. Most string getters fall back to a fixed built-in link when the stored value is
 * null or blank, so they return a non-blank string. The exceptions are getUrlHelpQrcode, which
 * falls back to an empty string, and getH5Extra, which has no fallback. writeToParcel writes the
 * getter results in a fixed order and the Parcel constructor reads them back in the same order, so
 * a round trip replaces blank or null fields with their fallbacks.
 */
package com.velvoria.android.ibase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ServiceConfig implements Parcelable {
    /**
     * Static creator that the Android framework looks up by the name CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * Boxed so it can be null; after a parcel round trip it is never null, since a null value is
     * written as 3000 and read back as a number.
     */
    private Long billUpdateTime;
    private String h5Extra;
    private String incomeRule;
    /**
     * Plain flag with no fallback; it travels through the parcel as one byte, 1 for true and 0 for
     * false.
     */
    private boolean _c;
    private String inviteRule;
    private String permissionsScenario;
    private String personalInfo;
    private String privacyPolicy;
    private String sdkInfo;
    private String urlHelpQrcode;
    private String urlMyGroupBuy;
    private String userAgreement;
    private String withdraw;
    private String withdrawRule;
    private String youngProtectedUrl;

    public ServiceConfig() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value into the wrong field.
     */
    public ServiceConfig(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this._c = parcel.readByte() != 0;
        this.userAgreement = parcel.readString();
        this.privacyPolicy = parcel.readString();
        this.permissionsScenario = parcel.readString();
        this.sdkInfo = parcel.readString();
        this.personalInfo = parcel.readString();
        this.withdraw = parcel.readString();
        this.urlMyGroupBuy = parcel.readString();
        this.urlHelpQrcode = parcel.readString();
        this.youngProtectedUrl = parcel.readString();
        this.h5Extra = parcel.readString();
        // readLong returns a primitive that is boxed here, so billUpdateTime is non-null after
        // unparcelling.
        this.billUpdateTime = parcel.readLong();
        this.withdrawRule = parcel.readString();
        this.inviteRule = parcel.readString();
        this.incomeRule = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public final Long getBillUpdateTime() {
        return this.billUpdateTime;
    }

    public final String getH5Extra() {
        return this.h5Extra;
    }

    public final String getIncomeRule() {
        String str = this.incomeRule;
        // Null, empty and whitespace-only values all count as missing, so "  " returns the
        // fallback link; any non-blank value is returned unchanged, surrounding spaces included.
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/nbs6ppcdeka729a6";
        }
        return this.incomeRule;
    }

    public final String getInviteRule() {
        String str = this.inviteRule;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/yufo70mlrqo2a6z3";
        }
        return this.inviteRule;
    }

    public final String getPermissionsScenario() {
        String str = this.permissionsScenario;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/heyiwo9qe61ieadf";
        }
        return this.permissionsScenario;
    }

    public final String getPersonalInfo() {
        String str = this.personalInfo;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/igbyqcmuqm4p55ix";
        }
        return this.personalInfo;
    }

    public final String getPrivacyPolicy() {
        String str = this.privacyPolicy;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/bphr7clt4q2i2g3d";
        }
        return this.privacyPolicy;
    }

    public final String getSdkInfo() {
        String str = this.sdkInfo;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/lgg3ov1vxr36r5m2";
        }
        return this.sdkInfo;
    }

    public final String getUrlHelpQrcode() {
        String str = this.urlHelpQrcode;
        // Unlike the other link getters, a missing value here yields an empty string, so callers
        // must handle "".
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        return this.urlHelpQrcode;
    }

    public final String getUrlMyGroupBuy() {
        String str = this.urlMyGroupBuy;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://pay.shop.example/group/list?isLocalUrl=1";
        }
        return this.urlMyGroupBuy;
    }

    public final String getUserAgreement() {
        String str = this.userAgreement;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/zqgi73lw9y19nxxl";
        }
        return this.userAgreement;
    }

    public final String getWithdraw() {
        String str = this.withdraw;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://lifetest.shop.example/withdraw?isLocalUrl=1";
        }
        return this.withdraw;
    }

    public final String getWithdrawRule() {
        String str = this.withdrawRule;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.docs.example/cgftd2bu4n1rtwrl";
        }
        return this.withdrawRule;
    }

    public final String getYoungProtectedUrl() {
        String str = this.youngProtectedUrl;
        if (str == null || StringsKt.isBlank(str)) {
            return "https://help.app.example/gnn13p?isLocalUrl=1";
        }
        return this.youngProtectedUrl;
    }

    public final boolean get_c() {
        return this._c;
    }

    public final void setBillUpdateTime(Long l) {
        this.billUpdateTime = l;
    }

    public final void setH5Extra(String str) {
        this.h5Extra = str;
    }

    public final void setIncomeRule(String str) {
        this.incomeRule = str;
    }

    public final void setInviteRule(String str) {
        this.inviteRule = str;
    }

    public final void setPermissionsScenario(String str) {
        this.permissionsScenario = str;
    }

    public final void setPersonalInfo(String str) {
        this.personalInfo = str;
    }

    public final void setPrivacyPolicy(String str) {
        this.privacyPolicy = str;
    }

    public final void setSdkInfo(String str) {
        this.sdkInfo = str;
    }

    public final void setUrlHelpQrcode(String str) {
        this.urlHelpQrcode = str;
    }

    public final void setUrlMyGroupBuy(String str) {
        this.urlMyGroupBuy = str;
    }

    public final void setUserAgreement(String str) {
        this.userAgreement = str;
    }

    public final void setWithdraw(String str) {
        this.withdraw = str;
    }

    public final void setWithdrawRule(String str) {
        this.withdrawRule = str;
    }

    public final void setYoungProtectedUrl(String str) {
        this.youngProtectedUrl = str;
    }

    public final void set_c(boolean z) {
        this._c = z;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(this._c ? (byte) 1 : (byte) 0);
        parcel.writeString(getUserAgreement());
        parcel.writeString(getPrivacyPolicy());
        parcel.writeString(getPermissionsScenario());
        parcel.writeString(getSdkInfo());
        parcel.writeString(getPersonalInfo());
        parcel.writeString(getWithdraw());
        parcel.writeString(getUrlMyGroupBuy());
        parcel.writeString(getUrlHelpQrcode());
        parcel.writeString(getYoungProtectedUrl());
        // h5Extra has no getter fallback and is written as stored, null included.
        parcel.writeString(this.h5Extra);
        Long l = this.billUpdateTime;
        // A null time is written as 3000, so the reader cannot tell it apart from a stored 3000.
        parcel.writeLong(l != null ? l.longValue() : 3000L);
        parcel.writeString(getWithdrawRule());
        parcel.writeString(getInviteRule());
        parcel.writeString(getIncomeRule());
    }

    /**
     * Outside code cannot construct this class without the marker argument; the marker-taking
     * constructor is how the static field above gets its single instance.
     */
    public static final class CREATOR implements Parcelable.Creator<ServiceConfig> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public ServiceConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ServiceConfig(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ServiceConfig[] newArray(int i) {
            // Returns an array of i null slots, as the Parcelable.Creator contract expects.
            return new ServiceConfig[i];
        }
    }
}
