/*
 * Binds a row to a WithdrawItemBean and a WithdrawHomeVM. The row holds a tag text, a preview
 * image and a second text. The item feeds the tag text through getBigTitle. The view model's
 * getEmptyText field, registered in slot 0, feeds the second text. Each source has its own dirty
 * bits and mask, so an item change rewrites only the tag text, and a change to the view model or
 * its text field rewrites only the other text. Bit 0x8 marks a full invalidation and appears in
 * both masks.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;

public class WithdrawItemBinding3 extends WithdrawSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    public final ImageView previewImage;
    public final TextView json;
    // 0x1: text field changed, 0x2: item set, 0x4: view model set, 0x8: layout values pending
    public long mDirtyFlags = -1L;

    public WithdrawItemBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Four views are bound, matching indices 0 to 3; the tag text at index 1 goes to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WithdrawItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable slot is reserved, for the view model's text field.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewImage = (ImageView) bindings[2];
        this.previewImage.setTag(null);
        this.json = (TextView) bindings[3];
        this.json.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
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
            // Here the full-invalidation bit is 0x8, not 0x4, because 0x4 already stands for the
            // view model.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registration, so every other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(final ObservableField<java.lang.String> Title, final int fieldId) {
        // Only the whole-object change id sets bit 0x1; other ids return false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Ids other than BR.item and BR.vm return false, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((WithdrawItemBean) variable);
        }
        else if (BR.vm == variableId) {
            setHomeVm((WithdrawHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(final WithdrawItemBean Item) {
        // Bit 0x2 matches mask 0xa only, so the view-model text is not re-read.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHomeVm(final WithdrawHomeVM HomeVm) {
        // Bit 0x4 matches mask 0xd only, so the tag text is not rewritten.
        this.vm = HomeVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock lets a change made during this pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetBigTitle = null;
        WithdrawItemBean item = this.item;
        java.lang.String titleGetValue = null;
        WithdrawHomeVM vm = this.vm;
        ObservableField<java.lang.String> title = null;

        // Mask 0xa is the item bit 0x2 plus the full-invalidation bit 0x8; a null item leaves the
        // title null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                itemGetBigTitle = item.getBigTitle();
            }
        }
        // Mask 0xd combines the text-field bit 0x1, the view-model bit 0x4 and bit 0x8. For
        // example, setHomeVm alone gives 0x4, which matches here but not the item mask 0xa.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                title = vm.getEmptyText();
            }

            // Watching the field in slot 0 means a new string set on it calls onChangeTitle and
            // schedules this block again; a null view model drops the registration.
            updateRegistration(0, title);

            if (title != null) {
                titleGetValue = title.get();
            }
        }
        // Fixed layout values are applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                AutoLayout.applyToView(this.mboundView0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.previewImage, 20, 14, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.json, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
                AutoLayout.applyToView(this.tag, 0, 0, 0, 0, 0, 0, 0, 18, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.json, titleGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The tag text shows the item's big title and is refreshed only by item changes or a
            // full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, itemGetBigTitle);
        }
    }
}
