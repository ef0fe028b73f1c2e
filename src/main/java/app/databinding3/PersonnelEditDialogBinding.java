/*
 * Two-way binds a role-editing dialog to its view model. The name EditText and the price TextView
 * show the view model's role name and role type observables, and text watchers write user edits
 * back into those same observables. Each edit therefore returns through onFieldChange and
 * executeBindings. Clicks on the price text and the confirm button go through ClickHandler
 * callbacks to onItemClick, which forwards them to the view model. Styling, colours and listeners
 * are applied only when invalidateAll sets 0x8, while 0x1, 0x2 and 0x4 redo only the text that
 * depends on them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditJSVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import binding.view.AutoLayout;

public class PersonnelEditDialogBinding extends DialogEditBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View secondDivider;
    // listeners
    @NonNull
    public final View.OnClickListener confirmClick;
    /**
     * Attached to priceText on a full pass; its id 1 selects the role-selection branch of
     * onItemClick, while confirmClick uses id 2 for the confirm branch.
     */
    @NonNull
    public final View.OnClickListener selectRoleClick;
    // Inverse binding: writes the edited name back into viewModel.roleName
    public InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view model when the event fires, so the listener follows whichever view
            // model is current; if it or its role name field is null, the edit is not stored.
            // Setting the field fires its change callback, which sets 0x2 and writes the same text
            // back through setText.
            String roleNameValue = TextViewBindingAdapter.getTextString(nameEdit);
            DialogEditJSVM viewModelRoleName = viewModel;
            if (viewModelRoleName != null) {
                ObservableField<String> viewModelRoleNameGet = viewModelRoleName.getRoleNameField();
                if (viewModelRoleNameGet != null) {
                    viewModelRoleNameGet.set(roleNameValue);
                }
            }
        }
    };
    // Inverse binding: writes the price text back into viewModel.roleTypeField
    public InverseBindingListener priceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the name listener, but aimed at the role type field; the resulting
            // change sets 0x1.
            String roleTypeFieldValue = TextViewBindingAdapter.getTextString(priceText);
            DialogEditJSVM viewModelRoleTypeField = viewModel;
            if (viewModelRoleTypeField != null) {
                ObservableField<String> viewModelRoleTypeFieldGet = viewModelRoleTypeField.getRoleTypeField();
                if (viewModelRoleTypeFieldGet != null) {
                    viewModelRoleTypeFieldGet.set(roleTypeFieldValue);
                }
            }
        }
    };
    @NonNull
    public final TextView confirmButton;

    public PersonnelEditDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, all found by binding tags because viewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public PersonnelEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the role type field and 1 for the role name field. Indices
        // 1, 2, 3, 6 and 9 go to the superclass, and this class keeps 0, 4, 5, 7, 8 and 10.
        super(bindingComponent, root, 2
                // views
                , (TextView) bindings[9],
                (TextView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (TextView) bindings[10];
        this.confirmButton.setTag(null);
        this.nameEdit = (EditText) bindings[4];
        this.nameEdit.setTag(null);
        this.firstDivider = (View) bindings[5];
        this.firstDivider.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.secondDivider = (View) bindings[8];
        this.secondDivider.setTag(null);
        this.cancelView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClick = new ClickHandler(this, 2);
        this.selectRoleClick = new ClickHandler(this, 1);
        // Sets 0x8, so the first pass runs every block.
        invalidateAll();
    }

    public static EditText getNameEdit(PersonnelEditDialogBinding instance) {
        return instance.nameEdit;
    }

    public static TextView getPriceText(PersonnelEditDialogBinding instance) {
        return instance.priceText;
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
            // 0x8 is part of the masks 0xd, 0xe and 0xf, so a full invalidation redoes styling,
            // listeners and both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers match the updateRegistration calls in executeBindings: 0 for
                // the role type field and 1 for the role name field.
                return onChangePriceObservable((ObservableField<String>) observable, fieldId);
            case 1:
                return onChangeNameObservable((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DialogEditJSVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                DialogEditJSVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectRole(callbackArg_0);
                }
                break;
            }
            case 2: {
                DialogEditJSVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }

    private boolean onChangeNameObservable(ObservableField<String> observable, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set marks the name dirty; any other
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DialogEditJSVM variable) {
        this.viewModel = variable;
        synchronized (this) {
            // 0x4 re-reads both fields, because it is in masks 0xd and 0xe, but it leaves styling
            // and listeners alone; the listeners read viewModel when an event fires, so they need
            // no re-wiring.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so flags raised during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogEditJSVM viewModel = this.viewModel;
        ObservableField<String> viewModelRoleTypeField = null;
        String viewModelRoleTypeFieldGet = null;
        ObservableField<String> viewModelRoleName = null;
        String viewModelRoleNameGet = null;
        int PaparazzoStylesConfirmColor = 0;
        int PaparazzoStylesTitleColor = 0;
        int PaparazzoStylesConfirmTextColor = 0;

        // These colours are resolved and used only in a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            PaparazzoStylesConfirmColor = getColorFromResource(getRoot(), R.color.mine_confirm_color);
            PaparazzoStylesTitleColor = getColorFromResource(getRoot(), R.color.mine_title_color);
            PaparazzoStylesConfirmTextColor = getColorFromResource(getRoot(), R.color.mine_confirm_text_color);
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is roleTypeField (0x1), viewModel (0x4) and full (0x8). Example: a changed role
            // type sets only 0x1, so this block runs and the 0xe block does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelRoleTypeField = viewModel.getRoleTypeField();
                    }
                    // Moves slot 0 to the current view model's field; with a null view model or a
                    // null field the slot is cleared and the price text is set to null.
                    updateRegistration(0, viewModelRoleTypeField);


                if (viewModelRoleTypeField != null) {
                    viewModelRoleTypeFieldGet = viewModelRoleTypeField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelRoleName = viewModel.getRoleNameField();
                    }
                    // Moves slot 1 to the current role name field in the same way; a null here
                    // leaves the name text null.
                    updateRegistration(1, viewModelRoleName);


                if (viewModelRoleName != null) {
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.titleView, 336, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.titleView, 2, 0, 0, 0, 0, 0, PaparazzoStylesTitleColor, 0, PaparazzoStylesTitleColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 32, 0, 0, 0, 0, 0, false);
            // Listeners are attached only on full passes and stay in place when the view model
            // changes.
            ViewClickBinder.setDebouncedClickListener(this.confirmButton, this.confirmClick);
            AutoLayout.applyToView(this.confirmButton, 336, 88, 0, 0, 0, 0, 0, 48, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.confirmButton, 2, 0, 0, 0, 0, 0, PaparazzoStylesConfirmColor, 0, PaparazzoStylesConfirmTextColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.nameEdit, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // Registers nameAttrChanged as the text-change callback; the three nulls leave the
            // other watcher hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameAttrChanged);
            AutoLayout.applyToView(this.firstDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.priceText, this.selectRoleClick);
            AutoLayout.applyToView(this.priceText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.priceText, null, null, null, this.priceAttrChanged);
            AutoLayout.applyToView(this.secondDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.cancelView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.iconView, 48, 48, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.subtitleView, 0, 96, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.hintView, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // the value written back by nameAttrChanged does not start a loop.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Same rule for the price text, whose value comes from the role type field.
            TextViewBindingAdapter.setText(this.priceText, viewModelRoleTypeFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.roleTypeField
        0x2L: viewModel.roleName
        0x4L: viewModel
        0x8L: null
    */
}
