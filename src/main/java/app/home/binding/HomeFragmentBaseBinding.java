/*
 * Abstract holder for the home screen's view references and its HomeVM. The constructor forwards
 * the observable slot count to ViewDataBinding and stores the views it is given, which a concrete
 * binding supplies from its mapped bindings array.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.lany.banner.BannerView;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

	public final BannerView bannerView;
	public final ViewPager viewPager;
	public final MySmartRefreshLayout refreshLayout;
	public final RecyclerView recyclerView;
	public final TextView tvHint;
	public final RecyclerView rvCategory;
	/**
	 * Assigned by the concrete binding's setViewModel and read at the start of each
	 * executeBindings pass.
	 */
	public HomeVM mViewModel;

	public HomeFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, BannerView bannerView, ViewPager viewPager, MySmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvHint, RecyclerView rvCategory) {
		super(bindingComponent, root, localFieldCount);
		this.bannerView = bannerView;
		this.viewPager = viewPager;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.tvHint = tvHint;
		this.rvCategory = rvCategory;
	}


}
