/*
 * Binds a dialog that lists platforms in a RecyclerView, taking both the list and its item layout
 * binding from a view model. Setters and list-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and applies
 * just the parts they mark. Bit 1 means the observed list changed, bit 2 that a new view model was
 * set, and bit 4 a full invalidate, which also applies fixed layout sizes to the icon, container
 * and title.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.hs.niujuke.android.BR;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectManagerTypeVm;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

public class ManagerTypeDialogBinding extends DialogSelectManagerTypeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-invalidate bit 4
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeConstraintLayout container;
    @NonNull
    public final RecyclerView list;

    public ManagerTypeDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The mapped view array is ordered container, title text, icon, list; the local field count of
     * 1 reserves slot 0 for observing the item list.
     */
    public ManagerTypeDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 1, (ImageView) b[2], (TextView) b[1]);
        this.iconImage.setTag(null);
        this.container = (ShapeConstraintLayout) b[0];
        this.container.setTag(null);
        this.list = (RecyclerView) b[3];
        this.list.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 lies inside the mask 7 that every binding
            // step checks, so one full pass redoes everything anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int index) {
        switch (i) {
            case 0:
                // Slot 0 is the list registered in executeBindings; the returned flag tells the
                // base class whether this change needs a rebind.
                return onChangeSelectPlatform((ObservableList<PlatformBean>) obj, index);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DialogSelectManagerTypeVm) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeSelectPlatform(ObservableList<PlatformBean> obs, int fieldId) {
        boolean changed = true;
        // Only a change reported as BR._all marks bit 1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public void setVm(@Nullable DialogSelectManagerTypeVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogSelectManagerTypeVm vm = this.viewModel;
        ObservableList selectPlatform = null;
        OnItemBind<PlatformBean> adapter = null;
        // Mask 7 covers list change, new view model and full invalidate, so any of them re-reads
        // both values; with a null view model both stay null.
        if ((dirtyFlags & 7L) != 0L) {
            if (vm != null) {
                selectPlatform = vm.getItems();
                adapter = vm.getItemBinding();
            }
            // Moves the list observer to the current list, which also drops observation of a list
            // from a previous view model.
            updateRegistration(0, selectPlatform);
        }
        if ((dirtyFlags & 4L) != 0L) {
            AutoLayout.applyToView(this.iconImage, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.container, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // A null item binding passes null to the adapter setter, together with the list, which
            // may also be null.
            BindingRecyclerViewAdapters.setAdapter(this.list, adapter != null ? ItemBinding.of(adapter) : null, selectPlatform, null, null, null, null);
        }
    }
}
