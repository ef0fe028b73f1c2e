/*
 * Binds one Button bean to a single TextView, drawing its title, text colour and shape background
 * colour, and forwards a debounced click to CommonMerchantVM.openButtonLink. Setters store the
 * value, mark a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock to decide what to redraw. onItemClick reads the current fields at
 * click time, so it always uses the latest button and view model.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

import com.hs.niujuke.android.merchant.bean.Button;
import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM;

import com.hs.niujuke.android.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.click.ClickHandler;

import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

public class MerchantButtonBinding extends CommonMerchantBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks the button, bit 2 the view model and bit 4 a full rebind that also applies the
     * one-time click listener and layout; the constructor replaces the starting -1 with 4 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final TextView mboundView0;
    public final View.OnClickListener mCallback95;

    public MerchantButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MerchantButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Index 0 is the only view mapped, matching the count of 1 passed to mapBindings.
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag((Object) null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick; with a single click source it is
        // never checked there.
        this.mCallback95 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item feeds setButton and BR.vm feeds setViewModel; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (BR.item == variableId) {
            setButton((Button) variable);
        } else if (BR.vm != variableId) {
            return false;
        } else {
            setViewModel((CommonMerchantVM) variable);
        }
        return true;
    }

    public void setButton(Button Button) {
        this.button = Button;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(CommonMerchantVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int backColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Button button = this.button;
        int textColor = 0;
        String title = null;
        // Only the button bit (1) or a full rebind (4) touches the views; a view-model-only change
        // gives dirty 2, so this is 0 and text and colours stay as they were, since the model is
        // read only on click.
        long changedFlags = dirtyFlags & 5;
        // A null button clears the view: title null and both colours 0.
        if (changedFlags == 0 || button == null) {
            backColor = 0;
        } else {
            textColor = button.returnTextColor();
            backColor = button.returnBackColor();
            title = button.getTitle();
        }
        if ((dirtyFlags & 4) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.mboundView0, this.mCallback95);
            AutoLayout.applyToView(this.mboundView0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 26, 0, 0, false);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
            this.mboundView0.setTextColor(textColor);
            ViewStyleAdapter.setShapeBackground(this.mboundView0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, backColor, 0, false, 0, 0.0F);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Button button = this.button;
        CommonMerchantVM viewModel = this.viewModel;
        boolean hasViewModel = true;
        if (viewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            // The button may be null and is passed on as is; without a view model the click is
            // dropped.
            viewModel.openButtonLink(callbackArg_0, button);
        }
    }
}
