/*
 * Binds a share bottom dialog layout to BottomShareDialogVM. The constructor maps five views out
 * of the inflated layout and calls invalidateAll. From then on, setViewModel and list-change
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the object lock. It reads the item list and item binding from the view model
 * and applies fixed AutoLayout sizes only on a full invalidation. It attaches a RecyclerView
 * adapter whenever the list, the view model or everything changed. Bit 1 means the list changed, 4
 * means the view model changed, and 8 means a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.bean.BottomShareBean;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM;

import binding.view.AutoLayout;
import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class BottomShareDialogBinding2 extends BaseBottomShareDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 8.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View divider;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so only bit 8 remains. Bit 8 falls inside mask 13,
            // so the next pass runs both the layout sizing and the adapter setup.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int nFlag) {
        // Slot 0 is the item list registered in executeBindings through updateRegistration(0,
        // items); any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return this.onItemListChanged((ObservableList<Item>) object, (int) nFlag);
        }
        return false;
    }


    @Override
    public boolean setVariable(int nVariableId, Object atObject) {
        // Returns true only for the item and viewModel ids, telling the caller the variable
        // belongs to this layout.
        if (BR.item == nVariableId) {
            this.setShareBean((BottomShareBean) atObject);
            return true;
        } else if (BR.viewModel != nVariableId) {
            return false;
        } else {
            this.setViewModel((BottomShareDialogVM) atObject);
            return true;
        }
    }


    public final boolean onItemListChanged(ObservableList<Item> itemList, int nFieldId) {
        // Only a BR._all notification marks bit 1 and returns true, which makes the framework
        // schedule a rebind.
        if (nFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setShareBean(BottomShareBean shareBean) {

    }

    public void setViewModel(BottomShareDialogVM viewModel) {
        this.viewModel = viewModel;
        // dirtyFlags is read and cleared under the same monitor in executeBindings, so this OR
        // cannot be lost between the read and the reset.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    public BottomShareDialogBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 5 views from the layout; the next constructor consumes indexes 0 to
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public BottomShareDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] aObject) {
        // The 1 is the number of observable slots, matching the single slot 0 used for the item
        // list. View 2 becomes the image, view 3 the list and view 1 the title.
        super(bindingComponent, view, 1
                , (ImageView) aObject[2]
                , (RecyclerView) aObject[3]

                , (TextView) aObject[1]);
        // Clears the tags that mapBindings used to locate each view.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) aObject[0];
        this.rootLayout.setTag(null);
        this.divider = (View) aObject[4];
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long nDirtyFlags;
        ObservableList<Item> items = null;
        OnItemBind<Item> itemBinding = null;
        // The flags are snapshotted and zeroed together, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            nDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BottomShareDialogVM viewModel = this.viewModel;

        // Mask 13 is 1|4|8: list changed, view model set, or full rebind. With a null view model,
        // items stays null and updateRegistration(0, null) drops the list listener.
        if ((13 & nDirtyFlags) != 0) {
            if (viewModel != null) {
                items = viewModel.getItems();
                itemBinding = viewModel.getItemBinding();
            }
            updateRegistration(0, items);
        }
        // Only invalidateAll sets bit 8, so these fixed sizes run after construction or a full
        // invalidation, not on every list change.
        if ((8 & nDirtyFlags) != 0) {
            AutoLayout.applyToView(imageView, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(rootLayout, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(divider, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(recyclerView, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(titleView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((nDirtyFlags & 13) != 0) {
            // This uses the same mask 13 as the read above, so the adapter always receives the
            // items and itemBinding just fetched; with no view model both are null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
    }
}
