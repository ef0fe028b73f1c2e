/*
 * Binds one auth center row. The constructor maps the inflated views into 17 slots, then the item
 * and view model setters mark dirty bits and request a rebind, and executeBindings later reads
 * those bits to decide what to refresh. Bit 0x1 means the item changed, 0x2 the view model, and
 * 0x4 a full invalidation that also reapplies fixed layout values and backgrounds. Item text and
 * the icon follow the item. The nested price list is rebuilt when either variable changes, because
 * it needs the item's price list and the view model's item binding together.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.hs.niujuke.android.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.home.bean.AuthItem;
import com.hs.niujuke.android.home.bean.PriceInfo;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;

import java.util.List;

import com.hs.niujuke.android.BR;



public class AuthCenterItemBindingImpl extends AuthCenterItemBinding{

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The barrier has an id but no binding expression, so it is registered here by id and
		// lands in slot 16 of the bindings array.
		sViewsWithIds.put(R.id.barrier, 16);
	}
	// views
	public final ConstraintLayout rootLayout;
	public final ImageView avatarImageView;
	public final TextView categoryView2;
	public final TextView platformNamesView;
	public final TextView priceView2;
	public final TextView rankValView;
	public final TextView avatarView;

	public AuthCenterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root view and returns an array of 17 entries, indexed 0 to 16,
		// which the next constructor casts into view fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	public AuthCenterItemBindingImpl(DataBindingComponent bindingComponent, View root,
	                                  Object[] bindings) {
		// A local field count of 0 means the row observes no observable fields, which is why
		// onFieldChange returns false.
		super(bindingComponent, root, 0
				, (Barrier) bindings[16]
				, (ImageView) bindings[1]
				, (View) bindings[4]
				, (View) bindings[13]
				, (RecyclerView) bindings[14]
				, (TextView) bindings[8]
				, (TextView) bindings[5]
				, (TextView) bindings[6]
				, (TextView) bindings[2]
				, (TextView) bindings[7]
				);
		// Clearing the tags removes the markers mapBindings used to find each view, so they do not
		// stay on the views.
		this.divider1.setTag(null);
		this.iconView.setTag(null);
		this.divider2.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rankValView = (TextView) bindings[10];
		this.rankValView.setTag(null);
		this.priceView2 = (TextView) bindings[11];
		this.priceView2.setTag(null);
		this.avatarView = (TextView) bindings[12];
		this.avatarView.setTag(null);
		this.avatarImageView = (ImageView) bindings[15];
		this.avatarImageView.setTag(null);
		this.categoryView2 = (TextView) bindings[3];
		this.categoryView2.setTag(null);
		this.platformNamesView = (TextView) bindings[9];
		this.platformNamesView.setTag(null);
		this.recyclerView.setTag(null);
		this.nameView.setTag(null);
		this.priceView.setTag(null);
		this.rankView.setTag(null);
		this.labelView.setTag(null);
		this.categoryView.setTag(null);
		setRootTag(root);
		// Runs last so every view field is assigned before the first pass; it also replaces the
		// all-ones initial value of mDirtyFlags with 0x4.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit, including one from a setter whose pass has not run yet, means a binding
		// pass is still owed.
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
			// Assigns rather than ORs. 0x4 alone still passes the 0x5 and 0x7 checks in
			// executeBindings, so a full pass refreshes text, layout and the list.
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
		// Returns false for ids other than BR.item and BR.vm, so a caller can tell the variable
		// does not belong to this layout.
		boolean bound = true;
		if (BR.item == variableId) {
			setItem((AuthItem) variable);
		} else if (BR.vm == variableId) {
			setViewModel((AuthCenterVM) variable);
		} else {
			bound = false;
		}
		return bound;
	}

	/**
	 * Marks bit 0x1, tells listeners on this binding that BR.item changed, and requests a later
	 * binding pass.
	 */
	public void setItem(AuthItem item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	/**
	 * Marks bit 0x2. On its own this skips the item text and layout steps but still rebuilds the
	 * nested list adapter.
	 */
	public void setViewModel(AuthCenterVM viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so a setter called during this pass sets
		// fresh bits and leads to another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int categoryBackground = 0;
		me.tatarka.bindingcollectionadapter2.OnItemBind viewModelTextItemBinding = null;
		String itemTrafficIdx = null;
		List itemPriceInfoList = null;
		int cardBackground = 0;
		String itemRankVal = null;
		PriceInfo itemPriceInfo = null;
		String itemRankName = null;
		String itemName = null;
		String itemIcon = null;
		AuthCenterVM viewModel = this.viewModel;
		String itemPlatformNames = null;
		String itemCategory = null;
		String itemPrice = null;
		AuthItem item = this.item;


		if ((dirtyFlags & 0x7L) != 0) {


			// Item getters run only for bits 0x1 or 0x4. With a null item all these locals stay
			// null and the text views are set to null.
			if ((dirtyFlags & 0x5L) != 0 && item != null) {
				// read item.getPlatformNames()
				itemPlatformNames = item.getPlatformNames();
				// read item.getRankName()
				itemRankName = item.getRankName();
				// read item.getRankVal()
				itemRankVal = item.getRankVal();
				// read item.getTrafficIdx()
				itemTrafficIdx = item.getTrafficIdx();
				// read item.getName()
				itemName = item.getName();
				// read item.getIcon()
				itemIcon = item.getIcon();
				// read item.getCategory()
				itemCategory = item.getCategory();
				// read item.getPrice()
				itemPrice = item.getPrice();
			}


			// Price info is read on any dirty bit, not just 0x1, because the adapter step at the
			// end needs the current list even when only the view model changed.
			if (item != null) {
				// read item.getPriceInfo()
				itemPriceInfo = item.getPriceInfo();
			}


			if (viewModel != null) {
				// read viewModel.getTextItemBinding()
				viewModelTextItemBinding = viewModel.getTextItemBinding();
			}


			if (itemPriceInfo != null) {
				// read item.getPriceInfo().getList()
				itemPriceInfoList = itemPriceInfo.getList();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			categoryBackground = R.color.categoryBackground;
			cardBackground = R.color.cardBackground;
		}
		// Example: setItem with a new row sets 0x1. 0x1 & 0x5 is nonzero, so the icon and seven
		// texts refresh, while 0x1 & 0x4 is zero, so layout values are not reapplied.
		if ((dirtyFlags & 0x5L) != 0) {

			binding.view.ImageBindings.loadImageWithRadius(this.iconView, itemIcon, 8, 5);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankValView, itemRankVal);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView2, itemTrafficIdx);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarView, itemPrice);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView2, itemCategory);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformNamesView, itemPlatformNames);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, itemRankName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemName);
		}
		// Fixed layout values and shape backgrounds depend on no variable, so they are applied
		// only on a full invalidation (bit 0x4).
		if ((dirtyFlags & 0x4L) != 0) {

			binding.view.AutoLayout.applyToView(this.iconView, 200, 200, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.divider1, 0, 0, 0, 0
					, 0, 0, 0, 56
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.divider2, 0, 0, 0, 0
					, 0, 0, 0, 16
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0
					, 0, 0, 0, 16
					, 0, 0, 0, 24
					, 0, 24, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			// cardBackground is a color resource id that is set only when bit 0x4 is present,
			// which is also the only case in which this call runs.
			ui.view.ViewStyleAdapter.setShapeBackground(this.rootLayout, 8, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, cardBackground, 0
					, false, 0, 0.000000f);
			binding.view.AutoLayout.applyToView(this.rankValView, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.priceView2, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.avatarView, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.avatarImageView, 104, 48, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 4, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.categoryView2, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 16, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 4, 0
					, 0, 22, 0, 0
					, false);
			ui.view.ViewStyleAdapter.setShapeBackground(this.categoryView2, 2, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, categoryBackground, 0
					, false, 0, 0.000000f);
			binding.view.AutoLayout.applyToView(this.platformNamesView, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0
					, 0, 0, 0, 26
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.nameView, 0, 0, 0, 0
					, 0, 0, 0, 16
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.priceView, 0, 0, 0, 0
					, 0, 0, 0, 16
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.rankView, 0, 0, 0, 0
					, 0, 0, 0, 16
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.labelView, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 16, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 30, 0, 0
					, false);
			binding.view.AutoLayout.applyToView(this.categoryView, 0, 0, 0, 0
					, 0, 0, 0, 16
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 0, 0, 0
					, 0, 26, 0, 0
					, false);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Both arguments may be null here: a missing view model leaves the item binding null,
			// and a missing item or price info leaves the list null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelTextItemBinding), itemPriceInfoList, null, null, null, null);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
