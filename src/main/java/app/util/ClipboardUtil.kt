/*
 * Copies text to the system clipboard as a plain-text clip labelled with a tag built from the
 * app's package name, then optionally shows a toast; any failure is logged, not thrown.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.core.AppContextHolder

class ClipboardUtil {
    companion object ClipboardWriter {
        /**
         * Computed once when the companion is first used, so the app context must already be
         * available by then.
         */
        private var clipTag = AppContextHolder.getContext().applicationInfo.packageName + "_clip_tag"

        fun getClipTag(): String {
            return clipTag
        }

        fun copyToClipboard(message: String?, toastMsg: String? = "") {
            try {
                val clipboardManager =
                    AppContextHolder.getContext().applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipD = ClipData.newPlainText(getClipTag(), message)
                mClipD.description
                clipboardManager.setPrimaryClip(mClipD)

                // The default empty toastMsg, like null, means no toast is shown.
                if (toastMsg != null && toastMsg.isNotEmpty()) ToastUtil.showToast(toastMsg)

            } catch (e: Throwable) {
                AppLogger.log("CopyUtils", e.message)
            }
        }
    }

}
