/*
 * Binds a bottom share card layout (a root LinearLayout, a RecyclerView and a title TextView) to a
 * BottomShareCardWithLocalDialogVM. Setters and list-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. A full rebind (bit 0x8, set by invalidateAll
 * in the constructor) applies sizing, the shape background and the debounced click listener.
 * Setting the view model or a change to its item list (bits 0x4 and 0x1) re-attaches the
 * RecyclerView adapter, and a title click routes through ClickHandler to onItemClick.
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

import binding.view.AutoLayout;

import com.velvoria.android.common.bean.BottomShareBean;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import ui.click.ClickHandler;

import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

/**
 * The type Bottom share card binding.
 */
public class BottomShareCardBinding extends BottomShareCardWithLocalDialogBinding implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final LinearLayout mboundView0;

  public final View.OnClickListener mCallback1;
  /**
   * Bit set of pending work: 0x1 means the observed item list changed, 0x4 means a new view model
   * was set, and 0x8 means a full rebind. It starts as -1 (every bit set), and the constructor's
   * invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Bottom share card binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public BottomShareCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped from tags because sViewsWithIds is null: slot 0 is the root
    // LinearLayout, slot 1 the RecyclerView and slot 2 the title TextView. The constructor below
    // reads exactly these slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Instantiates a new Bottom share card binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   * @param bindings         the bindings
   */
  public BottomShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, slot 0, which holds the view model's
    // item list.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // Marks the whole layout dirty, so the first executeBindings also applies the static layout
    // and the click listener, not just the adapter.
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
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((androidx.databinding.ObservableList<com.velvoria.android.common.bean.Item>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification from the list sets bit 0x1; any other field id returns false and
   * schedules nothing.
   */
  public final boolean onChangeItems(androidx.databinding.ObservableList<com.velvoria.android.common.bean.Item> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the bean and viewModel ids and false for any other, so a caller can tell
    // whether this layout declares the variable. The bean is accepted but ignored by setBean.
    boolean variableSet = true;
        if (BR.bean == variableId) {
      setBean((BottomShareBean) variable);
    }
        else if (BR.viewModel == variableId) {
      setViewModel((BottomShareCardWithLocalDialogVM) variable);
    }
        else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(BottomShareBean bean) {
    // the bean is not bound in this layout
  }

  /**
   * Sets view model.
   *
   * @param viewModel the view model
   */
  public void setViewModel(BottomShareCardWithLocalDialogVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only bit 0x4 is set, so the next pass re-reads the items and item binding and resets the
      // adapter, but does not reapply layout or the click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means changes that arrive during binding set
    // fresh bits for the next pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM viewModel = mViewModel;

    int viewModelNormalTextColor1 = 0;
    int viewModelSolidColor1 = 0;
    // The color resource ids are read only on a full rebind. Otherwise they stay 0, which does no
    // harm because the background call that uses them runs under the same bit.
    if ((dirtyFlags & 0x8L) != 0) {
      // read R.color.normalTextColor
      viewModelNormalTextColor1 = R.color.normalTextColor;
      // read R.color.solidColor
      viewModelSolidColor1 = R.color.solidColor;
    }
    OnItemBind<Item> viewModelItemsItemBinding = null;
    ObservableList<Item> viewModelItems = null;

    // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, after setViewModel alone the flags are
    // 0x4, so this block and the adapter block run while both 0x8 blocks are skipped.
    if ((dirtyFlags & 0xdL) != 0) {



          // read viewModel != null
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            // read viewModel.getItems()
            viewModelItems = viewModel.getItems();
            // read viewModel.getItemBinding()
            viewModelItemsItemBinding = viewModel.getItemBinding();
          }
          // Registering slot 0 on each pass moves the list observer to the current view model's
          // list. With a null view model the list is null, so no list stays observed.
          updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      AutoLayout.applyToView(this.mboundView0, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
      AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
      ViewClickBinder.setDebouncedClickListener(this.titleView, mCallback1);
      AutoLayout.applyToView(this.titleView, 0, 88, 0, 0, 0, 0, 0, 40, 24, 30, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
      ViewStyleAdapter.setShapeBackground(this.titleView, 8, 0, 0, 0, 0, 0, viewModelSolidColor1, 0, viewModelNormalTextColor1, 0, 0, 0, true, 0, 0.0f);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // With a null view model the adapter is given a null item binding and null items.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemsItemBinding), viewModelItems, null, null, null, null);
    }
  }

  @Override
  public final void onItemClick(int variableId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read into a local once and checked for null, so a click that arrives
    // before a view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.dismissDialog();
    }
  }

}
