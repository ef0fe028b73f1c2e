/*
 * Binds a layout with two rows, an icon and a label to an Item and a BottomShareDialogVM: it shows
 * the item's icon and title and passes clicks on copyRow to the view model along with the item's
 * type. Setters record which input changed as a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks a new item, 0x2 a new view model and 0x4 a full refresh, which also applies the fixed
 * layout and styling.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

public class BottomShareDialogBinding extends ShareDialogBaseBinding2 implements ClickHandler.ClickCallback {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces that with 0x4, so the
	 * first pass applies the styling and, because 0x4 is inside mask 5, also fills in the item
	 * views.
	 */
	public long dirtyFlags = -1L;
	public final LinearLayout shareRow;
	public final LinearLayout copyRow;
	public final View.OnClickListener clickListener1;

	public BottomShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects four views into slots 0 to 3. The second constructor keeps slots 0
		// and 1 as shareRow and copyRow and hands slots 2 and 3 to the base class as an ImageView
		// and a TextView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public BottomShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
				,(ImageView)bindings[2]
				,(TextView)bindings[3]
		);
		this.icon.setTag(null);
		this.shareRow = (LinearLayout)bindings[0];
		this.shareRow.setTag(null);
		this.copyRow = (LinearLayout)bindings[1];
		this.copyRow.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		// listeners
		clickListener1 = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.item == variableId) {
			setItem((Item) variable);
		}
		else if (BR.vm == variableId) {
			setViewModel((BottomShareDialogVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Reads item and vm when the click happens, so the latest setter values apply even before a
	 * rebind has run. The click is dropped unless both are non-null.
	 */
	@Override
	public final void onItemClick(int sourceId, View callbackArg_1) {
		Item item = this.item;
		BottomShareDialogVM vm = this.vm;

		boolean vmNotNull = (vm) != null;
		boolean itemTypeInt1 = (item) != null;
		if (vmNotNull) {
			if (itemTypeInt1) {
				vm.onItemClick(callbackArg_1, item.getType());
			}
		}
	}

	public void setItem(@Nullable Item item) {
		this.item = item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	/**
	 * Bit 0x2 is tested by no block in executeBindings, so a new view model changes no views. It
	 * only matters when onItemClick reads vm.
	 */
	public void setViewModel(@Nullable BottomShareDialogVM vm) {
		this.vm = vm;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// The flags are copied and zeroed under the lock, so a setter that runs during this pass
		// marks a new pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String itemTitle = null;
		Integer itemIcon = null;
		Item item = this.item;
		int vOLayoutInt0 = 0;
		int score2 = 0;
		// Mask 5 means item (0x1) or full refresh (0x4). Example: after setItem alone the flags
		// are 0x1. Since 0x1 & 5 is nonzero, the icon and label update; since 0x1 & 4 is zero, the
		// styling block is skipped.
		if ((dirtyFlags & 5L) != 0) {
			if (item != null) {
				// read item.title
				itemTitle = item.getTitle();
				// read item.icon
				itemIcon = item.getIcon();
			}
		}
		if ((dirtyFlags & 4L) != 0) {
			// read R.color.iconTint
			vOLayoutInt0 = R.color.iconTint;
			// read R.dimen.iconMargin
			score2 = R.dimen.iconMargin;
		}
		if ((dirtyFlags & 5L) != 0) {
			ViewBindings.setImageOrHide(this.icon, itemIcon);
			TextViewBindingAdapter.setText(this.label, itemTitle);
		}
		if ((dirtyFlags & 4L) != 0) {
			ViewStyleAdapter.setShapeBackground(this.icon, 12, 0, 0, 0, 0, 0, score2, 0, vOLayoutInt0, 0, 0, 0, true, 0, 0.0f);
			AutoLayout.applyToView(this.icon, 112, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.shareRow, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.copyRow, this.clickListener1);
			AutoLayout.applyToView(this.label, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, false);
		}
	}
}
