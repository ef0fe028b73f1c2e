/*
 * Binds one home grid entry: item supplies the image and title, and viewModel handles taps.
 * setVariable sets dirty bit 1 for item and 2 for viewModel, and invalidateAll sets 4.
 * executeBindings redraws the icon and title when bit 1 or 4 is set, and installs the root click
 * listener only on bit 4. The click reads both fields when it fires, so a later viewModel change
 * needs no rebind.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.view.ImageBindings;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.velvoria.android.common.bean.ResourceBean;

/**
 * item_home_top_recycle_view 的绑定：首页金刚区的一个资源位（图标 + 标题），点击交给 HomeVM.onResourceClick
 */
public class ItemHomeTopBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final View.OnClickListener clickListener;
    public ResourceBean item;
    public HomeVM viewModel;
    public long mDirtyFlags = -1L;

    public ItemHomeTopBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ItemHomeTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first bind has a
        // listener to install.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            this.item = (ResourceBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (BR.viewModel == variableId) {
            this.viewModel = (HomeVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (there are zero local field slots), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both must be set; a tap made before both are bound is dropped.
        if (viewModel != null && item != null) {
            viewModel.onResourceClick(view, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setVariable(item) gives flags 0x1, and 0x1 & 0x5 is nonzero, so the image and
        // title reload with the new entry. A change to viewModel alone, 0x2, skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.loadImage(this.iconView, item != null ? item.getImage() : null);
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getTitle() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.rootView, clickListener);
        }
    }
}
