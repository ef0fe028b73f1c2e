/*
 * Binds a RecyclerView to a list of strings and an item binding supplied by the view model.
 * Calling setViewModel or changing the observed list sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and rebuilds the
 * adapter. The fixed AutoLayout sizing runs only when the invalidateAll bit is present. The
 * constructor calls invalidateAll last, so the first pass covers both the data and the sizing.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import binding.view.AutoLayout;

import com.velvoria.android.ibase.viewmodel.DialogChangeUrlVM;

public class ChangeUrlDialogBindingImpl extends ChangeUrlDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;

    public final RecyclerView recyclerView;

    // mDirtyFlags
    public long dirtyFlags = -1L;

    public ChangeUrlDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEW_ID_MAP));
    }

    public ChangeUrlDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1);
        recyclerView = (RecyclerView) objects[0];
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set here, but it falls inside the 0x7 mask in executeBindings. A
            // full invalidation therefore also re-reads the view model and rebuilds the adapter,
            // not just the sizing.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the ObservableList registered through updateRegistration(0,
                // ...) in executeBindings. No other slot exists, so any other id returns false.
                return onUrlChanged((ObservableList<String>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DialogChangeUrlVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onUrlChanged(ObservableList<String> urlField, int fieldId) {
        // Only a notification carrying BR._all marks bit 0x1. Returning true makes the base class
        // schedule a rebind; returning false leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(DialogChangeUrlVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the variable change, then requests a rebind so that bit 0x2 is consumed on the
        // next executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags together under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogChangeUrlVM vm = viewModel;
        OnItemBind<String> urlItems = null;
        ObservableList<String> selectedUrl = null;

        // Example: after setViewModel alone the flags are 0x2. Since 0x2 & 0x7 is nonzero, the
        // list and item binding are read; since 0x2 & 0x4 is zero, the AutoLayout call below is
        // skipped. With a null view model both values stay null, and updateRegistration(0, null)
        // drops the listener on the previous list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                selectedUrl = vm.getLabels();
                urlItems = vm.getItemBinding();
            }
            updateRegistration(0, selectedUrl);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView,
                    BindingCollectionAdapters.toItemBinding(urlItems),
                    selectedUrl,
                    null,
                    null,
                    null,
                    null);
        }

        // The fixed sizing depends on no data, so it runs only on the invalidation bit.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyToView(recyclerView,
                    700,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false);
        }
    }
}
