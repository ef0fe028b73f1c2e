/*
 * Binds one personnel list row to a PersonnelManagementItemBean and a PersonnelManagementVM. The
 * bean supplies the name, phone and role text, and three buttons pass the row's bean to the view
 * model to open an edit, change-phone or delete dialog. Dirty bits track what changed: 0x1 for the
 * bean, 0x2 for the view model and 0x4 for a full rebind raised by invalidateAll. executeBindings
 * refreshes the texts for bit 0x1 or 0x4, and reapplies layout and click listeners only for 0x4.
 * The view model is never read while binding; onItemClick looks up the current bean and model when
 * a button is tapped.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class PersonnelManagementItemBinding4 extends PersonnelManagementItemBinding3 implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds= null;

    // One bit per binding that still has to be applied
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ShapeTextView actionButton;
    /**
     * Source ids seen by onItemClick: this listener sends 3 (delete dialog), the role listener
     * sends 1 (edit dialog) and the phone listener sends 2 (change-phone dialog).
     */
    public final View.OnClickListener onItemClickListener;
    public final View.OnClickListener onRoleClickListener;
    public final View.OnClickListener onPhoneClickListener;

    public PersonnelManagementItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects eight views, and the next constructor reads slots 0 to 7 by fixed
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    public PersonnelManagementItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ShapeTextView) bindings[7], (ShapeTextView) bindings[6]
                , (TextView) bindings[3], (View) bindings[4]
                , (TextView) bindings[1], (TextView) bindings[2]
        );
        this.itemButton.setTag(null);
        this.phoneButton.setTag(null);
        this.tvRole.setTag(null);
        this.divider.setTag(null);
        // rootLayout and actionButton are held by this class, while the base class receives the
        // other six mapped views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ShapeTextView) bindings[5];
        this.actionButton.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        this.onItemClickListener = new ClickHandler(this, 3);
        this.onRoleClickListener = new ClickHandler(this, 1);
        this.onPhoneClickListener = new ClickHandler(this, 2);
        // Runs after the three listeners exist, so the first full rebind can attach them to their
        // buttons.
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
            // Sets only the full-rebind bit. Because 0x4 is inside the 0x5 text mask too, one pass
            // after invalidateAll applies layout, listeners and texts together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the item bean and view model ids and returns false for any other id,
        // leaving unknown variables to the caller.
        if (BR.itemBean == variableId) {
            setItemBean((PersonnelManagementItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonnelManagementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(PersonnelManagementItemBean ItemBean) {
        // A null bean is accepted: the next pass sets all three texts to null, and later taps pass
        // null to the view model.
        this.mItemBean = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setViewModel(PersonnelManagementVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new view model triggers a rebind
            // pass that changes no view; clicks still see it because they read mViewModel
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String ItemBeanReturnRole = null;
        String ItemBeanReturnPhone = null;
        String ItemBeanName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so all three texts in this pass come from the same object even if
        // setItemBean runs meanwhile.
        PersonnelManagementItemBean ItemBean = mItemBean;

        // 0x5 combines the bean bit and the full-rebind bit. Example: after setItemBean alone the
        // flags are 0x1; 0x1 & 0x5 is nonzero, so the texts refresh, while 0x1 & 0x4 is zero, so
        // layout is skipped.
        if((dirtyFlags & 0x5L) != 0) {


            // With no bean the three strings stay null, and the texts below are set to null.
            if(ItemBean != null) {
                    ItemBeanReturnRole = ItemBean.returnRoleName();
                    ItemBeanReturnPhone = ItemBean.returnPhone();
                    ItemBeanName = ItemBean.getName();
            }
        }
        // Sizes and listeners depend on neither the bean nor the model, so they are written only
        // on a full rebind.
        if((dirtyFlags & 0x4L) != 0) {

                ViewClickBinder.setDebouncedClickListener(this.itemButton, this.onItemClickListener);
                AutoLayout.applyToView(this.itemButton, 144, 56, 0, 0, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
                ViewClickBinder.setDebouncedClickListener(this.phoneButton, this.onPhoneClickListener);
                AutoLayout.applyToView(this.phoneButton, 176, 56, 0, 0, 0, 0, 0, 24, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
                AutoLayout.applyToView(this.tvRole, 0, 0, 0, 0, 0, 0, 0, 8, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
                AutoLayout.applyToView(this.divider, 0, 2, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
                ViewClickBinder.setDebouncedClickListener(this.actionButton, this.onRoleClickListener);
                AutoLayout.applyToView(this.actionButton, 144, 56, 0, 0, 0, 0, 0, 24, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
                AutoLayout.applyToView(this.tvName, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
                AutoLayout.applyToView(this.tvPhone, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.tvRole, ItemBeanReturnRole);
                TextViewBindingAdapter.setText(this.tvName, ItemBeanName);
                TextViewBindingAdapter.setText(this.tvPhone, ItemBeanReturnPhone);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case reads mItemBean and mViewModel when the tap happens and does nothing while no
        // view model is set; the view model receives the tapped view and the bean, which may be
        // null.
        switch(sourceId) {
            // Id 1 comes from actionButton through onRoleClickListener.
            case 1: {
                PersonnelManagementItemBean ItemBean = mItemBean;
                PersonnelManagementVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showEditStaffDialog(callbackArg_0, ItemBean);
                }
                break;
            }
            // Id 2 comes from phoneButton through onPhoneClickListener.
            case 2: {
                PersonnelManagementItemBean ItemBean = mItemBean;
                PersonnelManagementVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showChangePhoneDialog(callbackArg_0, ItemBean);
                }
                break;
            }
            // Id 3 comes from itemButton through onItemClickListener.
            case 3: {
                PersonnelManagementItemBean ItemBean = mItemBean;
                PersonnelManagementVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showDeleteSubaccountDialog(callbackArg_0, ItemBean);
                }
                break;
            }
            default: {
            }
        }
    }
}
