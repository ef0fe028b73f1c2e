/*
 * Binds one PlatformBean row in the brand dialog to a single TextView: the item's name becomes the
 * text, and its selection observable drives bold style and text color. A tap goes through
 * ClickHandler to onItemClick, which hands the item to the view model's selectBrand. Dirty bits
 * are 0x1 for a selection change, 0x2 for a new item, 0x4 for a new view model and 0x8 for a full
 * invalidation; executeBindings tests 0xb (selection, item or full) and 0xa (item or full).
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectBrandVm;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.view.ViewClickBinder;

public class ItemPlatformBinding extends DialogSelectBrandBaseBinding implements ClickHandler.ClickCallback
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView nameText;
    public final View.OnClickListener clickListener;

    public ItemPlatformBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemPlatformBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The single observable slot holds the item's selection field, registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        // The handler calls back into onItemClick with source id 1; onItemClick does not look at
        // the id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assignment replaces all bits with 0x8, so the next pass takes every branch,
            // including attaching the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Slot 0 is the current item's selection observable, so toggling selection marks
                // bit 0x1.
                return onChangeSelectObs((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSelectObs(ObservableField<Boolean> SelectObs, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (BR.item == variableId)
        {
            setItem((PlatformBean) variable);
        } else if (BR.vm == variableId)
        {
            setVm((DialogSelectBrandVm) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PlatformBean Item)
    {
        this.item = Item;
        synchronized (this)
        {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(DialogSelectBrandVm Vm)
    {
        this.vm = Vm;
        synchronized (this)
        {
            // No block in executeBindings tests 0x4 on its own, because the view model is read
            // only when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlatformBean Item = this.item;
        Boolean SelectObsGet = null;
        int nameTextViewTextColor = 0;
        ObservableField<Boolean> SelectObs = null;
        String ItemName = null;

        // 0xb is 0x8, 0x2 and 0x1 combined, so a new item, a selection toggle or a full refresh
        // all recompute the style.
        if ((dirtyFlags & 0xbL) != 0)
        {


            if (Item != null)
            {
                // Each new item moves the registration to its own observable; a null item
                // registers null, so nothing is observed.
                SelectObs = Item.isSelectObs();
            }
            updateRegistration(0, SelectObs);


            if (SelectObs != null)
            {
                SelectObsGet = SelectObs.get();
            }
            // safeUnbox turns null into false, so a null item or an empty observable gives the
            // normal color.
            boolean ViewDataBindingSafeUnboxItemSelectObsGet = ViewDataBinding.safeUnbox(SelectObsGet);
            if ((dirtyFlags & 0xbL) != 0)
            {
                if (ViewDataBindingSafeUnboxItemSelectObsGet)
                {
                    dirtyFlags |= 0x20L;
                } else
                {
                    dirtyFlags |= 0x10L;
                }
            }
            // selected items use a different text color
            nameTextViewTextColor = ViewDataBindingSafeUnboxItemSelectObsGet ? ViewDataBinding.getColorFromResource(nameText, R.color.selectedText) : ViewDataBinding.getColorFromResource(nameText, R.color.normalText);


            // The name is read only for a new item or a full refresh; with flags 0x1 alone, 0x1 &
            // 0xa is 0, so only style and color change.
            if ((dirtyFlags & 0xaL) != 0)
            {

                if (Item != null)
                {
                    ItemName = Item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0)
        {

            // Attached only on a full invalidation, since the same listener instance serves every
            // item bound later.
            ViewClickBinder.setDebouncedClickListener(this.nameText, this.clickListener);
            AutoLayout.applyToView(this.nameText, 0, 96, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }
        if ((dirtyFlags & 0xbL) != 0)
        {

            // Bold and color are applied under the same bits, so they always change together with
            // the selection.
            ViewBindings.setBold(this.nameText, SelectObsGet);
            this.nameText.setTextColor(nameTextViewTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0)
        {

            TextViewBindingAdapter.setText(this.nameText, ItemName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0)
    {
        PlatformBean Item = this.item;
        boolean VmJavaLangObjectNull = false;
        DialogSelectBrandVm Vm = this.vm;


        // A missing view model makes the tap do nothing; the item is passed as it stands, even
        // when null.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull)
        {
                Vm.selectBrand(Item);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
