/*
 * Concrete binding for the home dialog: it maps three views from the inflated root, wires click
 * callbacks on the background and close images, and loads the background picture from the view
 * model's resource. State lives in dirtyFlags, where bit 0x1 marks a new vm and bit 0x2 marks a
 * full invalidate. setVm and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears them under the same lock. Click source ids 1 and 2 reach the vm through
 * onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.ImageBindings;
import binding.view.AutoLayout;
import ui.view.ViewClickBinder;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;

import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.dialog.HomeActivityDialogVM;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

public class HomeDialogBinding extends HomeDialogBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback2;
    public long dirtyFlags = -1L;

    public HomeDialogBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three slots: index 0 is the root ConstraintLayout, 1 the background image and 2 the
        // close image, with no included layouts and no id-only views.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, INCLUDES, VIEW_IDS));
    }

    public HomeDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // bindings[2] becomes closeImage and bindings[1] becomes backgroundImage, matching the
        // base constructor's order.
        super(bindingComponent, rootView, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.closeImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Source id 1 belongs to the background image and 2 to the close image; onItemClick
        // switches on these ids.
        this.clickCallback1 = new ClickHandler(this, 1);
        this.clickCallback2 = new ClickHandler(this, 2);
        // Replaces the initial -1 with 2, so the first executeBindings sets up listeners and
        // layout and also loads the image.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 still matches the 0x3 mask in executeBindings, so a full invalidate also
            // reloads the image without the vm bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomeActivityDialogVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                HomeActivityDialogVM vm = this.vm;
                // A click before setVm, or after vm is set to null, does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openResource(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Dismissing needs only the base dialog interface, so the vm is widened to it
                // here.
                IBaseDialogViewModel vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.dismissDialog();
                }
                break;
            }
        }
    }

    public void setVm(HomeActivityDialogVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Sets only the vm bit, so the next pass reloads the image but skips re-attaching
            // listeners and layout.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String aVmResourceImage = null;
        HomeActivityDialogVM vm = this.vm;
        ResourceBean aVmResource = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm or a null resource leaves the image value null, and that null is still
            // passed to loadImage below.
            aVmResource = (vm != null) ? vm.getResource() : null;

            if ((aVmResource) != (null)) {
                aVmResourceImage = aVmResource.getImage();
            }
        }
        // Runs only after invalidateAll: it attaches debounced click listeners and applies
        // AutoLayout sizing, which setVm alone never repeats.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.closeImage, (View.OnClickListener)this.clickCallback2);
            AutoLayout.applyToView(this.closeImage, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.backgroundImage, (View.OnClickListener)this.clickCallback1);
            AutoLayout.applyToView(this.backgroundImage, 0, 0, 0, 0, 0, 1080, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.backgroundImage, aVmResourceImage);
        }
    }

}
