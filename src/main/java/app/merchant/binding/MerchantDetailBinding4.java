/*
 * Binds a layout with a title, a second title-styled label and a recycler list of MerchantContent
 * to a MerchantDetailVM. dirtyFlags records what changed: 0x1 the contents list, 0x2 the title
 * ObservableField, 0x4 a new view model, 0x8 a full pass. executeBindings tests the snapshot
 * against two masks, so a list change never rewrites the title and a title change never resets the
 * adapter. The list and the title field are watched through local slots 0 and 1, whose callbacks
 * come back through onFieldChange.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;

public class MerchantDetailBinding4 extends MerchantDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final RecyclerView recyclerView;

    // System Fields
    public long dirtyFlags = -1L;

    public MerchantDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MerchantDetailBinding4(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // 2 matches the two observable slots, the list at 0 and the title at 1; bindings[1] goes
        // to the parent as titleView, while bindings[0], [2] and [3] are the root, the second
        // label and the list.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // The first full pass applies sizing and registers both observables.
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
            // 0x8 lies inside every mask used by executeBindings, so this single bit redoes every
            // view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for contents, 1 for titleObs.
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList<MerchantContent>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The vm variable id is routed to setViewModel; unknown ids return false.
        if (BR.vm == variableId) {
            setViewModel((MerchantDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MerchantDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public final boolean onChangeItems(ObservableList<MerchantContent> items, int fieldId) {
        // A whole-object notification marks only the list bit, so the next pass rebuilds the
        // adapter but leaves the title alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only the title bit is set here; for example, setting titleObs to a new string gives a
        // snapshot of 0x2, which passes 0xe but not 0xd, so only setText runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vm
        MerchantDetailVM vm = viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // title
        String title = null;
        // vm.contents
        ObservableList contents = null;
        // vm.titleObs
        ObservableField<String> vmTitleObs = null;
        // vm.contentBinding
        OnItemBind<MerchantContent> vmContentBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines 0x1, 0x4 and 0x8, so the list branch runs when the list, the view model
            // or everything changed.
            if ((dirtyFlags & 0xdL) != 0) {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    contents = vm.getContents();

                    vmContentBinding = vm.getContentBinding();
                }
                // Called with null when vm is null, which unregisters any list bound earlier.
                updateRegistration(0, contents);
            }
            // 0xe combines 0x2, 0x4 and 0x8, the bits that can change the displayed title.
            if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.titleObs
                    vmTitleObs = vm.getTitleObs();
                }
                // Registering again sends later changes of the current titleObs to onChangeTitle;
                // a null field clears the slot.
                updateRegistration(1, vmTitleObs);


                // A null view model or a null titleObs leaves title null, and that null is passed
                // to setText.
                if (vmTitleObs != null) {
                    // read vm.titleObs.get()
                    title = vmTitleObs.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.applyToView(rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(titleView2, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // titleView2 only receives sizing; no data is bound to it here.
            AutoLayout.applyToView(titleView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmContentBinding != null ? ItemBinding.of(vmContentBinding) : null, contents, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
