/*
 * Click callback that receives the view, its position and the clicked item as an untyped value, so
 * receivers have to cast it.
 */
package listener

import android.view.View

/** 可点击的条目（资源位等） */
typealias ClickItem = Any

/**
 * 条目点击
 */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int, bean: ClickItem)
}
