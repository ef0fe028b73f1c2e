/*
 * Binds a dialog layout whose title TextView sits in a ConstraintLayout, and holds a
 * CommonListViewModel for click handling only. No data is observed: the only work executeBindings
 * does is attach the debounced title click listener on the full rebind (bit 0x4) that the
 * constructor triggers. A click goes through ClickHandler to onItemClick, which forwards to the
 * current view model's onClick.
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

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import ui.click.ClickHandler;

import ui.view.ViewClickBinder;

/**
 * The type Common dialog binding.
 */
public class CommonDialogBinding extends BaseLayoutBinding implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the views with the icon, message and button ids at slots 2, 3 and 4 of the mapped
   * array. Slots 0 and 1 hold the container and the title.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.button, 4);
  }

  public final View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks a new view model and bit 0x4 a full rebind. The constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Common dialog binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public CommonDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Instantiates a new Common dialog binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   * @param bindings         the bindings
   */
  public CommonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no fields are observed, which is why onFieldChange below
    // always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.titleView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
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
      mDirtyFlags = 4;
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
    // Accepts the viewModel and error ids and rejects all others; the error value is dropped by
    // setError.
    boolean variableSet = true;
        if (BR.viewModel == variableId) {
      setModel((CommonListViewModel) variable);
    }
        else if (BR.error == variableId) {
      setError((com.velvoria.android.ibase.bean.Error) variable);
    }
        else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setError(com.velvoria.android.ibase.bean.Error error) {
    // the error is not bound in this layout
  }

  public void setModel(CommonListViewModel model) {
    this.viewModel = model;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings acts on 0x4 alone, so a new model changes no
      // view. The click path reads viewModel at the moment of the click instead.
      mDirtyFlags |= 0x1L;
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

    // The listener is attached once per full rebind. It keeps working across later model changes
    // because it looks the model up on each click.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewClickBinder.setDebouncedClickListener(this.titleView, mCallback1);
    }
  }

  @Override
  public final void onItemClick(int variableId, View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.velvoria.android.common.mvvm.CommonListViewModel model = viewModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    // A click before setModel has been called finds a null model and is ignored.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {



      model.onClick();
    }
  }

}
