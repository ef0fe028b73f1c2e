/*
 * Binds one service row: the item's name, its observable select state, size and service title, the
 * row position, and a click on the title container. Setters and observable callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears the bits under the
 * lock and refreshes only the views whose masks they hit. The three observables are registered in
 * slots 0 to 2 during binding, so a later set() on them reaches onFieldChange. A click goes
 * through onItemClick to the view model's service-item handler, together with the current item.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import ui.click.ClickHandler;
import binding.view.ViewBindings;

import com.hs.niujuke.android.merchant.bean.ServiceListItem;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

/**
 * Implementing ClickHandler.ClickCallback lets the listener built in the constructor call back
 * into onItemClick.
 */
public class ServiceItemBinding extends MerchantServiceItemBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    public final View dividerView;
    public final TextView nameText;
    public final TextView sizeText;
    public final ImageView selectIcon;
    public final ImageView selectedIcon;
    /**
     * Built once in the constructor with this binding as callback and id 1, and attached to the
     * title container during the initial-bind pass; onItemClick ignores the id.
     */
    public final android.view.View.OnClickListener clickListener;
    // 0x1 select, 0x2 title, 0x4 size, 0x8 item, 0x10 position, 0x20 vm, 0x40 initial bind
    public long dirtyFlags = -1L;

    static {
        // With no included layouts and no id map, mapBindings returns just the seven slots cast
        // below.
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }

    public ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one registration slot each to the select, service-title and
        // size observables, matching onFieldChange; array index 4 is the title text and index 0
        // the root container.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.titleView.setTag(null);
        this.titleContainer.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[3];
        this.sizeText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[5];
        this.selectIcon.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[6];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Sets the initial-bind bit, so the first pass computes every group and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every bit with just 0x40, which every mask in executeBindings contains,
                // so the next pass redoes each group, including the one-time layout and listener
                // setup.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the registration slots set in executeBindings: 0 select, 1 service title, 2
        // size; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeitemSelectObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeitemSelectServiceTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeitemSizeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeitemSelectObs(androidx.databinding.ObservableField<java.lang.Boolean> itemSelectObs, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField uses on set) marks the bit;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeitemSelectServiceTitleObs(androidx.databinding.ObservableField<java.lang.String> itemSelectServiceTitleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeitemSizeObs(androidx.databinding.ObservableField<java.lang.String> itemSizeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts item, position and vm; returns false for any other id.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ServiceListItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((MerchantDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ServiceListItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x8 is in every item-derived mask, so a new item re-reads all its fields and
            // re-registers its three observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x10 only affects the divider.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setVm(MerchantDetailVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x20 appears in no mask of executeBindings, so a new vm redraws nothing; the vm
            // is read only when the row is clicked.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes made during the pass set new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceListItem item = this.item;
        Integer position = this.position;
        String size = null;
        boolean showSelectDialogIcon;
        boolean hideSelectDialogIcon;
        String selectServiceTitle;
        Drawable selectDrawable;
        String name;
        // 0x4f means one of the three observables changed, a new item arrived, or this is the
        // initial bind, so some item-derived value must be recomputed.
        if ((dirtyFlags & 0x4fL) != 0L) {
            // 0x49 covers the select observable, a new item and the initial bind.
            long selectDirty = dirtyFlags & 0x49L;
            if (selectDirty != 0L) {
                androidx.databinding.ObservableField<Boolean> selectObs;
                if (item != null) {
                    selectObs = item.isSelectObs();
                } else {
                    selectObs = null;
                }
                // Slot 0 now tracks the current item's select observable; with no item, null drops
                // the old registration.
                updateRegistration(0, selectObs);
                // A null observable or a null value unboxes to false, so the row shows as
                // unselected.
                boolean selected = ViewDataBinding.safeUnbox(selectObs != null ? selectObs.get() : null);
                if (selectDirty != 0L) {
                    dirtyFlags |= selected ? 0x100L : 0x80L;
                }
                Context context;
                int drawableId;
                // Example: true loads R.drawable.selected, while false or null loads
                // R.drawable.unselected; both use selectedIcon's context.
                if (selected) {
                    context = selectedIcon.getContext();
                    drawableId = R.drawable.selected;
                } else {
                    context = selectedIcon.getContext();
                    drawableId = R.drawable.unselected;
                }
                selectDrawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
            } else {
                selectDrawable = null;
            }
            // 0x48: only a new item or the initial bind re-reads the name and the dialog-icon
            // flag, since neither is observable.
            if ((dirtyFlags & 0x48L) != 0L) {
                if (item != null) {
                    showSelectDialogIcon = item.isShowSelectDialogIcon();
                    name = item.getName();
                } else {
                    name = null;
                    showSelectDialogIcon = false;
                }
                // The two flags are exclusive: with the dialog icon shown, the title, size and
                // select icon are visible and the selected-state icon is hidden, and the reverse
                // otherwise.
                hideSelectDialogIcon = !showSelectDialogIcon;
            } else {
                name = null;
                showSelectDialogIcon = false;
                hideSelectDialogIcon = false;
            }
            // 0x4a covers the title observable, a new item and the initial bind; the observable is
            // registered in slot 1.
            if ((dirtyFlags & 0x4aL) != 0L) {
                androidx.databinding.ObservableField<String> selectServiceTitleObs;
                if (item != null) {
                    selectServiceTitleObs = item.getSelectServiceTitleObs();
                } else {
                    selectServiceTitleObs = null;
                }
                updateRegistration(1, selectServiceTitleObs);
                if (selectServiceTitleObs != null) {
                    selectServiceTitle = selectServiceTitleObs.get();
                } else {
                    selectServiceTitle = null;
                }
            } else {
                selectServiceTitle = null;
            }
            // 0x4c covers the size observable, a new item and the initial bind; size stays null
            // when the item has no size observable.
            if ((dirtyFlags & 0x4cL) != 0L) {
                androidx.databinding.ObservableField<String> sizeObs;
                if (item != null) {
                    sizeObs = item.getSizeObs();
                } else {
                    sizeObs = null;
                }
                updateRegistration(2, sizeObs);
                if (sizeObs != null) {
                    size = sizeObs.get();
                }
            }
        } else {
            // These defaults exist only for definite assignment; every write below that uses them
            // checks a mask inside 0x4f, so none of them are applied.
            name = null;
            size = null;
            selectDrawable = null;
            selectServiceTitle = null;
            showSelectDialogIcon = false;
            hideSelectDialogIcon = false;
        }
        // 0x50 means a new position or the initial bind. A null position unboxes to 0 and is
        // treated like the first row; for example, position 3 shows the divider.
        long positionDirty = dirtyFlags & 0x50L;
        // the divider is hidden for the first row
        boolean showDivider = positionDirty != 0L && ViewDataBinding.safeUnbox(position) != 0;
        if ((dirtyFlags & 0x4aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectServiceTitle);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewBindings.setVisible(this.titleView, showSelectDialogIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindings.setVisible(this.sizeText, showSelectDialogIcon);
            ViewBindings.setVisible(this.selectIcon, showSelectDialogIcon);
            ViewBindings.setVisible(this.selectedIcon, hideSelectDialogIcon);
        }
        // Initial-bind only: fixed AutoLayout sizes for each view and the debounced click listener
        // on the title container, done once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            binding.view.AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, (boolean) false);
            ui.view.ViewClickBinder.setDebouncedClickListener(this.titleContainer, this.clickListener);
            binding.view.AutoLayout.applyToView(this.titleContainer, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.sizeText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.selectIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.selectedIcon, 40, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
        }
        if (positionDirty != 0L) {
            ViewBindings.setVisible(this.dividerView, showDivider);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, size);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // The drawable is set whether or not selectedIcon is currently visible.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectDrawable);
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Item and vm are read at click time, so the handler sees whatever was last set; with no
        // vm the click is dropped, but a null item is still passed on.
        com.hs.niujuke.android.merchant.bean.ServiceListItem Item = item;
        com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM vm = this.vm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm)!=(null);
        if (vmJavaLangObjectNull) {
            vm.onServiceItemClick(view, Item);
        }
    }
}
