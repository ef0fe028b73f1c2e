/*
 * Binds the first title and first content of a MerchantItem into two text views inside a
 * container. setItem stores the item, sets bit 1 and requests a rebind. invalidateAll sets bit 4,
 * which refreshes the texts and also applies the one-time AutoLayout sizing. Field changes inside
 * the item are not observed, so setItem must be called again to show new values.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;

import com.hs.niujuke.android.merchant.bean.MerchantItem;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayVM;

public class MerchantItemBinding extends MerchantItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView contentText;

    // Bits: 1 item, 4 one-time layout setup
    public long mDirtyFlags = -1L;

    public MerchantItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: index 0 is the container and index 1 the title, both handed to
        // the base class, and index 2 is the content text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public MerchantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 4 so the first pass sets the texts and sizes the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since the text branch tests mask 5, which includes it.
            mDirtyFlags = 4L;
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
        // BR.vm is accepted and returns true, telling the caller that the id belongs to this
        // layout.
        if (BR.item == variableId) {
            setItem((MerchantItem) variable);
        } else if (BR.vm == variableId) {
            setVm((MerchantPayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MerchantItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(MerchantPayVM vm) {

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantItem item = this.item;
        String title = null;
        String content = null;

        // Mask 5 is item bit 1 or full-pass bit 4; with a null item both texts are set to null.
        if ((dirtyFlags & 5L) != 0) {
            if (item != null) {
                content = item.getOneContent();
                title = item.getOneTitle();
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The sizing runs only on a full pass, not when the item changes.
        if ((dirtyFlags & 4L) != 0) {
            AutoLayout.applyToView(this.contentText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.container, 0, 104, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
    }

}
