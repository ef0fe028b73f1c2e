/*
 * Bridges a ResultCallback of upload results to an optional Kotlin lambda, invoking it only when
 * the success data is non-null.
 */
package com.velvoria.android.common.mvvm

import callback.ResultCallback
import com.velvoria.android.common.bean.UploadResBean

class UploadImageCallback(private val callback: ((bean: UploadResBean) -> Unit)?) : ResultCallback<UploadResBean> {
    override fun onError(message: String?, code: Int) {}
    override fun onSuccess(data: UploadResBean?) {
        data?.let { callback?.invoke(it) }
    }

}
