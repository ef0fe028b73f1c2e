/*
 * Binds one FilterItem row: the title shows item.getValue(), the title color follows the item's
 * observable isSelect flag, and a click hands the item to FansFilterDialogVM.selectItem. Setters
 * record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings swaps
 * those bits out under the lock and refreshes only the views that depend on them. isSelect is
 * watched through observable slot 0, so setting it anywhere marks bit 1 via onChangeItemSelect and
 * recolors the row without touching the text.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.FilterItem;
import com.hs.niujuke.android.mine.ui.fensi.FansFilterDialogVM;
import binding.view.AutoLayout;

public class FilterItemBindingImpl extends FilterItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 is the item's isSelect field, 2 the item, 4 the vm, 8 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-entry array from view tags, with the root at index 0 and the
        // title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used by updateRegistration(0, ...) for the isSelect
        // field.
        super(bindingComponent
            , root, 1
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and every mask in executeBindings includes it, so every view is
            // refreshed.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelect(ObservableField<Boolean> ItemSelect, int fieldId) {
        // ObservableField reports its updates with BR._all, so any other field id is not treated
        // as a change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FilterItem) variable);
        } else if (BR.vm == variableId) {
            setVm((FansFilterDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FilterItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(FansFilterDialogVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem item = this.mItem;
        String itemValue = null;
        boolean itemSelectGetBoolean2Boolean = false;
        int titleTextColor = 0;
        ObservableField<Boolean> itemIsSelect = null;
        Boolean itemIsSelectGet = null;

        // 0xb = isSelect(1) | item(2) | all(8), and any of these recomputes the color. Example:
        // only isSelect changed, so flags = 1; 1 & 0xb reads the flag, but 1 & 0xa is 0, so the
        // text is left as it was.
        if ((dirtyFlags & 0xbL) != 0) {

                // The value is read only when the item itself changed or a full invalidation is
                // pending (mask 0xa).
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }

                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }
                // Registering again on each pass moves the listener to the current item's field;
                // with a null item, null is passed and slot 0 watches nothing.
                updateRegistration(0, itemIsSelect);



                if (itemIsSelect != null) {
                    // read item.isSelect().get()
                    itemIsSelectGet = itemIsSelect.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing item or an unset flag
                // shows the unselected color.
                itemSelectGetBoolean2Boolean = ViewDataBinding.safeUnbox(itemIsSelectGet);

            if((dirtyFlags & 0xbL) != 0) {
                if(itemSelectGetBoolean2Boolean) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }



            if (itemSelectGetBoolean2Boolean) {
                    // read getColorFromResource(getRoot(), R.color.mine_selected_accent)
                    titleTextColor = getColorFromResource(this.titleText, R.color.mine_selected_accent);
            } else {
                    // read getColorFromResource(getRoot(), R.color.mine_unselected_text)
                    titleTextColor = getColorFromResource(this.titleText, R.color.mine_unselected_text);
            }
        }
        // Click wiring and fixed layout values depend on bit 8 only, so they are applied once per
        // full invalidation and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewClickBinder.setDebouncedClickListener(this.root, this.clickListener);

            AutoLayout.applyToView(this.root, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.titleText.setTextColor(titleTextColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        FilterItem itemJavaLangObjectNull = null;
        boolean vmJavaLangObjectNull = false;
        FansFilterDialogVM vm = this.mVm;
        itemJavaLangObjectNull = this.mItem;

        // The vm and the item are read at click time, which is why a vm change (bit 4) updates no
        // view. A null vm makes the click do nothing, while a null item is still passed to
        // selectItem.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.selectItem(itemJavaLangObjectNull);
        }
    }
}
