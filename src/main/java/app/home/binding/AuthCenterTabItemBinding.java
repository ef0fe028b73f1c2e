/*
 * Binds a tab item to a cell made of a root layout, a circular avatar, an icon and a name label.
 * Setters store the item, position and view model and mark dirty bits. The item's select field is
 * registered in two observable slots: one drives the label's color and style, and the other drives
 * the icon's visibility. executeBindings takes a snapshot of the mask, clears it, and updates only
 * the groups whose bits are set. Tapping the root calls the view model's selectPlatform with the
 * stored position.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.hs.niujuke.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;

import com.hs.niujuke.android.home.bean.AuthCenterTabItem;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;
import com.velvoria.android.common.view.CircleImageView;

public class AuthCenterTabItemBinding extends AuthCenterTabItemBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout layoutRoot;
    public final ImageView ivIcon;
    public final View.OnClickListener mCallback;
    // dirty 状态值：每一位对应一个可观察字段、绑定变量或初始绑定，访问时对 this 加锁
    // 初始为 -1，构造函数中由 invalidateAll() 重新设置
    public long mDirtyFlags = -1L;

    public AuthCenterTabItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views: 0 root layout, 1 icon, 2 avatar and 3 name label; the
        // avatar and name go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AuthCenterTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, and both are used for the item's select field.
        super(bindingComponent, root, 2,
                ((CircleImageView) bindings[2]),
                ((TextView) bindings[3]));
        this.ivAvatar.setTag(null);
        this.layoutRoot = ((ConstraintLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.ivIcon = ((ImageView) bindings[1]);
        this.ivIcon.setTag(null);

        // tvName is assigned by the base constructor, so its tag is cleared here rather than right
        // after an assignment in this class.
        this.tvName.setTag(null);


        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit, which is part of every mask executeBindings tests
            // (0x25, 0x24, 0x26, 0x20), so the first pass runs all blocks.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the select field read for text color and style, and slot 1 holds the same
        // field read for icon visibility; any other id is unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeSelect((ObservableField) object, fieldId);
            case 1:
                return onChangeSelectFlag((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.item == variableId) {
            setItem((AuthCenterTabItem) value);
        } else if (BR.pos == variableId) {
            setPos((Integer) value);
        } else if (BR.vm == variableId) {
            setVm((AuthCenterVM) value);
        } else return false;
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        final Integer javaLangObjectPosition = this.pos;
        final AuthCenterVM rootSystemVmAndroidViewViewAuthCenterAuthCenterContentVa = this.vm;
        if (rootSystemVmAndroidViewViewAuthCenterAuthCenterContentVa != null) {
            // Position and view model are read at tap time; a null view model ignores the tap, and
            // a null position is forwarded as is.
            rootSystemVmAndroidViewViewAuthCenterAuthCenterContentVa.selectPlatform(javaLangObjectPosition, true);
        }
    }

    public final boolean onChangeSelect(ObservableField<Boolean> selectObjectObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested only by the icon visibility block (mask 0x26).
     */
    public final boolean onChangeSelectFlag(ObservableField<Boolean> selectItemObjectObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setItem(AuthCenterTabItem item) {
        this.tabItem = (item);
        synchronized (this) {
            // Bit 0x4 is part of every data mask, so a new item refreshes the name, avatar, text
            // style and icon visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPos(Integer pos) {
        this.pos = (pos);
        synchronized (this) {
            // Bits 0x8 and 0x10 (setVm) are not tested in executeBindings, so position and view
            // model matter only to onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    public void setVm(AuthCenterVM vm) {
        this.vm = (vm);
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so bits set during this pass trigger
            // another one.
            mDirtyFlags = 0;
        }
        Boolean javaLangObjectBooleanItemSelectGet = null;
        int viewTvNameColorStyle = 0;
        AuthCenterTabItem item = this.tabItem;
        boolean rootItemItemSelectGet = false;
        String itemName = null;
        ObservableField<Boolean> rootItemItemSelect = null;
        ObservableField<Boolean> rootItemItemSelect1 = null;
        String itemIcon = null;

        // 0x25 covers a slot-0 select change, a new item or a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {

            if (item != null) {
                // read item.select
                rootItemItemSelect = item.isSelect();
            }
            // Re-points slot 0 at the current item's select field; a null item gives null, so the
            // slot follows item replacement.
            this.updateRegistration(0, rootItemItemSelect);


            // A null item or a null value unboxes to false, which gives the unselected text color.
            rootItemItemSelectGet = ViewDataBinding.safeUnbox(
                    (rootItemItemSelect != null) ? rootItemItemSelect.get() : null
            );
            if ((dirtyFlags & 0x25L) != 0) {
                if (rootItemItemSelectGet) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: select true gives colorPrimary text and style 1 below, while false gives
            // colorTertiary and style 0.
            viewTvNameColorStyle = rootItemItemSelectGet ? (ViewDataBinding.getColorFromResource(
                    this.tvName, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(this.tvName, R.color.colorTertiary));
        }
        // Name and icon are read only on an item change or a full refresh (mask 0x24).
        if ((dirtyFlags & 0x24L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.icon
                itemIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            if (item != null) {
                // read item.select
                rootItemItemSelect1 = item.isSelect();
            }
            // Registers the same select field again in slot 1, so a change arriving there marks
            // 0x2 and reruns just the visibility block.
            this.updateRegistration(1, rootItemItemSelect1);


            // The value is kept as a Boolean without unboxing, so a null item or an unset value
            // reaches setVisible as null.
            javaLangObjectBooleanItemSelectGet = rootItemItemSelect1 != null ? rootItemItemSelect1.get() : null;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The item's icon goes into the circular avatar; ivIcon gets no image from this
            // binding, only sizing and visibility.
            ImageBindings.loadImage(this.ivAvatar, itemIcon);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        // The listener and the fixed size arguments are applied only on full refresh, as none of
        // them depend on the data.
        if ((dirtyFlags & 0x20L) != 0) {
            AutoLayout.applyToView(this.ivAvatar,
                    32, 32, 0, 0, 0, 0, 0, 16, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.layoutRoot, this.mCallback);
            AutoLayout.applyToView(this.layoutRoot,
                    156, 76, 0, 0, 0, 0, 0, 0, 0, 0,
                    16, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, false);
            AutoLayout.applyToView(this.ivIcon,
                    156, 76, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tvName,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 8,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 28, 0, 0, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindings.setVisible(this.ivIcon, javaLangObjectBooleanItemSelectGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.tvName.setTextColor(viewTvNameColorStyle);
            ViewClickBinder.setTextStyle(this.tvName, rootItemItemSelectGet ? 1 : 0);
        }
    }
}
