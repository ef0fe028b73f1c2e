/*
 * Base exposing the TagBean field that a subclass stores on setTagBean and reads when it rebinds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.TagBean;

public abstract class TagBeanVarBaseBinding extends ViewDataBinding {

   public TagBean tagBean;

   public TagBeanVarBaseBinding(Object component, View root, int localFieldCount)
   {
       super(component, root, localFieldCount);
   }
}
