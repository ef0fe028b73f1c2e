/*
 * Binds a six-view dialog layout to a DialogSelectOperateServiceVm: a RecyclerView fed by the
 * model's observable item list, two text views whose visibility follows the model's observable
 * Boolean, and click listeners that forward to the model. setViewModel, invalidateAll and the two
 * observable callbacks each OR a bit into dirtyFlags under the object lock, then leave the base
 * class to schedule a rebind. executeBindings later takes and clears those bits and reapplies only
 * the views whose bits are set. Clicks come back through onItemClick, keyed by the number each
 * ClickHandler was built with.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.hs.niujuke.android.merchant.bean.ServiceListItemBase;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectOperateServiceVm;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import com.hs.niujuke.android.BR;
import ui.click.ClickHandler;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

public class DialogSelectOperateServiceBinding extends OperateServiceDialogBinding implements ClickHandler.ClickCallback {

  /**
   * Both stay null, so mapBindings gets no included layouts and no id-only views to map.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ShapeConstraintLayout rootLayout;
  /**
   * Built with id 2 and attached to subtitleText; onItemClick routes id 2 to vm.onClick.
   */
  public final View.OnClickListener editServiceListener;
  /**
   * Built with id 1 and attached to titleText; onItemClick routes id 1 to vm.clearSelection.
   */
  public final View.OnClickListener deleteServiceListener;
  // bit mask of the bindings that still need to be refreshed
  public long dirtyFlags = -1;
  static {
  sIncludes = null;
  sViewsWithIds = null;
  }

  public DialogSelectOperateServiceBinding(DataBindingComponent bindingComponent,
   View root
  ) {
    // The 6 is the number of bound views; the constructor below reads bindings[0] to bindings[5].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        sIncludes, sViewsWithIds));
  }
  public DialogSelectOperateServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observables this binding can watch, matching registration slot 0 (item
    // list) and slot 1 (Boolean field) used in executeBindings and onFieldChange.
    super(bindingComponent, root, 2
    , (android.widget.TextView) bindings[4]
    , (android.widget.ImageView) bindings[2]
    , (android.widget.TextView) bindings[5]
    , (androidx.recyclerview.widget.RecyclerView) bindings[3]
    , (android.widget.TextView) bindings[1]
    );
    // Tags are cleared once the views are mapped; setRootTag then tags the root with this binding.
    this.titleText.setTag(null);
    this.icon.setTag(null);
    this.rootLayout = (com.velvoria.android.common.view.shape.ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.list.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // listeners
    this.editServiceListener = new ClickHandler(this, 2);
    this.deleteServiceListener = new ClickHandler(this, 1);
    // Starts from a full refresh, so the first executeBindings applies static attributes, the list
    // and the visibility in one pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that every setter and callback uses when writing dirtyFlags.
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Bits are 0x1 item list changed, 0x2 Boolean field changed, 0x4 model replaced and 0x8 full
    // refresh. Assigning 0x8 instead of ORing drops the others, because every mask tested in
    // executeBindings includes 0x8.
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for the item list, 1 for the
    // Boolean field. Any other slot returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onServiceListChanged((ObservableList<ServiceListItemBase>) object, fieldId);
      case 1 :
        return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onServiceListChanged(ObservableList<ServiceListItemBase> UiPageModelVMServiceList, int fieldId) {
    // Only a whole-object notification (BR._all) marks the list dirty; a change reported under any
    // other field id returns false and requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSelectedChanged(ObservableField<Boolean> Object, int fieldId) {
    // Same rule as the list: only BR._all marks bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the vm variable is known; any other id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (BR.vm == variableId) {
      setViewModel((DialogSelectOperateServiceVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DialogSelectOperateServiceVm ViewModel) {
    this.vm = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass re-read both the list (mask 0xd) and the Boolean field (mask 0xe)
      // from the new model.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means a change arriving during this pass
      // sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DialogSelectOperateServiceVm viewModel = vm;
    // set when the static attributes have to be applied
    long staticFlags = dirtyFlags & 0x8L;
    int bindingValuesJ;
    int bindingValuesI1;
    int bindingValuesG;
    // The colour resource ids are needed only by the static block; otherwise they stay 0 and go
    // unused.
    if (staticFlags != 0) {
      bindingValuesI1 = R.color.secondaryColor;
      bindingValuesG = R.color.primaryColor;
      bindingValuesJ = R.color.secondaryBorderColor;
    } else {
      bindingValuesJ = 0;
      bindingValuesI1 = 0;
      bindingValuesG = 0;
    }
    Boolean selectedObsBooleanValueObs = null;
    ObservableList<ServiceListItemBase> serviceList;
    OnItemBind<ServiceListItemBase> serviceListItemsList;

    if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the list is re-read when it reported a change, the model
            // was replaced or everything is refreshed. Example: dirtyFlags 0x2 gives 0x2 & 0xd =
            // 0, so this block and setAdapter are skipped while the visibility block still runs.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                          // read vm.serviceList
                          serviceList = viewModel.getItems();
                          // read vm.serviceListItems
                          serviceListItemsList = viewModel.getItemBinding();
                        } else {
                          serviceList = null;
                          serviceListItemsList = null;
                        }
                        // Moves slot 0 onto the current list so later item changes reach
                        // onServiceListChanged; with no model the list is null and slot 0 watches
                        // nothing.
                        updateRegistration(0, serviceList);
            } else {
                serviceList = null;
                serviceListItemsList = null;
            }
            // 0xe = 0x2 | 0x4 | 0x8, so the Boolean is re-read when it changed, the model was
            // replaced or on a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                        ObservableField<Boolean> selectedObsObs;
                        if (viewModel != null) {
                          // read vm.selectedObs
                          selectedObsObs = viewModel.getEditable();
                        } else {
                          selectedObsObs = null;
                        }
                        // Slot 1 now watches the current field, so a set() on it reaches
                        // onSelectedChanged.
                        updateRegistration(1, selectedObsObs);

                        // With no model or no field the Boolean stays null, and null is what both
                        // views' visibility receives.
                        if (selectedObsObs != null) {
                          // read vm.selectedObs.get()
                          selectedObsBooleanValueObs = selectedObsObs.get();
                        }
            }
    } else {
        serviceList = null;
        serviceListItemsList = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Both views get the same value, so they are shown or hidden together.
      ViewBindings.setVisible(this.titleText, selectedObsBooleanValueObs);
      ViewBindings.setVisible(this.subtitleText, selectedObsBooleanValueObs);
    }
    if (staticFlags != 0) {

      // titleText triggers id 1 (clearSelection) and subtitleText triggers id 2 (onClick) through
      // the debounced binder.
      ViewClickBinder.setDebouncedClickListener(this.titleText, this.deleteServiceListener);
      AutoLayout.applyToView(this.titleText, 188, 88, 0, 0, 0, 0, 0, 32, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
      // titleText gets the primary colour in two positions, while subtitleText gets the secondary
      // colour and the secondary border colour in those same positions.
      ViewStyleAdapter.setShapeBackground(this.titleText, 2, 0, 0, 0, 0, 0, bindingValuesG, 0, bindingValuesG, 0, 0, 0, true, 0, 0.0f);
      AutoLayout.applyToView(this.icon, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
      AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, false);
      ViewClickBinder.setDebouncedClickListener(this.subtitleText, this.editServiceListener);
      AutoLayout.applyToView(this.subtitleText, 482, 88, 0, 0, 0, 0, 0, 32, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
      ViewStyleAdapter.setShapeBackground(this.subtitleText, 2, 0, 0, 0, 0, 0, bindingValuesI1, 0, bindingValuesJ, 0, 0, 0, true, 0, 0.0f);
      AutoLayout.applyToView(this.list, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
      AutoLayout.applyToView(this.footerText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The model's OnItemBind is wrapped in an ItemBinding; with no model both the item binding
      // and the list are null.
      BindingRecyclerViewAdapters.setAdapter(this.list, serviceListItemsList != null ? ItemBinding.of(serviceListItemsList) : null, serviceList, null, null, null, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId,View callbackArg_0) {
    // Each case reads vm at click time, so a click while no model is set does nothing.
    switch(sourceId) {
      case 1
                : {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        DialogSelectOperateServiceVm vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.clearSelection(callbackArg_0);
        }
        break;
      }
      case 2
                : {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        DialogSelectOperateServiceVm vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
