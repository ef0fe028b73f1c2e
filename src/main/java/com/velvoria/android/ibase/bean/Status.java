/*
 * Holds an int code and a message, the same pair as ResponseNoResult, but without extending it or
 * carrying a Demotion.
 */
package com.velvoria.android.ibase.bean;

public final class Status {
    private int code;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }
}
