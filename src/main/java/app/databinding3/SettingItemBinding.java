/*
 * Binds a personnel management view model to a two-tab screen with tab titles and counts, an add
 * button, a recycler list and an included toolbar. Setting the view model, or a change in one of
 * six observed values, sets a dirty bit. executeBindings takes and clears the bits, reads from the
 * view model only what those bits cover, and registers each observable it reads so later changes
 * come back through onFieldChange. Clicks arrive in onItemClick, which calls switchTab with 0 or 1
 * or calls showAddDialog. The included toolbar binding follows this binding's lifecycle owner,
 * invalidation and pending state.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import app.common.ActionBarBinding;

public class SettingItemBinding extends PersonnelManagementBinding implements ClickHandler.ClickCallback {

    /**
     * includedLayouts puts the action bar include, found under root slot 0, into slot 8.
     * viewsWithIds adds two views found by id in slots 9 and 10, which gives the 11 slots that
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts =  new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] { "layout_action_bar" }, new int[] { 8 }, new int[] { R.layout.layout_action_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backgroundView, 9);
        viewsWithIds.put(R.id.refreshLayout, 10);
    }

    /**
     * Bits 0x1 to 0x20 mirror local field ids 0 to 5, 0x40 marks the view model and 0x80 marks a
     * full invalidate. During a pass, executeBindings adds higher bits for the tab-selection
     * colors.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    // click listeners, one per callback id
    public final View.OnClickListener firstTabTitleClick;
    public final View.OnClickListener addButtonClick;
    public final View.OnClickListener firstTabCountClick;
    public final View.OnClickListener secondTabTitleClick;
    public final View.OnClickListener secondTabCountClick;

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields passed here match ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6, (ShapeTextView) bindings[7], (View) bindings[6], (ActionBarBinding) bindings[8],
                (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[5],
                (MySmartRefreshLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[9]);
        addButton.setTag(null);
        bottomBar.setTag(null);
        // setContainedBinding makes the toolbar binding a child of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(toolbarBinding);
        secondTabCount.setTag(null);
        secondTabTitle.setTag(null);
        recyclerView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        firstTabCount.setTag(null);
        firstTabTitle.setTag(null);
        setRootTag(root);
        // Each handler carries the source id that onItemClick switches on: 1 and 2 for the first
        // tab, 3 and 4 for the second tab and 5 for the add button.
        firstTabTitleClick = new ClickHandler(this, 1);
        addButtonClick = new ClickHandler(this, 5);
        firstTabCountClick = new ClickHandler(this, 2);
        secondTabTitleClick = new ClickHandler(this, 3);
        secondTabCountClick = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // With a null view model every case does nothing. The title and the count of the same tab
        // call switchTab with the same index, so either view selects that tab. Only the add button
        // passes the clicked view on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchTab(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAddDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchTab(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchTab(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchTab(1);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner to the included toolbar, so its lifecycle-aware bindings use the same
        // owner as this screen.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0. A new view model
            // therefore re-reads every observable and re-registers each one against the new
            // instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls in executeBindings, not the handler names.
        // Id 0 is the add button text, 1 the item list, 2 the toolbar binding, 3 the staff count,
        // 4 the role count and 5 the selected tab.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStatusChanged((ObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onToolbarChanged((ActionBarBinding) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCountChanged((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(ActionBarBinding ToolbarObject, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id marks anything; any other property id returns false. Bit
            // 0x4 is in no mask of executeBindings, which runs the toolbar through
            // executeBindingsOn on every pass instead.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 passes mask 0xc1, which refreshes the add button text.
     */
    public final boolean onTitleChanged(ObservableField<java.lang.String> TitleObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 passes mask 0xc2, which sets the adapter again with the current list and item
     * binding.
     */
    public final boolean onStatusChanged(ObservableList<java.lang.Object> StatusObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the staff count that the first tab count view shows.
     */
    public final boolean onSubtitleChanged(ObservableField<java.lang.String> SubtitleObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the role count that the second tab count view shows.
     */
    public final boolean onHintChanged(ObservableField<java.lang.String> HintObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates tab selection and, with it, the title colors, title sizes and count
     * strokes.
     */
    public final boolean onCountChanged(ObservableField<java.lang.Integer> CountObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so bits set by a change during this pass
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every value keeps its default and null is
        // registered, which drops the earlier observers.
        PersonnelManagementVM viewModel = mViewModel;
        String addButtonText = null;
        String firstTabCountText = null;
        String secondTabCountText = null;
        ObservableList items = null;
        OnItemBind<Object> itemBinding = null;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        int firstTabTitleColor = 0;
        int secondTabTitleColor = 0;
        int firstTabTitleSize = 0;
        int secondTabTitleSize = 0;
        // 0xfb covers every low bit except the toolbar's 0x4, so a toolbar-only change skips all
        // the view-model reads.
        if ((dirtyFlags & 0xfbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> addButtonTextField = null;
                if (viewModel != null) {
                    addButtonTextField = viewModel.getAddButtonText();
                }
                // Registration comes before the null check, so a view model that returns no field
                // still drops the field observed before.
                updateRegistration(0, addButtonTextField);
                if (addButtonTextField != null) {
                    addButtonText = addButtonTextField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                    itemBinding = viewModel.getItemBinding();
                }
                // Only the list is observed. The item binding is read alongside it and refreshed
                // only when bit 0x2, 0x40 or 0x80 is set.
                updateRegistration(1, items);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> firstTabCountField = null;
                if (viewModel != null) {
                    firstTabCountField = viewModel.getStaffCount();
                }
                updateRegistration(3, firstTabCountField);
                if (firstTabCountField != null) {
                    firstTabCountText = firstTabCountField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> secondTabCountField = null;
                if (viewModel != null) {
                    secondTabCountField = viewModel.getRoleCount();
                }
                updateRegistration(4, secondTabCountField);
                if (secondTabCountField != null) {
                    secondTabCountText = secondTabCountField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Integer> selectedTabField = null;
                if (viewModel != null) {
                    selectedTabField = viewModel.getSelectedTab();
                }
                updateRegistration(5, selectedTabField);
                // A null field or value unboxes to 0, so the first tab then counts as selected.
                // Example: with selectedTab 1, the second tab is selected and the first is not, so
                // bits 0x8000 and 0x40000 get set. The second title then gets size 32 and the
                // selected color, and the first gets 28 and the normal color.
                int selectedTab = ViewDataBinding.safeUnbox(selectedTabField != null ? selectedTabField.get() : null);
                secondTabSelected = selectedTab == 1;
                firstTabSelected = selectedTab == 0;
                // The extra bits record which branch each tab took, so the stroke colors below
                // resolve only what is used. Bits 0x8000 and 0x80000 need the selected color, and
                // 0x4000 and 0x40000 need the normal color.
                if (secondTabSelected) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
                }
                if (firstTabSelected) {
                    dirtyFlags |= 0x800L | 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L | 0x40000L;
                }
                secondTabTitleColor = ViewDataBinding.getColorFromResource(secondTabTitle, secondTabSelected ? R.color.mine_tab_selected : R.color.mine_tab_text_normal);
                secondTabTitleSize = secondTabSelected ? 32 : 28;
                firstTabTitleColor = ViewDataBinding.getColorFromResource(firstTabTitle, firstTabSelected ? R.color.mine_tab_selected : R.color.mine_tab_text_normal);
                firstTabTitleSize = firstTabSelected ? 32 : 28;
            }
        }
        int selectedStrokeColor = 0;
        // 0x88000 is set only when one tab is selected. For a selectedTab other than 0 or 1 no tab
        // is selected, and this color stays 0 and is never picked.
        if ((dirtyFlags & 0x88000L) != 0) {
            selectedStrokeColor = getColorFromResource(getRoot(), R.color.mine_tab_selected);
        }
        int normalStrokeColor = 0;
        // At most one tab can be selected, so this color is resolved on every pass that evaluates
        // the selection.
        if ((dirtyFlags & 0x44000L) != 0) {
            normalStrokeColor = getColorFromResource(getRoot(), R.color.mine_tab_stroke_normal);
        }
        int secondTabStrokeColor = 0;
        int firstTabStrokeColor = 0;
        if ((dirtyFlags & 0xe0L) != 0) {
            secondTabStrokeColor = secondTabSelected ? selectedStrokeColor : normalStrokeColor;
            firstTabStrokeColor = firstTabSelected ? selectedStrokeColor : normalStrokeColor;
        }
        // Runs only on a full invalidate, so the click listeners, the fixed AutoLayout sizing and
        // the disabled nested scrolling are set once and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewClickBinder.setDebouncedClickListener(addButton, addButtonClick);
            AutoLayout.applyToView(addButton, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(bottomBar, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(secondTabCount, secondTabCountClick);
            AutoLayout.applyToView(secondTabCount, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 24, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(secondTabTitle, secondTabTitleClick);
            ViewBindings.setNestedScrollingEnabled(recyclerView, Boolean.FALSE);
            ViewClickBinder.setDebouncedClickListener(firstTabCount, firstTabCountClick);
            AutoLayout.applyToView(firstTabCount, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 24, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(firstTabTitle, firstTabTitleClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(addButton, addButtonText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(secondTabCount, secondTabCountText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The count strokes follow the selection. Each title's bold state, color and size are
            // reapplied together so they stay in step.
            ViewStyleAdapter.setShapeBackground(secondTabCount, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, secondTabStrokeColor, 0, false, 0, 0.0F);
            ViewBindings.setBold(secondTabTitle, secondTabSelected);
            secondTabTitle.setTextColor(secondTabTitleColor);
            AutoLayout.applyToView(secondTabTitle, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, secondTabTitleSize, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(firstTabCount, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, firstTabStrokeColor, 0, false, 0, 0.0F);
            ViewBindings.setBold(firstTabTitle, firstTabSelected);
            firstTabTitle.setTextColor(firstTabTitleColor);
            AutoLayout.applyToView(firstTabTitle, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, firstTabTitleSize, 0, 0, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // ItemBinding.of wraps the view model's OnItemBind. With a null view model both the
            // list and the binding are null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(itemBinding), items, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(firstTabCount, firstTabCountText);
        }
        // Runs the included toolbar's own pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it, since 0x80 passes every view-model mask and
                // the setup block. The toolbar is invalidated as well, so both rebind fully.
                mDirtyFlags = 0x80L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs that work
        // as part of this binding.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
