/*
 * Binds one row that shows a merchant content's title and colored text, with a divider that is
 * shown only for nonzero positions. Setters record which input changed as a bit in mDirtyFlags,
 * bit 1 for content and bit 2 for position, and request a rebind; bit 8 is the full invalidate.
 * executeBindings takes and clears the bits under the lock. It updates the texts for masks that
 * include content and the divider for masks that include position, and applies fixed layout sizes
 * only on a full invalidate.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.BR;

import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoVM;

public class OpenAccountTwoBinding3 extends MerchantContentBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;

    public OpenAccountTwoBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The parent receives the title view b[1] and a local field count of 0, since nothing
     * observable is registered; the root layout, content text and divider are b[0], b[2] and b[3].
     */
    public OpenAccountTwoBinding3(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (TextView) b[1]);
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) b[2];
        this.contentText.setTag(null);
        this.divider = (View) b[3];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The generic item and position variables map to content and status; an unknown id returns
        // false.
        if (BR.item == variableId) {
            setContent((MerchantContent) value);
        } else if (BR.position == variableId) {
            setStatus((Integer) value);
        } else if (BR.vm == variableId) {
            setVm((OpenAccountTwoVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable MerchantContent content) {
        this.content = content;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setStatus(@Nullable Integer status) {
        position = status;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setVm(@Nullable OpenAccountTwoVM vm) {

    }

    @Override
    public void executeBindings() {
        long ms;
        int returnContentColor;
        String content;
        String title = null;
        boolean isOk = false;
        synchronized (this) {
            ms = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MerchantContent content2 = this.content;
        Integer position = this.position;
        // Mask 9 is content or full invalidate; a null content leaves title and content null and
        // the color 0, so both texts are cleared.
        if ((ms & 9L) != 0L && content2 != null) {
            returnContentColor = content2.returnContentColor();
            title = content2.getTitle();
            content = content2.getContent();
        } else {
            returnContentColor = 0;
            content = null;
        }
        // Mask 10 is position or full invalidate; a null position unboxes to 0, so for null or 0
        // the divider is hidden and for 3 it is shown.
        if ((ms & 10L) != 0L && ViewDataBinding.safeUnbox(position) != 0) {
            isOk = true;
        }
        // Bit 8 is set only by invalidateAll, so these fixed sizes are applied once per full
        // invalidate, not on every data change.
        if ((ms & 8L) != 0L) {
            AutoLayout.applyToView(this.rootLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.contentText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.divider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        // Text and color are set together under the same mask as the reads above, so the color
        // matches the content whose text is shown.
        if ((ms & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setTextColor(returnContentColor);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((ms & 10L) != 0L) {
            ViewBindings.setVisible(this.divider, isOk);
        }
    }
}
