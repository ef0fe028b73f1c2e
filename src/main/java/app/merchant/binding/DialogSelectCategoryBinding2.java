/*
 * Binds a category-picker dialog layout to a DialogSelectCategoryVm and tracks, as bits in a mask,
 * which inputs changed since the last pass. Five view-model observables are registered in numbered
 * slots. A change in one slot makes onFieldChange set that slot's bit, and setViewModel and
 * invalidateAll set their own bits. executeBindings takes the mask, reads only the values whose
 * bits are set, derives sizes, colors and visibility from the editable flag and the level number,
 * and applies them to the views. Clicks on four views go through ClickHandler into onItemClick,
 * which forwards each id to the current view model.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

/**
 * The seven views passed to super and the vm field are inherited from
 * DialogSelectCategoryBaseBinding; this class adds the other eight views and the click wiring.
 */
public class DialogSelectCategoryBinding2 extends DialogSelectCategoryBaseBinding implements ClickHandler.ClickCallback {
  /**
   * Null, so mapBindings has no included layouts to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings maps only views tagged for binding and no extra id-only views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Index 0 of the bindings array; its height is set from rootHeight in the editable branch of
   * executeBindings.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout3;

  /**
   * Index 10; shown only while the level is 1.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Index 6; shown only while the level is 0.
   */
  @NonNull
  public final View separatorView;

  /**
   * Index 7; its height follows optionHeight, and its visibility comes from clearLayoutVisible in
   * executeBindings.
   */
  @NonNull
  public final ConstraintLayout clearLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView detailTextView;

  /**
   * ClickHandler id 3, attached to titleText; onItemClick routes id 3 to resetSelection with the
   * clicked view.
   */
  @NonNull
  public final View.OnClickListener onTopClickListener;

  /**
   * ClickHandler id 4, attached to subtitleText; onItemClick routes id 4 to selectCategory with
   * the clicked view.
   */
  @NonNull
  public final View.OnClickListener onCategoryClickListener;

  /**
   * ClickHandler id 1, attached to rootLayout; onItemClick routes id 1 to showTopLevel.
   */
  @NonNull
  public final View.OnClickListener onPlatformClickListener;

  /**
   * ClickHandler id 2, attached to clearLayout; onItemClick routes id 2 to showSecondLevel.
   */
  @NonNull
  public final View.OnClickListener onClearClickListener;

  /**
   * Bit 0x1 is subCategoryName (slot 0), 0x2 visibleItems (slot 1), 0x4 editable (slot 2), 0x8
   * categoryName (slot 3), 0x10 level (slot 4), 0x20 view model replaced, and 0x40 full rebind. It
   * starts at -1 (all bits set). Every read and write of the mask holds the lock on this.
   */
  public long mDirtyFlags = -1L;

