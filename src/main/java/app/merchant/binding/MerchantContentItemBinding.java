/*
 * Binds one merchant content row: a title, a coloured tag text, a tip icon shown on demand and a
 * divider. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. It pushes the texts, colour and icon
 * visibility when content or a full refresh is pending, and applies fixed layout values only on a
 * full refresh. Clicks on the icon go through a ClickHandler to onItemClick, which forwards the
 * clicked view and the current content to the view model.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public class MerchantContentItemBinding extends AbstractMerchantContentBinding implements ClickHandler.ClickCallback  {

    /**
     * No included layouts and no id-only views, so mapBindings finds just the tagged views of this
     * row.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView tagView;
    public final View divider;
    // listeners
    public final View.OnClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = -1;

    public MerchantContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five tagged views into an array indexed 0 to 4, which the next
        // constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MerchantContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once mapping is done, because the tag only carried the
        // index that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.tagView = (TextView) bindings[3];
        this.tagView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first pass so that the layout values and any content already set get
        // applied.
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits added by a setter while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item carries the content bean; unknown ids return false so the caller knows the
        // variable was not handled here.
        if (BR.item == variableId) {
            setContent((MerchantContent) variable);
        }
        else if (BR.vm == variableId) {
            setVm((MerchantDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(MerchantContent content) {
        this.content = content;
        synchronized (this) {
                // Bit 0x1 is the content bit, and the 0x5 mask in executeBindings turns it into a
                // refresh of the texts, colour and icon visibility.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(MerchantDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
                // Bit 0x2 marks the view model, but executeBindings never tests it. The model is
                // only read when the icon is clicked, so a pass after setVm alone leaves the views
                // unchanged.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantContent content = this.content;
        String contentText = null;
        boolean showTip = false;
        // Mask 0x5 covers a content change or a full refresh. For example, flags 0x2 from setVm
        // give 0x2 & 0x5 = 0, so nothing below is rebound, while 0x4 after invalidateAll gives
        // 0x4.
        long dirtyFlagsOrNull = dirtyFlags & 0x5L;
        int contentColor;
        String title;
        if (dirtyFlagsOrNull != 0 && content != null) {
            showTip = content.isShowTip();
            contentColor = content.returnContentColor();
            title = content.getTitle();
            contentText = content.getContent();
        } else {
            title = null;
            contentColor = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The layout values and the debounced click listener are attached only on a full
            // refresh, which the constructor triggers once.
            AutoLayout.applyToView(this.rootLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.iconView, clickListener);
            AutoLayout.applyToView(this.iconView, 28, 28, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tagView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.divider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if (dirtyFlagsOrNull != 0) {
            // Icon visibility follows isShowTip, and the tag colour comes from returnContentColor
            // on the same bean.
            ViewBindings.setVisible(this.iconView, showTip);
            TextViewBindingAdapter.setText(this.tagView, contentText);
            this.tagView.setTextColor(contentColor);
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MerchantContent content = this.content;
        MerchantDetailVM vm = this.vm;
        boolean vmJavaLangObjectNull = false;
        // Without a view model the click is dropped; content is passed on as is, even when null.
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.showTip(callbackArg_0, content);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
