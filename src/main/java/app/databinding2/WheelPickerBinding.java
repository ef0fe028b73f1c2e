/*
 * Inflates a layout of three NumberWheelView and TextView label pairs inside a LinearLayout, but
 * binds no data to them. The views are mapped from the id table and handed to the base
 * constructor, and executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import com.hs.niujuke.android.R;

/**
 * The type Wheel picker binding
 */
public class WheelPickerBinding extends WheelPickerBaseBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // This map sets the slots the constructor reads. wheel3 and label3 (slots 1 and 2) go to the
    // year parameters, wheel2 and label2 (slots 3 and 4) to month, and wheel1 and label1 (slots 5
    // and 6) to day; slot 0 is the root.
    sViewsWithIds.put(R.id.wheel3, 1);
    sViewsWithIds.put(R.id.label3, 2);
    sViewsWithIds.put(R.id.wheel2, 3);
    sViewsWithIds.put(R.id.label2, 4);
    sViewsWithIds.put(R.id.wheel1, 5);
    sViewsWithIds.put(R.id.label1, 6);
  }
  // views
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Wheel picker binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public WheelPickerBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Instantiates a new Wheel picker binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   * @param bindings         the bindings
   */
  public WheelPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (NumberWheelView) bindings[5]
        , (TextView) bindings[4]
        , (NumberWheelView) bindings[3]
        , (TextView) bindings[2]
        , (NumberWheelView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // The only bit, 0x1, keeps hasPendingBindings true until the next executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every variable id reports as set, though none is stored.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only clears the flags, which ends the pending state.
      mDirtyFlags = 0;
    }
  }

}
