/*
 * Binds a bottom share dialog layout to a BottomShareCardDialogVM; the layout has a container, a
 * RecyclerView and a title TextView. Setters and list-change callbacks OR bits into mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits, and it updates only the views whose bits are set. The view model's observable item list is
 * registered as local field 0, so changes to it come back through onFieldChange. A tap on the
 * title reaches onItemClick through clickCallback, and onItemClick dismisses the dialog through
 * the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.bean.BottomShareBean;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

import binding.view.AutoLayout;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

public class BottomShareCardDialogBindingImpl extends BaseBottomShareCardDialogBinding implements ClickHandler.ClickCallback  {

    /**
     * Both are null: no included layouts and no id-only views are declared, so mapBindings only
     * collects the tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayout container;

    /**
     * Built over this binding as its callback with source id 1, and attached to titleView only
     * during a full rebind.
     */
    public final View.OnClickListener clickCallback;

    // one bit per observable and variable that still has to be bound
    public long mDirtyFlags = -1;

    public BottomShareCardDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from the layout's binding tags, in slots 0 to 2, and
        // the second constructor casts them by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BottomShareCardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, matching the single items-list registration in
        // executeBindings. Slot 1 is the RecyclerView and slot 2 is the title.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );

        this.container = (LinearLayout) bindings[0];
        // The binding tags used by mapBindings are cleared once the views are captured.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);

        // click callbacks
        this.clickCallback = new ClickHandler(this, 1);

        // Marks everything dirty so the first executeBindings runs the one-time layout and
        // listener setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set. It is the full-rebind bit, and every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the items list registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeItems((ObservableList<Item>) object, fieldId);
        }

        return false;
    }

    public final boolean onChangeItems(ObservableList<Item> observable, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the two known ids so the caller sees the variable as accepted; any
        // other id returns false.
        if (BR.item == variableId) {
            setShareBean((com.velvoria.android.common.bean.BottomShareBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareBean(com.velvoria.android.common.bean.BottomShareBean ShareBean) {
    }

    public void setViewModel(com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM ViewModel) {
        // Marks bit 0x4, which lies in mask 0xd but not in 0x8. A new model therefore rebinds only
        // the list adapter, not the one-time layout block.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // local copy of mDirtyFlags, which may be changed from elsewhere
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setter running at the same
            // time lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM ViewModel = viewModel;
        ObservableList<Item> viewModelItems = null;
        OnItemBind<com.velvoria.android.common.bean.Item> viewModelItemBinding = null;
        int viewModelTitleBackgroundColorSHAPE_RECTANGLE6 = 0;
        int viewModelTitleColorBIND_COLOR_OPPOSITE7 = 0;

        // 0xd combines items (0x1), view model (0x4) and full rebind (0x8). Example: invalidateAll
        // leaves 0x8, and 0x8 & 0xd = 0x8, so the list is read; a later setViewModel leaves 0x4,
        // which also passes.
        if ((dirtyFlags & 0xdL) != 0) {

            if(ViewModel != null) {
                viewModelItems = ViewModel.getItems();
                viewModelItemBinding = ViewModel.getItemBinding();
            }
            // Runs even with no view model, passing null, so any listener on a previous model's
            // list is released.
            updateRegistration(0, viewModelItems);
        }

        // Only invalidateAll sets bit 0x8, so sizing, the click listener and the title shape are
        // applied on the first pass or after a full invalidate, never on a plain model change.
        if ((dirtyFlags & 0x8L) != 0) {
            viewModelTitleBackgroundColorSHAPE_RECTANGLE6 = R.color.buttonBorder;
            viewModelTitleColorBIND_COLOR_OPPOSITE7 = R.color.buttonFill;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.container, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.titleView, clickCallback);
            AutoLayout.applyToView(this.titleView, 0, 88, 0, 0, 0, 0, 0, 40, 24, 30, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // Both color resource ids come from the 0x8 branch just above, which runs under the
            // same condition.
            ViewStyleAdapter.setShapeBackground(this.titleView
            , 8, 0, 0, 0, 0, 0, viewModelTitleColorBIND_COLOR_OPPOSITE7, 0, viewModelTitleBackgroundColorSHAPE_RECTANGLE6
            , 0, 0, 0, true
            , 0, 0.0F);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // viewModelItemBinding and viewModelItems both stay null when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems
                , null, null, null, null);
        }
    }

    // callback impl
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM ViewModel = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no view model the tap does nothing. sourceId is not consulted because only one
        // callback, id 1, is created.
        if (viewModelJavaLangObjectNull) {
            ViewModel.dismissDialog();
        }
    }
}
