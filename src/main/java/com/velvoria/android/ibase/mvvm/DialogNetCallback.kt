package com.velvoria.android.ibase.mvvm

import callback.ResultCallback

/**
 * Wraps a callback for execute so that every result ends the loading dialog and clears the loading
 * flag.
 */
class DialogNetCallback<T>(private val callback: ResultCallback<T>?, private val viewModel: BaseViewModel<*, *>, private val showLoading: Boolean) : ResultCallback<T> {

    override fun onSuccess(data: T?) {
        callback?.onSuccess(data)
        viewModel.onNetSuccess(showLoading)
    }

    /**
     * onNetError runs first, so the dialog is dismissed and any toast shown before the caller's
     * handler runs.
     */
    override fun onError(message: String?, code: Int) {
        viewModel.onNetError(code, message ?: "", showLoading)
        callback?.onError(message, code)
    }

}
