/*
 * Binds a share-card row that fills iconView and titleView from an Item and sends taps on the
 * right-hand container to a BottomShareCardWithLocalDialogVM. The item and view model live in
 * fields of the base class; each setter writes its field, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings reads and clears the flags under a lock. Bit 0x4, set by the
 * constructor's invalidateAll, applies the fixed styling and the debounced listener, and bit 0x1
 * refreshes the item's icon and title. ClickHandler routes taps to onItemClick, which reads both
 * base fields as they stand at tap time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomShareCardWithLocalBinding extends ShareCardWithLocalBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    /**
     * One listener with source id 1, attached to rightContainer only during a full rebind.
     */
    public final View.OnClickListener clickListener;

    // dirtyFlags: 0x1 item, 0x2 view model, 0x4 full rebind
    public long dirtyFlags = -1;

    public BottomShareCardWithLocalBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 and 1 are the left and right containers, 2 the icon and 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BottomShareCardWithLocalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared once the views have been found.
        this.iconView.setTag(null);
        this.leftContainer = (LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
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
            // Replacing the flags is enough because 0x4 alone passes every check in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.item and BR.viewModel; a value of the wrong type fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((Item) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BottomShareCardWithLocalDialogVM) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Item item = this.item;
        // Nothing happens unless both the view model and the item are set; the view model gets the
        // item's type together with the tapped view.
        BottomShareCardWithLocalDialogVM viewModel = this.viewModel;
        boolean vmViewModelNotNull0 = viewModel != null;
        boolean vmItemNotNull1 = item != null;
        if (vmViewModelNotNull0 && vmItemNotNull1) {
            viewModel.onItemClick(item.getType(), view);
        }
    }

    public void setItem(Item item) {
        this.item = item;
        // Uses the same lock as executeBindings, so the bit is either read by a pass already
        // running or left for the next one.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(BottomShareCardWithLocalDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 triggers no view update; the view model is only read when the view is
            // tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset together, so changes made after this line start a
            // fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmItemGetTitle = null;
        int iconColor = 0;
        int buttonColor = 0;
        Integer vmItemGetIcon = null;
        Item item = this.item;

        // Mask 0x5 is 0x1 (item) plus 0x4 (full). Example: after setItem, flags 0x1 & 0x5 = 0x1,
        // so title and icon are re-read; after setViewModel alone, 0x2 & 0x5 = 0 and nothing is
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both values null, and those nulls are still pushed to the views.
            if (item != null) {
                // read item.getTitle()
                vmItemGetTitle = item.getTitle();
                // read item.getIcon()
                vmItemGetIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            iconColor = R.color.iconColor;
            buttonColor = R.color.buttonColor;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setImageOrHide(this.iconView, vmItemGetIcon);
            TextViewBindingAdapter.setText(this.titleView, vmItemGetTitle);
        }
        // Runs only on a full rebind; iconColor and buttonColor are R.color resource ids passed
        // unresolved.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewStyleAdapter.setShapeBackground(this.iconView, 12, 0, 0, 0, 0, 0, buttonColor, 0, iconColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.iconView, 112, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.leftContainer, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.rightContainer, this.clickListener);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, false);
        }
    }
}
