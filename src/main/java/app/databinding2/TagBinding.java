/*
 * Renders a TagBean in a single TextView, the root view, taking its text, text color, background
 * color and stroke color from the bean. setTagBean sets bit 1 and invalidateAll sets bit 2 in
 * dirtyFlags under the instance lock. executeBindings takes and clears the mask, restyles the text
 * on either bit, and applies fixed layout values only on bit 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.TagBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import com.hs.niujuke.android.BR;
import ui.view.ViewStyleAdapter;

public class TagBinding extends TagBeanVarBaseBinding {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       VIEWS_WITH_IDS = null;
   }
   public final TextView tagText;
   public long dirtyFlags;

   public TagBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, VIEWS_WITH_IDS));
   }

   public TagBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       super(component, root, 0
           );
       this.dirtyFlags = -1L;
       this.tagText = (android.widget.TextView) bindings[0];
       this.tagText.setTag(null);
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
       // Only the item variable id is accepted and routed to setTagBean; others return false.
       if(BR.item == variableId)
           setTagBean((com.velvoria.android.common.bean.TagBean)variable);
       else
       variableSet = false;
       return variableSet;
   }

   public void setTagBean(TagBean tagBean)
   {
       this.tagBean = tagBean;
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
       int strokeColor = 0;
       int returnBgColor = 0;
       long l = 0L;
       synchronized(this)
       {
           l = dirtyFlags;
           dirtyFlags = 0L;
       }
       TagBean tagBean = this.tagBean;
       String tagBeanText = null;
       // Bit 1 is the bean and bit 2 full invalidation. After setTagBean alone, l = 1, so 1 & 3
       // restyles the text while 1 & 2 = 0 keeps the layout as it was.
       long dirtyFlags1 = l & 3L;
       long dirtyFlags2 = l & 2L;
       int textColor = 0;
       if( 0L != dirtyFlags1){
           // With a null bean the text becomes null and all three colors stay 0, and a text color
           // of 0 is fully transparent ARGB.
           if(tagBean != null){
               textColor = tagBean.returnTextColor();
               strokeColor = tagBean.returnStrokeColor();
               returnBgColor = tagBean.returnBgColor();
               tagBeanText = tagBean.getText();
           }
       }
       if( 0L !=   dirtyFlags1 ){
    	   TextViewBindingAdapter.setText(this.tagText, tagBeanText);
           // setTextColor expects a resolved ARGB color int, not a resource id.
           this.tagText.setTextColor(textColor);
           ViewStyleAdapter.setShapeBackground(this.tagText,
                   4,
                   0,0,0,0,0,0,0,0,0,
                   returnBgColor, 0, false,
                   strokeColor, 0.5F);
       }
       if( 0L != dirtyFlags2){
           AutoLayout.applyToView(this.tagText, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 20, 0, 0, false);
       }
   }
}
