/*
 * Binds one row of a store-type list: a TextView with a PlatformBean's name, whose color and bold
 * state follow the bean's selection field. A click asks a DialogSelectStoreTypeVm to select that
 * bean. dirtyFlags uses 0x1 for the selection field, 0x2 for the platform, 0x4 for the view model
 * and 0x8 for a full pass. No mask in executeBindings contains 0x4, because the view model is
 * consulted only in onItemClick. Slot 0 follows the selection field, so the row restyles itself
 * when the field changes.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectStoreTypeVm;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class StoreTypeItemBinding extends StoreTypeBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView nameView;
    // listeners
    public final android.view.View.OnClickListener clickCallback;

    // System Fields
    public long dirtyFlags = -1L;

    public StoreTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tagged view, the name TextView, is mapped from the row layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StoreTypeItemBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // One observable slot, used for the platform's isSelectObs field.
        super(bindingComponent, root, 1);
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);

        setRootTag(root);
        // listeners0
        this.clickCallback = new ClickHandler(this, 1);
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
            // 0x8 is part of every mask in executeBindings, so a full pass does all the row's
            // work.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectObs((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The list's item variable fills platform and the vm variable fills vm; other ids return
        // false.
        if (BR.item == variableId) {
            setPlatform((PlatformBean) variable);
        } else if (BR.vm == variableId) {
            setVm((DialogSelectStoreTypeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int count, View view) {
        // platform
        PlatformBean platform = this.platform;
        // vm
        DialogSelectStoreTypeVm vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // platform is passed as it is, even when null; with no view model the click is
            // ignored.
            vm.selectStoreType(platform);
        }
    }

    public final boolean onChangeSelectObs(ObservableField<Boolean> selectObs, int fieldId) {
        // Only a whole-field notification counts; for example, setting the row's field to true
        // gives 0x1, which passes 0xb so color and bold are redone, but fails 0xa so the text
        // stays.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setPlatform(@Nullable PlatformBean platform) {
        this.platform = platform;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.platform);
        super.requestRebind();
    }

    public void setVm(@Nullable DialogSelectStoreTypeVm vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock means a change during this pass triggers a fresh
            // pass.
            this.dirtyFlags = 0;
        }
        // platform
        PlatformBean platform = this.platform;
        // platform.isSelectObs().get()
        Boolean platformIsSelectObsGet = null;
        // platform != null
        boolean platformJavaLangObjectNull = false;
        // platform.isSelectObs()
        ObservableField<Boolean> platformIsSelectObs = null;
        // platform.name
        String platformName = null;

        // 0xb combines 0x1, 0x2 and 0x8: a new field value or a new platform both change the
        // style.
        if ((dirtyFlags & 0xbL) != 0) {


            platformJavaLangObjectNull = (platform) != (null);
            if (platformJavaLangObjectNull) {


                platformIsSelectObs = platform.isSelectObs();
            }
            // platform.isSelectObs() != null
            boolean platformIsSelectObsJavaLangObjectNull = false;

            // Moves the listener to the current platform's field; null from a missing platform
            // unregisters it.
            updateRegistration(0, platformIsSelectObs);


            platformIsSelectObsJavaLangObjectNull = (platformIsSelectObs) != (null);
            if (platformIsSelectObsJavaLangObjectNull) {


                platformIsSelectObsGet = platformIsSelectObs.get();
            }
        }

        boolean platformIsSelectObsGetBoolean0 = false;
        int nameViewAndroidColorColorSelectedNameViewAndroidColorColorUnselected = 0;
        if ((dirtyFlags & 0xbL) != 0) {


            // safeUnbox maps a null Boolean to false, so the row falls back to the unselected
            // look.
            platformIsSelectObsGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(platformIsSelectObsGet);
            if ((dirtyFlags & 0xbL) != 0) {
                if (platformIsSelectObsGetBoolean0) {
                    // These bits are set only on the local copy of the flags.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Example: true picks colorSelected, while false or null picks colorUnselected.
            nameViewAndroidColorColorSelectedNameViewAndroidColorColorUnselected = platformIsSelectObsGetBoolean0 ? getColorFromResource(nameView, R.color.colorSelected) : getColorFromResource(nameView, R.color.colorUnselected);
        }
        // 0xa combines 0x2 and 0x8, so only a new platform or a full pass reads the name.
        if ((dirtyFlags & 0xaL) != 0) {


            if (platform != null) {
                // read platform.name
                platformName = platform.getName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on a full pass, since it does not depend on the
            // bound data.
            ViewClickBinder.setDebouncedClickListener(this.nameView, clickCallback);
            AutoLayout.applyToView(nameView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setBold is given the raw Boolean rather than the unboxed value.
            ViewBindings.setBold(this.nameView, platformIsSelectObsGet);
            this.nameView.setTextColor(nameViewAndroidColorColorSelectedNameViewAndroidColorColorUnselected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null platform passes null text to setText.
            TextViewBindingAdapter.setText(this.nameView, platformName);
        }
    }
}
