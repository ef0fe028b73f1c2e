/*
 * Binds a dialog layout to a PhoneBrandDialogVM. The layout has a root ConstraintLayout, a tip
 * text, a RecyclerView and a bottom text. Setters and list-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose bits are set. The view model's item list is watched through
 * observable slot 0, so list changes reach onChangeVm by way of onFieldChange. Colors and fixed
 * layout values are applied only on a full invalidation.
 */
package app.databinding3;

import ui.view.ViewStyleAdapter;


import me.tatarka.bindingcollectionadapter2.OnItemBind;

import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.hs.niujuke.android.mine.ui.voice.appset.PhoneBrandDialogVM;

public class PhoneBrandDialogBinding2 extends PhoneBrandDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    // 0x1: item list changed, 0x2: view model set, 0x4: layout values pending
    public long mDirtyFlags = -1L;

    public PhoneBrandDialogBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Four views are bound, which matches indices 0 to 3 read from the bindings array in the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PhoneBrandDialogBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observable slot in the base class; slot 0 is the item list registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.bottomText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.brandList.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set from another thread
        // is seen; any nonzero bit means a rebind is due.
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
            // Only bit 0x4 is set, but each mask in executeBindings includes 0x4, so this still
            // forces a complete rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is registered, so any other slot id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ObservableList<VoiceSetTabBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(final ObservableList<VoiceSetTabBean> Vm, final int fieldId) {
        // Only the whole-object change id marks the list dirty; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Any id other than BR.vm returns false, so the caller can tell the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PhoneBrandDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 and notifies BR.vm listeners before scheduling a rebind;
     * nothing is read from the model until executeBindings runs.
     */
    public void setVm(final PhoneBrandDialogVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<VoiceSetTabBean> vmBinding = null;
        ObservableList<VoiceSetTabBean> vmItems = null;
        int backgroundWhiteBackground = 0;
        PhoneBrandDialogVM vm = this.vm;
        int fontNeutralFont = 0;

        // Mask 0x7 covers a list change, a new view model or a full invalidation. For example,
        // after setVm alone the flags are 0x2, so this block runs but the 0x4 layout block below
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmBinding = vm.getItemBinding();
                vmItems = vm.getItems();
            }

            // The change listener moves to the current list; with no view model vmItems stays null
            // and the earlier registration is dropped.
            updateRegistration(0, vmItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Colors come from resources, not the view model, so they are resolved only on a full
            // invalidation.
            backgroundWhiteBackground = getColorFromResource(getRoot(), R.color.mine_white_background);
            fontNeutralFont = getColorFromResource(getRoot(), R.color.mine_neutral_font);
        }
        // Fixed sizes and the white rounded background depend on nothing the model supplies, so
        // list or model changes skip them.
        if ((dirtyFlags & 0x4L) != 0) {

                AutoLayout.applyToView(this.tipText, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
                AutoLayout.applyToView(this.mboundView0, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, false);
                ViewStyleAdapter.setShapeBackground(this.mboundView0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, backgroundWhiteBackground, 0, false, 0, (float) 0.0f);
                AutoLayout.applyToView(this.brandList, 0, 0, 0, 0, 0, 0, 0, 44, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.bottomText, 566, 80, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
                ViewStyleAdapter.setShapeBackground(this.bottomText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, fontNeutralFont, 0, false, 0, (float) 0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is rebuilt from the model's item binding and list whenever either
            // changes; both stay null when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.brandList, ItemBinding.of(vmBinding), vmItems, null, null, null, null);
        }
    }
}
