/*
 * Binds the merchant detail screen: an action bar include, a scrolling column of five included
 * section bindings, a divider and two bottom buttons. The parent owns its children. The
 * constructor registers each include as contained, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to all six. Each executeBindings pass first hands the current view
 * model to the five section bindings and then runs every child's pending bindings. Both buttons
 * route clicks through ClickHandler to onItemClick, which calls the view model's
 * onBottomButtonClick with index 0 or 1.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import app.common.ActionBarBinding;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class MerchantDetailBinding extends MerchantDetailBindingBase implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: indexes 0 to 6 are this layout's own views, and 7 to 12 hold the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // action bar inside the root layout, detail sections inside the content layout
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"},
                new int[]{7}, new int[]{R.layout.layout_action_bar});
        // The five section layouts are included inside the view at index 2 and land in slots 8 to
        // 12 in the order listed. The constructor casts them by those same indexes, so this order
        // and those casts must change together.
        sIncludes.setIncludes(2, new String[]{"merchant_detail_pp", "merchant_detail_qiye_info", "merchant_detail_sjdpinfo", "merchant_detail_pay_info", "merchant_detail_zen_zhi_service"},
                new int[]{8, 9, 10, 11, 12},
                new int[]{R.layout.merchant_detail_pp, R.layout.merchant_detail_qiye_info, R.layout.merchant_detail_sjdpinfo, R.layout.merchant_detail_pay_info, R.layout.merchant_detail_zen_zhi_service});
        // No id-only views are needed beyond the tagged ones.
        sViewsWithIds = null;
    }
    // views
    public final NestedScrollView scrollView;
    public final ConstraintLayout container;
    public final LinearLayout contentLayout;
    public final ShapeTextView saveButton;
    public final ShapeTextView secondButton;
    public final View divider;
    public final MerchantDetailBindingBase2 ppBinding;
    public final MerchantDetailHeaderBinding qiyeInfoBinding;
    public final MerchantDetailSjdpinfoBinding sjdpInfoBinding;
    public final MerchantDetailBindingImpl zenZhiBinding;
    public final MerchantDetailBinding3 payInfoBinding;
    // listeners
    public final View.OnClickListener saveButtonListener;
    public final View.OnClickListener secondButtonListener;
    // dirty flag
    public long mDirtyFlags = -1;

    public MerchantDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MerchantDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which onFieldChange maps to the action bar binding.
        super(bindingComponent, root, 1
                , (View) bindings[4], (ActionBarBinding) bindings[7]
        );
        this.titleView.setTag(null);
        // setContainedBinding links an include to this binding, so the child's rebind requests are
        // handled through the parent.
        this.setContainedBinding(actionBar);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.ppBinding = (MerchantDetailBindingBase2) bindings[8];
        this.setContainedBinding(ppBinding);
        this.qiyeInfoBinding = (MerchantDetailHeaderBinding) bindings[9];
        this.setContainedBinding(qiyeInfoBinding);
        this.sjdpInfoBinding = (MerchantDetailSjdpinfoBinding) bindings[10];
        this.setContainedBinding(sjdpInfoBinding);
        this.payInfoBinding = (MerchantDetailBinding3) bindings[11];
        this.setContainedBinding(payInfoBinding);
        this.zenZhiBinding = (MerchantDetailBindingImpl) bindings[12];
        this.setContainedBinding(zenZhiBinding);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.saveButton = (ShapeTextView) bindings[5];
        this.saveButton.setTag(null);
        this.secondButton = (ShapeTextView) bindings[6];
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        saveButtonListener = new ClickHandler(this, 1);
        secondButtonListener = new ClickHandler(this, 2);
        // Resets this binding and every child to a full refresh and requests the first pass.
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has work pending if any of the six child bindings does, even when this
        // binding's own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (ppBinding.hasPendingBindings()) {
            return true;
        }
        if (qiyeInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (sjdpInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (payInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (zenZhiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-refresh bit is needed, because the 0x6 mask in executeBindings
                // also covers 0x4 and so still pushes the view model to the sections.
                mDirtyFlags = 0x4L;
        }
        // The children are reset too, so their own layout and data are reapplied in the next pass.
        actionBar.invalidateAll();
        ppBinding.invalidateAll();
        qiyeInfoBinding.invalidateAll();
        sjdpInfoBinding.invalidateAll();
        payInfoBinding.invalidateAll();
        zenZhiBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the action bar binding; no other id is observed.
                return onChangeInfo((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(ActionBarBinding Info, int fieldId) {
        // Only a whole-object change marks bit 0x1, and returning true makes the framework
        // schedule a rebind. Bit 0x1 lies outside both masks tested in executeBindings, so that
        // pass only flushes the children.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware observation inside them follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        ppBinding.setLifecycleOwner(lifecycleOwner);
        qiyeInfoBinding.setLifecycleOwner(lifecycleOwner);
        sjdpInfoBinding.setLifecycleOwner(lifecycleOwner);
        payInfoBinding.setLifecycleOwner(lifecycleOwner);
        zenZhiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MerchantDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(MerchantDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
                // Bit 0x2 falls inside the 0x6 mask, so the next pass pushes the new model into
                // the five section bindings.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the pass set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        MerchantDetailVM vm = this.vm;

        // Mask 0x6 means a view model change or a full refresh. For example, flags 0x2 after setVm
        // give 0x2, while flags 0x1 from the action bar give 0, so the sections keep their current
        // model.
        long dirtyFlagsOrNull = dirtyFlags & 0x6L;
        // Fixed layout values and debounced click listeners are applied once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyToView(this.titleView, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.scrollView, 0, 0, 0, 0, 0, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.divider, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.saveButton, saveButtonListener);
            AutoLayout.applyToView(this.saveButton, 188, 88, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.secondButton, secondButtonListener);
            AutoLayout.applyToView(this.secondButton, 498, 88, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }

        if ((dirtyFlagsOrNull != 0) ) {
            // The sections get the model, which may be null, before their bindings run below, so
            // they show it in this same pass. The pay info section takes it through setViewModel.
            this.ppBinding.setVm(vm);
            this.qiyeInfoBinding.setVm(vm);
            this.sjdpInfoBinding.setVm(vm);
            this.payInfoBinding.setViewModel(vm);
            this.zenZhiBinding.setVm(vm);
        }
        // The children are executed on every pass, whatever bits were set, so any child with
        // pending bindings is flushed here.
        ViewDataBinding.executeBindingsOn(actionBar);
        ViewDataBinding.executeBindingsOn(ppBinding);
        ViewDataBinding.executeBindingsOn(qiyeInfoBinding);
        ViewDataBinding.executeBindingsOn(sjdpInfoBinding);
        ViewDataBinding.executeBindingsOn(payInfoBinding);
        ViewDataBinding.executeBindingsOn(zenZhiBinding);

    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 is the save button and passes index 0; source 2 is the second button and passes
        // index 1. Without a view model the click is ignored.
        switch(sourceId) {
            case 1: {
                MerchantDetailVM vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onBottomButtonClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                MerchantDetailVM vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onBottomButtonClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
