/*
 * Binds one home list item: a poster image whose picture comes from the item's poster string, and
 * whose clicks open the item's detail through the tab view model. Setters record which input
 * changed as a bit in dirtyFlags and then request a rebind. executeBindings later takes those bits
 * under the object lock and touches only the parts they affect. Clicks travel from ClickHandler
 * back into onItemClick, which reads the current fields at click time.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.home.bean.HomeItemBean;
import com.hs.niujuke.android.home.ui.home.home.tab.HomeTabVM;
import com.velvoria.android.common.widget.RoundCornerImageView;
import com.hs.niujuke.android.BR;

public class HomeItemBinding extends BaseHomeItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RoundCornerImageView posterImage;
    @NonNull
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks the item, 0x2 the view model and 0x4 a full invalidate. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1;

    public HomeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the single bound view, the poster, and returns it at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.posterImage = (RoundCornerImageView) bindings[0];
        this.posterImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs after clickListener is created because the first bind attaches that listener to the
        // poster.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: pending item or vm bits can be dropped because 0x4
            // alone already refreshes the image through the 0x5 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((HomeItemBean) variable);
        } else if (BR.vm == variableId) {
            setVm((HomeTabVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and there is never a field change
        // to handle.
        return false;
    }

    /**
     * The source id is ignored because the only ClickHandler uses id 1. A null item is still
     * passed on, and the click does nothing while no view model is set.
     */
    @Override
    public final void onItemClick(int _sourceId, View _view) {
        HomeItemBean item = this.item;
        HomeTabVM vm = this.homeVm;
        if (vm != null) {
            vm.openItemDetail(_view, item);
        }
    }

    public void setItem(@Nullable HomeItemBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(@Nullable HomeTabVM vm) {
        this.homeVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeItemBean item = this.item;
        String itemPoster = null;
        // 0x5 is the item bit plus the full-invalidate bit. For example, after setVm alone
        // dirtyFlags is 0x2, itemDirtyFlags is 0, and neither the image nor the listener is
        // touched; the vm is only read at click time.
        long itemDirtyFlags = dirtyFlags & 0x5L;

        if (itemDirtyFlags != 0 && item != null) {
            itemPoster = item.getPoster();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.posterImage, clickListener);
            AutoLayout.applyToView(this.posterImage,
                    0, 240, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false
            );
        }
        if (itemDirtyFlags != 0) {
            // Runs even when the item is null, in which case loadImage receives null instead of
            // being skipped.
            ImageBindings.loadImage(this.posterImage, itemPoster);
        }
    }

}
