/*
 * Binds one DetailInfo to a row with a title view and a text view. Setting the variable marks bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock, then reads title and text when either bit is set. It applies fixed
 * layout sizing only on the full-invalidate bit, then pushes both strings to the text views.
 */
package app.databinding3;
import com.hs.niujuke.android.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DetailInfoItemBinding extends DetailInfoBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final LinearLayout rootLayout;
	public final TextView titleView;
	public final TextView textView;
	
	/**
	 * Pending-change bits, guarded by this object's lock: 0x1 means detailInfo was replaced, and
	 * 0x2 means a full rebind that includes layout sizing.
	 */
	public long dirtyFlags = -1;
	
	
	public DetailInfoItemBinding(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 3, sIncludes, sViewsWithIds));
	}
	
	
	public DetailInfoItemBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Zero observed fields, because DetailInfo is read through plain getters. Changes made
		// inside the object are not tracked, which is why onFieldChange returns false.
		super(bindingComponent, root, 0
		);
		
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		this.textView = (TextView) bindings[2];
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	// Invalidate all pending bindings.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so any pending bits are replaced by the full-rebind
			// bit, which the 0x3 mask in executeBindings also covers.
			dirtyFlags = 0x2L;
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
	    // Returns false for any id other than BR.detailInfo. A null value under the right id is
	    // accepted and stored.
	    if (BR.detailInfo == variableId) {
		
			setDetailInfo((com.hs.niujuke.android.mine.bean.DetailInfo) variable);
		
	    }
		else {
			variableSet = false;
			}
	    return variableSet;
	}

	
	public void setDetailInfo(com.hs.niujuke.android.mine.bean.DetailInfo detailInfo) {
		this.detailInfo = detailInfo;
		synchronized(this) {
			dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BR.detailInfo);
		super.requestRebind();
	}

	
	@Override
	public boolean onFieldChange(
		int localFieldId, Object obj, int index) {
	return false;
	}

	@Override
	public void executeBindings() {
		
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and then cleared under the lock, so a change that arrives while
			// binding sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String title = null;
		String text = null;
		com.hs.niujuke.android.mine.bean.DetailInfo detailInfo = this.detailInfo;

    // Example: after setDetailInfo alone the flags are 0x1, so both texts are refreshed but the
    // 0x2 sizing block below is skipped. A null detailInfo leaves both strings null, and those
    // nulls are still passed to the text views.
    if ((dirtyFlags & 0x3) != 0) {

	    if(detailInfo != null) {
		    // read detailInfo.title, detailInfo.text
		    		    	title = detailInfo.getTitle();
			    		    	text = detailInfo.getText();
	    }

    }
    if ((dirtyFlags & 0x2) != 0) {
	    binding.view.AutoLayout.applyToView(this.rootLayout, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 26, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.textView, 0, 0, 0, 0, 0, 0, 0, 6, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
    }
    if ((dirtyFlags & 0x3) != 0) {

	    TextViewBindingAdapter.setText(this.titleView, title);
	    TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
