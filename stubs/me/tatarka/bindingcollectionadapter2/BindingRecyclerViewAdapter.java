// Stand-in for bindingcollectionadapter2's BindingRecyclerViewAdapter (its AAR needs RecyclerView
// and the data-binding runtime, which are not served): a RecyclerView.Adapter that inflates each
// item's layout through DataBindingUtil, binds the item and the ItemBinding's extras, and follows
// the changes of an ObservableList. The view type of an item is its layout id.
package me.tatarka.bindingcollectionadapter2;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Works out each item's layout twice: once in getItemViewType, which uses the layout id as the
 * view type, and again in onBindViewHolder before binding. The item and the ItemBinding's extras
 * go onto the ViewDataBinding found on the holder's root view. An ObservableList passed to
 * setItems gets a callback held only weakly, so a dropped adapter unhooks itself on the list's
 * next change.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemBinding<? super T> itemBinding;
    private List<T> items;
    private ListCallback<T> callback;
    private ViewHolderFactory viewHolderFactory;

    public void setItemBinding(ItemBinding<? super T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<? super T> getItemBinding() {
        return itemBinding;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList && callback != null) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
            callback = null;
        }
        if (items instanceof ObservableList) {
            callback = new ListCallback<>(this);
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public T getAdapterItem(int position) {
        return items.get(position);
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        this.viewHolderFactory = factory;
    }

    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
    }

    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        if (bindItem(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean bindItem(ViewDataBinding binding, T item) {
        return ((ItemBinding<T>) itemBinding).bind(binding, item);
    }

    @SuppressWarnings("unchecked")
    private void chooseBinding(int position, T item) {
        ((ItemBinding<T>) itemBinding).onItemBind(position, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        ViewDataBinding binding = onCreateBinding(LayoutInflater.from(parent.getContext()), layoutRes, parent);
        if (binding == null) {
            throw new IllegalStateException("Layout " + parent.getResources().getResourceName(layoutRes)
                    + " is not a data-binding layout");
        }
        return viewHolderFactory != null ? viewHolderFactory.createViewHolder(binding) : new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        chooseBinding(position, item);
        onBindBinding(binding, itemBinding.variableId(), itemBinding.layoutRes(), position, item);
    }

    @Override
    public int getItemViewType(int position) {
        chooseBinding(position, items.get(position));
        return itemBinding.layoutRes();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Stable ids for the items. */
    public interface ItemIds<T> {
        /**
         * The adapter here never calls this, so items get no stable ids, whereas the library's
         * adapter feeds an ItemIds to getItemId.
         */
        long getItemId(int position, T item);
    }

    /** Makes the ViewHolder for an item's binding. */
    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    /** Passes an ObservableList's changes to the adapter; drops itself once the adapter is gone. */
    private static class ListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        ListCallback(BindingRecyclerViewAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        private BindingRecyclerViewAdapter<T> adapter(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
                return null;
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter == null) {
                return;
            }
            if (itemCount == 1) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
