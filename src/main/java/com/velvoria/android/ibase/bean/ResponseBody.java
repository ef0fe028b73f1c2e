/*
 * Generic response wrapper that adds a typed data payload to the status fields inherited from
 * ResponseNoResult.
 */
package com.velvoria.android.ibase.bean;

/**
 * 网络请求携带数据的通用结果
 */
public class ResponseBody<T> extends ResponseNoResult {
    private T data;

    public final T getData() {
        return this.data;
    }

    public final void setData(T t) {
        this.data = t;
    }
}
