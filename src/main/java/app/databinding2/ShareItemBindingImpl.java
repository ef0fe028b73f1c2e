/*
 * Binds one share option cell to a ShareItem and a ShareDialogViewModel; the cell has a container,
 * an icon, a title and an inner view. No observables are registered, so only setItem, setViewModel
 * and invalidateAll mark mDirtyFlags and request a rebind. executeBindings then loads the icon and
 * title from the item, and applies the layout only on a full rebind. A tap on the container passes
 * the tapped view and the current item to the view model's onShareItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.common.share.ShareDialogViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import ui.view.ViewClickBinder;

public class ShareItemBindingImpl extends ShareItemBinding implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView titleText;

    public final View.OnClickListener clickCallback;

    // one bit per variable that still has to be bound
    public long mDirtyFlags = -1;

    public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the container, 1 rootView, 2 the icon and 3 titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Slot 1 goes to the base class as
        // rootView.
        super(bindingComponent, root, 0
                , (View) bindings[1]
        );

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        // The base constructor assigns rootView, so its tag can only be cleared after super
        // returns.
        this.rootView.setTag(null);

        setRootTag(root);

        // click callbacks
        this.clickCallback = new ClickHandler(this, 1);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both executeBindings masks contain it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to route. Changes inside an item
        // reach the views only when setItem is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velvoria.android.common.bean.ShareItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velvoria.android.common.share.ShareDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.velvoria.android.common.bean.ShareItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 falls in mask 0x5, so a new item reloads the icon and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(com.velvoria.android.common.share.ShareDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask; the view model is read only when a tap
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // local copy of mDirtyFlags, which may be changed from elsewhere
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.velvoria.android.common.bean.ShareItem Item = mItem;
        java.lang.String ItemTitle = null;
        java.lang.Object ItemIcon = null;

        // 0x5 combines item 0x1 and full rebind 0x4. Example: setViewModel alone leaves 0x2, and
        // 0x2 & 0x5 = 0, so the item is not re-read.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the title and icon null, and those nulls are still pushed to the
            // views below.
            if (Item != null) {
                ItemTitle = Item.getTitle();
                ItemIcon = Item.getIcon();
            }
        }
        // Only invalidateAll sets bit 0x4, so the listener and sizes are applied on the first pass
        // or after a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.container, clickCallback);
            AutoLayout.applyToView(this.container, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.icon, 96, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, false);
            AutoLayout.applyToView(this.rootView, 112, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The icon value is passed to ImageBindings.loadImage as a plain Object.
            ImageBindings.loadImage(this.icon
                , ItemIcon);
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
        }
    }

    // callback impl
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velvoria.android.common.bean.ShareItem Item = mItem;
        com.velvoria.android.common.share.ShareDialogViewModel ViewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // Without a view model the tap does nothing. The item may be null and is passed on as it
        // is.
        if (viewModelJavaLangObjectNull) {
            ViewModel.onShareItemClick(callbackArg_0, Item);
        }
    }
}
