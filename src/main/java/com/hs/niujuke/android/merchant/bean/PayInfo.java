/*
 * Holds a payment link and its expiry time as strings, read-only here.
 */
package com.hs.niujuke.android.merchant.bean;

public final class PayInfo {

    private String expireTime;
    private String payUrl;

    public final String getExpireTime() {
        return this.expireTime;
    }

    public final String getPayUrl() {
        return this.payUrl;
    }
}
