/*
 * Abstract data-binding base for an input row with a ShapeTextView button, an edit field and a
 * clear icon, plus a public vm slot typed as SearchBar for a subclass to assign.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.search.SearchBar;

import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class ShapeEditBaseBinding extends ViewDataBinding {
  public final ShapeTextView button;

  public final ImageView clearIcon;

  public final AppCompatEditText inputField;

  public SearchBar vm;

  /**
   * Arguments come as button, input field, clear icon and are stored in the fields of those names.
   */
  public ShapeEditBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView button, AppCompatEditText inputField,
      ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
  }
}
