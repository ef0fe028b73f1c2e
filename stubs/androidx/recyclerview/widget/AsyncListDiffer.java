// Stand-in for androidx.recyclerview.widget.AsyncListDiffer (recyclerview is not served here).
// Works out the difference on the calling thread and reports it at once.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AsyncListDiffer<T> {
    public interface ListListener<T> {
        void onCurrentListChanged(List<T> previousList, List<T> currentList);
    }

    private final ListUpdateCallback mUpdateCallback;
    private final AsyncDifferConfig<T> mConfig;
    private final List<ListListener<T>> mListeners = new CopyOnWriteArrayList<>();
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public AsyncListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        mUpdateCallback = listUpdateCallback;
        mConfig = config;
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    public void submitList(List<T> newList) {
        submitList(newList, null);
    }

    public void submitList(final List<T> newList, Runnable commitCallback) {
        List<T> previous = mReadOnlyList;
        if (newList == mList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        if (newList == null) {
            int countRemoved = mList == null ? 0 : mList.size();
            mList = null;
            mReadOnlyList = Collections.emptyList();
            if (countRemoved > 0) {
                mUpdateCallback.onRemoved(0, countRemoved);
            }
        } else if (mList == null) {
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            mUpdateCallback.onInserted(0, newList.size());
        } else {
            final List<T> oldList = new ArrayList<>(mList);
            final DiffUtil.ItemCallback<T> items = mConfig.getDiffCallback();
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int o, int n) {
                    T a = oldList.get(o);
                    T b = newList.get(n);
                    return a != null && b != null ? items.areItemsTheSame(a, b) : a == null && b == null;
                }

                // When exactly one of the pair is null, this returns false and getChangePayload
                // below returns null. The library throws AssertionError for such a pair in both
                // methods.
                @Override
                public boolean areContentsTheSame(int o, int n) {
                    T a = oldList.get(o);
                    T b = newList.get(n);
                    return a != null && b != null ? items.areContentsTheSame(a, b) : a == null && b == null;
                }

                @Override
                public Object getChangePayload(int o, int n) {
                    T a = oldList.get(o);
                    T b = newList.get(n);
                    return a != null && b != null ? items.getChangePayload(a, b) : null;
                }
            });
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            result.dispatchUpdatesTo(mUpdateCallback);
        }
        for (ListListener<T> listener : mListeners) {
            listener.onCurrentListChanged(previous, mReadOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public void addListListener(ListListener<T> listener) {
        mListeners.add(listener);
    }

    public void removeListListener(ListListener<T> listener) {
        mListeners.remove(listener);
    }
}
