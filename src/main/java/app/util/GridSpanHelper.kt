/*
 * Recycler adapter that, when attached to a grid, makes items whose view type is in layoutTypes
 * fill a full row while every other item takes one cell.
 */
package app.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class GridSpanHelper<T>(val layoutTypes: List<Int>) : BindingRecyclerViewAdapter<T>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a grid manager present at attach time gets the lookup; a later-set manager does
        // not.
        if (recyclerView.layoutManager is GridLayoutManager) {
            val manager = recyclerView.layoutManager as GridLayoutManager
            // Items whose type is listed take the whole row, all others one cell.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (layoutTypes.contains(getItemViewType(position))) {
                    (recyclerView.layoutManager as GridLayoutManager).spanCount
                } else {
                    1
                }
            }
        }
    }
}
