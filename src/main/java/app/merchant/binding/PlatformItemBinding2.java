/*
 * Binds one selectable platform row: its name, a selected state and text color that follow the
 * platform's observable selection flag, and a click that asks the dialog view model to select that
 * platform. Bits in mDirtyFlags record what changed: bit 1 the observed flag, bit 2 the platform,
 * bit 4 the view model and bit 8 a full invalidate. executeBindings takes and clears them under
 * the lock. Mask 11 refreshes selection and color, mask 10 the name, and bit 8 alone installs the
 * click listener and fixed sizes. The view model is read only at click time, so setting it changes
 * no view.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectManagerTypeVm;

public class PlatformItemBinding2 extends DialogSelectPlatformBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView statusText;
    /**
     * Built once in the constructor with callback id 1; clicks on the row reach onItemClick
     * through it.
     */
    public final View.OnClickListener clickListener;

    public PlatformItemBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * The single mapped view b[0] is the row's text view; the local field count of 1 reserves slot
     * 0 for the selection flag.
     */
    public PlatformItemBinding2(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 1);
        this.statusText = (TextView) b[0];
        this.statusText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int index) {
        switch (i) {
            case 0:
                return onChangeSelectObs((ObservableField<Boolean>) obj, index);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPlatform((PlatformBean) value);
        } else if (BR.vm == variableId) {
            setVm((DialogSelectManagerTypeVm) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int callbackId, View byVm) {
        PlatformBean vm = this.platform;
        DialogSelectManagerTypeVm dialogSelectManagerTypeVm = this.viewModel;
        boolean disposed = dialogSelectManagerTypeVm != null ? true : false;
        if (disposed) {
            dialogSelectManagerTypeVm.selectManagerType(vm);
        }
    }

    public final boolean onChangeSelectObs(ObservableField<Boolean> selectObs, int fieldId) {
        boolean changed = true;
        // Only BR._all marks bit 1; other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public void setPlatform(@Nullable PlatformBean platform) {
        this.platform = platform;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(@Nullable DialogSelectManagerTypeVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int textColor;
        String name;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlatformBean platform = this.platform;
        Boolean selected = null;
        ObservableField<Boolean> selectObs = null;
        boolean isSelected = false;
        // Mask 11 is flag change, new platform or full invalidate; a new platform brings a
        // different flag, so observation is moved before the flag is read.
        if ((dirtyFlags & 11L) != 0L) {
            if (platform != null) {
                selectObs = platform.isSelectObs();
            }
            // Replaces the observer in slot 0 with one on the current platform's flag, so a reused
            // row stops reacting to the previous platform.
            updateRegistration(0, selectObs);
            if (selectObs != null) {
                selected = selectObs.get();
            }
            // A null platform, null field or null value all unbox to false, giving the unselected
            // state.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 11L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // Example: a flag holding true gives the selectedText color and setSelected(true),
            // while false or null gives normalText.
            if (isSelected) {
                textColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.selectedText);
            } else {
                textColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.normalText);
            }
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 10L) != 0L) {
            if (platform != null) {
                name = platform.getName();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Installed only on a full invalidate because the listener object never changes.
            ViewClickBinder.setDebouncedClickListener(this.statusText, this.clickListener);
            AutoLayout.applyToView(this.statusText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }
        if ((dirtyFlags & 11L) != 0L) {
            this.statusText.setSelected(ViewDataBinding.safeUnbox(selected));
            this.statusText.setTextColor(textColor);
        }
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, name);
        }
    }
}