  public DialogSelectCategoryBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings collects the 15 tagged views into an array, and the other constructor depends on
    // that array's index order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public DialogSelectCategoryBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The 5 is the number of observable slots; executeBindings uses slots 0 to 4 in
    // updateRegistration. Indices 13, 2, 11, 14, 3, 12 and 1 fill the inherited views in the order
    // the base constructor declares them.
    super(bindingComponent, root, 5, (TextView) bindings[13], (ImageView) bindings[2], (View) bindings[11],
        (TextView) bindings[14], (ConstraintLayout) bindings[3], (RecyclerView) bindings[12], (TextView) bindings[1]);
    // Each tag is cleared once its view is mapped, so the placeholder tags from the layout do not
    // stay on the views.
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.divider.setTag(null);
    this.rootLayout3 = (ShapeConstraintLayout)bindings[0];
    this.rootLayout3.setTag(null);
    this.dividerView = (View)bindings[10];
    this.dividerView.setTag(null);
    this.titleTextView = (TextView)bindings[4];
    this.titleTextView.setTag(null);
    this.valueTextView = (TextView)bindings[5];
    this.valueTextView.setTag(null);
    this.separatorView = (View)bindings[6];
    this.separatorView.setTag(null);
    this.clearLayout = (ConstraintLayout)bindings[7];
    this.clearLayout.setTag(null);
    this.subtitleTextView = (TextView)bindings[8];
    this.subtitleTextView.setTag(null);
    this.detailTextView = (TextView)bindings[9];
    this.detailTextView.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // listeners
    this.onTopClickListener = new ClickHandler(this, 3);
    this.onCategoryClickListener = new ClickHandler(this, 4);
    this.onPlatformClickListener = new ClickHandler(this, 1);
    this.onClearClickListener = new ClickHandler(this, 2);
    // Schedules the first full pass; without it the views keep their layout defaults until some
    // input changes.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, including the all-ones start value.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask instead of OR-ing into it. Bit 0x40 alone is enough, because every mask
      // tested in executeBindings contains 0x40.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    // localFieldId is the slot number given to updateRegistration. For example, slot 0 holds
    // subCategoryName, so a change there reaches onChangeName, sets 0x1 and makes the next pass
    // re-read subCategoryName. Any other slot returns false, so no rebind happens.
    switch (localFieldId) {
      case 0 :
        return onChangeName((ObservableField<java.lang.String>)object, fieldId);
      case 1 :
        return onChangePlatform((ObservableList<com.hs.niujuke.android.merchant.bean.PlatformBean>)object, fieldId);
      case 2 :
        return onChangeFlag((ObservableField<java.lang.Boolean>)object, fieldId);
      case 3 :
        return onChangeTitle((ObservableField<java.lang.String>)object, fieldId);
      case 4 :
        return onChangeCount((ObservableField<java.lang.Integer>)object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object value) {
    boolean variableSet = true;
    // Only the vm variable is accepted; false tells the caller the id belongs to some other
    // binding.
    if (BR.vm == variableId) {
      setViewModel((com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(final int _id, final View view) {
    // Each case copies vm into a local, so the null check and the call use the same reference; a
    // null view model makes the click do nothing.
    switch(_id) {
      case 1: {
        final com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm viewModel = vm;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.showTopLevel();
        }
        break;
      }
      case 2: {
        final com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm viewModel = vm;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.showSecondLevel();
        }
        break;
      }
      case 3: {
        final com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm viewModel = vm;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.resetSelection(view);
        }
        break;
      }
      case 4: {
        final com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm viewModel = vm;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.selectCategory(view);
        }
        break;
      }
    }
  }

  /**
   * Each of the five onChange methods acts only on BR._all and ignores property-specific ids. This
   * one marks the level slot (0x10). Returning true asks the framework to rebind.
   */
  public final boolean onChangeCount(final ObservableField<Integer> count, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the editable slot (0x4), which drives heights, visibility and the clear row.
   */
  public final boolean onChangeFlag(final ObservableField<Boolean> flag, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the categoryName slot (0x8), whose text goes into valueTextView.
   */
  public final boolean onChangeTitle(final ObservableField<String> title, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the visibleItems slot (0x2), which rebuilds the recycler adapter.
   */
  public final boolean onChangePlatform(final ObservableList<com.hs.niujuke.android.merchant.bean.PlatformBean> platform,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeName(final ObservableField<String> name, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 is in every data mask, so a new view model re-reads all five observables and moves
   * each slot's registration to the new objects.
   */
  public void setViewModel(@Nullable final DialogSelectCategoryVm viewModel) {
    this.vm = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives during the pass sets
    // new bits for a later pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm viewModel = vm;
    int resetButtonColor = 0;
    int confirmStartColor = 0;
    int confirmEndColor = 0;
    // These are color resource ids, not resolved colors; they are used only by the shape
    // backgrounds in the one-time 0x40 block.
    if ((dirtyFlags & 0x40L) != 0) {
        resetButtonColor = R.color.resetButtonColor;
        confirmStartColor = R.color.confirmStartColor;
        confirmEndColor = R.color.confirmEndColor;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> editable = null;
    java.lang.Boolean editableGet = null;
    java.lang.String subCategoryNameGet = null;
    java.lang.String categoryNameGet = null;
    androidx.databinding.ObservableList<PlatformBean> visibleItems = null;
    OnItemBind<PlatformBean> itemBinding = null;
    int rootHeight = 0;
    int optionHeight = 0;
    int recyclerViewSize = 0;
    int titleTextColor = 0;
    int valueTextColor = 0;
    int subtitleTextColor = 0;
    int detailTextColor = 0;
    boolean levelZero = false;
    boolean levelOne = false;

    // 0x7f covers every input bit, so this whole read phase is skipped only when the mask is zero.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> subCategoryName = null;
            if (viewModel != null) {
                // read vm.subCategoryName
                subCategoryName = viewModel.getSubCategoryName();
            }
            // updateRegistration is called even with null, so slot 0 stops listening when the view
            // model or its field is null instead of staying on an old observable.
            updateRegistration(0, subCategoryName);

            if (subCategoryName != null) {
                // read vm.subCategoryName.get()
                subCategoryNameGet = subCategoryName.get();
            }
        }
        // visibleItems and itemBinding are read together, but only visibleItems is observed; a
        // changed itemBinding is picked up only with a list change, a new view model or a full
        // rebind.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read vm.visibleItems
                visibleItems = viewModel.getVisibleItems();
                // read vm.itemBinding
                itemBinding = viewModel.getItemBinding();
            }
            updateRegistration(1, visibleItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read vm.editable
                editable = viewModel.getEditable();
            }
            updateRegistration(2, editable);

            if (editable != null) {
                // read vm.editable.get()
                editableGet = editable.get();
            }
            // read safeUnbox(vm.editable.get())
            final boolean editableValue = ViewDataBinding.safeUnbox(editableGet);

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
            // takes the non-editable branch.
            if ((dirtyFlags & 0x64L) != 0) {
                if (editableValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Editable true gives option height 120, recycler value 152 and root height 1152;
            // false gives 80, 1 and 850.
            optionHeight = editableValue ? 120 : 80;
            recyclerViewSize = editableValue ? 152 : 1;
            rootHeight = editableValue ? 1152 : 850;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> categoryName = null;
            if (viewModel != null) {
                // read vm.categoryName
                categoryName = viewModel.getCategoryName();
            }
            updateRegistration(3, categoryName);

            if (categoryName != null) {
                // read vm.categoryName.get()
                categoryNameGet = categoryName.get();
            }
        }

        // 0x74 adds the editable bit to the level bits, because the clear-row visibility below
        // depends on both.
        if ((dirtyFlags & 0x74L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> level = null;
            if (viewModel != null) {
                // read vm.level
                level = viewModel.getLevel();
            }
            updateRegistration(4, level);

            java.lang.Integer levelGet = null;
            if (level != null) {
                // read vm.level.get()
                levelGet = level.get();
            }
            // read safeUnbox(vm.level.get())
            final int levelValue = ViewDataBinding.safeUnbox(levelGet);

            // safeUnbox maps a null level to 0, so with no level set the level-0 styling applies.
            if ((dirtyFlags & 0x70L) != 0) {
                // read safeUnbox(vm.level.get()) == 0
                levelZero = levelValue == 0;

                if ((dirtyFlags & 0x70L) != 0) {
                    if (levelZero) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Level 0 gives the selected color to titleTextView and valueTextView. Level 1
                // gives it to subtitleTextView and detailTextView instead. Any other level leaves
                // all four in the normal color.
                titleTextColor = levelZero ? ViewDataBinding.getColorFromResource(titleTextView, R.color.selected) : ViewDataBinding.getColorFromResource(titleTextView, R.color.normal);
                valueTextColor = levelZero ? ViewDataBinding.getColorFromResource(valueTextView, R.color.selected) : ViewDataBinding.getColorFromResource(valueTextView, R.color.normal);
            }
            // read safeUnbox(vm.level.get()) == 1
            levelOne = levelValue == 1;

            // levelOne is computed under the wider 0x74 mask, so the clear row can be updated when
            // only editable changed.
            if ((dirtyFlags & 0x74L) != 0) {
                if (levelOne) {
                        // When the level is not 1, 0x2000 makes the next block read editable.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (levelOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                detailTextColor = levelOne ? ViewDataBinding.getColorFromResource(detailTextView, R.color.selected) : ViewDataBinding.getColorFromResource(detailTextView, R.color.normal);
                subtitleTextColor = levelOne ? ViewDataBinding.getColorFromResource(subtitleTextView, R.color.selected) : ViewDataBinding.getColorFromResource(subtitleTextView, R.color.normal);
            }
        }
    }

    boolean clearLayoutVisible = false;
    // Runs only when the level is not 1 and a 0x74 bit is set. Editable is read again here because
    // the 0x64 block is skipped when only the level changed, and editableGet would then still be
    // null. Re-registering slot 2 keeps editable observed on that path.
    if ((dirtyFlags & 0x2000L) != 0) {
        if (viewModel != null) {
            // read vm.editable
            editable = viewModel.getEditable();
        }
        updateRegistration(2, editable);

        if (editable != null) {
            // read vm.editable.get()
            editableGet = editable.get();
        }
        // read safeUnbox(vm.editable.get())
        final boolean editableValue = ViewDataBinding.safeUnbox(editableGet);

        if ((dirtyFlags & 0x64L) != 0) {
            if (editableValue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        // For example, level 2 with editable true hides the row, and level 2 with editable false
        // shows it.
        clearLayoutVisible = !editableValue;
    }
    // the clear row shows on level 1, otherwise only while not editable
    final long levelDirtyFlags = dirtyFlags & 0x74L;
    // When the 0x74 group is clean, clearLayoutVisible is forced to false, but it is then never
    // applied, because the setVisible call below has the same guard.
    if (levelDirtyFlags != 0) {
        if (levelOne) {
            clearLayoutVisible = true;
        }
    }
    else {
        clearLayoutVisible = false;
    }

    // editableGet may still be null here, and it is passed boxed to setVisible. The heights are
    // the values derived from editable above.
    if ((dirtyFlags & 0x64L) != 0) {
        ViewBindings.setVisible(this.titleText, editableGet);
        AutoLayout.applyToView(this.rootLayout3, 0, rootHeight, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        ViewBindings.setVisible(this.valueTextView, editableGet);
        AutoLayout.applyToView(this.clearLayout, 320, optionHeight, 0, 0, 0, 0, 0, 112, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        ViewBindings.setVisible(this.detailTextView, editableGet);
        ViewBindings.setVisible(this.subtitleText, editableGet);
        AutoLayout.applyToView(this.rootLayout, 320, optionHeight, 0, 0, 0, 0, 0, 112, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 0, recyclerViewSize, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
    }
    // One-time setup that runs only on a full rebind: debounced click listeners, fixed AutoLayout
    // sizes, shape backgrounds from the color ids, and no item animator on the recycler.
    if ((dirtyFlags & 0x40L) != 0) {
        ViewClickBinder.setDebouncedClickListener(this.titleText, this.onTopClickListener);
        AutoLayout.applyToView(this.titleText, 188, 88, 0, 0, 0, 0, 0, 32, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        ViewStyleAdapter.setShapeBackground(this.titleText, 6, 0, 0, 0, 0, 0, resetButtonColor, 0, resetButtonColor, 0, 0, 0, true, 0, 0.0f);
        AutoLayout.applyToView(this.iconImage, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        AutoLayout.applyToView(this.divider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        AutoLayout.applyToView(this.dividerView, 120, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        AutoLayout.applyToView(this.titleTextView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        AutoLayout.applyToView(this.valueTextView, 0, 0, 0, 0, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        AutoLayout.applyToView(this.separatorView, 120, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.clearLayout, this.onClearClickListener);
        AutoLayout.applyToView(this.subtitleTextView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        AutoLayout.applyToView(this.detailTextView, 0, 0, 0, 0, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.subtitleText, this.onCategoryClickListener);
        AutoLayout.applyToView(this.subtitleText, 482, 88, 0, 0, 0, 0, 0, 32, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        ViewStyleAdapter.setShapeBackground(this.subtitleText, 6, 0, 0, 0, 0, 0, confirmStartColor, 0, confirmEndColor, 0, 0, 0, true, 0, 0.0f);
        ViewClickBinder.setDebouncedClickListener(this.rootLayout, this.onPlatformClickListener);
        ViewBindings.setItemAnimatorEnabled(this.recyclerView, Boolean.FALSE);
        AutoLayout.applyToView(this.hintText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
    }
    // Level-driven styling. dividerView shows only on level 1 and separatorView only on level 0,
    // and the four text colors were resolved above.
    if ((dirtyFlags & 0x70L) != 0) {
        ViewBindings.setVisible(this.dividerView, levelOne);
        this.titleTextView.setTextColor(titleTextColor);
        this.valueTextView.setTextColor(valueTextColor);
        ViewBindings.setVisible(this.separatorView, levelZero);
        this.subtitleTextView.setTextColor(subtitleTextColor);
        this.detailTextView.setTextColor(detailTextColor);
    }
    // The category name goes into valueTextView.
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.valueTextView, categoryNameGet);
    }
    if (levelDirtyFlags != 0) {
        ViewBindings.setVisible(this.clearLayout, clearLayoutVisible);
    }
    // The subcategory name goes into detailTextView.
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.detailTextView, subCategoryNameGet);
    }
    // The adapter is rebuilt whenever the list or the view model changes; a null itemBinding
    // passes null instead of a wrapped ItemBinding.
    if ((dirtyFlags & 0x62L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding != null ? ItemBinding.of(itemBinding) : null, visibleItems, null, null, null, null);
    }
  }
}
