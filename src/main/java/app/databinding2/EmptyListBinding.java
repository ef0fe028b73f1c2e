/*
 * Binds an empty-state layout, a full-span ConstraintLayout with an icon and a label, to a
 * CommonListViewModel. The view model's count and title ObservableFields are watched in local
 * slots 0 and 1. Their change callbacks and setModel set bits that executeBindings uses to decide
 * whether to reload the icon, the label, or both. The first pass (bit 0x10 from invalidateAll)
 * also applies full span and label sizing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Empty;

import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * The type Empty list binding.
 */
public class EmptyListBinding extends CommonListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The emptyView lands at slot 3 and is passed to the base as countView. Slots 0 to 2 hold the
    // container, icon and label, which are found by tag.
    sViewsWithIds.put(R.id.emptyView, 3);
  }
  /**
   * Bits: 0x1 means the count changed, 0x2 the title changed, 0x8 a new model was set, and 0x10 a
   * full rebind.
   */
  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Empty list binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Instantiates a new Empty list binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   * @param bindings         the bindings
   */
  public EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: slot 0 for the count field and slot 1 for the title field, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    this.icon.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * As with the title handler, only a BR._all notification marks the field dirty and returns true.
   */
  public final boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> Count, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        if (BR.empty == variableId) {
      setEmpty((Empty) variable);
    }
        else if (BR.viewModel == variableId) {
      setModel((CommonListViewModel) variable);
    }
        else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmpty(Empty empty) {
    // the empty bean is not bound in this layout
  }

  public void setModel(CommonListViewModel model) {
    this.viewModel = model;
    synchronized(this) {
      // Bit 0x8 falls inside both the 0x19 and 0x1a masks, so both fields are re-read from the new
      // model on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer countGet = null;
    java.lang.String titleGet = null;
    com.velvoria.android.common.mvvm.CommonListViewModel model = viewModel;
    androidx.databinding.ObservableField<java.lang.Integer> count = null;
    androidx.databinding.ObservableField<java.lang.String> title = null;
    java.lang.Object modelTitleGetCtivityDatabinding = null;

    // Mask 0x1b is the union of the two field masks below. For example, a title change alone gives
    // flags 0x2. Since 0x2 & 0x19 is 0, the count read and icon load are skipped, while 0x2 & 0x1a
    // is non-zero, so only the title is re-read and the label set.
    if ((dirtyFlags & 0x1bL) != 0) {





          // read model != null
          boolean modelJavaLangObjectNull = (model) != (null);

      if ((dirtyFlags & 0x19L) != 0) {
          if (modelJavaLangObjectNull) {
            // read model.getCount()
            count = model.getCount();
          }
          // Registering slot 0 on each pass keeps the observer on the current model's count field.
          // A null model passes null here and leaves count, and so the image source, null.
          updateRegistration(0, count);
          if (count != null) {
                // read androidx.databinding.ObservableField<java.lang.Integer>.get()
                countGet = count.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if (modelJavaLangObjectNull) {
            // read model.getTitle()
            title = model.getTitle();
          }
          updateRegistration(1, title);
          if (title != null) {
                // read androidx.databinding.ObservableField<java.lang.String>.get()
                titleGet = title.get();
                modelTitleGetCtivityDatabinding = (java.lang.Object) titleGet;
          }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      ViewBindings.setFullSpan(this.container, true);
      AutoLayout.applyToView(this.label, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The Integer count value, which may be null, is handed to ImageBindings.loadImage as the
      // icon's image source.
      ImageBindings.loadImage(this.icon, (java.lang.Object) countGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A null model or a null title field leaves titleGet null, so the label text is set to null.
      TextViewBindingAdapter.setText(this.label, titleGet);
    }
  }

}
