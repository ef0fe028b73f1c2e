/*
 * Request outcome callback: nullable data on success, a message and code on failure.
 */
package callback

/**
 * 网络请求结果回调
 */
interface ResultCallback<T> {
    fun onSuccess(data: T?)

    fun onError(message: String?, code: Int)
}
