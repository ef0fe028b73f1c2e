package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class OrderListItemBinding extends OrderListBaseBinding implements ClickHandler.Listener {

	public static final ViewDataBinding.i_2 sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	// listeners
	public final View.OnClickListener onClickListener;
	
	public long dirtyFlags = -1;
	
	
	public OrderListItemBinding(androidx.databinding.f_2 bindingComponent,
			View root) {
		this(bindingComponent, root, ViewDataBinding.N(bindingComponent,
				root, 3, sIncludes, sViewsWithIds));
	}
	
	
	public OrderListItemBinding(androidx.databinding.f_2 bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 1
									, (android.widget.TextView) bindings[2]
									);
		
		this.firstLayout = (LinearLayout) bindings[0];
		this.firstLayout.setTag(null);
		this.secondLayout = (LinearLayout) bindings[1];
		this.secondLayout.setTag(null);
		this.emptyText.setTag(null);
		X(root);
		this.onClickListener = new ClickHandler(this, 1);
		K();
	}
	
	// Invalidate all pending bindings.
	@Override
	public void K() {
		synchronized(this) {
			dirtyFlags = 0x8L;
		}
		S();
	}
	
	@Override
	public boolean J() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean Y(int variableId, Object variable) {
		boolean variableSet = true;
	    if (mine.BR.detailInfo == variableId) {
		
			setHeader((com.velvoria.android.ibase.bean.Header) variable);
		
	    }
		else if (mine.BR.viewModel == variableId) {
		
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
			dirtyFlags |= 0x4;
		}
		p(mine.BR.viewModel);
		super.S();
	}

public void setHeader(com.velvoria.android.ibase.bean.Header header) {
	}

	@Override
	public boolean O(
		int localFieldId, Object obj, int index) {
	switch (localFieldId) {
		case 0 :
			return onChangeModelName((androidx.databinding.m_2<String>) obj, index);
	}
	return false;
	}
	public final boolean onChangeModelName(androidx.databinding.m_2<String> viewModelName, int index) {
		if (index == mine.BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1;
				}
			return true;
		}
		return false;
	}
	

	@Override
	public void y() {
		
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int secondLayoutVisibleViewModelTipIsEmptyVisibleGoneVisibilityVISIBLEGONE = 0;
		int fillColorId = 0;
		int strokeColorId = 0;
		androidx.databinding.m_2<String> viewModelTip = null;
		com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel viewModel = this.viewModel;
		java.lang.String viewModelTipQ = null;
		boolean viewModelTipIsEmpty = false;

    if ((dirtyFlags & 0xdL) != 0) {


	    if(viewModel != null) {
		    // read viewModel.tip
		    		    	viewModelTip = viewModel.getTip();
	    }
	    		this.a0(0, viewModelTip);


	    if(viewModelTip != null) {
		    // read viewModel.tip.q()
		    		    	viewModelTipQ = viewModelTip.q();
	    }


	    	// read android.text.TextUtils.isEmpty(viewModel.tip.q())
		viewModelTipIsEmpty = android.text.TextUtils.isEmpty(viewModelTipQ);
if((dirtyFlags & 0xdL) != 0) {
	if(viewModelTipIsEmpty) {
			dirtyFlags |= 0x20L;
	}
	else {
			dirtyFlags |= 0x10L;
	}
}


        // read android.text.TextUtils.isEmpty(viewModel.tip.q()) ? View.GONE : View.VISIBLE
        secondLayoutVisibleViewModelTipIsEmptyVisibleGoneVisibilityVISIBLEGONE = ((viewModelTipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

	    viewstyle.ViewClickBinder.bind(this.secondLayout, this.onClickListener);

		fillColorId = mine.ColorRes.colorOrange;
		strokeColorId = mine.ColorRes.colorStroke;
    }
    if ((dirtyFlags & 0x8L) != 0) {

	    viewstyle.ViewStyleAdapter.apply(this.secondLayout, 2, 0, 0, 0, 0, 0, fillColorId, 0, fillColorId, 0, 0, 0, true, strokeColorId, 0.5f);
	    binding.view.AutoLayout.applyToView(this.secondLayout, 0, 64, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.emptyText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

	    this.secondLayout.setVisibility(secondLayoutVisibleViewModelTipIsEmptyVisibleGoneVisibilityVISIBLEGONE);
	    p0.d_2.e(this.emptyText, viewModelTipQ);
    }
  }
	@Override
	public final void onClick(int sourceId, View sourceView) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel viewModel = this.viewModel;



		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {



			viewModel.onShareClick(sourceView);
		}
	}
}
