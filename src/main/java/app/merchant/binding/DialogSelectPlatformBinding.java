/*
 * Abstract binding base that declares no views and holds a PlatformBean and a
 * DialogSelectManagerTypeVm as plain public fields for subclasses to bind.
 */
package app.merchant.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectManagerTypeVm;

public abstract class DialogSelectPlatformBinding extends ViewDataBinding {
  public PlatformBean platform;

  public DialogSelectManagerTypeVm viewModel;

  public DialogSelectPlatformBinding(final Object bindingComponent,
      @NonNull final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
