/*
 * Base result holding an int code, a message and a Demotion value. Subclasses such as the list
 * body inherit these fields, and the accessors are final, so they cannot be overridden.
 */
package com.velvoria.android.ibase.bean;

/**
 * 网络请求不携带数据的通用结果
 */
public class ResponseNoResult {
    private int code;
    private String msg;
    private Demotion demotion;

    public final int getCode() {
        return this.code;
    }

    public final Demotion getDemotion() {
        return this.demotion;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setDemotion(Demotion demotion) {
        this.demotion = demotion;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }
}
