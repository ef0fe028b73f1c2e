/*
 * Binds one selectable tab row. Name and icon come from the tab item, while the row background and
 * bold text follow the item's observed select flag. Setters and the select field's change callback
 * mark dirty bits that executeBindings reads: 0x1 for a select change, 0x2 for the tab item, 0x4
 * for the view model and 0x8 for a full invalidation. A tap goes through a debounced ClickHandler
 * to the view model together with the current tab item.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.hs.niujuke.android.R;

import com.hs.niujuke.android.home.bean.NiuRenQuanTabItem;
import com.hs.niujuke.android.home.ui.home.niurenquan.NiuRenQuanVM;

import ui.click.ClickHandler;

import com.hs.niujuke.android.BR;


public class NiuRenQuanItemBindingImpl extends NiuRenQuanItemBinding implements ClickHandler.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final ConstraintLayout rootLayout;
	public final TextView nameView;
	// listeners
	public final View.OnClickListener clickListener;

	public NiuRenQuanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public NiuRenQuanItemBindingImpl(DataBindingComponent bindingComponent, View root,
	                                  Object[] bindings) {
		// One observed field, slot 0, holds the tab item's select ObservableField.
		super(bindingComponent, root, 1
				, (ImageView) bindings[1]
				);
		this.iconView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (TextView) bindings[2];
		this.nameView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSelect((ObservableField) object
						, fieldId);
		}
		return false;
	}

	public final boolean onChangeSelect(ObservableField<Boolean> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean bound = true;
		if (BR.item == variableId) {
			setTabItem((NiuRenQuanTabItem) variable);
		} else if (BR.vm == variableId) {
			setViewModel((NiuRenQuanVM) variable);
		} else {
			bound = false;
		}
		return bound;
	}

	public void setTabItem(NiuRenQuanTabItem tabItem) {
		this.tabItem = tabItem;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// The variable id is BR.item while the field is tabItem, matching the mapping in
		// setVariable.
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	public void setViewModel(NiuRenQuanVM viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 is outside both 0xa and 0xb, so a new view model triggers no view updates;
			// the click handler reads the view model when a tap happens.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int unselectedColor = 0;
		String tabItemName = null;
		int selectedColor = 0;
		String tabItemIcon = null;
		int backgroundColor = 0;
		ObservableField<Boolean> tabItemSelect = null;
		Boolean tabItemSelectValue = null;
		boolean isSelected = false;

		if ((dirtyFlags & 0xbL) != 0) {


			if ((dirtyFlags & 0xaL) != 0 && tabItem != null) {
				// read tabItem.getName()
				tabItemName = tabItem.getName();
				// read tabItem.getIcon()
				tabItemIcon = tabItem.getIcon();
			}


			if (tabItem != null) {
				// read tabItem.isSelect()
				tabItemSelect = tabItem.isSelect();
			}
			// Moves the observer to the current item's select field, so setting that field later
			// calls onChangeSelect and marks 0x1.
			updateRegistration(0, tabItemSelect);


			if (tabItemSelect != null) {
				// read ObservableField.get()
				tabItemSelectValue = tabItemSelect.get();
			}


			// read ViewDataBinding.safeUnbox(ObservableField.get())
			isSelected = ViewDataBinding.safeUnbox(tabItemSelectValue);
			// A null select field or value unboxes to false, so the row is drawn unselected. The
			// chosen branch is recorded as bit 0x20 (selected) or 0x10 (unselected) for the color
			// lookup below.
			if ((dirtyFlags & 0xbL) != 0) {
				if (isSelected) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
		}
		// Example: setting select to true marks 0x1, isSelected becomes true and 0x20 is added.
		// selectedColor becomes the tabSelected resource id and the background uses it, while
		// unselectedColor stays 0.
		unselectedColor = ((dirtyFlags & 0x10L) != 0) ? R.color.tabUnselected : 0;
		selectedColor = ((dirtyFlags & 0x20L) != 0) ? R.color.tabSelected : 0;
		// background colour follows the selected state
		backgroundColor = ((dirtyFlags & 0xbL) != 0) ? (isSelected ? selectedColor : unselectedColor) : 0;
		// Bit 0x1 alone skips this block, so a select change does not reload the icon or reset the
		// name.
		if ((dirtyFlags & 0xaL) != 0) {

			binding.view.ImageBindings.loadImage(this.iconView, tabItemIcon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, tabItemName);
		}
		// Layout values and the click listener are applied only on a full invalidation.
		if ((dirtyFlags & 0x8L) != 0) {

			binding.view.AutoLayout.applyToView(this.iconView, 116, 80, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			ui.view.ViewClickBinder.setDebouncedClickListener(this.rootLayout, clickListener);
			binding.view.AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 8, 14, 0, 0
					, 0, 0, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.nameView, 0, 0, 0, 0
					, 0, 0, 0, 6
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 24, 0, 0
					, false);
		}
		if ((dirtyFlags & 0xbL) != 0) {

			ui.view.ViewStyleAdapter.setShapeBackground(this.rootLayout, 8, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, backgroundColor, 0
					, false, 0, 0.000000f);
			// Receives the raw Boolean, which is null when the item or its select field is
			// missing.
			binding.view.ViewBindings.setBold(this.nameView, tabItemSelectValue);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		// sourceId is not checked because this row creates only one ClickHandler; the tab item may
		// be null and is passed as is.
		final NiuRenQuanTabItem tabItem = this.tabItem;
		final NiuRenQuanVM viewModel = this.viewModel;

		boolean viewModelNull = false;
		// viewModel != null
		viewModelNull = (viewModel) != (null);
		if (viewModelNull) {



			viewModel.onTabClick(callbackArg_0, tabItem);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
