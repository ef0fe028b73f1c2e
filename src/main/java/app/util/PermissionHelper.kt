/*
 * Wraps PermissionUtils so the caller gets a single success or failure outcome for a whole set of
 * permissions.
 */
package app.util

import android.app.Activity

/**
 * 申请一组权限：全部授予后执行 onGranted，有一项被拒绝则执行 onDenied
 */
object PermissionHelper {
    @JvmStatic
    @JvmOverloads
    fun requestPermissions(
        activity: Activity?,
        permissions: Array<String>,
        title: String? = null,
        desc: String? = null,
        type: Int? = null,
        requestCode: Int? = null,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        // A null activity returns without calling either callback. If every permission is already
        // held, onGranted runs at once and no request is made.
        if (activity == null) return
        if (PermissionUtils.hasPermissions(activity, *permissions)) {
            onGranted()
            return
        }
        // Counts grant callbacks down from the array size. For example, three permissions need
        // three grants before onGranted fires, and only if no refusal came first.
        var waiting = permissions.size
        var refused = false
        PermissionUtils.requestPermissions(activity, object : PermissionUtils.PermissionCallback {
            override fun onGranted(permission: String) {
                if (--waiting == 0 && !refused) onGranted()
            }

            override fun onShowRationale(permission: String) = refuse()

            override fun onDenied(permission: String) = refuse()

            // A rationale prompt counts as a refusal. The refused flag limits onDenied to one
            // call, however many permissions fail.
            private fun refuse() {
                if (!refused) {
                    refused = true
                    onDenied?.invoke()
                }
            }
        }, *permissions)
    }
}
