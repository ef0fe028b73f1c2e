/*
 * Binds a merchant list screen to a MerchantListVM. vm.hasData switches between an empty state
 * (title and button) and the content (add icon, refresh layout and tab list). Two RecyclerViews
 * get adapters built from the vm's item bindings and observable lists. Observable changes set bits
 * in mDirtyFlags through onFieldChange, and executeBindings reads only what those bits cover.
 * Clicks on applyButton and addIcon go through two ClickHandler objects into onItemClick, which
 * forwards them to the vm by source id.
 */
package app.merchant.binding;

import android.view.View;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

/**
 * Implements ClickHandler.ClickCallback so the two click listeners created in the constructor can
 * call back into onItemClick.
 */
public class MerchantListBinding2 extends MerchantListBinding implements ClickHandler.ClickCallback {

    /**
     * Null because this layout has no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached by binding tag index, not by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView emptyStateIcon;
    public final androidx.recyclerview.widget.RecyclerView merchantRecycler;
    public final android.widget.TextView emptyTitle;
    public final com.velvoria.android.common.view.shape.ShapeTextView applyButton;
    public final android.widget.ImageView addIcon;
    // listeners
    public final android.view.View.OnClickListener onApplyClick;
    /**
     * Dispatched to onItemClick as source id 1.
     */
    public final android.view.View.OnClickListener onRefreshClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, the full-bind
     * bit that every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    public MerchantListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 9 tagged views, indexed by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MerchantListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 local observables: hasData, the tab list and the display items. Indices 4, 3
        // and 2 go to the superclass, and 0, 1 and 5 to 8 are kept here.
        super(bindingComponent, root, 3
                , (com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyStateIcon = (android.widget.ImageView) bindings[1];
        this.emptyStateIcon.setTag(null);
        this.merchantRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.merchantRecycler.setTag(null);
        this.emptyTitle = (android.widget.TextView) bindings[6];
        this.emptyTitle.setTag(null);
        this.applyButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[7];
        this.applyButton.setTag(null);
        this.addIcon = (android.widget.ImageView) bindings[8];
        this.addIcon.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        onApplyClick = new ClickHandler(this, 2);
        onRefreshClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x10; each mask in executeBindings includes 0x10, so the
            // next pass binds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.vm is left unset and reported as false.
        if (BR.vm == variableId) {
            setVm((com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x8 is in every value-reading mask, so a new vm is re-read in full and all three
            // observables are re-registered against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 correspond to flags 0x1, 0x2 and 0x4; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeTabs((androidx.databinding.ObservableList<com.hs.niujuke.android.merchant.bean.MerchantListTabItem>) object, fieldId);
            case 2:
                return onChangeItems((MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHasData(androidx.databinding.ObservableField<java.lang.Boolean> HasData, int fieldId) {
        // Marks 0x1 only for a whole-object change (BR._all); any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTabs(androidx.databinding.ObservableList<com.hs.niujuke.android.merchant.bean.MerchantListTabItem> Tabs, int fieldId) {
        // Same rule, marking 0x2 for the tab list.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItems(MergeObservableList<java.lang.Object> Items, int fieldId) {
        // Same rule, marking 0x4 for the merged item list.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so changes during this pass set fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM vm = this.vm;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDataGet = false;
        // vm.merchantItemsData
        OnItemBindClass<java.lang.Object> vmMerchantItemsData = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.get())
        boolean vmHasDataGetAndroidxDatabindingViewDataBindingSafeUnboxVmHasDataGet = false;
        // vm.itemObservable
        MergeObservableList<java.lang.Object> vmItemObservable1 = null;
        // vm.tabItems
        androidx.databinding.ObservableList<com.hs.niujuke.android.merchant.bean.MerchantListTabItem> vmTabItems1 = null;
        // vm.tabItemBinding
        OnItemBind<com.hs.niujuke.android.merchant.bean.MerchantListTabItem> vmTabItemBinding = null;
        // vm.hasData
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasData = null;
        // vm.hasData.get()
        java.lang.Boolean vmHasDataGet = null;

        // 0x1f is every defined bit, so value reading runs whenever anything is pending.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is full bind 0x10, vm 0x8 and hasData 0x1. safeUnbox turns a null Boolean into
            // false, so with no vm or no value the negated flag is true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.hasData
                        vmHasData = vm.getHasData();
                    }
                    updateRegistration(0, vmHasData);

                    if (vmHasData != null) {
                        // read vm.hasData.get()
                        vmHasDataGet = vmHasData.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDataGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.get())
                    vmHasDataGetAndroidxDatabindingViewDataBindingSafeUnboxVmHasDataGet = !androidxDatabindingViewDataBindingSafeUnboxVmHasDataGet;
            }
            // 0x1c is 0x10, 0x8 and items 0x4. The item binding comes from getItemBinding and the
            // list from getDisplayItems. Only the list is registered, as local field 2, while the
            // item binding is re-read whenever this block runs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.merchantItemsData
                        vmMerchantItemsData = vm.getItemBinding();
                        // read vm.itemObservable
                        vmItemObservable1 = vm.getDisplayItems();
                    }
                    updateRegistration(2, vmItemObservable1);
            }
            // 0x1a is 0x10, 0x8 and tabs 0x2; it mirrors the block above for the tab list under
            // local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.tabItems
                        vmTabItems1 = vm.getTabItems();
                        // read vm.tabItemBinding
                        vmTabItemBinding = vm.getTabItemBinding();
                    }
                    updateRegistration(1, vmTabItems1);
            }
        }
        // Full bind only: it applies fixed AutoLayout values, sets emptyView bold, turns off item
        // animations on merchantRecycler and attaches the click listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.applyToView(this.emptyStateIcon, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewBindings.setItemAnimatorEnabled(this.merchantRecycler, java.lang.Boolean.FALSE);
            AutoLayout.applyToView(this.emptyTitle, 0, 0, 0, 0, 0, 0, 0, 400, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
            // applyButton gets onRefreshClick (source id 1), which reaches vm.onBackClick through
            // onItemClick.
            ViewClickBinder.setDebouncedClickListener(this.applyButton, this.onRefreshClick);
            AutoLayout.applyToView(this.applyButton, 400, 88, 0, 0, 0, 0, 0, 504, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // addIcon gets onApplyClick (source id 2), which reaches vm.onDetailClick through
            // onItemClick.
            ViewClickBinder.setDebouncedClickListener(this.addIcon, this.onApplyClick);
            AutoLayout.applyToView(this.addIcon, 384, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.recyclerView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewBindings.setBold(this.emptyView, true);
            AutoLayout.applyToView(this.emptyView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Wraps the vm's OnItemBindClass in an ItemBinding, or passes null when there is none;
            // the remaining options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.merchantRecycler, vmMerchantItemsData != null ? ItemBinding.of(vmMerchantItemsData) : null, vmItemObservable1, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // emptyTitle and applyButton take the negated unboxed value, while addIcon,
            // refreshLayout and recyclerView take the boxed Boolean as read. For example, hasData
            // true hides the first two and passes true to the other three.
            ViewBindings.setVisible(this.emptyTitle, vmHasDataGetAndroidxDatabindingViewDataBindingSafeUnboxVmHasDataGet);
            ViewBindings.setVisible(this.applyButton, vmHasDataGetAndroidxDatabindingViewDataBindingSafeUnboxVmHasDataGet);
            ViewBindings.setVisible(this.addIcon, vmHasDataGet);
            ViewBindings.setVisible(this.refreshLayout, vmHasDataGet);
            ViewBindings.setVisible(this.recyclerView, vmHasDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Tab list adapter: the vm's tab OnItemBind wrapped in an ItemBinding, or null without
            // one, over vm.getTabItems().
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmTabItemBinding != null ? ItemBinding.of(vmTabItemBinding) : null, vmTabItems1, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.hasData
        flag 1 (0x2L): vm.tabItems
        flag 2 (0x4L): vm.itemObservable
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // Source id 1 comes from onRefreshClick on applyButton; with no vm the click does nothing.
        if (sourceId == 1) {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM vm = this.vm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.onBackClick(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM vm = this.vm;

            // Source id 2 comes from onApplyClick on addIcon; any source id other than 1 or 2 is
            // ignored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.onDetailClick(callbackArg_0);
            }
        }
    }
}
