/*
 * Wraps a caller's ResultCallback for executeLoading so that each result also updates the owning
 * view model. On success, loadingState becomes 0. On error, it becomes 1 only if no data has
 * loaded yet.
 */
package com.velvoria.android.ibase.mvvm

import callback.ResultCallback

class PlainNetCallback<T>(private val callback: ResultCallback<T>?, private val viewModel: BaseViewModel<*, *>) : ResultCallback<T> {

    override fun onSuccess(data: T?) {
        callback?.onSuccess(data)
        viewModel.onNetSuccess()
        viewModel.loadingState.set(0)
        if (!viewModel.dataLoaded) {
            viewModel.dataLoaded = true
        }
    }

    /**
     * The view model handles the code first, e.g. posting "login" for 10002, before the caller's
     * callback sees the error.
     */
    override fun onError(message: String?, code: Int) {
        viewModel.onNetError(code, message ?: "")
        callback?.onError(message, code)

        // keep already loaded content visible, otherwise show the error state
        if (viewModel.dataLoaded) {
            viewModel.loadingState.set(0)
        } else {
            viewModel.loadingState.set(1)
        }
    }

}
