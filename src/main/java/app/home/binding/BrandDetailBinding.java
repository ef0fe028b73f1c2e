/*
 * Binds the brand detail screen: a header, a divider view, a detail image and a styled text view,
 * plus an included action bar whose binding is nested in this one. Setting the view model, or a
 * change to its detail ObservableField, marks dirty bits. executeBindings then reloads the detail
 * image from the current detail value and afterwards runs the action bar's own pending bindings.
 * Taps go through two ClickHandler ids that onItemClick maps to view model calls.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;

import ui.click.ClickHandler;

import com.hs.niujuke.android.home.bean.HomeItemBean;
import com.hs.niujuke.android.home.ui.home.detail.BrandDetailVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

import com.hs.niujuke.android.R;

import com.hs.niujuke.android.BR;

public class BrandDetailBinding extends BrandDetailBaseBinding implements ClickHandler.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0, the root, includes layout_action_bar, and that binding is stored in slot 5 of
		// the six-slot bindings array.
		sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{5}, new int[]{R.layout.layout_action_bar});
		sViewsWithIds = null;
	}
	// views
	public final ConstraintLayout rootLayout;
	public final View dividerView;
	public final ImageView detailImage;
	public final ShapeTextView shapeTextView;
	// listeners
	public final View.OnClickListener dividerClickListener;
	public final View.OnClickListener shapeTextClickListener;

	public BrandDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public BrandDetailBinding(DataBindingComponent bindingComponent, View root,
	                           Object[] bindings) {
		// Two observed fields: slot 0 maps to bit 0x1, and slot 1, the view model's detail
		// ObservableField, maps to bit 0x2.
		super(bindingComponent, root, 2
				, (View) bindings[3]
				, (ActionBarBinding) bindings[5]
		);
		this.headerView.setTag(null);
		setContainedBinding(actionBar);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.detailImage = (ImageView) bindings[1];
		this.detailImage.setTag(null);
		this.dividerView = (View) bindings[2];
		this.dividerView.setTag(null);
		this.shapeTextView = (ShapeTextView) bindings[4];
		this.shapeTextView.setTag(null);
		setRootTag(root);
		// listeners
		dividerClickListener = new ClickHandler(this, 1);
		// These ids come back as sourceId in onItemClick: 1 is the divider view and 2 is the text
		// view.
		shapeTextClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Work still owed by the included action bar also counts as pending for this screen.
		if (actionBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		// The included binding is invalidated too, so a full pass refreshes the action bar as
		// well.
		actionBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeVmTitle((ActionBarBinding) object
						, fieldId);
			case 1:
				return onChangeVmItems((ObservableField<HomeItemBean>) object
						, fieldId);
		}
		return false;
	}

	public final boolean onChangeVmTitle(ActionBarBinding object, int fieldId) {
		// Only BR._all, which an ObservableField reports when its value is set, marks the bit;
		// other field ids are ignored.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x2 falls inside the 0xe mask, so a new detail value reloads the image without
	 * reapplying layout.
	 */
	public final boolean onChangeVmItems(ObservableField<HomeItemBean> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included action bar observes with the same lifecycle owner.
		actionBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean bound = true;
		if (BR.vm == variableId) {
			setVm((BrandDetailVM) variable);
		} else {
			bound = false;
		}
		return bound;
	}

	public void setVm(BrandDetailVM vm) {
		this.vm = vm;
		synchronized (this) {
			// Bit 0x4 rereads vm.getDetail() and moves the observer registration to the new view
			// model's field.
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
		final BrandDetailVM vm = this.vm;
		String vmDetailDetailImg = null;
		ObservableField<HomeItemBean> vmDetail = null;
		HomeItemBean vmDetailValue = null;

		if ((dirtyFlags & 0xeL) != 0) {


			if (vm != null) {
				// read vm.getDetail()
				vmDetail = vm.getDetail();
			}
			// Registers slot 1 on the current detail field in place of any earlier one. With a
			// null view model the registration is cleared, so changes on an old field no longer
			// mark this binding.
			updateRegistration(1, vmDetail);


			if (vmDetail != null) {
				// read ObservableField.get()
				vmDetailValue = vmDetail.get();
			}


			if (vmDetailValue != null) {
				// read HomeItemBean.getDetailImg()
				vmDetailDetailImg = vmDetailValue.getDetailImg();
			}
		}
		// Layout values and debounced click listeners are set only on a full invalidation, because
		// they depend on no variable.
		if ((dirtyFlags & 0x8L) != 0) {

			binding.view.AutoLayout.applyToView(this.headerView, 0, 120, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			ui.view.ViewClickBinder.setDebouncedClickListener(this.dividerView, dividerClickListener);
			binding.view.AutoLayout.applyToView(this.dividerView, 0, 400, 0, 0
					, 0, 0, 0, 200
					, 0, 0, 0, 70
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			ui.view.ViewClickBinder.setDebouncedClickListener(this.shapeTextView, shapeTextClickListener);
			binding.view.AutoLayout.applyToView(this.shapeTextView, 0, 88, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 24
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 30, 0, 0
					, false);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// Reached for 0x2, 0x4 or 0x8. With no view model or no detail value, the loader
			// receives a null image value.
			binding.view.ImageBindings.loadImage(this.detailImage, vmDetailDetailImg);
		}
		// Runs on every pass, so the action bar's own dirty bits are handled even when none of
		// this screen's bits were set.
		ViewDataBinding.executeBindingsOn(actionBar);
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
			case 1: {
				final BrandDetailVM vm = this.vm;

				boolean vmNull = false;
				// vm != null
				vmNull = (vm) != (null);
				// A tap before the view model is set is ignored.
				if (vmNull) {


					vm.openDetailVideo(callbackArg_0);
				}
				break;
			}
			case 2: {
				final BrandDetailVM vm = this.vm;

				boolean vmNull = false;
				// vm != null
				vmNull = (vm) != (null);
				if (vmNull) {


					vm.openJumpPath(callbackArg_0);
				}
				break;
			}
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
