/*
 * Base binding for a layout with one title TextView, keeping a public MerchantDetailVM field.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public abstract class MerchantDetailBinding3 extends ViewDataBinding {
  public final TextView titleView;

  public MerchantDetailVM viewModel;

  public MerchantDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Subclasses decide how a new model is stored and how the views are refreshed.
   */
  public abstract void setViewModel(MerchantDetailVM viewModel);
}
