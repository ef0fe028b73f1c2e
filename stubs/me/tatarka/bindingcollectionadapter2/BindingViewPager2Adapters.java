// Stand-in for bindingcollectionadapter2's BindingViewPager2Adapters (its AAR needs ViewPager2,
// RecyclerView and the data-binding runtime, which are not served): a ViewPager2's pages bound
// like a RecyclerView's items, one page per item.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BindingViewPager2Adapters {

    /** As BindingRecyclerViewAdapters.setAdapter, on a ViewPager2. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemIds != null || diffConfig != null) {
            throw new UnsupportedOperationException("itemIds and diffConfig are not served by this stand-in");
        }
        if (itemBinding == null) {
            viewPager.setAdapter(null);
            return;
        }
        RecyclerView.Adapter<?> current = viewPager.getAdapter();
        if (adapter == null) {
            adapter = current instanceof BindingRecyclerViewAdapter
                    ? (BindingRecyclerViewAdapter<T>) current : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setItems(items);
        if (current != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}
