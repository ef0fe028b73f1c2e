/*
 * Base binding for a list item layout, holding the PlatformBean it shows and the
 * DialogSelectPlatformVm it can call; it declares no view fields.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectPlatformVm;

public abstract class SelectPlatformItemBinding extends ViewDataBinding {
  public PlatformBean platform;
  public DialogSelectPlatformVm viewModel;

  public SelectPlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
