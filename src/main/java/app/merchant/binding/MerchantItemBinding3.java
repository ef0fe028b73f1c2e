/*
 * Binds a MerchantItem and a CommonMerchantVM to a card made of a title text view, two
 * RecyclerViews and one further plain view. The item supplies the title, the show-button switch
 * and two lists, while the view model supplies the OnItemBind used to build each list's
 * ItemBinding. Setters set bits in mDirtyFlags and request a rebind; executeBindings reads and
 * clears those bits under the lock and updates only the views the set bits affect.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.hs.niujuke.android.merchant.bean.MerchantItem;
import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM;

import com.hs.niujuke.android.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class MerchantItemBinding3 extends MerchantItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the item, bit 2 the view model and bit 4 a full rebind that also applies layout
     * sizes; invalidateAll in the constructor replaces -1 with 4.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView5;
    public final View mboundView4;

    public MerchantItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped, and the constructor reads indices 0 to 4 from the result.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MerchantItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.listRecycler.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView5 = constraintLayout;
        constraintLayout.setTag((Object) null);
        View view = (View) bindings[4];
        this.mboundView4 = view;
        view.setTag((Object) null);
        this.tabRecycler.setTag((Object) null);
        this.emptyHint.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item goes to setItem and BR.vm to setViewModel; any other id returns false.
        if (BR.item == variableId) {
            setItem((MerchantItem) variable);
        } else if (BR.vm != variableId) {
            return false;
        } else {
            setViewModel((CommonMerchantVM) variable);
        }
        return true;
    }

    public void setItem(MerchantItem Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(CommonMerchantVM ViewModel) {
        this.vm = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MerchantItem merchantItem = this.item;
        CommonMerchantVM commonMerchantVM = this.vm;
        boolean showButton = false;
        String title = null;
        // Any of the three bits rebuilds both adapters, because each needs a list from the item
        // and an item layout binding from the view model.
        long changedFlags = dirtyFlags & 7;
        OnItemBind contentItems;
        List buttonList;
        List itemList;
        OnItemBind buttonItems;
        if (changedFlags != 0) {
            // Title and showButton depend only on the item, so they are read only when bit 1 or 4
            // is set; a null item falls back to a null title and false.
            if ((dirtyFlags & 5) == 0 || merchantItem == null) {
                showButton = false;
                title = null;
            } else {
                title = merchantItem.getTitle();
                showButton = merchantItem.isShowButton();
            }
            // Lists are read on every change, so a view-model-only rebind (dirty 2) still hands
            // the item's current lists to the new adapters.
            if (merchantItem != null) {
                buttonList = merchantItem.getButtonList();
                itemList = merchantItem.getList();
            } else {
                itemList = null;
                buttonList = null;
            }
            if (commonMerchantVM != null) {
                buttonItems = commonMerchantVM.getButtonBinding();
                contentItems = commonMerchantVM.getContentBinding();
            } else {
                contentItems = null;
                buttonItems = null;
            }
        } else {
            buttonItems = null;
            contentItems = null;
            itemList = null;
            buttonList = null;
        }
        // Example: setItem(null) gives dirty 1, so listRecycler and mboundView4 both get
        // showButton false and emptyHint gets null text; setViewModel alone gives dirty 2 and
        // skips this block.
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.setVisible(this.listRecycler, showButton);
            ViewBindings.setVisible(this.mboundView4, showButton);
            TextViewBindingAdapter.setText(this.emptyHint, title);
        }
        // Layout sizes depend on no variable, so they are applied only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            AutoLayout.applyToView(this.listRecycler, 0, 56, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.mboundView5, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.mboundView4, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.emptyHint, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if (changedFlags != 0) {
            // ItemBinding.of wraps the view model's OnItemBind; without a view model a null
            // binding is passed, and a null item passes null lists.
            BindingRecyclerViewAdapters.setAdapter(this.listRecycler, buttonItems != null ? ItemBinding.of(buttonItems) : null, buttonList, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.tabRecycler, contentItems != null ? ItemBinding.of(contentItems) : null, itemList, null, null, null, null);
        }
    }
}
