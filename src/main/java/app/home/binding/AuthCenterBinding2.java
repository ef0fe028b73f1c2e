/*
 * Binds an auth-center screen layout to an AuthCenterFragment handler and an AuthCenterVM view
 * model. The constructor pulls views out of the inflated tree. Setters and observable callbacks OR
 * bits into mDirtyFlags, and executeBindings later reads those bits and pushes only the affected
 * values into views. Five observables are watched (display items, menu tabs, platform tabs, the
 * handler's collapsed state and auth data), each under a fixed registration slot that
 * onFieldChange maps back to one flag bit. Bit 0x80 covers the one-off sizing and click wiring and
 * is part of every mask, so invalidateAll forces a complete pass.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hs.niujuke.android.home.bean.AuthCenterTabItem;
import com.hs.niujuke.android.home.bean.AuthData;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterFragment;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.hs.niujuke.android.BR;


import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

public class AuthCenterBinding2 extends AuthCenterBinding implements ClickHandler.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps ids of views reached by id rather than by binding tag to their slots in the bindings
	 * array; slots 9 to 11 are handed to the superclass as the refresh layout, app bar and
	 * collapsing toolbar.
	 */
	public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
    }
	// views
	public final FrameLayout rootFrame;
	public final ImageView ivCover;
	public final RecyclerView rvTabs;
	public final TextView tvTitle;
	public final ImageView ivBack;
	public final RecyclerView rvList;
	// listeners
	public final View.OnClickListener mOnClickListener1;
	public final View.OnClickListener mOnClickListener2;

	public AuthCenterBinding2(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 12-slot array from the view tree, so the count must cover the
		// highest index read below, which is 11.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	public AuthCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the number of observable registration slots, matching ids 0 to 4 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 5
			, (AppBarLayout) bindings[10]
			, (CollapsingToolbarLayout) bindings[11]
			, (ImageView) bindings[1]
			, (MySmartRefreshLayout) bindings[9]
			, (RecyclerView) bindings[7]
			, (Toolbar) bindings[4]
			);
		// Each setTag(null) clears the tag that mapBindings used to locate that view, once the
		// reference has been stored.
		this.backgroundView.setTag(null);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.ivCover = (ImageView) bindings[2];
		this.ivCover.setTag(null);
		this.rvTabs = (RecyclerView) bindings[3];
		this.rvTabs.setTag(null);
		this.tvTitle = (TextView) bindings[5];
		this.tvTitle.setTag(null);
		this.ivBack = (ImageView) bindings[6];
		this.ivBack.setTag(null);
		this.rvList = (RecyclerView) bindings[8];
		this.rvList.setTag(null);
		this.recyclerView.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		// listeners
		mOnClickListener1 = new ClickHandler(this, 2);
		mOnClickListener2 = new ClickHandler(this, 1);
		// Leaves only bit 0x80 set and schedules a rebind, so the first executeBindings runs every
		// block.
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
			// Replaces rather than ORs the flags; 0x80 alone is enough because every mask in
			// executeBindings contains it.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				return onChangeVmCommand((MergeObservableList<Object>) object, fieldId);
			}
			case 1 : {
				return onChangeTabList((ObservableList<AuthCenterTabItem>) object, fieldId);
			}
			case 2 : {
				return onChangeSideList((ObservableList<AuthCenterTabItem>) object, fieldId);
			}
			case 3 : {
				return onChangeIsRefreshing((ObservableField<Boolean>) object, fieldId);
			}
			case 4 : {
				return onChangeAuthData((ObservableField<AuthData>) object, fieldId);
			}
		}
		return false;
	}
	public final boolean onChangeIsRefreshing(ObservableField<Boolean> IsRefreshing, int fieldId) {
		// Only a change reported as BR._all sets the bit; any other property id returns false and
		// leaves the flags untouched, while a true result lets the base binding schedule a rebind.
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x8L;
		}
		return true;
	}
	/**
	 * Same rule as onChangeIsRefreshing, marking bit 0x2 so the menu tab adapter is rebound.
	 */
	public final boolean onChangeTabList(ObservableList<AuthCenterTabItem> arrayList, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x2L;
		}
		return true;
	}
	/**
	 * Same rule, marking bit 0x10 so the cover image URL is re-read.
	 */
	public final boolean onChangeAuthData(ObservableField<AuthData> AuthData, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x10L;
		}
		return true;
	}
	/**
	 * Same rule, marking bit 0x1 so the display item adapter is rebound.
	 */
	public final boolean onChangeVmCommand(MergeObservableList<Object> vmCommand, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x1L;
		}
		return true;
	}
	/**
	 * Same rule, marking bit 0x4 so the platform tab adapter is rebound.
	 */
	public final boolean onChangeSideList(ObservableList<AuthCenterTabItem> arrayList, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x4L;
		}
		return true;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.fragment == variableId) {
			setHandler((AuthCenterFragment) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((AuthCenterVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	/**
	 * The fragment is kept in the adapter field, which executeBindings reads as the handler; bit
	 * 0x20 makes the next pass re-read its collapsed-state field and move the slot 3 registration
	 * onto it.
	 */
	public void setHandler(AuthCenterFragment Handler) {
		this.adapter = Handler;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.handler);
		super.requestRebind();
	}

	/**
	 * Bit 0x40 is in the masks for display items, menu tabs, platform tabs and auth data, so a new
	 * view model refreshes all four in one pass.
	 */
	public void setViewModel(AuthCenterVM ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		AuthCenterFragment _handler = this.adapter;
		AuthCenterVM _vm = this.viewModel;
		MergeObservableList<Object> vmCommand = null;
		ObservableList<AuthCenterTabItem> vmTabList = null;
		ObservableList<AuthCenterTabItem> vmSideList = null;
		Boolean isRefreshingGetValue = null;
		ObservableField<Boolean> isRefreshing = null;
		OnItemBind<AuthCenterTabItem> vmTabBinding = null;
		OnItemBindClass<Object> vmCommandItemList = null;
		ObservableField<AuthData> authData = null;
		OnItemBind<AuthCenterTabItem> vmSideBinding = null;
		AuthData authDataGetValue = null;
		String authDataGetImg = null;
		int colorsGet = 0;

		// 0xa8 = 0x80 | 0x20 | 0x08: first pass, a new handler, or a change to the collapsed-state
		// field; with no handler both the field and its value stay null.
		if ((dirtyFlags & 0xa8L) != 0) {

				// read handler.getCollapsedState()
				isRefreshing = (_handler != null) ? _handler.getCollapsedState() : null;
				// updateRegistration moves the slot 3 listener onto the current observable, or
				// drops it when null, so a previously bound field no longer triggers rebinds.
				updateRegistration(3, isRefreshing);
				// read handler.getCollapsedState().get()
				isRefreshingGetValue = isRefreshing != null ? isRefreshing.get() : null;
		}
		// The colour resource is only taken on the first pass, matching its single use inside the
		// 0x80 block below.
		if ((dirtyFlags & 0x80L) != 0) {
			colorsGet = R.color.tabsBackground;
		}
		// 0xc1 = 0x80 | 0x40 | 0x01: the display list and its item binding are read together, so
		// the adapter never pairs a new list with an old binding.
		if ((dirtyFlags & 0xc1L) != 0) {

				// read vm.getItems()
				vmCommand = (_vm != null) ? _vm.getDisplayItems() : null;
				// read vm.getItemBinding()
				vmCommandItemList = (_vm != null) ? _vm.getItemBinding() : null;
				updateRegistration(0, vmCommand);
		}
		// 0xc2 = 0x80 | 0x40 | 0x02, the same pairing for the menu tabs and their item binding.
		if ((dirtyFlags & 0xc2L) != 0) {

				// read vm.getMenuTabs()
				vmTabList = (_vm != null) ? _vm.getMenuTabs() : null;
				// read vm.getMenuItemBinding()
				vmTabBinding = (_vm != null) ? _vm.getMenuItemBinding() : null;
				updateRegistration(1, vmTabList);
		}
		// 0xc4 = 0x80 | 0x40 | 0x04, the same pairing for the platform tabs and their item
		// binding.
		if ((dirtyFlags & 0xc4L) != 0) {

				// read vm.getPlatformTabs()
				vmSideList = (_vm != null) ? _vm.getPlatformTabs() : null;
				// read vm.getPlatformItemBinding()
				vmSideBinding = (_vm != null) ? _vm.getPlatformItemBinding() : null;
				updateRegistration(2, vmSideList);
		}
		// 0xd0 = 0x80 | 0x40 | 0x10; a null view model, null field or null AuthData all end in a
		// null image value passed to loadImage.
		if ((dirtyFlags & 0xd0L) != 0) {

				// read vm.getAuthData()
				authData = (_vm != null) ? _vm.getAuthData() : null;
				updateRegistration(4, authData);
				// read vm.getAuthData().get()
				authDataGetValue = authData != null ? authData.get() : null;
				// read vm.getAuthData().get().getImg()
				authDataGetImg = authDataGetValue != null ? authDataGetValue.getImg() : null;
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			ImageBindings.loadImage(this.backgroundView, authDataGetImg);
		}
		// Sizing, the debounced click listeners, the status-bar margin and disabled item animators
		// are applied only on the first pass or after invalidateAll; no data change repeats them.
		if ((dirtyFlags & 0x80L) != 0) {
			AutoLayout.applyToView(this.backgroundView, 0, 480, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.ivCover, mOnClickListener2);
			ViewBindings.applyStatusBarMargin(this.ivCover, true);
			AutoLayout.applyToView(this.ivCover, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.rvTabs, 0, 0, 0, 0, 0, 0, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 32, 16, 24, 0, 0, 0, 0, 0, false);
			ViewStyleAdapter.setShapeBackground(this.rvTabs, 0, 20, 20, 0, 0, 0, 0, 0, 0, 0, colorsGet, 0, false, 0, 0.0F);
			AutoLayout.applyToView(this.tvTitle, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.ivBack, mOnClickListener1);
			AutoLayout.applyToView(this.ivBack, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewBindings.setItemAnimatorEnabled(this.rvList, false);
			ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
			AutoLayout.applyToView(this.recyclerView, 0, 76, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewBindings.setHeightWithStatusBar(this.toolbar, 88);
		}
		// The cover and back icons both follow the single collapsed-state value read above, so
		// they always show or hide together.
		if ((dirtyFlags & 0xa8L) != 0) {
			ViewBindings.setVisible(this.ivCover, isRefreshingGetValue);
			ViewBindings.setVisible(this.ivBack, isRefreshingGetValue);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			// Each RecyclerView gets its item binding and list from the block that read them, so a
			// null view model passes null for both.
			BindingRecyclerViewAdapters.setAdapter(this.rvTabs, BindingCollectionAdapters.toItemBinding(vmTabBinding), vmTabList, null, null, null, null);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.rvList, BindingCollectionAdapters.toItemBinding(vmCommandItemList), vmCommand, null, null, null, null);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(vmSideBinding), vmSideList, null, null, null, null);
		}
	}
	// Listener Stub Implementations
		@Override
		public final void onItemClick(int variation, View ViewClick) {
		    // Variation 1 comes from ivCover and 2 from ivBack; both call postFinishActivity when
		    // a view model is bound, and a click before one is set does nothing.
		    boolean viewModelNotNull = false;
		    switch (variation) {
		        case 1: {
		        	viewModelNotNull = (viewModel != null);
		        	if (viewModelNotNull) {
		        		viewModel.postFinishActivity();
		        	}
		        	break;
		        }
		        case 2: {
		        	viewModelNotNull = (viewModel != null);
		        	if (viewModelNotNull) {
		        		viewModel.postFinishActivity();
		        	}
		        	break;
		        }
		    }
		}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        0x1L: vm.getItems()
        0x2L: vm.getMenuTabs()
        0x4L: vm.getPlatformTabs()
        0x8L: handler.getCollapsedState()
        0x10L: vm.getAuthData()
        0x20L: handler
        0x40L: vm
        0x80L: initial layout
    */
}
