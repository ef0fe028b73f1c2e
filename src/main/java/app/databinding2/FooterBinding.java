/*
 * Binds a two-view layout, a LinearLayout root and an ImageView, and applies fixed layout values
 * to both on a full rebind. Dirty state lives in one bit mask guarded by the instance lock:
 * invalidateAll sets it, executeBindings reads and clears it, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.BR;

public class FooterBinding extends ImageBaseBinding {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       VIEWS_WITH_IDS = null;
   }
   public final LinearLayout rootLayout;
   public long dirtyFlags;
   public final ImageView logoView;

   public FooterBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       // mapBindings collects 2 views into the array, index 0 for the root layout and index 1 for
       // the image, which the next constructor casts in that order.
       this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
   }

   public FooterBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       // Zero local fields: no observable is registered, so onFieldChange never sees a change.
       super(component, root, 0
           );
       // The -1 value is replaced at once by the assignment in invalidateAll at the end of the
       // constructor.
       this.dirtyFlags = -1L;
       this.rootLayout = (android.widget.LinearLayout) bindings[0];
       // Clearing the tags removes the markers mapBindings used to find these views.
       this.rootLayout.setTag(null);
       this.logoView = (android.widget.ImageView) bindings[1];
       this.logoView.setTag(null);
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
       if(BR.footer == variableId)
           setFooter((com.velvoria.android.ibase.bean.Footer)variable);
       else
       variableSet = false;
       return variableSet;
   }

   public void setFooter(com.velvoria.android.ibase.bean.Footer footer)
   {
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
       // Bit 2 is the one invalidateAll sets, so the AutoLayout calls run after construction or
       // after a full invalidation and at no other time.
       long dirtyFlags2 = l & 2L;
       if( 0L != dirtyFlags2){
           AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 104, 108, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.logoView, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
       }
   }
}
