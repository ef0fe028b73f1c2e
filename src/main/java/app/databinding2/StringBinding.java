/*
 * Shows an image whose source string arrives through the item variable, in an ImageView that is
 * also the root view. setValue sets bit 1 and invalidateAll sets bit 2 in dirtyFlags under the
 * instance lock. executeBindings takes and clears the mask, applies fixed layout on bit 2, and
 * loads the image when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import com.hs.niujuke.android.BR;

public class StringBinding extends StringVarBaseBinding {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       VIEWS_WITH_IDS = null;
   }
   public final ImageView imageView;
   public long dirtyFlags;

   public StringBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, VIEWS_WITH_IDS));
   }

   public StringBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       super(component, root, 0
           );
       this.dirtyFlags = -1L;
       this.imageView = (android.widget.ImageView) bindings[0];
       this.imageView.setTag(null);
       setRootTag(root);
       invalidateAll();
   }

   @Override
   public boolean hasPendingBindings()
   {
       synchronized(this)
       {
           if(dirtyFlags != 0L)
               return true;
       }
       return false;
   }

   @Override
   public void invalidateAll()
   {
       synchronized(this)
       {
           dirtyFlags = 2L;
       }
       requestRebind();
   }

   @Override
   public boolean onFieldChange(int field, Object object, int fieldId)
   {
       return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)
   {
       boolean variableSet = true;
       // The item variable id maps to setValue; any other id returns false, so the caller knows
       // the variable was not taken.
       if(BR.item == variableId)
           setValue((String)variable);
       else
       variableSet = false;
       return variableSet;
   }

   public void setValue(String value)
   {
       // value is the StringVarBaseBinding field that executeBindings reads.
       this.value = value;
       synchronized(this)
       {
           dirtyFlags |= 1L;
       }
       notifyPropertyChanged(BR.item);
       super.requestRebind();
   }

    @Override
   public void executeBindings()
   {
       long l = 0L;
       synchronized(this)
       {
           l = dirtyFlags;
           dirtyFlags = 0L;
       }
       String s = value;
       // Mask 3 covers a new value or full invalidation. For instance, l = 1 after setValue loads
       // the image, but 1 & 2 = 0 skips AutoLayout.
       long dirtyFlags1 = l & 3L;
       long dirtyFlags2 = l & 2L;
       if( 0L != dirtyFlags2){
           AutoLayout.applyToView(this.imageView, 62, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
       }
       if( 0L !=   dirtyFlags1 ){
    	   // A null value is passed to loadImageOriginal as is.
    	   ImageBindings.loadImageOriginal(this.imageView, s, true);
       }
   }
}
