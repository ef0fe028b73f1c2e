/*
 * Carries a merchant's account-opening data: customer-service, private and public account entries,
 * certification info, a top tip title and the applicant type. The boolean helpers decide which
 * sections a view shows. Each checks that a title is non-null and not blank in Kotlin's sense,
 * meaning not empty and not only whitespace. returnProgress gives step 1 when the public account
 * has a usable title and step 2 otherwise, and getCurrentAccount uses that step to pick the
 * account to return.
 */
package com.hs.niujuke.android.merchant.bean;

import kotlin.text.StringsKt;

public final class MerchantOpenAccountInfo {

    private AccountInfo customerService;

    private AccountInfo privateAccount;

    private AccountInfo publicAccount;

    /**
     * 申请认证人类型（1：法人）
     */
    private int managerType;
    /**
     * Read only by isFaRen(); it is separate from managerType, which returnIsFaRen tests instead.
     */
    private boolean isFaRen;
    private String title;

    private MerchantItem certInfo;

    private int id;

    public final MerchantItem getCertInfo() {
        return this.certInfo;
    }

    /**
     * Never returns null: when the account chosen by returnProgress is missing, a new empty
     * AccountInfo is returned and not stored, so each such call gives a fresh object. E.g. a
     * public title of "  " gives step 2 and thus the private account.
     */
    public final AccountInfo getCurrentAccount() {
        int progress = returnProgress();
        AccountInfo accountInfo;
        if (progress == 1) {
            accountInfo = this.publicAccount;
        } else {
            accountInfo = this.privateAccount;
        }
        return accountInfo == null ? new AccountInfo() : accountInfo;
    }

    public final AccountInfo getCustomerService() {
        return this.customerService;
    }

    public final int getId() {
        return this.id;
    }

    public final int getManagerType() {
        return this.managerType;
    }

    public final AccountInfo getPrivateAccount() {
        return this.privateAccount;
    }

    public final AccountInfo getPublicAccount() {
        return this.publicAccount;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * 是否选择法人
     */
    public final boolean isFaRen() {
        return this.isFaRen;
    }

    public final boolean isShowCustomerService() {
        if (this.customerService == null) {
            return false;
        }
        String title = this.customerService.getTitle();
        return !(title == null || StringsKt.isBlank(title));
    }

    /**
     * True when at least one of the two accounts has a non-blank title; the public one is checked
     * first and the private one only when the public title is missing or blank.
     */
    public final boolean isShowPublicAccountOrPrivateAccount() {
        String privateTitle;
        if (!(this.publicAccount == null && this.privateAccount == null)) {
            String title = null;
            if (this.publicAccount != null) {
                privateTitle = this.publicAccount.getTitle();
            } else {
                privateTitle = null;
            }
            if (privateTitle == null || StringsKt.isBlank(privateTitle)) {
                AccountInfo accountInfo = this.privateAccount;
                if (accountInfo != null) {
                    title = accountInfo.getTitle();
                }
                if (title == null || StringsKt.isBlank(title)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isShowTitle() {
        if (this.certInfo == null) {
            return false;
        }
        String title = this.certInfo.getTitle();
        return !(title == null || StringsKt.isBlank(title));
    }

    public final boolean isShowTopTip() {
        String title = this.title;  // 顶部提示文案
        return !(title == null || StringsKt.isBlank(title));
    }

    public final boolean returnIsFaRen() {
        return this.managerType == 1;
    }

    /**
     * Example: a public account titled "A" gives 1; a null public account or a blank title gives
     * 2.
     */
    public final int returnProgress() {
        String str;
        if (this.publicAccount != null) {
            AccountInfo accountInfo = this.publicAccount;
            str = accountInfo != null ? accountInfo.getTitle() : null;
            if (!(str == null || StringsKt.isBlank(str))) {
                return 1;
            }
        }
        return 2;
    }

    public final void setManagerType(int managerType) {
        this.managerType = managerType;
    }
}
