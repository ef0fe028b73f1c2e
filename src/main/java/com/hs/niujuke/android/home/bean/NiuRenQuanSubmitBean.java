/*
 * Carries a single success flag, false by default, with a getter and a setter.
 */
package com.hs.niujuke.android.home.bean;

public final class NiuRenQuanSubmitBean {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
