/*
 * Binds a role edit dialog of eleven views to a DialogEditJSVM view model. The view model's role
 * name field feeds the edit text and its role type field feeds the counter text view, and text in
 * either view flows back into the same field through an inverse listener. Setters and field-change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the parts they select. Clicks on the counter view and on
 * the second title view pass through one callback, keyed by id, into view model methods.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditJSVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import binding.view.AutoLayout;

public class DialogEditBinding2 extends PersonnelDialogBaseBinding implements ClickHandler.ClickCallback {
    /**
     * No included layouts and no views kept only by id, so mapBindings picks up every view by its
     * index.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    public final ShapeConstraintLayout rootLayout;

    public final TextView titleView4;

    public final EditText editText;

    public final View dividerView;

    public final TextView counterView;

    public final View bottomDivider;

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener secondClickListener;

    /**
     * Two-way path for the edit text: it reads the current text and writes it into the view
     * model's role name field. Nothing happens when the view model or the field is null. It is
     * attached as a text watcher on the full-setup pass.
     */
    public InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String a = TextViewBindingAdapter.getTextString(DialogEditBinding2.this.editText);

            DialogEditJSVM viewModel1 = DialogEditBinding2.this.viewModel;
            if ((viewModel1 != null)) {
                ObservableField<String> value = viewModel1.getRoleNameField();
                if ((value != null)) {

                    value.set(a);
                }
            }
        }
    };

    /**
     * Two-way path for the counter view: it writes the view's text into the view model's role type
     * field. Nothing happens when the view model or the field is null.
     */
    public InverseBindingListener countCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String a1 = TextViewBindingAdapter.getTextString(DialogEditBinding2.this.counterView);

            DialogEditJSVM viewModel1 = DialogEditBinding2.this.viewModel;
            if ((viewModel1 != null)) {
                ObservableField<String> value = viewModel1.getRoleTypeField();
                if ((value != null)) {

                    value.set(a1);
                }
            }
        }
    };

    // bit 0: role type field, bit 1: role name, bit 2: view model, bit 3: invalidate all
    public long dirtyFlags = -1L;

    /**
     * Maps the 11 views of the inflated root by index, then hands the array to the other
     * constructor.
     */
    public DialogEditBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    /**
     * The 2 passed up matches the two observed field slots, 0 and 1, that updateRegistration and
     * onFieldChange use.
     */
    public DialogEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[9], (TextView) bindings[6]
                , (ImageView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[1]);
        // Each view's layout tag is cleared once the view has been captured.
        this.titleView.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView4 = (TextView) bindings[10];
        this.titleView4.setTag(null);
        this.editText = (EditText) bindings[4];
        this.editText.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.counterView = (TextView) bindings[7];
        this.counterView.setTag(null);
        this.bottomDivider = (View) bindings[8];
        this.bottomDivider.setTag(null);
        this.cancelView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values onItemClick switches on. executeBindings attaches
        // listener 1 to the counter view and listener 2 to the second title view.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Leaves only the full-setup bit 3, replacing the initial -1, so the first executeBindings
        // does the one-time layout, color and listener setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-setup bit, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 3 on its own forces every branch of
            // executeBindings: each mask tested there includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is where executeBindings registers the role type field and slot 1 the role name
        // field. Any other slot is not observed here and returns false.
        switch (localFieldId) {
            case 0: {
                return onCounterChanged((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return onEditTextChanged((ObservableField<String>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((DialogEditJSVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the view model when the click happens. With no view model the click is
        // ignored.
        switch (sourceId) {
            case 1: {

                boolean variableId1 = false;
                DialogEditJSVM viewModel1 = viewModel;


                variableId1 = (viewModel1 != null);
                if (variableId1) {


                    viewModel1.onSelectRole(view);
                }
                break;
            }
            case 2: {

                boolean variableId1 = false;
                DialogEditJSVM viewModel1 = viewModel;


                variableId1 = (viewModel1 != null);
                if (variableId1) {


                    viewModel1.onNameCheck(view);
                }
                break;
            }
        }
    }

    @SuppressWarnings("unused")
    public final boolean onCounterChanged(ObservableField<String> observable, int fieldId) {
        // Only a change reported with BR._all sets bit 0, and the role type text is then re-read
        // on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    public final boolean onEditTextChanged(ObservableField<String> observable, int fieldId) {
        // Only a change reported with BR._all sets bit 1, and the role name text is then re-read
        // on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable DialogEditJSVM viewModel) {
        // Bit 2 is in both text masks, 0xd and 0xe. So a new or null view model re-registers both
        // fields and rewrites both texts without redoing the layout and colors.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String blkFrom1 = null;
        String contentFrom = null;
        DialogEditJSVM viewModel1 = viewModel;
        int colorRes1 = 0;
        int colorRes0 = 0;
        int colorRes2 = 0;
        // Colors are read only on the full-setup pass, the only pass that uses them.
        if ((dirtyFlags & 0x8L) != 0) {
            colorRes2 = getColorFromResource(getRoot(), R.color.mine_primary);
            colorRes1 = getColorFromResource(getRoot(), R.color.mine_primary_light);
            colorRes0 = getColorFromResource(getRoot(), R.color.mine_primary_end);
        }
        // 0xf covers every bit. The inner masks split it: 0xd is role type, view model or full
        // setup, and 0xe is role name, view model or full setup. Example: after onEditTextChanged
        // the flags are 0x2, so only the 0xe branch runs and only the edit text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> roleNameGetRoleTypeField = null;
                if ((viewModel1) != null) {
                    roleNameGetRoleTypeField = viewModel1.getRoleTypeField();
                }
                // Registering in slot 0 moves the observer to the current role type field. With
                // null the old observer is dropped and the counter text becomes null.
                updateRegistration(0, roleNameGetRoleTypeField);


                if ((roleNameGetRoleTypeField) != null) {
                    contentFrom = roleNameGetRoleTypeField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> roleNameGetRoleName = null;
                if ((viewModel1) != null) {
                    roleNameGetRoleName = viewModel1.getRoleNameField();
                }
                // Slot 1 now observes the current role name field. With null the old observer is
                // dropped and the edit text becomes null.
                updateRegistration(1, roleNameGetRoleName);


                if ((roleNameGetRoleName) != null) {
                    blkFrom1 = roleNameGetRoleName.get();
                }
            }
        }
        // One-time setup on the full pass: view sizes, shape backgrounds from the colors read
        // above, debounced click listeners, and the text watchers that feed the inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.titleView, 336, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // The first title view uses the light color in both color slots, while the second
            // title view below uses the primary and end colors.
            ViewStyleAdapter.setShapeBackground(
                    this.titleView, 2, 0, 0, 0
                    , 0, 0
                    , colorRes1, 0, colorRes1, 0, 0, 0
                    , true, 0, 0f
            );
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 32, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.titleView4, this.secondClickListener);
            AutoLayout.applyToView(this.titleView4, 336, 88, 0, 0, 0, 0, 0, 48, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(
                    this.titleView4, 2, 0, 0, 0
                    , 0, 0
                    , colorRes2, 0, colorRes0, 0, 0, 0
                    , true, 0, 0f
            );
            AutoLayout.applyToView(this.editText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // Only the after-change slot is filled, so editTextCallback runs after each edit and
            // pushes the text into the role name field.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null
                    , this.editTextCallback);
            AutoLayout.applyToView(this.dividerView, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.counterView, this.firstClickListener);
            AutoLayout.applyToView(this.counterView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // The same after-change hook on the counter view sends its text to the role type field
            // through countCallback.
            TextViewBindingAdapter.setTextWatcher(this.counterView, null, null, null
                    , this.countCallback);
            AutoLayout.applyToView(this.bottomDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.cancelView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.iconView, 48, 48, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.subtitleView, 0, 96, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.hintView, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editText, blkFrom1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.counterView, contentFrom);
        }
    }
}
