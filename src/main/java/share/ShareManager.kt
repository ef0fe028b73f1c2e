/*
 * Shows the share sheet as a full-width bottom dialog that a tap outside dismisses, and hands the
 * share data to ShareDialogViewModel under the "shareDataBean" argument. A null activity shows
 * nothing.
 */
package share

import android.app.Activity
import android.view.Gravity
import androidx.core.os.bundleOf
import com.hs.niujuke.android.R
import com.velvoria.android.common.bean.ShareDataBean
import com.velvoria.android.common.share.ShareDialogViewModel
import dialog.CommonDialogFragment

/**
 * 网页的分享面板：底部弹出 dialog_new_share，分享项由 ShareDialogViewModel 处理
 */
class ShareManager {
    fun showShareSheet(activity: Activity?, data: ShareDataBean?) {
        activity ?: return
        CommonDialogFragment.Builder(activity).layoutId(R.layout.dialog_new_share).windowGravity(Gravity.BOTTOM).widthRatio(1.0)
            .canceledOnTouchOutside(true).viewModelClass(ShareDialogViewModel::class.java)
            .withArguments(bundleOf("shareDataBean" to data)).showDialog()
    }

    companion object {
        /**
         * One shared instance for Java callers; the class keeps no state of its own.
         */
        @JvmField
        val instance = ShareManager()
    }
}
