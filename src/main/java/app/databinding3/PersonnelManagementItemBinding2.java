/*
 * Binds one personnel-list row: a bean supplies the two texts shown, and a view model receives
 * clicks from the role tag and the action button. The setters store their variable, set a dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the lock. On a full
 * rebind it applies sizing and debounced click listeners. The texts are refreshed when the bean
 * bit or the full-rebind bit is set.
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

public class PersonnelManagementItemBinding2 extends PersonnelManagementItemBinding implements ClickHandler.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout itemLayout;
    public final ShapeTextView roleTag;
    /**
     * Routes to onItemClick with source 2, and is attached to the action button.
     */
    public final View.OnClickListener callback2;
    /**
     * Routes to onItemClick with source 1, and is attached to the role tag.
     */
    public final View.OnClickListener callback1;
    // dirty bits: 1 = bean, 2 = view model, 4 = full rebind
    public long mDirtyFlags = -1L;

    public PersonnelManagementItemBinding2(DataBindingComponent bindingComponent, View view) {
        // The count of 6 makes mapBindings return slots 0 to 5, which the next constructor casts
        // into views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public PersonnelManagementItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ShapeTextView) bindings[5]
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.roleTag = (ShapeTextView) bindings[4];
        this.roleTag.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(view);
        // Both handlers must exist before invalidateAll schedules the first pass, because that
        // pass attaches them.
        callback2 = new ClickHandler(this, 2);
        callback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 4 alone drives the pass; it also refreshes the texts
            // because the text mask 0x5 includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((PersonnelManagementItemBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PersonnelManagementVM) variable);
        } else {
            // Unknown variable IDs return false, so the caller can tell the variable was not
            // taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        PersonnelManagementItemBean personnelItem0;
        // The view model is read at click time, so setViewModel does not need a rebind to affect
        // clicks. A null view model drops the click.
        PersonnelManagementVM personnelViewModel0 = personnelViewModel;
        boolean argCheck0 = personnelViewModel0 != null;
        if (sourceId == 1) {
            personnelItem0 = personnelItem;
            if (argCheck0) {
                // Source 1 (role tag) opens the edit dialog with the current bean, which may be
                // null.
                personnelViewModel0.showEditJsDialog(callbackArg_0, personnelItem0);
            }
        } else if (sourceId == 2) {
            personnelItem0 = personnelItem;
            if (argCheck0) {
                // Source 2 (action button) opens the delete dialog with the current bean.
                personnelViewModel0.showDeleteRoleDialog(callbackArg_0, personnelItem0);
            }
        }
    }

    public void setBean(PersonnelManagementItemBean bean) {
        personnelItem = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setViewModel(PersonnelManagementVM viewModel) {
        personnelViewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches neither mask in executeBindings, so on its own it updates no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the pass sets fresh bits and
            // gets another pass.
            mDirtyFlags = 0;
        }
        PersonnelManagementItemBean bean = personnelItem;
        String dataRoleTypeName = null;
        String dataRoleName = null;
        // For example, after only setBean, dirtyFlags is 1 and 1 & 5 is 1, so the texts update and
        // the layout block is skipped.
        long dirtyFlagsFor1 = dirtyFlags & 0x5L;
        // A null bean leaves both strings null, and they are passed on to the text views.
        if (dirtyFlagsFor1 != 0 && bean != null) {
            dataRoleTypeName = bean.returnRoleTypeName();
            dataRoleName = bean.getRoleName();
        }
        // Sizing and listeners do not depend on any variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setDebouncedClickListener(actionButton, callback2);
            AutoLayout.applyToView(actionButton, 144, 56, 0, 0, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(divider, 0, 2, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(itemLayout, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(roleTag, callback1);
            AutoLayout.applyToView(roleTag, 144, 56, 0, 0, 0, 0, 0, 24, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(nameText, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(phoneText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if (dirtyFlagsFor1 != 0) {
            // nameText gets the role name and phoneText gets the role-type name.
            TextViewBindingAdapter.setText(nameText, dataRoleName);
            TextViewBindingAdapter.setText(phoneText, dataRoleTypeName);
        }
    }

}
