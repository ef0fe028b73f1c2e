/*
 * Binds the home screen layout to a HomeVM. The view model supplies a tab list and a home-data
 * field whose banner, bigraph and column lists feed a banner view and two RecyclerViews. Setting
 * the view model or a change to either observable sets a bit in mDirtyFlags. executeBindings then
 * reads every value first and writes only to views whose mask matches. The column count also
 * decides whether the category grid shows, its column count and one sizing value, and bit 0x8 sits
 * in every mask so the first pass binds everything.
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import banner.ListBindingAdapters;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import columns.ColumnBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.hs.niujuke.android.home.bean.HomeDataBean;
import com.hs.niujuke.android.home.bean.HomeDoubleAndBannerBean;
import com.hs.niujuke.android.home.bean.HomeTab;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.lany.banner.BannerView;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.hs.niujuke.android.BR;


import ui.view.ViewStyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentBinding extends HomeFragmentBaseBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 8 and 9 hold the app bar and view pager, found by id; every other slot is found
	 * through its binding tag.
	 */
	public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
	// views
	public final ConstraintLayout rootLayout;
	public final ImageView ivIcon;
	public final RecyclerView rvColumn;

	public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// 10 slots cover indices 0 to 9 used by the next constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 observable slots: 0 for the tab list and 1 for the home-data field.
		super(bindingComponent, root, 2
			, (AppBarLayout) bindings[8]
			, (BannerView) bindings[4]
			, (ViewPager) bindings[9]
			, (MySmartRefreshLayout) bindings[3]
			, (RecyclerView) bindings[7]
			, (TextView) bindings[2]
			, (RecyclerView) bindings[5]
			);
		this.bannerView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ivIcon = (ImageView) bindings[1];
		this.ivIcon.setTag(null);
		this.rvColumn = (RecyclerView) bindings[6];
		this.rvColumn.setTag(null);
		this.refreshLayout.setTag(null);
		this.recyclerView.setTag(null);
		this.tvHint.setTag(null);
		this.rvCategory.setTag(null);
		setRootTag(root);
		// Leaves only 0x8 set, which is inside masks 0xe, 0xd and 0x8, so the first pass runs
		// every block.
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
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				return onChangeTabs((ObservableList<HomeTab>) object, fieldId);
			}
			case 1 : {
				return onChangeHomeData((ObservableField<HomeDataBean>) object, fieldId);
			}
		}
		return false;
	}
	public final boolean onChangeHomeData(ObservableField<HomeDataBean> HomeData, int fieldId) {
		// Only a BR._all change marks bit 0x2 and returns true; other property ids are ignored.
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x2L;
		}
		return true;
	}
	public final boolean onChangeTabs(ObservableList<HomeTab> arrayList, int fieldId) {
		// Same rule, marking bit 0x1 so the tab adapter is rebound.
		if (fieldId != BR._all) {
			return false;
		}
		synchronized(this) {
		    mDirtyFlags |= 0x1L;
		}
		return true;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((HomeVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	/**
	 * Bit 0x4 is in both masks 0xe and 0xd, so a new view model refreshes both the home data and
	 * the tabs.
	 */
	public void setViewModel(HomeVM ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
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
		HomeVM viewModel = mViewModel;
		OnItemBind<HomeDoubleAndBannerBean> homeTwoBannerItemBinding = null;
		List<ResourceBean> homeDataGetBanner = null;
		ArrayList homeDataGetColumn = null;
		int integerSize = 0;
		ObservableList<HomeTab> tabs = null;
		ObservableField<HomeDataBean> homeData = null;
		boolean columnIsNotEmpty = false;
		OnItemBind<ResourceBean> resourceBinding = null;
		OnItemBind<HomeTab> tabItemBinding = null;
		List homeDataGetBigraph = null;
		boolean columnSizeGreaterThan15 = false;
		HomeDataBean homeDataGetValue = null;
		int colorsGet = 0;
		int columnLayoutValue = 0;

		// 0xe = 0x8 | 0x4 | 0x2; if the view model, the field or its value is null, the banner,
		// bigraph and column lists stay null and integerSize becomes 0.
		if ((dirtyFlags & 0xeL) != 0) {

				// read viewModel.getDoubleBannerItemBinding()
				homeTwoBannerItemBinding = (viewModel != null) ? viewModel.getDoubleBannerItemBinding() : null;
				// read viewModel.getResourceItemBinding()
				resourceBinding = (viewModel != null) ? viewModel.getResourceItemBinding() : null;
				// read viewModel.getHomeData()
				homeData = (viewModel != null) ? viewModel.getHomeData() : null;
				updateRegistration(1, homeData);
				// read viewModel.getHomeData().get()
				homeDataGetValue = homeData != null ? homeData.get() : null;
				if (homeDataGetValue != null) {
					homeDataGetBanner = homeDataGetValue.getBanner();
					homeDataGetBigraph = homeDataGetValue.getBigraph();
					homeDataGetColumn = homeDataGetValue.getColumn();
				}
				// read column != null ? column.size() : 0
				integerSize = homeDataGetColumn != null ? homeDataGetColumn.size() : 0;
				columnSizeGreaterThan15 = integerSize > 15;
				columnIsNotEmpty = integerSize > 0;
				if((dirtyFlags & 0xeL) != 0) {
					if(columnSizeGreaterThan15) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}
				// read column.size() > 15 ? 32 : 1
				columnLayoutValue = columnSizeGreaterThan15 ? 32 : 1;
		}
		// 0xd = 0x8 | 0x4 | 0x1: the tab list and its item binding are read together and slot 0 is
		// moved onto the current list.
		if ((dirtyFlags & 0xdL) != 0) {

				// read viewModel.getTabs()
				tabs = (viewModel != null) ? viewModel.getTabs() : null;
				// read viewModel.getTabItemBinding()
				tabItemBinding = (viewModel != null) ? viewModel.getTabItemBinding() : null;
				updateRegistration(0, tabs);
		}
		// The colour resource is only taken on the first pass, matching its use in the 0x8 block.
		if ((dirtyFlags & 0x8L) != 0) {
			colorsGet = R.color.columnBackground;
		}
		// These use values from the 0xe block; columnLayoutValue goes into one AutoLayout
		// argument, so the category grid's sizing follows the column count each time the home data
		// changes.
		if ((dirtyFlags & 0xeL) != 0) {
			ListBindingAdapters.bindBanner(this.bannerView, homeDataGetBanner, 0, 4, viewModel);
			BindingRecyclerViewAdapters.setAdapter(this.rvColumn, BindingCollectionAdapters.toItemBinding(homeTwoBannerItemBinding), homeDataGetBigraph, null, null, null, null);
			ViewBindings.setVisible(this.rvCategory, columnIsNotEmpty);
			ColumnBindings.bindColumnCount(this.rvCategory, integerSize);
			AutoLayout.applyToView(this.rvCategory, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 8, columnLayoutValue, 12, 0, 0, 0, 0, 0, false);
			BindingRecyclerViewAdapters.setAdapter(this.rvCategory, BindingCollectionAdapters.toItemBinding(resourceBinding), homeDataGetColumn, null, null, null, null);
		}
		// Fixed sizing, the status-bar margin, disabled item animators and the category background
		// run only on the first pass or after invalidateAll.
		if ((dirtyFlags & 0x8L) != 0) {
			AutoLayout.applyToView(this.bannerView, 702, 196, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.ivIcon, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.rvColumn, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.refreshLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
			AutoLayout.applyToView(this.recyclerView, 0, 64, 64, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewBindings.applyStatusBarMargin(this.tvHint, true);
			AutoLayout.applyToView(this.tvHint, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
			ViewBindings.setItemAnimatorEnabled(this.rvCategory, false);
			ViewStyleAdapter.setShapeBackground(this.rvCategory, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorsGet, 0, false, 0, 0.0F);
		}
		// The tab RecyclerView is rebound only when the tabs, the view model or the initial bit
		// changed.
		if ((dirtyFlags & 0xdL) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(tabItemBinding), tabs, null, null, null, null);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        0x1L: viewModel.getTabs()
        0x2L: viewModel.getHomeData()
        0x4L: viewModel
        0x8L: initial layout
        0x10L: column.size() > 15 is false
        0x20L: column.size() > 15 is true
    */
}
