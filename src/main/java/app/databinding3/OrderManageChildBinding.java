/*
 * Binds one selectable option in a row of order filters. It shows a keyword as its title and
 * compares its sortOrder with the view model's observable selected index to decide whether it is
 * highlighted. Setters and the index callback set bits in mDirtyFlags (1 index, 2 sortOrder, 4
 * keyword, 8 view model, 16 full invalidate) and request a rebind. executeBindings recomputes only
 * the affected parts. A tap on the root layout goes through the ClickCallback to onItemClick,
 * which passes this item's sortOrder to the view model.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.ui.income.order.OrderManageChildViewModl;

public class OrderManageChildBinding extends OrderManageChildBaseBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with all bits set, so the binding reports pending work before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * Built with this binding as the ClickCallback and id 1, and attached to rootLayout on a full
     * invalidate.
     */
    public final View.OnClickListener clickListener;


    public OrderManageChildBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2,
                INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderManageChildBinding(DataBindingComponent bindingComponent, View root_,
                                Object[] bindings) {
        // One local field id (0) for the view model's selected index.
        super(bindingComponent, root_, 1);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root_);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16. Every mask tested in executeBindings (27 and 20) contains it, so
            // the full invalidate refreshes everything.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the selected index registered in executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised variable goes to its setter, which also sets a dirty bit. Unknown ids
        // return false.
        if (BR.sortOrder == variableId) {
            setSortOrder((Integer) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderManageChildViewModl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time, so the sortOrder passed is the current one and may be
        // null. Nothing happens without a view model. If the view model then changes its selected
        // index, the registration at id 0 routes that change back through onChangeIndex.
        Integer sortOrder = this.sortOrder;
        OrderManageChildViewModl viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.switchOrderType(sortOrder);
        }
    }

    public final boolean onChangeIndex(ObservableInt Index, int fieldId) {
        // Only a whole-object notification marks bit 1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4. Mask 20 (4|16) then updates only the title text, while the selection colours are
     * left alone.
     */
    public void setKeyword(String Keyword) {
        this.keyword = Keyword;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    /**
     * Sets bit 2, which is in mask 27, so the selection test runs again with the new value.
     */
    public void setSortOrder(Integer SortOrder) {
        this.sortOrder = SortOrder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.sortOrder);
        super.requestRebind();
    }

    /**
     * Sets bit 8, so the selected index is fetched from the new model and registered again under
     * id 0.
     */
    public void setViewModel(OrderManageChildViewModl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer sortOrder = this.sortOrder;
        String keyword = this.keyword;
        OrderManageChildViewModl viewModel = this.viewModel;
        // 27 is 1|2|8|16: the index, the sort order, the view model or a full invalidate all
        // require the selection to be recomputed.
        long selectionFlags = dirtyFlags & 27;
        boolean selected;
        int titleTextColor;

        if (selectionFlags != 0) {
            // A null sortOrder unboxes to 0.
            int sortOrderValue = ViewDataBinding.safeUnbox(sortOrder);
            ObservableInt index;
            if (viewModel != null) {
                index = viewModel.getSelectedIndex();
            } else {
                index = null;
            }
            // Registering a null index drops the previous model's index, so an old model no longer
            // triggers rebinds.
            updateRegistration(0, index);
            // the item is selected when the view model's index equals this item's sort order
            selected = (index != null ? index.get() : 0) == sortOrderValue;
            if (selectionFlags != 0) {
                if (selected) {
                    // Bit 1024 requests the selected background colour and bit 512 the normal one.
                    // Only the one needed is read from resources below.
                    dirtyFlags = dirtyFlags | 64 | 256 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128 | 512;
                }
            }
            // Example: index 2 and sortOrder 1 give selected false, so the text uses
            // mine_text_normal and the background uses mine_bg_normal.
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, selected ? R.color.mine_text_selected : R.color.mine_text_normal);
        } else {
            selected = false;
            titleTextColor = 0;
        }
        long keywordFlags = dirtyFlags & 20;
        int normalBackground = (dirtyFlags & 512) != 0 ? getColorFromResource(getRoot(), R.color.mine_bg_normal) : 0;
        int selectedBackground = (dirtyFlags & 1024) != 0 ? getColorFromResource(getRoot(), R.color.mine_bg_selected) : 0;
        long colorFlags = dirtyFlags & 27;
        // Picks the background colour that matches the current selection. It stays 0 when no
        // selection bit is set, and in that case the colour block below does not run.
        int backgroundColor = colorFlags != 0 ? (selected ? selectedBackground : normalBackground) : 0;

        // Click wiring and sizes are static, so they are applied only on a full invalidate.
        if ((dirtyFlags & 16) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.rootLayout, this.clickListener);
            AutoLayout.applyToView(this.rootLayout, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 164, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        }
        if (keywordFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, keyword);
        }
        // Text colour, selected state and background are applied together, so they always reflect
        // the same selection result.
        if (colorFlags != 0) {
            this.titleText.setTextColor(titleTextColor);
            this.titleText.setSelected(selected);
            ViewStyleAdapter.setShapeBackground(this.titleText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, backgroundColor, 0, false, 0, 0.0f);
        }
    }
}
