package com.velvoria.android.common.mvvm

import callback.ResultCallback
import com.velvoria.android.common.bean.UploadResBean

class UploadImageCallback(private val callback: ((bean: UploadResBean) -> Unit)?) : ResultCallback<UploadResBean> {
    override fun onError(msg: String, code: Int) {}
    override fun onSuccess(bean: UploadResBean) {
        callback?.invoke(bean)
    }

}
