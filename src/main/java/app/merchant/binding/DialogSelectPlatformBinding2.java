/*
 * Base binding for a layout holding one ImageView and one TextView, with a public
 * DialogSelectPlatformVm field that subclasses read when binding.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectPlatformVm;

public abstract class DialogSelectPlatformBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  public DialogSelectPlatformVm viewModel;

  public DialogSelectPlatformBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    // _localFieldCount tells the base class how many observables a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
