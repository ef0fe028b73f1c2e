// Stand-in for bindingcollectionadapter2's ItemBinding (its AAR needs RecyclerView and the
// data-binding runtime, which are not served): the variable id and layout an item is bound with,
// plus extra variables set on each item's binding.
package me.tatarka.bindingcollectionadapter2;

import android.util.SparseArray;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ItemBinding<T> {

    /** Binds no variable: the layout is only inflated. */
    public static final int VAR_NONE = 0;
    private static final int VAR_INVALID = -1;
    private static final int LAYOUT_NONE = 0;

    private final OnItemBind<T> onItemBind;
    private int variableId;
    private int layoutRes;
    private SparseArray<Object> extraBindings;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        if (onItemBind == null) {
            throw new NullPointerException("onItemBind == null");
        }
        return new ItemBinding<>(onItemBind);
    }

    public ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBinding<T> bindExtra(int variableId, Object value) {
        if (extraBindings == null) {
            extraBindings = new SparseArray<>(1);
        }
        extraBindings.put(variableId, value);
        return this;
    }

    public ItemBinding<T> clearExtras() {
        if (extraBindings != null) {
            extraBindings.clear();
        }
        return this;
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }

    /** Lets the OnItemBind choose the variable and layout for this item. */
    public void onItemBind(int position, T item) {
        if (onItemBind == null) {
            return;
        }
        variableId = VAR_INVALID;
        layoutRes = LAYOUT_NONE;
        onItemBind.onItemBind(this, position, item);
        if (variableId == VAR_INVALID) {
            throw new IllegalStateException("variableId not set in onItemBind() for item " + item);
        }
        if (layoutRes == LAYOUT_NONE) {
            throw new IllegalStateException("layoutRes not set in onItemBind() for item " + item);
        }
    }

    /** Sets the item and the extras on the binding; false when no variable is bound. */
    public boolean bind(ViewDataBinding binding, T item) {
        if (variableId == VAR_NONE) {
            return false;
        }
        if (!binding.setVariable(variableId, item)) {
            throw new IllegalStateException("Could not bind variable '" + DataBindingUtil.convertBrIdToString(variableId)
                    + "' (" + variableId + ") in " + binding.getClass().getName());
        }
        if (extraBindings != null) {
            for (int i = 0, size = extraBindings.size(); i < size; i++) {
                int extraId = extraBindings.keyAt(i);
                if (extraId != VAR_NONE) {
                    binding.setVariable(extraId, extraBindings.valueAt(i)); // layouts without it ignore it
                }
            }
        }
        return true;
    }
}
