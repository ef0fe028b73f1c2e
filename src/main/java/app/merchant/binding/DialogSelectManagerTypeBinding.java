/*
 * Abstract binding base for a layout with an icon and a title view, with a public
 * DialogSelectManagerTypeVm left for subclasses to bind.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectManagerTypeVm;

public abstract class DialogSelectManagerTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * This is a plain field: assigning it here neither notifies observers nor requests a rebind.
   */
  public DialogSelectManagerTypeVm viewModel;

  public DialogSelectManagerTypeBinding(final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, final ImageView iconImage,
      final TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
