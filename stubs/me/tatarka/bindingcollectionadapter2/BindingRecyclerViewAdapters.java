// Stand-in for bindingcollectionadapter2's BindingRecyclerViewAdapters (its AAR needs RecyclerView
// and the data-binding runtime, which are not served): the binding adapter of a RecyclerView's
// itemBinding / items / adapter / itemIds / viewHolder / diffConfig attributes.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BindingRecyclerViewAdapters {

    /**
     * Gives the RecyclerView a BindingRecyclerViewAdapter (the one passed, else the one it has,
     * else a new one) that shows items with itemBinding. No itemBinding: no adapter. Stable item
     * ids and diffing are not served here (the app never asks for them).
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemIds != null || diffConfig != null) {
            throw new UnsupportedOperationException("itemIds and diffConfig are not served by this stand-in");
        }
        if (itemBinding == null) {
            recyclerView.setAdapter(null);
            return;
        }
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = current instanceof BindingRecyclerViewAdapter
                    ? (BindingRecyclerViewAdapter<T>) current : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setItems(items);
        if (current != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
