/*
 * Binds a dialog layout of eight views to a KeFuDialogVM. It loads an image from the view model's
 * getQrcodeUrl field into arrowView, shows or hides hintText from getShowTitle, and routes
 * debounced clicks on actionText to saveQrcode. setVm and the two registered ObservableFields each
 * set their own bit in dirtyFlags under the instance lock. executeBindings takes and clears the
 * mask, then refreshes only the views whose bits are set. Fixed layout and the shape background of
 * actionText are applied only when the full-invalidation bit 8 is present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.KeFuDialogVM;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

public class KeFuDialogBinding extends KeFuDialogBaseBinding implements ClickHandler.ClickCallback {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       VIEWS_WITH_IDS = null;
   }
   public final ConstraintLayout rootLayout;
   public long dirtyFlags;
   public final View.OnClickListener clickListener;

   public KeFuDialogBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       // 8 views: index 0 is the root ConstraintLayout, and indices 1 to 7 go to the base class
       // views in the order the next constructor passes them.
       this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
   }

   public KeFuDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       // Two local fields: slot 0 holds the qrcode url field and slot 1 the show-title field,
       // matching the two cases in onFieldChange.
       super(component, root, 2
           , (android.view.View) bindings[1]
           , (android.view.View) bindings[6]
           , (android.widget.ImageView) bindings[7]
           , (android.widget.TextView) bindings[3]
           , (android.widget.ImageView) bindings[4]
           , (android.widget.TextView) bindings[5]
           , (android.widget.TextView) bindings[2]
           );
       this.dirtyFlags = -1L;
       this.titleText.setTag(null);
       this.backView.setTag(null);
       this.iconView.setTag(null);
       this.contentText.setTag(null);
       this.arrowView.setTag(null);
       this.rootLayout = (ConstraintLayout) bindings[0];
       this.rootLayout.setTag(null);
       this.actionText.setTag(null);
       this.hintText.setTag(null);
       setRootTag(root);
       // The handler carries id 1, but onItemClick ignores the id, so any click it forwards goes
       // to saveQrcode.
       this.clickListener = new ClickHandler(this, 1);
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
           dirtyFlags = 8L;
       }
       requestRebind();
   }

   @Override
   public boolean onFieldChange(int field, Object object, int fieldId)
   {
       // field is the slot number given to updateRegistration; returning true makes the base class
       // request a rebind.
       switch(field)
       {
       case 0:
           return onChangeVmTitle((androidx.databinding.ObservableField)object, fieldId);

       case 1:
           return onChangeVmShowKeFu((androidx.databinding.ObservableField)object, fieldId);
       }
       return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)
   {
       boolean variableSet = true;
       if(BR.vm == variableId)
           setVm((com.velvoria.android.common.dialog.KeFuDialogVM)variable);
       else
       variableSet = false;
       return variableSet;
   }

   @Override
   public final void onItemClick(int id, View view)
   {
       KeFuDialogVM vm = viewModel;
       // A null view model makes the click a no-op.
       boolean flag = vm != null;
       if(flag)
           vm.saveQrcode(view);
   }

   public final boolean onChangeVmTitle(androidx.databinding.ObservableField<String> vmTitle, int localFieldId)
   {
       // ObservableField reports its changes with BR._all, so that id is the only one that sets
       // bit 1; any other id returns false and causes no rebind.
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

   public final boolean onChangeVmShowKeFu(androidx.databinding.ObservableField<Boolean> vmShowKeFu, int localFieldId)
   {
       if(localFieldId == BR._all)
       {
           synchronized(this)
           {
               dirtyFlags |= 2L;
           }
           return true;
       } else
       {
           return false;
       }
   }

   public void setVm(com.velvoria.android.common.dialog.KeFuDialogVM vm)
   {
       viewModel = vm;
       synchronized(this)
       {
           // Bit 4 marks the view model itself as changed, and both the image mask 13 and the
           // visibility mask 14 include it.
           dirtyFlags |= 4L;
       }
       notifyPropertyChanged(BR.vm);
       super.requestRebind();
   }

    @Override
   public void executeBindings()
   {
       int backgroundColor = 0;
       int strokeWidth = 0;
       long l = 0L;
       synchronized(this)
       {
           l = dirtyFlags;
           dirtyFlags = 0L;
       }
       KeFuDialogVM vm = viewModel;
       String imageUrl = null;
       androidx.databinding.ObservableField<Boolean> vmShowKeFu = null;
       // Masks: bit 1 is the url field, bit 2 the show-title field, bit 4 the view model, and bit
       // 8 full invalidation. For example, after setVm alone l is 4, so 4 & 13 and 4 & 14 are
       // nonzero but 4 & 8 is 0, and the layout is not reapplied.
       long dirtyFlagsVm = l & 8L;
       long dirtyFlagsTitleImage = l & 13L;
       long dirtyFlagsKeFuFroup = l & 14L;
       Boolean hintTextValue = null;
       if( 0L != dirtyFlagsVm){
           // Both color resource ids feed the setShapeBackground call for actionText further down.
           strokeWidth = R.color.keFuActionStartColor;
           backgroundColor = R.color.keFuActionEndColor;
       }
       androidx.databinding.ObservableField<String> titleImage = null;
       if(0L != dirtyFlagsTitleImage){
           if(vm != null){
               titleImage = vm.getQrcodeUrl();
           }
           // Registering under slot 0 ties later changes of this field to onChangeVmTitle; with a
           // null view model the field is null, and any earlier registration in that slot is
           // dropped.
           updateRegistration(0, titleImage);
           if(titleImage != null){
               imageUrl = titleImage.get();
           }
       }
       if(0L != dirtyFlagsKeFuFroup){
           if(vm != null){
               vmShowKeFu = vm.getShowTitle();
           }
           updateRegistration(1, vmShowKeFu);
           if(vmShowKeFu != null) {
               // hintTextValue stays null when the view model or its field is null, and that null
               // goes to setVisible unchanged.
               hintTextValue = vmShowKeFu.get();
           }
       }
       if( 0L != dirtyFlagsVm){
           AutoLayout.applyToView(this.titleText, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.backView, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.iconView, 80, 80, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.contentText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
           AutoLayout.applyToView(this.arrowView, 312, 312, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           AutoLayout.applyToView(this.rootLayout, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
           // The listener and all fixed layout values are set only on full invalidation because
           // none of them depends on the view model.
           ViewClickBinder.setDebouncedClickListener(this.actionText, this.clickListener);
           AutoLayout.applyToView(this.actionText, 566, 80, 0, 0, 0, 0, 0, 42, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
           ViewStyleAdapter.setShapeBackground(this.actionText,
               2 ,0, 0, 0, 0, 0, strokeWidth,
               0, backgroundColor, 0, 0, 0, true, 0,
               0.0F);
           AutoLayout.applyToView(this.hintText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
       }
       if( 0L != dirtyFlagsTitleImage){
           // imageUrl is null when the view model or its field is null, and that null is passed to
           // loadImage as is.
           ImageBindings.loadImage(this.arrowView, imageUrl);
       }
       if( 0L !=  dirtyFlagsKeFuFroup){
           ViewBindings.setVisible(this.hintText, hintTextValue);
       }
   }
}
