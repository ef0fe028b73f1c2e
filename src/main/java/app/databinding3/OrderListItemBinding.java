/*
 * Binds an order-list view model to a layout with a clickable second layout and a text view fed by
 * the view model's tip. The tip observable is registered in slot 0, so each set on it triggers a
 * rebind. That rebind writes the tip text and makes the second layout visible only when the tip is
 * non-empty. Clicks on the second layout pass through a ClickHandler with source id 1 to
 * onItemClick, which forwards them to the view model's onShareClick.
 */
package app.databinding3;
import com.hs.niujuke.android.BR;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

import ui.click.ClickHandler;





import com.hs.niujuke.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;




import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


public class OrderListItemBinding extends OrderListBaseBinding implements ClickHandler.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	// listeners
	public final View.OnClickListener onClickListener;
	
	/**
	 * Bits: 0x1 tip observable changed, 0x4 view model replaced, 0x8 full rebind. 0x10 and 0x20
	 * record which visibility branch executeBindings took.
	 */
	public long dirtyFlags = -1;
	
	
	public OrderListItemBinding(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 3, sIncludes, sViewsWithIds));
	}
	
	
	public OrderListItemBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// One observed local-field slot, used for the tip observable.
		super(bindingComponent, root, 1
									, (android.widget.TextView) bindings[2]
									);
		
		this.firstLayout = (LinearLayout) bindings[0];
		this.firstLayout.setTag(null);
		this.secondLayout = (LinearLayout) bindings[1];
		this.secondLayout.setTag(null);
		this.emptyText.setTag(null);
		setRootTag(root);
		// ClickHandler calls back onItemClick on this binding with source id 1. The listener is
		// attached to the second layout during the first full rebind.
		this.onClickListener = new ClickHandler(this, 1);
		invalidateAll();
	}
	
	// Invalidate all pending bindings.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites any pending bits with the full-rebind bit, which the 0xd mask in
			// executeBindings includes.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
	    if (BR.detailInfo == variableId) {
		
			setHeader((com.velvoria.android.common.bean.Header) variable);
		
	    }
		else if (BR.viewModel == variableId) {
		
			setViewModel((com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel) variable);
		
	    }
		else {
			variableSet = false;
			}
	    return variableSet;
	}

	
	public void setViewModel(com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x4 is inside the 0xd mask, so a new view model rereads the tip and visibility,
			// while the colors, click listener and sizing are skipped.
			dirtyFlags |= 0x4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

public void setHeader(com.velvoria.android.common.bean.Header header) {
	}

	@Override
	public boolean onFieldChange(
		int localFieldId, Object obj, int index) {
	switch (localFieldId) {
		case 0 :
			return onChangeModelName((androidx.databinding.ObservableField<String>) obj, index);
	}
	return false;
	}
	public final boolean onChangeModelName(androidx.databinding.ObservableField<String> viewModelName, int index) {
		// ObservableField.set notifies with BR._all, so each new tip sets bit 0x1 and schedules a
		// rebind.
		if (index == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1;
				}
			return true;
		}
		return false;
	}
	

	@Override
	public void executeBindings() {
		
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int secondLayoutVisibleViewModelTipIsEmptyVisibleGoneVisibilityVISIBLEGONE = 0;
		int fillColorId = 0;
		int strokeColorId = 0;
		androidx.databinding.ObservableField<String> viewModelTip = null;
		com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel viewModel = this.viewModel;
		java.lang.String viewModelTipQ = null;
		boolean viewModelTipIsEmpty = false;

    // 0xd is 0x1, 0x4 and 0x8 combined: a tip change, a new view model or a full rebind.
    if ((dirtyFlags & 0xdL) != 0) {


	    if(viewModel != null) {
		    // read viewModel.tip
		    		    	viewModelTip = viewModel.getTip();
	    }
	    		// Tracks whichever tip observable the current view model returns, so later set
	    		// calls on it reach onChangeModelName.
	    		this.updateRegistration(0, viewModelTip);


	    if(viewModelTip != null) {
		    // read viewModel.tip.get()
		    		    	viewModelTipQ = viewModelTip.get();
	    }


	    	// read android.text.TextUtils.isEmpty(viewModel.tip.get())
		viewModelTipIsEmpty = android.text.TextUtils.isEmpty(viewModelTipQ);
if((dirtyFlags & 0xdL) != 0) {
	if(viewModelTipIsEmpty) {
			dirtyFlags |= 0x20L;
	}
	else {
			dirtyFlags |= 0x10L;
	}
}


        // read android.text.TextUtils.isEmpty(viewModel.tip.get()) ? View.GONE : View.VISIBLE
        secondLayoutVisibleViewModelTipIsEmptyVisibleGoneVisibilityVISIBLEGONE = ((viewModelTipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

	    // The debounced listener routes taps through onClickListener to onItemClick. It is set
	    // only on a full rebind because the listener object never changes.
	    ViewClickBinder.setDebouncedClickListener(this.secondLayout, this.onClickListener);

		// Both colors are resolved in the same full-rebind pass as the shape background below,
		// which uses them as fill and stroke.
		fillColorId = getColorFromResource(getRoot(), R.color.mine_color_orange);
		strokeColorId = getColorFromResource(getRoot(), R.color.mine_color_stroke);
    }
    if ((dirtyFlags & 0x8L) != 0) {

	    ViewStyleAdapter.setShapeBackground(this.secondLayout, 2, 0, 0, 0, 0, 0, fillColorId, 0, fillColorId, 0, 0, 0, true, strokeColorId, 0.5f);
	    binding.view.AutoLayout.applyToView(this.secondLayout, 0, 64, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.emptyText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

	    // Visibility and text are applied together on each tip-related pass, so the text is
	    // written even when the layout is hidden.
	    this.secondLayout.setVisibility(secondLayoutVisibleViewModelTipIsEmptyVisibleGoneVisibilityVISIBLEGONE);
	    TextViewBindingAdapter.setText(this.emptyText, viewModelTipQ);
    }
  }
	@Override
	public final void onItemClick(int sourceId, View sourceView) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel viewModel = this.viewModel;



		// A tap before any view model is set, or after it is set to null, does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {



			// sourceId is not checked, because this binding creates only one listener, with id 1.
			viewModel.onShareClick(sourceView);
		}
	}
}
