/*
 * Binds one channel tab item: a root LinearLayout with a text label and a trailing divider, driven
 * by a ChannelTabBean, its position and a DateTabVm. Setters and two observed fields set bits in
 * dirtyFlags: the bean's select flag in slot 0 and the view model's tab list in slot 1.
 * executeBindings snapshots those bits and derives the selection colours, bold text, start margin
 * and divider visibility. It then writes only the views whose inputs changed. A click on the root
 * reaches onItemClick through a ClickHandler, which hands the bean and position to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ChannelTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelTabItemBinding extends TabBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener clickListener;
    public final LinearLayout layoutRoot;
    /**
     * Bits are 1 select flag, 2 tab list, 4 bean, 8 position, 16 view model and 32 full rebind.
     * Higher bits are set only inside executeBindings to record branch choices.
     */
    public long dirtyFlags;

    public final View divider;
    public final TextView textView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 belongs to every mask in executeBindings (37, 58, 36, 40) and is also
            // checked alone, so a full pass rewrites every view.
            this.dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int nFlag) {
        // Slot 0 is the bean's select field and slot 1 is the view model's tab list, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onSelectChanged((ObservableField<Boolean>) object, (int) nFlag);
            case 1:
                return this.onChannelListChanged((ObservableList<ChannelTabBean>) object, (int) nFlag);
        }
        return false;
    }

    @Override
    public boolean setVariable(int nVariableId, Object atObject) {
        // Returns true for the item, position and viewModel ids and false for any other id.
        if (BR.item == nVariableId) {
            this.setChannelTab((ChannelTabBean) atObject);
            return true;
        } else if (BR.position == nVariableId) {
            this.setSelectedIndex((Integer) atObject);
            return true;
        } else if (BR.viewModel != nVariableId) {
            return false;
        } else {
            this.setViewModel((DateTabVm) atObject);
            return true;
        }
    }


    public ChannelTabItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ChannelTabItemBinding(DataBindingComponent bindingComponent, View view, Object[] aObject) {
        super(bindingComponent, view, 2);
        // Every bit is set here until invalidateAll narrows the flags to 0x20.
        this.dirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) aObject[0];
        this.layoutRoot.setTag(null);
        this.textView = (TextView) aObject[1];
        this.textView.setTag(null);
        this.divider = (View) aObject[2];
        this.divider.setTag(null);
        this.setRootTag(view);
        // The listener is built before invalidateAll, so the first executeBindings finds it
        // non-null when it attaches it on bit 32.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ChannelTabBean channelTabBean = channelTab;
        Integer nSelectedIndex = selectedIndex;
        DateTabVm dateTabVm = viewModel;
        boolean hasViewModel = dateTabVm != null;
        if (hasViewModel) {
            dateTabVm.onTabClick(channelTabBean, nSelectedIndex);
        }
    }

    public final boolean onSelectChanged(ObservableField<Boolean> select, int nFlag) {
        // Only a BR._all notification marks bit 1 and asks for a rebind.
        if (nFlag == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChannelListChanged(ObservableList<ChannelTabBean> channelList, int nFlag) {
        if (nFlag == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 feeds masks 37 and 36, so a new bean refreshes both the selection styling and the
     * name.
     */
    public void setChannelTab(ChannelTabBean channelTab) {
        this.channelTab = channelTab;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 8 feeds masks 58 and 40, so a new position recomputes the start margin and whether this
     * is the last tab.
     */
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Bit 16 feeds mask 58 only, because the view model matters here just for its tab list.
     */
    public void setViewModel(DateTabVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long nDirtyFlags;
        int dividerVisibility = 0;
        int textColor = 0;
        Boolean selectValue = null;
        boolean isSelect = false;
        int startMargin = 0;
        synchronized (this) {
            nDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelTabBean channelTabBean = this.channelTab;
        Integer nSelectedIndex = this.selectedIndex;
        DateTabVm dateTabVm = this.viewModel;

        String name = null;
        // Mask 37 is 1|4|32: the select flag, the bean or everything changed.
        long nLongD = nDirtyFlags & 37L;
        if (nLongD != 0L) {
            ObservableField<Boolean> select = null;
            if (channelTabBean != null) {
                // The select field is re-registered for the current bean, so a swapped bean stops
                // notifying this binding; a null bean unregisters slot 0.
                select = channelTabBean.isSelect();
            }
            updateRegistration(0, select);
            selectValue = select != null ? select.get() : null;
            // safeUnbox turns null into false, so a missing bean or an unset flag renders as
            // unselected.
            isSelect = ViewDataBinding.safeUnbox(selectValue);
            // Records the branch taken: 128 and 8192 when selected, 64 and 4096 otherwise. Bits
            // 4096 and 8192 choose the shape colour further down.
            if (nLongD != 0) {
                if (isSelect) {
                    nDirtyFlags |= 128L;
                    nDirtyFlags |= 8192L;
                } else {
                    nDirtyFlags |= 64L;
                    nDirtyFlags |= 4096L;
                }
            }
            if (isSelect) {
                textColor = ViewDataBinding.getColorFromResource(this.textView, R.color.selectedTextColor);
            } else {
                textColor = ViewDataBinding.getColorFromResource(this.textView, R.color.normalTextColor);
            }
            // Mask 36 is 4|32, so a change to only the select flag keeps the old name and skips
            // this read.
            if ((nDirtyFlags & 36L) != 0 && channelTabBean != null) {
                name = channelTabBean.getName();
            }
        }
        // Mask 58 is 2|8|16|32: the tab list, the position, the view model or everything changed.
        long nLongD2 = nDirtyFlags & 58L;
        if (nLongD2 != 0) {
            // A null position unboxes to 0, so it is treated as the first tab.
            int index = ViewDataBinding.safeUnbox(nSelectedIndex);
            ObservableList<ChannelTabBean> tabList = null;
            if (dateTabVm != null) {
                tabList = dateTabVm.getTabList();
            }
            // Registering the tab list in slot 1 makes later list changes set bit 2 through
            // onChannelListChanged.
            updateRegistration(1, tabList);
            // Mask 40 is 8|32, because the margin depends only on the index: index 0 gets -12345
            // and any other index gets 44.
            if ((nDirtyFlags & 40L) != 0L) {
                boolean isFirst = index == 0;
                nDirtyFlags |= isFirst ? 2048L : 1024L;
                startMargin = isFirst ? -12345 : 44;
            }
            // A null list gives lastIndex -1, which no unboxed index can equal, so the divider
            // stays visible. With 5 tabs, lastIndex is 4 and only index 4 hides it.
            int lastIndex = (tabList != null ? tabList.size() : 0) - 1;
            boolean isLast = index == lastIndex;
            if (nLongD2 != 0L) {
                nDirtyFlags |= isLast ? 512L : 256L;
            }
            // the divider after the last tab is hidden
            dividerVisibility = isLast ? 4 : 0;
        }
        int normalShapeColor = 0;
        // Bit 4096 is set only when this pass found the tab unselected.
        if ((nDirtyFlags & 4096L) != 0) {
            normalShapeColor = R.color.normalShapeColor;
        }
        int selectedShapeColor = 0;
        if ((8192L & nDirtyFlags) != 0) {
            selectedShapeColor = R.color.selectedShapeColor;
        }
        int shapeColor = 0;
        // The colour is chosen only in a selection pass; for example, isSelect true set 8192, so
        // selectedShapeColor is used.
        if (nLongD != 0) {
            shapeColor = isSelect ? selectedShapeColor : normalShapeColor;
        }
        // Only a full rebind attaches the click listener and applies the fixed root and divider
        // heights.
        if ((nDirtyFlags & 32L) != 0L) {
            ViewClickBinder.setDebouncedClickListener(this.layoutRoot, this.clickListener);
            AutoLayout.applyToView(layoutRoot, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(divider, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((nDirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, name);
        }
        // selectValue may be null here; it is passed as is to setBold, while the colour and shape
        // use the unboxed isSelect.
        if (nLongD != 0L) {
            this.textView.setTextColor(textColor);
            ViewBindings.setBold(this.textView, selectValue);
            ViewStyleAdapter.setShapeBackground(textView, 22, 0, 0, 0, 0, 0, shapeColor, 0, 0, 0, 0, 0, true, 0, 0f);
        }
        if ((nDirtyFlags & 40L) != 0L) {
            AutoLayout.applyToView(textView, 0, 0, 0, 0, 0, 0, 0, 0, 0, startMargin, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        // Uses the same mask 58 that computed dividerVisibility, so the value written is always
        // the one just derived.
        if ((nDirtyFlags & 58L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
