/*
 * Binds a three-text row layout to a TextItem and an Integer index: the item's title and content
 * fill two text views, and the index decides whether the third is shown. No observables are
 * registered, so only setItem, setIndex and invalidateAll mark dirty bits, and executeBindings
 * applies each value under its own mask.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.home.bean.TextItem;
import com.hs.niujuke.android.BR;

public class TextItemBinding2 extends TextItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null, because every view is found through its binding tag rather than by id.
	 */
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final ConstraintLayout rootLayout;

	public TextItemBinding2(DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root at 0 and the three text views at 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			);
		this.titleView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleView.setTag(null);
		this.countView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is inside both 0x5 and 0x6, so the first pass fills the texts and the visibility
			// as well as the sizing.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
    public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.item == variableId) {
			setItem((TextItem) variable);
		}
		else if (BR.index == variableId) {
			setIndex((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	public void setItem(TextItem Item) {
		this.item = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	/**
	 * Stored in the position field; bit 0x2 re-evaluates only titleView's visibility.
	 */
	public void setIndex(Integer Index) {
		this.position = Index;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.index);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TextItem _item = this.item;
		Integer _position = this.position;
		String itemTitle = null;
		String itemContent = null;
		boolean positionNotZero = false;

		// 0x5 = 0x4 | 0x1; a null item leaves both strings null, which then clears the two text
		// views.
		if ((dirtyFlags & 0x5L) != 0) {

			if (_item != null) {
				// read item.title
				itemTitle = _item.getTitle();
				// read item.content
				itemContent = _item.getContent();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// read position != 0
			positionNotZero = ViewDataBinding.safeUnbox(_position) != 0;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ViewBindings.setVisible(this.titleView, positionNotZero);
		}
		// Text sizing is applied only on the first pass or after invalidateAll.
		if ((dirtyFlags & 0x4L) != 0) {
			AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.subtitleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.countView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
		}
		// The item title goes into subtitleView and the content into countView; titleView's text
		// is not set by this binding.
		if ((dirtyFlags & 0x5L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemContent);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        0x1L: item
        0x2L: position
        0x4L: initial layout
    */
}
