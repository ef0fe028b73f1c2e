/*
 * Extends the code-and-message result with one data field whose type must be a ResultBean of T.
 */
package com.velvoria.android.ibase.bean;

public final class ResponseListBody<T, R extends ResultBean<T>> extends ResponseNoResult {
    private R data;

    public final R getData() {
        return this.data;
    }

    public final void setData(R r) {
        this.data = r;
    }
}
