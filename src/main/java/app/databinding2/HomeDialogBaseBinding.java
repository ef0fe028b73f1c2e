/*
 * Abstract data-binding base for the home dialog, holding its background and close images and a
 * public vm slot that HomeDialogBinding fills and reads when it binds and handles clicks.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.HomeActivityDialogVM;

public abstract class HomeDialogBaseBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final ImageView closeImage;

  public HomeActivityDialogVM vm;

  /**
   * Arguments come close image first, then background image, and a subclass must pass them in that
   * order.
   */
  public HomeDialogBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.backgroundImage = backgroundImage;
  }
}
