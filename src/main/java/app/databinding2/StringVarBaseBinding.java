/*
 * Base exposing the string that a subclass's setValue stores and its executeBindings reads.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringVarBaseBinding extends ViewDataBinding {

   public String value;

   public StringVarBaseBinding(Object component, View root, int localFieldCount)
   {
       super(component, root, localFieldCount);
   }
}
