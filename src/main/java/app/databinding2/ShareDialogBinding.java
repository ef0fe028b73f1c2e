/*
 * Binds a share dialog to a ShareDialogViewModel, filling a RecyclerView from the view model's
 * share items and item binding and applying fixed layout to the icon, title, list and root. setVm
 * and changes to the registered ObservableList set bits in dirtyFlags under the instance lock.
 * executeBindings takes and clears them and sets the adapter again whenever the items, the view
 * model or the whole binding changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.common.share.ShareDialogViewModel;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.hs.niujuke.android.BR;

public class ShareDialogBinding extends ShareDialogBaseBinding {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       VIEWS_WITH_IDS = null;
   }
   public final ConstraintLayout rootLayout;
   public long dirtyFlags;

   public ShareDialogBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       // 4 views: 0 is the root ConstraintLayout, 1 the title, 2 the icon and 3 the list, in the
       // order the next constructor casts them.
       this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
   }

   public ShareDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       // One local field: slot 0 tracks the share item list.
       super(component, root, 1
           , (android.widget.ImageView) bindings[2]
           , (android.widget.TextView) bindings[1]
           , (androidx.recyclerview.widget.RecyclerView) bindings[3]
           );
       this.dirtyFlags = -1L;
       this.shareIcon.setTag(null);
       this.rootLayout = (ConstraintLayout) bindings[0];
       this.rootLayout.setTag(null);
       this.shareTitle.setTag(null);
       this.shareList.setTag(null);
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
           dirtyFlags = 4L;
       }
       requestRebind();
   }

   @Override
   public boolean onFieldChange(int field, Object object, int fieldId)
   {
       switch(field)
       {
       case 0:
           return onChangeItems((androidx.databinding.ObservableList)object, fieldId);
       }
       return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)
   {
       boolean variableSet = true;
       if(BR.vm == variableId)
           setVm((com.velvoria.android.common.share.ShareDialogViewModel)variable);
       else
       variableSet = false;
       return variableSet;
   }

   public final boolean onChangeItems(androidx.databinding.ObservableList<ShareItem> vmItems, int localFieldId)
   {
       // Only BR._all sets bit 1; any other id returns false and causes no rebind.
       if(localFieldId == BR._all)
       {
           synchronized(this)
           {
               dirtyFlags |= 1L;
           }
           return true;
       } else
       {
           return false;
       }
   }

   public void setVm(com.velvoria.android.common.share.ShareDialogViewModel vm)
   {
       this.vm = vm;
       synchronized(this)
       {
           // Bit 2 marks a new view model, which falls under mask 7 and so resets the adapter.
           dirtyFlags |= 2L;
       }
       notifyPropertyChanged(BR.vm);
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
       ShareDialogViewModel shareDialogViewModel = vm;
       OnItemBind<ShareItem> vmItemBinding = null;
       androidx.databinding.ObservableList<ShareItem> vmItems = null;
       // Bit 1 is the items, bit 2 the view model, and bit 4 full invalidation. For example, l = 1
       // after a list change gives 1 & 7 = 1, so the adapter is set again, while 1 & 4 = 0 skips
       // the layout block.
       long dirtyFlags1 = l & 7L;
       long dirtyFlags2 = l & 4L;
       if( 0L != dirtyFlags1){
           if(shareDialogViewModel != null){
               // The item binding and the list are read under the same mask, but only the list is
               // observed, so a changed item binding alone is picked up only when one of these
               // bits triggers this block.
               vmItemBinding = shareDialogViewModel.getItemBinding();
               vmItems = shareDialogViewModel.getShareItems();
           }
           // A null view model leaves the list null, so any earlier slot 0 registration is
           // dropped.
           updateRegistration(0, vmItems);
       }
       if( 0L != dirtyFlags2){
           AutoLayout.applyToView(this.shareIcon, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.shareTitle, 0, 0, 0, 0, 0, 0, 0, 24, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
           // Item animations on the list are turned off once, on full invalidation.
           ViewBindings.setItemAnimatorEnabled(this.shareList, Boolean.FALSE);
           AutoLayout.applyToView(this.shareList, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
       }
       if( 0L !=   dirtyFlags1 ){
    	   BindingRecyclerViewAdapters.setAdapter(this.shareList, BindingCollectionAdapters.toItemBinding(vmItemBinding), vmItems, null, null, null, null);
       }
   }

}
