/*
 * Shows or hides the activity's go-to-top icon on every scroll, using a fixed rule instead of an
 * overridable hook.
 */
package ui.base

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContextHolder
import app.util.ScreenUtils

class GoToTopScrollListener(private val icon: ImageView?) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Visible once the total vertical scroll offset exceeds one screen height: an offset of
        // 2500 on a 2400 px screen shows it, and exactly 2400 hides it.
        icon?.visibility =
            if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.getInstanceFor(
                    AppContextHolder.getContext()
                ).screenHeight) View.VISIBLE else View.GONE
    }
}
