/*
 * Binds a tag item layout to a TagFlowViewModel, showing iconImage only while the item's selected
 * flag is true and passing icon clicks to the view model. setItem, or a change of the observed
 * ObservableBoolean, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, re-registers the flag and updates the icon's visibility. A full refresh also
 * wires the click listener and applies fixed layout sizes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import ui.view.ViewClickBinder;
import binding.view.AutoLayout;
import ui.click.ClickHandler;
import com.velvoria.android.common.view.FlowLayout;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import tags.TagFlowViewModel;

@SuppressWarnings("unchecked")
public class FlowLayoutBinding extends FlowBaseBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps the flowLayout id to slot 3, so that view is found by id while slots 0 to 2 are found
     * by binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.view.View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 means the selected flag changed, 0x2 that the item was replaced, 0x4 a full refresh;
     * bits 8 and 16 are set during a pass only to record the branch taken.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.flowLayout, 3);
    }

    public FlowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public FlowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for the selected flag.
        super(bindingComponent, root, 1
                , (FlowLayout) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Source id 1; onItemClick does not check the id since this is the only listener.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the ObservableBoolean from getSelected; other ids are not handled.
        switch (localFieldId) {
            case 0: {
                return onChangeItemFlag((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((TagFlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // Read at click time, so a click before setItem or with a null item does nothing.
        TagFlowViewModel vm = this.viewModel;
        boolean vmNotNull = (vm != null);
        if (vmNotNull) {
            vm.onIconClick();
        }
    }

    public final boolean onChangeItemFlag(ObservableBoolean ItemFlag, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which marks bit 0x1 for the visibility
        // update.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model, marks 0x2 and requests a rebind so the next pass registers the new item's
     * selected flag.
     */
    public void setItem(TagFlowViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int itemItemSelectedItemSelectedGone = 0;
        ObservableBoolean itemItemSelected = null;
        boolean androidDatabindingViewDataBindingSafeUnboxItemSelected = false;
        TagFlowViewModel item = this.viewModel;

        // 0x7 covers all three bits, so any change rereads the flag. Example: a null item or a
        // null getSelected result leaves the flag false, giving GONE; a true flag gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                itemItemSelected = item.getSelected();
            }
            // Replaces whatever was observed in slot 0, so a previous item's flag no longer
            // triggers rebinds.
            updateRegistration(0, itemItemSelected);
            if (itemItemSelected != null) {
                androidDatabindingViewDataBindingSafeUnboxItemSelected = itemItemSelected.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxItemSelected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (androidDatabindingViewDataBindingSafeUnboxItemSelected) {
                itemItemSelectedItemSelectedGone = android.view.View.VISIBLE;
            } else {
                itemItemSelectedItemSelectedGone = android.view.View.GONE;
            }
        }
        // Full refresh only: the click listener and fixed sizes for the three views.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.iconImage, this.clickListener);
            AutoLayout.applyToView(this.iconImage, 36, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.labelText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconImage.setVisibility(itemItemSelectedItemSelectedGone);
        }
    }
}
