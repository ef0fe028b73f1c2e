/*
 * Abstract binding base holding one title view, plus a MerchantContent and a boxed Integer
 * position that may be null; subclasses do the binding.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.MerchantContent;

public abstract class MerchantContentBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public MerchantContent content;

  public java.lang.Integer position;

  public MerchantContentBinding2(final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, final TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
  }
}
