/*
 * Binds a fixed layout of two images, a caption and a second TextView inside a ConstraintLayout,
 * with no variables and no observed data. The only binding work is one AutoLayout pass over those
 * four views. It runs when the full-rebind bit 0x1 is set, which the constructor's invalidateAll
 * does.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

/**
 * The type Image pair item binding.
 */
public class ImagePairItemBinding extends DoubleImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final ConstraintLayout mboundView0;
  public final TextView mboundView4;

  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Image pair item binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ImagePairItemBinding(DataBindingComponent bindingComponent, View root) {
    // sViewsWithIds is null, so all five views come from tags. Slot 0 is the root, 1 the left
    // image, 2 the caption, 3 the right image and 4 the extra TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Instantiates a new Image pair item binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   * @param bindings         the bindings
   */
  public ImagePairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.caption.setTag(null);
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
    // Returns true for every variable id even though nothing is stored, so setting any variable
    // reports success and changes no view.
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

    // 0x1 is the only flag. After the first executeBindings clears it, later passes apply nothing
    // until invalidateAll sets it again.
    if ((dirtyFlags & 0x1L) != 0) {
      AutoLayout.applyToView(this.leftImage, 96, 96, 0, 0, 0, 0, 0, 0, 138, 0, 0, 0, 
          0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
          false
      );
      AutoLayout.applyToView(this.rightImage, 96, 96, 0, 0, 0, 0, 0, 0, 138, 128, 0, 0, 
          0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
          false
      );
      AutoLayout.applyToView(this.mboundView4, 0, 0, 0, 0, 0, 0, 0, 0, 88, 0, 0, 0, 
          0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 
          false
      );
      AutoLayout.applyToView(this.caption, 0, 0, 0, 0, 0, 0, 0, 0, 88, 0, 0, 0, 
          0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 
          false
      );
    }
  }

}
