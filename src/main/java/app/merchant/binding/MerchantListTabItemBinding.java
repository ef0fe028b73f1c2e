/*
 * Binds one merchant-list tab to a MerchantListTabItem and highlights it while the item's isSelect
 * observable holds true. setItem, setPosition and setViewModel store their values and set dirty
 * bits, but only the item bit, the isSelect slot and a full rebind change the views.
 * executeBindings copies the mask, reads the name and isSelect, and applies the text color,
 * boldness, text size and indicator visibility. A click on the root layout goes through
 * ClickHandler to onItemClick, which passes the view, the position and the item to
 * MerchantListVM.onTabSelected.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.MerchantListTabItem;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.BR;
import ui.view.ViewClickBinder;

/**
 * titleText and the tabItem, position and vm fields are inherited from
 * ItemMerchantListTabBaseBinding.
 */
public class MerchantListTabItemBinding extends ItemMerchantListTabBaseBinding implements ClickHandler.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Index 2; an indicator that is visible only while the item is selected.
   */
  @NonNull
  public final ShapeTextView selectTextView;

  /**
   * The only listener, with ClickHandler id 1, so onItemClick ignores the id.
   */
  @NonNull
  public final View.OnClickListener onItemClickListener;

  /**
   * Bit 0x1 is isSelect (slot 0), 0x2 item, 0x4 position, 0x8 view model and 0x10 full rebind. It
   * starts at -1 (all bits set).
   */
  public long mDirtyFlags = -1L;

  public MerchantListTabItemBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Maps the layout's 3 tagged views; index 1 becomes the inherited titleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MerchantListTabItemBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // One observable slot is enough, because only the item's isSelect field is observed.
    super(bindingComponent, root, 1, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.selectTextView = (ShapeTextView)bindings[2];
    this.selectTextView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.onItemClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in both masks used below, so a full rebind redoes everything.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTabSelect((ObservableField<Boolean>)object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object value) {
    boolean variableSet = true;
    // Accepts item, position and vm; any other id returns false.
    if (BR.item == variableId) {
      setItem((com.hs.niujuke.android.merchant.bean.MerchantListTabItem) value);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) value);
    }
    else if (BR.vm == variableId) {
      setViewModel((com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(final int _id, final View view) {
    // The item, position and view model are read at click time, so values set after the last
    // executeBindings still reach onTabSelected. A null view model makes the click do nothing, and
    // a null item or position is passed as it is.
    final com.hs.niujuke.android.merchant.bean.MerchantListTabItem data1 = tabItem;
    final java.lang.Integer data2 = position;
    final com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM viewModel = vm;
    final boolean viewModelNotNull0 = viewModel != null;
    if (viewModelNotNull0) {
      viewModel.onTabSelected(view, data2, data1);
    }
  }

  public final boolean onChangeTabSelect(final ObservableField<Boolean> tabItemSelect,
      final int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1; returning true asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 makes the next pass re-read the name and move slot 0 to the new item's isSelect field.
   */
  public void setItem(@Nullable final MerchantListTabItem item) {
    this.tabItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tabItem);
    super.requestRebind();
  }

  /**
   * Bit 0x4 is in no mask that executeBindings tests, so a new position only affects later clicks.
   */
  public void setPosition(@Nullable final Integer position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  /**
   * Bit 0x8 is likewise never tested in executeBindings, so the view model matters only when a
   * click happens.
   */
  public void setViewModel(@Nullable final MerchantListVM viewModel) {
    this.vm = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so changes made during the pass set fresh
    // bits.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringNameTabItem = null;
    final com.hs.niujuke.android.merchant.bean.MerchantListTabItem item = tabItem;
    java.lang.Boolean itemSelect = null;
    androidx.databinding.ObservableField<java.lang.Boolean> tabItemSelect = null;
    int titleTextViewAndroidColorSelectedTitleTextViewAndroidColorNormal = 0;
    int dimensionPixelSizePosition30Dimension32InTitleText = 0;

    if ((dirtyFlags & 0x13L) != 0) {
      // The name is read only when the item changes or on a full rebind, so an isSelect toggle
      // does not rewrite the text.
      if ((dirtyFlags & 0x12L) != 0) {
        if (item != null) {
          // read tabItem.name
          javaLangStringNameTabItem = item.getName();
        }
      }
      if (item != null) {
        // read tabItem.isSelect
        tabItemSelect = item.isSelect();
      }
      // Registering even when null drops the previous item's observable from slot 0.
      updateRegistration(0, tabItemSelect);

      if (tabItemSelect != null) {
        // read tabItem.isSelect.get()
        itemSelect = tabItemSelect.get();
      }
      // read safeUnbox(tabItem.isSelect.get())
      final boolean javaLangBooleanItemSelectJavaLangBooleanFalse1 = ViewDataBinding.safeUnbox(itemSelect);

      // safeUnbox turns a null select value into false. Selected gives the selected color and size
      // 32; unselected gives the normal color and size 30.
      if ((dirtyFlags & 0x13L) != 0) {
        if (javaLangBooleanItemSelectJavaLangBooleanFalse1) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }

      // read safeUnbox(tabItem.isSelect.get()) ? R.color.selected : R.color.normal
      titleTextViewAndroidColorSelectedTitleTextViewAndroidColorNormal = javaLangBooleanItemSelectJavaLangBooleanFalse1 ? ViewDataBinding.getColorFromResource(titleText, R.color.selected) : ViewDataBinding.getColorFromResource(titleText, R.color.normal);

      // read safeUnbox(tabItem.isSelect.get()) ? 32 : 30
      dimensionPixelSizePosition30Dimension32InTitleText = javaLangBooleanItemSelectJavaLangBooleanFalse1 ? 32 : 30;
    }
    // One-time setup on a full rebind: the click listener and the fixed indicator size.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewClickBinder.setDebouncedClickListener(this.rootLayout, this.onItemClickListener);

      AutoLayout.applyToView(this.selectTextView, 24, 4, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
    }
    // The indicator's visibility and the title's boldness take the boxed itemSelect, which may be
    // null.
    if ((dirtyFlags & 0x13L) != 0) {
      ViewBindings.setVisible(this.selectTextView, itemSelect);
      this.titleText.setTextColor(titleTextViewAndroidColorSelectedTitleTextViewAndroidColorNormal);
      ViewBindings.setBold(this.titleText, itemSelect);
      AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, dimensionPixelSizePosition30Dimension32InTitleText, 0, 0, false);
    }
    // The name can be null when the item is null, and it is passed that way to setText.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, javaLangStringNameTabItem);
    }
  }
}
