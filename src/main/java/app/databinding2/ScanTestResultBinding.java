/*
 * Binds a result screen to a ScanTestResultViewModel: the view model's getContent field is shown
 * as text in titleView, and two debounced click listeners forward to copyToClipboard and
 * onConfirmClick. setVm and the one registered ObservableField each set a bit in dirtyFlags under
 * the instance lock. executeBindings takes and clears the mask before updating the text and, on
 * full invalidation only, attaching the listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.view.web.ScanTestResultViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewClickBinder;

public class ScanTestResultBinding extends ScanTestResultBaseBinding implements ClickHandler.ClickCallback {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static
   {
       INCLUDES = null;
       // Maps R.id.resultLabel to index 4, so mapBindings stores that view at bindings[4] by
       // looking it up by id.
       VIEWS_WITH_IDS = new SparseIntArray();
       VIEWS_WITH_IDS.put(R.id.resultLabel, 4);
   }
   public final ConstraintLayout rootLayout;
   public long dirtyFlags;
   public final View.OnClickListener backClickListener;
   public final View.OnClickListener actionClickListener;
   public final ShapeTextView actionButton;
   public final TextView titleView;

   public ScanTestResultBinding(androidx.databinding.DataBindingComponent component, View root)
   {
       // 5 views: 0 is the root ConstraintLayout, 1 titleView and 3 actionButton, while 2 and 4 go
       // to the base class.
       this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
   }

   public ScanTestResultBinding(androidx.databinding.DataBindingComponent component, View root, Object bindings[])
   {
       super(component, root, 1
           , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[2]
           , (android.widget.TextView) bindings[4]
           );
       this.dirtyFlags = -1L;
       this.resultText.setTag(null);
       this.rootLayout = (ConstraintLayout) bindings[0];
       this.rootLayout.setTag(null);
       this.titleView = (android.widget.TextView) bindings[1];
       this.titleView.setTag(null);
       this.actionButton = (ShapeTextView) bindings[3];
       this.actionButton.setTag(null);
       setRootTag(root);
       // Ids 1 and 2 let onItemClick tell the two listeners apart: 1 goes to copyToClipboard and 2
       // to onConfirmClick.
       this.backClickListener = new ClickHandler(this, 1);
       this.actionClickListener = new ClickHandler(this, 2);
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
       // Only slot 0, the content field, is ever registered, matching the one local field passed
       // to super.
       switch(field)
       {
       case 0:
           return onChangeVmText((androidx.databinding.ObservableField)object, fieldId);
       }
       return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)
   {
       boolean variableSet = true;
       if(BR.vm == variableId)
           setVm((com.velvoria.android.common.view.web.ScanTestResultViewModel)variable);
       else
       variableSet = false;
       return variableSet;
   }

   @Override
   public final void onItemClick(int id, View view)
   {
       boolean flag = false;
       switch(id)
       {
       case 1:
           ScanTestResultViewModel vm = mVm;
           // Each case does nothing when no view model is set, and an id other than 1 or 2 is
           // ignored.
           flag = vm != null;
           if(flag)
               vm.copyToClipboard();
           break;

       case 2:
           ScanTestResultViewModel vm1 = mVm;
           flag = vm1 != null;
           if(flag)
               vm1.onConfirmClick(view);
           break;
       }
   }

   public final boolean onChangeVmText(androidx.databinding.ObservableField<String> vmText, int localFieldId)
   {
       // ObservableField change callbacks use BR._all; any other id returns false and no rebind
       // follows.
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

   public void setVm(com.velvoria.android.common.view.web.ScanTestResultViewModel vm)
   {
       mVm = vm;
       synchronized(this)
       {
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
       ScanTestResultViewModel vm = mVm;
       String textVmText = null;
       androidx.databinding.ObservableField<String> vmText = null;
       // Bit 1 is the content field, bit 2 the view model, and bit 4 full invalidation. Mask 7
       // refreshes the text on any of them, while mask 4 attaches the listeners only on full
       // invalidation. For instance, l = 2 after setVm updates the text but leaves the listeners
       // as they were.
       long dirtyFlags2 = l & 7L;
       long dirtyFlags3 = l & 4L;
       if( 0L != dirtyFlags2){
           if(vm != null){
               vmText = vm.getContent();
           }
           // With a null view model this drops any earlier slot 0 registration, and the text is
           // then set to null.
           updateRegistration(0, vmText);
           if(vmText != null){
               textVmText = vmText.get();
           }
       }
       if( 0L != dirtyFlags3){
           ViewClickBinder.setDebouncedClickListener(this.resultText, this.backClickListener);
           ViewClickBinder.setDebouncedClickListener(this.actionButton, this.actionClickListener);
       }
       if( 0L !=   dirtyFlags2 ){
           TextViewBindingAdapter.setText(this.titleView, textVmText);
       }
   }
}
