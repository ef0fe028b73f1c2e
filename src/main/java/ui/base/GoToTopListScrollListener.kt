/*
 * Updates the go-to-top icon's visibility on every scroll by asking the owning fragment, so a
 * fragment's getGoTopVisibility override controls when the icon appears.
 */
package ui.base

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * ## 列表触发回顶按钮显示/隐藏的滚动监听器
 *
 * @see [GoToTopScrollListener]
 */
class GoToTopListScrollListener(
    private val icon: ImageView?,
    private val fragment: BaseGoToTopListFragment<*, *>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dx and dy are ignored, since only the list's total offset matters, and a null icon is
        // skipped.
        icon?.visibility = fragment.getGoTopVisibility(recyclerView)
    }
}
