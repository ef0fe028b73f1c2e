/*
 * Sets a grid layout whose column count is clamped to 1..5. For example, 0 gives 1, 3 gives 3 and
 * 8 gives 5.
 */
package columns;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页金刚区：按资源位个数排成网格，每行最多 5 个
 */
public final class ColumnBindings {

    public static void bindColumnCount(RecyclerView recyclerView, int count) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, Math.min(count, 5))));
    }
}
