package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeTextView;

import binding.view.AutoLayout;

/**
 * The type Shape text view binding.
 */
public class ShapeTextViewBinding extends ShapeTextBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Shape text view binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ShapeTextViewBinding(DataBindingComponent bindingComponent, View root) {
    // There is one bound view: the ShapeTextView is also the root, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  /**
   * Instantiates a new Shape text view binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   * @param bindings         the bindings
   */
  public ShapeTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeTextView) bindings[0]
        );
    // The binding tag is cleared before setRootTag marks the same view as this binding's root.
    this.shapeText.setTag(null);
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
      // 0x1 is the only bit in use, and it triggers the single pass that applies the fixed size.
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      // Size and text values never change, so they are applied only on a full rebind.
      AutoLayout.applyToView(this.shapeText, 350, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
          0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 
          false
      );
    }
  }

}
