/*
 * Binds a dialog layout holding an image, a text label and a recycler list of PlatformBean rows to
 * a DialogSelectPlatformVm. setVm and list-change callbacks only set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes a snapshot of those bits, clears them and updates only
 * the views whose inputs changed. Bit 0x1 marks a change inside the observed items list, 0x2 a new
 * view model, and 0x4 a full pass that also reapplies the fixed AutoLayout sizing. The list is
 * watched through local observable slot 0, whose callbacks come back through onFieldChange.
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

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectPlatformVm;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import binding.view.AutoLayout;

public class DialogSelectPlatformBinding3 extends DialogSelectPlatformBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    // System Fields
    public long dirtyFlags = -1L;

    public DialogSelectPlatformBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into the array that the second
        // constructor reads by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogSelectPlatformBinding3(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, matching the single slot
        // 0 used for the items list; bindings[2] and bindings[1] become the image and text views
        // held by the parent class.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        // Clearing each view's tag removes the layout's binding marker once the view has been
        // captured.
        this.imageView.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // Forces a first full pass so sizing, the adapter and the list registration are set up
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x4 falls inside every mask tested in
            // executeBindings, so this one bit redoes all the work.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList<PlatformBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // ignored.
        if (BR.vm == variableId) {
            setVm((DialogSelectPlatformVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeItems(ObservableList<PlatformBean> items, int fieldId) {
        // Only a whole-object change notification marks the list dirty; other field ids are
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setVm(@Nullable DialogSelectPlatformVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // notifyPropertyChanged tells observers of this binding about the new model, while
        // requestRebind schedules executeBindings to apply it.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vm.items
        ObservableList items = null;
        // vm.itemBinding
        OnItemBind itemBinding = null;
        // vm
        DialogSelectPlatformVm vm = viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Example: after setVm alone the snapshot is 0x2, which passes this 0x7 test, so items and
        // itemBinding are read again, but fails the 0x4 test below, so sizing is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                items = vm.getItems();

                itemBinding = vm.getItemBinding();
            }

            // Runs even when vm is null; registering null items drops the listener on any list
            // bound earlier.
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.applyToView(imageView, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(textView, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model both the item binding and the items are null, so the recycler
            // gets no item layout and no data.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding != null ? ItemBinding.of(itemBinding) : null, items, null, null, null, null);
        }
    }
}
