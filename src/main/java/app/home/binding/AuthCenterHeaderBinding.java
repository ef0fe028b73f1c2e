/*
 * Binds a tab item to a header cell made of a root ConstraintLayout, an icon and a name label.
 * Setters store the item, position and view model and each marks a dirty bit, and the item's
 * select ObservableField is watched through local slot 0 so that its changes mark a bit as well.
 * executeBindings takes a snapshot of the dirty mask, clears it under the lock, and then reapplies
 * only the view properties whose bits are set. A tap on the root calls the view model's selectMenu
 * with the stored position.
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
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;

import com.hs.niujuke.android.home.bean.AuthCenterTabItem;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;

public class AuthCenterHeaderBinding extends AuthCenterBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout layoutRoot;
    public final ImageView ivIcon;
    public final TextView tvName;
    /**
     * Wraps this binding in a ClickHandler with source id 1, so a tap on the root ends up in
     * onItemClick; the listener is attached only during the full-refresh pass.
     */
    public final View.OnClickListener mCallback;
    // dirty 状态值：每一位对应一个可观察字段、绑定变量或初始绑定，访问时对 this 加锁
    // 初始为 -1，构造函数中由 invalidateAll() 重新设置
    public long mDirtyFlags = -1L;

    public AuthCenterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, which the next constructor reads as index 0 root
        // layout, 1 icon and 2 name label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AuthCenterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.layoutRoot = ((ConstraintLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.ivIcon = ((ImageView) bindings[1]);
        this.ivIcon.setTag(null);
        this.tvName = ((TextView) bindings[2]);
        this.tvName.setTag(null);


        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        // Starts with the full-refresh bit set so the first executeBindings applies the layout,
        // the listener and the item values; without this call the views keep their inflated state.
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
            // 16 is 0x10, the full-refresh bit, and it is part of every mask executeBindings tests
            // (0x13, 0x12, 0x10), so setting only this bit reruns every block.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id is reported as unhandled.
        if (localFieldId != 0)
            return false;
        return onChangeSelect((ObservableField) object, fieldId);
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
        // Position and view model are read at tap time, so later setPos or setVm calls take effect
        // without a rebind; a null view model makes the tap do nothing, and a null position is
        // passed on as is.
        final Integer javaLangObjectPosition = this.pos;
        final AuthCenterVM rootSystemVmAndroidViewViewAuthCenterAuthCenterContentVa = this.vm;
        if (rootSystemVmAndroidViewViewAuthCenterAuthCenterContentVa != null) {
            rootSystemVmAndroidViewViewAuthCenterAuthCenterContentVa.selectMenu(javaLangObjectPosition, true);
        }
    }

    public final boolean onChangeSelect(ObservableField<Boolean> selectObjectObservableField, int fieldId) {
        // Only a whole-value notification marks the select bit; other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(AuthCenterTabItem item) {
        this.tabItem = (item);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPos(Integer pos) {
        this.pos = (pos);
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bits 0x4 and 0x8 (setVm) are never tested in executeBindings, so a new position or view
        // model changes only what the click handler uses.
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    public void setVm(AuthCenterVM vm) {
        this.vm = (vm);
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive while views
            // update set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthCenterTabItem item = this.tabItem;
        String itemIcon = null;
        int viewTvNameColorStyle = 0;
        String rootItemItemName = null;
        ObservableField<Boolean> androidxDatabindingObservableFieldsObservableBooleanItemSelect = null;
        boolean itemSelect = false;
        if ((dirtyFlags & 0x13L) != 0) {


            // Icon and name are re-read only when the item changed or on full refresh, not when
            // just the select value flips.
            if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    rootItemItemName = item.getName();
                }
            }

            if (item != null) {
                // read item.select
                androidxDatabindingObservableFieldsObservableBooleanItemSelect = item.isSelect();
            }
            // Points observable slot 0 at the current item's select field, so replacing the item
            // moves the listener to the new field; with no item the slot is given null.
            this.updateRegistration(0, androidxDatabindingObservableFieldsObservableBooleanItemSelect);


            // A missing item or an unset select value unboxes to false and renders as unselected.
            itemSelect = ViewDataBinding.safeUnbox(
                    androidxDatabindingObservableFieldsObservableBooleanItemSelect != null
                            ? androidxDatabindingObservableFieldsObservableBooleanItemSelect.get() : null);
            if ((dirtyFlags & 0x13L) != 0) {
                // These high bits exist only in the local copy and pick the background below; for
                // example, a selected item sets 0x100, so layoutRootSelectedColor becomes
                // R.color.bgSelected while the normal color stays 0.
                if (itemSelect) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            viewTvNameColorStyle = itemSelect ? (ViewDataBinding.getColorFromResource(
                    this.tvName, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(this.tvName, R.color.colorSecondary));
        }

        int layoutRootNormalColor = ((dirtyFlags & 0x80L) != 0) ? R.color.tabNormal : 0;
        int layoutRootSelectedColor = ((dirtyFlags & 0x100L) != 0) ? R.color.bgSelected : 0;
        // The background is a color resource id, not a resolved color, and stays 0 when the select
        // group is not dirty, in which case it is not applied.
        int layoutRootBgColor = ((dirtyFlags & 0x13L) != 0) ? (itemSelect ? layoutRootSelectedColor : layoutRootNormalColor) : 0;

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener and the fixed size arguments are set only on full refresh, because none
            // of them depend on the data.
            ViewClickBinder.setDebouncedClickListener(this.layoutRoot, this.mCallback);
            AutoLayout.applyToView(this.layoutRoot,
                    140, 144, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, false);
            AutoLayout.applyToView(this.ivIcon,
                    112, 80, 0, 0, 0, 0, 0, 8, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tvName,
                    0, 0, 0, 0, 0, 0, 0, 0, 16, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 24, 0, 0, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {


            ViewStyleAdapter.setShapeBackground(this.layoutRoot,
                    8, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    layoutRootBgColor, 0, false, 0, 0.0F);

            this.tvName.setTextColor(viewTvNameColorStyle);
            ViewClickBinder.setTextStyle(this.tvName, itemSelect ? 1 : 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null item, null icon and name are handed to the image loader and the text
            // adapter.
            ImageBindings.loadImage(this.ivIcon, itemIcon);
            TextViewBindingAdapter.setText(this.tvName, rootItemItemName);
        }
    }
}
