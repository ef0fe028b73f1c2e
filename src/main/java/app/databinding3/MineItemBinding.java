/*
 * Binds one key/value row: the item's key goes to the title view, and its value, passed through
 * the view model's valueOrDefault, goes to the value view. The item and view model are plain
 * variables with no observable fields, so only their setters set dirty bits and request a rebind.
 * executeBindings consumes the bits, updates only the texts whose inputs changed, and applies the
 * fixed layout sizing on a full rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;

import com.hs.niujuke.android.mine.bean.MineItem;
import com.hs.niujuke.android.mine.ui.mine.MineViewModel;
import com.velvoria.android.common.view.FontDINPRO600TextView;

public class MineItemBinding extends MineItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout container;
    public final FontDINPRO600TextView valueView;
    // Dirty bits: 1 item, 2 view model, 4 full rebind
    public long dirtyFlags = -1L;

    public MineItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the three views by layout index: container 0, title 1, value 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is registered, which is why onFieldChange
        // never handles a change.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.valueView = (FontDINPRO600TextView) bindings[2];
        valueView.setTag(null);
        titleView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass sets the layout and
        // both texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough, because both text masks (7 and 5) include it.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.item == variableId) {
            this.setItem((MineItem) value);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((MineViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setItem(MineItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 affects both texts: the 7 mask for the value and the 5 mask for the key.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls only in the 7 mask, so a new view model recomputes the value text but
            // leaves the title untouched.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        MineItem item = this.item;
        MineViewModel viewModel = this.viewModel;
        long l1 = flags & 7L;

        String key = null;
        String value = null;
        if (l1 != 0L) {
            String rawValue = null;
            if (item != null) {
                rawValue = item.getValue();
            }

            if (viewModel != null) {
                // With no view model, value stays null and the value view is cleared even when the
                // item has a value.
                value = viewModel.valueOrDefault(rawValue);
            }
            // Example: after setViewModel alone flags is 2; 2 & 7 is non-zero so the value is
            // recomputed, but 2 & 5 is 0 so the key is not read.
            l1 = flags & 5L;
            if (l1 != 0L && item != null) {
                key = item.getKey();
            }
        }

        // Layout sizing uses no data and runs only on a full rebind.
        l1 = flags & 4L;
        if (l1 != 0L) {
            AutoLayout.applyToView(container, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(valueView, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(titleView, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        }

        l1 = flags & 7L;
        if (l1 != 0L) {
            TextViewBindingAdapter.setText(valueView, value);
        }

        l1 = flags & 5L;
        if (l1 != 0L) {
            TextViewBindingAdapter.setText(titleView, key);
        }
    }
}
