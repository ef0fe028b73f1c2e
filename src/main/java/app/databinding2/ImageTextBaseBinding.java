/*
 * Abstract data-binding base that stores a layout's icon, title and subtitle views as public
 * fields; it declares no binding variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Views arrive as icon, subtitle, title and are stored in the fields of the same names.
   */
  public ImageTextBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
