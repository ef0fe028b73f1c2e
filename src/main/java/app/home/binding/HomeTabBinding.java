/*
 * Binds a home tab to a single text label whose text, color, boldness, background and layout
 * follow the tab's select field and its position. Setters store the tab, position and view model
 * into inherited fields and mark dirty bits, and the tab's select ObservableField is watched in
 * slot 0. executeBindings takes a snapshot of the mask, clears it, and recomputes only the
 * affected groups. Tapping the label calls the view model's onPagerItemSelected with the stored
 * position.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
import binding.view.ViewBindings;

import com.hs.niujuke.android.home.bean.HomeTab;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;

public class HomeTabBinding extends BaseHomeTabItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView tabName;
    public final View.OnClickListener mCallback;
    // dirty 状态值：每一位对应一个可观察字段、绑定变量或初始绑定，访问时对 this 加锁
    // 初始为 -1，构造函数中由 invalidateAll() 重新设置
    public long mDirtyFlags = -1L;

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a single view, the label at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.tabName = ((TextView) bindings[0]);
        this.tabName.setTag(null);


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
            // 16 is 0x10, the full-refresh bit, which is part of every mask tested below (0x17,
            // 0x12, 0x13, 0x10).
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeSelect((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.item == variableId) {
            setTab((HomeTab) value);
        } else if (BR.pos == variableId) {
            setPos((Integer) value);
        } else if (BR.vm == variableId) {
            setVm((HomeVM) value);
        } else return false;
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both values come from inherited fields read at tap time; a null view model ignores the
        // tap.
        final Integer javaLangObjectPosition = this.position;
        final HomeVM androidViewViewHomeHomeVHomeHomeVm = this.homeVm;
        if (androidViewViewHomeHomeVHomeHomeVm != null) {
            androidViewViewHomeHomeVHomeHomeVm.onPagerItemSelected(javaLangObjectPosition);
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

    public void setTab(HomeTab item) {
        this.tab = (item);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPos(Integer pos) {
        this.position = (pos);
        synchronized (this) {
            // Position bit 0x4 is inside mask 0x17, so a new position reruns the layout; the view
            // model bit 0x8 is never tested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    public void setVm(HomeVM vm) {
        this.homeVm = (vm);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTab item = this.tab;
        Integer pos = this.position;
        Boolean itemSelectGet = null;
        String itemName = null;
        boolean itemSelect = false;
        int textColor = 0;
        int firstItemSize = 0;
        int pagerSize = 0;
        // 0x17 covers a select change, a new tab, a new position or a full refresh.
        if ((dirtyFlags & 0x17L) != 0) {

            // The name is read only on a tab change or a full refresh.
            if ((dirtyFlags & 0x12L) != 0 && item != null) {
                // read item.name
                itemName = item.getName();
            }
            ObservableField<Boolean> itemSelectField = null;
            if (item != null) {
                // read item.select
                itemSelectField = item.isSelect();
            }
            // Re-points slot 0 at the current tab's select field, or at null when there is no tab.
            this.updateRegistration(0, itemSelectField);
            // safeUnbox turns a null position into 0, so a tab without a position is treated as
            // the first.
            boolean isFirst = ViewDataBinding.safeUnbox(pos) == 0;
            if (itemSelectField != null) {
                itemSelectGet = itemSelectField.get();
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (isFirst) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A missing tab or an unset select becomes false here, while itemSelectGet keeps the
            // raw Boolean for setBold.
            itemSelect = ViewDataBinding.safeUnbox(itemSelectGet);
            // Example: position 0 gives 24 and any other position gives 1; both values feed
            // AutoLayout below.
            firstItemSize = isFirst ? 24 : 1;
            if ((dirtyFlags & 0x13L) != 0) {
                if (itemSelect) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (itemSelect) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Selected tabs pass 40 to AutoLayout and unselected tabs pass 1, so a selected first
            // tab sends 24 and 40.
            pagerSize = itemSelect ? 40 : 1;
            if ((dirtyFlags & 0x13L) != 0) {
                // Selected text uses colorDark and unselected text uses colorPrimary.
                textColor = itemSelect ? (ViewDataBinding.getColorFromResource(
                        this.tabName, R.color.colorDark)) : (ViewDataBinding.getColorFromResource(this.tabName, R.color.colorPrimary));
            }
        }

        // Bits 0x20 and 0x40 exist only in the local copy: 0x40 (selected) yields
        // R.color.tabSelected, 0x20 yields R.color.tabNormal, and tabBgColor picks between them by
        // itemSelect.
        int tabNormalColor = ((dirtyFlags & 0x20L) != 0) ? R.color.tabNormal : 0;
        int tabSelectedColor = ((dirtyFlags & 0x40L) != 0) ? R.color.tabSelected : 0;
        int tabBgColor = ((dirtyFlags & 0x13L) != 0) ? (itemSelect ? tabSelectedColor : tabNormalColor) : 0;

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on full refresh.
            ViewClickBinder.setDebouncedClickListener(this.tabName, this.mCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tabName, itemName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.tabName.setTextColor(textColor);
            // Boldness follows the raw Boolean, which is null when the tab or its value is
            // missing.
            ViewBindings.setBold(this.tabName, itemSelectGet);
            // The same background resource id is passed in two argument slots.
            ViewStyleAdapter.setShapeBackground(this.tabName,
                    100, 0, 0, 0, 0, 1, 0, 0, 0, 0,
                    tabBgColor, tabBgColor, false, 0, 0.0F);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Reruns for any change under 0x17 because two of the arguments depend on position and
            // selection; the rest are constants.
            AutoLayout.applyToView(this.tabName,
                    0, 64, 0, 0, 0, 0, 0, 0, 0, firstItemSize,
                    56, 0, 0, 0, 0, 0, 0, 0, pagerSize, 0,
                    0, 32, 0, 0, false);
        }
    }
}
