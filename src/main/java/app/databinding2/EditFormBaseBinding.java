/*
 * Abstract data-binding base for an edit form layout. Its constructor takes the form's edit field
 * and seven text views, but forwards only the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {
  public EditFormBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, AppCompatEditText inputText, TextView counterText,
      TextView errorText, TextView hintText, TextView labelText, TextView prefixText,
      TextView suffixText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
