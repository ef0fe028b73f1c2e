/*
 * Abstract data-binding base that exposes a layout's FrameLayout as the public container field.
 * The status-bar spacer view passed to the constructor is not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public FrameBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarSpace, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
