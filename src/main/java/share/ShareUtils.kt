/*
 * Turns one goods item into a plain-text share and opens the system chooser.
 */
package share

import android.content.Intent
import android.view.View
import com.velvoria.android.common.bean.GoodsBean

/**
 * 分享商品：标题和链接交给系统分享
 */
object ShareUtils {
    fun share(view: View, goods: GoodsBean) {
        // Null parts are dropped, and itemUrl is used only when linkUrl is null. Title "A" with
        // both links null shares just "A".
        val text = listOfNotNull(goods.title, goods.linkUrl ?: goods.itemUrl).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the view's context is not an
        // Activity.
        view.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
