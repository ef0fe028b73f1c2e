/*
 * Styles a single TextView, which is also the root view, with a shape background built from three
 * color resource ids and with fixed layout values. No variable or observable feeds it, so the only
 * work happens when invalidateAll sets bit 1 and executeBindings then clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.R;
import ui.view.ViewStyleAdapter;

public class SimpleTextBinding extends FlowBaseBinding2 {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       VIEWS_WITH_IDS = null;
   }
   public long dirtyFlags;
   public final TextView textView;

   public SimpleTextBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       // One view: bindings[0] is the root itself, cast to TextView below.
       this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, VIEWS_WITH_IDS));
   }

   public SimpleTextBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       // Zero local fields, so onFieldChange has nothing to handle and returns false.
       super(component, root, 0
           );
       this.dirtyFlags = -1L;
       this.textView = (android.widget.TextView) bindings[0];
       this.textView.setTag(null);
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
           dirtyFlags = 1L;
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
       return true;
   }

   @Override
   public void executeBindings()
   {
       int backgroundColor = 0;
       int strokeColor = 0;
       int strokeWidth = 0;
       long l = 0L;
       synchronized(this)
       {
           l = dirtyFlags;
           dirtyFlags = 0L;
       }
       // This local shadows the dirtyFlags field and holds only bit 1, the full-invalidation bit.
       long dirtyFlags = l & 1L;
       if( 0L != dirtyFlags){
           // The three resource ids are passed to setShapeBackground below.
           backgroundColor = R.color.labelStartColor;
           strokeColor = R.color.labelEndColor;
           strokeWidth = R.color.labelStrokeColor;
       }
        // Both blocks test the same bit, so the resource ids and the styling always run together.
        if( 0L != dirtyFlags){

            ViewStyleAdapter.setShapeBackground(this.textView,
                    2 ,0, 0, 0, 0, 0, backgroundColor, 0,
                    strokeColor, 0, 0, 0, true, strokeWidth,
                    0.5F);
            AutoLayout.applyToView(this.textView, 0, 64, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 16, 0, 0, 0, 0, 0, false);
        }
   }
}
