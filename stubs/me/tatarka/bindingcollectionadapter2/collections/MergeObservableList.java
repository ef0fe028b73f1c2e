// Stand-in for bindingcollectionadapter2's collections.MergeObservableList (its AAR needs
// RecyclerView and the data-binding runtime, which are not served): one read-only ObservableList
// made of single items and whole ObservableLists, in insertion order, passing on their changes
// at the merged positions.
package me.tatarka.bindingcollectionadapter2.collections;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MergeObservableList<T> extends AbstractList<T> implements ObservableList<T> {

    private final ArrayList<List<? extends T>> lists = new ArrayList<>();
    private final ListCallback callback = new ListCallback();
    private final ListChangeRegistry listeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        listeners.remove(listener);
    }

    /** Adds one item at the end. */
    public MergeObservableList<T> insertItem(T object) {
        lists.add(Collections.singletonList(object));
        modCount++;
        listeners.notifyInserted(this, size() - 1, 1);
        return this;
    }

    /** Adds a list at the end; its later changes show in this list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MergeObservableList<T> insertList(ObservableList<? extends T> list) {
        ((ObservableList) list).addOnListChangedCallback(callback);
        int oldSize = size();
        lists.add(list);
        modCount++;
        if (!list.isEmpty()) {
            listeners.notifyInserted(this, oldSize, list.size());
        }
        return this;
    }

    /** Removes an item added with insertItem; false when it is not here. */
    public boolean removeItem(T object) {
        int start = 0;
        for (int i = 0; i < lists.size(); i++) {
            List<? extends T> list = lists.get(i);
            if (!(list instanceof ObservableList) && list.get(0) == object) {
                lists.remove(i);
                modCount++;
                listeners.notifyRemoved(this, start, 1);
                return true;
            }
            start += list.size();
        }
        return false;
    }

    @Override
    public T get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        int rest = index;
        for (List<? extends T> list : lists) {
            if (rest < list.size()) {
                return list.get(rest);
            }
            rest -= list.size();
        }
        throw new IndexOutOfBoundsException("index " + index + ", size " + size());
    }

    @Override
    public int size() {
        int size = 0;
        for (List<? extends T> list : lists) {
            size += list.size();
        }
        return size;
    }

    private int offsetOf(ObservableList<?> sender) {
        int offset = 0;
        for (List<? extends T> list : lists) {
            if (list == sender) {
                return offset;
            }
            offset += list.size();
        }
        return -1;
    }

    /** Moves a member list's change to the merged positions. */
    @SuppressWarnings("rawtypes")
    private class ListCallback extends OnListChangedCallback<ObservableList> {
        @Override
        public void onChanged(ObservableList sender) {
            modCount++;
            listeners.notifyChanged(MergeObservableList.this);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            int offset = offsetOf(sender);
            if (offset >= 0) {
                listeners.notifyChanged(MergeObservableList.this, offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            int offset = offsetOf(sender);
            if (offset >= 0) {
                modCount++;
                listeners.notifyInserted(MergeObservableList.this, offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            int offset = offsetOf(sender);
            if (offset >= 0) {
                listeners.notifyMoved(MergeObservableList.this, offset + fromPosition, offset + toPosition, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            int offset = offsetOf(sender);
            if (offset >= 0) {
                modCount++;
                listeners.notifyRemoved(MergeObservableList.this, offset + positionStart, itemCount);
            }
        }
    }
}
